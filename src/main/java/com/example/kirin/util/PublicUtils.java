/*
 * Static helpers used across the app's screens, in five groups: screen and view sizing, text spans
 * and number formatting, phone and input checks, screen navigation gated by permission and account
 * state, and media thumbnails and image probing. Most methods stand alone and take the Activity,
 * Context or View they act on. The navigation helpers read stored account state through
 * SharedPreferencesUtil and UserTypeUtil, and check the camera through getCamera before opening
 * any screen. Two static fields are shared between calls: permissUtil is replaced on each
 * getCamera call, and the dialog option list is rebuilt on each cancelOrderDialog call.
 */
package com.example.kirin.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.icu.text.NumberFormat;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.passguard.PassGuardEdit;

import com.example.kirin.R;
import com.example.kirin.base.MyAppLocation;
import com.example.kirin.bean.AddStaffModel;
import com.example.kirin.bean.CheckShopStatusResultBean;
import com.example.kirin.dialog.CancelOrderDialog;
import com.example.kirin.enumerate.BypassAccountEnum;
import com.example.kirin.enumerate.ExceptionCode;
import com.example.kirin.interfac.onClickListener;
import com.example.kirin.page.balancePage.BalanceActivity;
import com.example.kirin.page.invoicePage.DeptInvoiceInfoActivity;
import com.example.kirin.page.invoicePage.InvoiceInfoActivity;
import com.example.kirin.page.scanPage.ScanQrActivity;
import com.example.kirin.page.storeAuditPage.StoreAuditActivity;
import com.example.kirin.page.storeAuditPage.StoreInfoActivity;
import com.example.kirin.page.walletPage.WalletActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PublicUtils {
    //正则表达式：验证手机号
    public static final String REGEX_MOBILE = "^0?(13[0-9]|14[0-9]|15[0-9]|16[0-9]|17[0-9]|18[0-9]|19[0-9])[0-9]{8}$";
    /**
     * On API 23 and below the status bar is forced to the black color resource and the given color
     * is ignored; above that the given color is applied and the light-status-bar flag makes the
     * bar's icons dark.
     */
    public static void setCorlor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.black));
        } else {
            activity.getWindow().setStatusBarColor(color);
            //设置状态栏中字体颜色为深色
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    /**
     * Returns the default display's height in pixels. Unlike getWW, a null activity is not guarded
     * here.
     */
    public static int getWH(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.y;
    }

    public static int getWW(Activity activity) {

        // Returns 0 when no window manager is reachable, so callers that size views from this get
        // a zero height instead of a crash.
        if (null == activity || null == activity.getWindowManager()) {
            return 0;
        }

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.x;
    }

    /**
     * Sets the view's height to the screen width, which makes a full-width view square.
     */
    public static void setAdaptation(Activity activity, View view) {
        ViewGroup.LayoutParams linearParams = view.getLayoutParams();
        linearParams.height = getWW(activity);
        view.setLayoutParams(linearParams);

    }

    /**
     * Height is screen width times scale. For example, a 1080 px wide screen with scale 0.5 gives
     * a height of 540.
     */
    public static void setImgAutoHeight(Activity activity, View view, double scale) {
        ViewGroup.LayoutParams linearParams = view.getLayoutParams();
        linearParams.height = (int) (getWW(activity) * scale);
        view.setLayoutParams(linearParams);
    }

    public static String getMac() {
        return MacUtil.getAndroidID();
    }
    /**
     * Returns 0 when the package cannot be found, so 0 means the version is unknown.
     */
    public static int getVersionCode(Activity activity) {
        PackageManager pm = activity.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(activity.getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            L.e("--------getVersionCode---------");
        }
        return 0;
    }
    /**
     * Returns null if any exception occurs while reading the package info.
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            L.e("--------getAppVersionName---------");
        }
        return versionName;
    }



    /**
     * Only type 0 adds a spacing decoration; any other type leaves the list unchanged. The four
     * margins are passed by string key.
     */
    public static void setSpace(RecyclerView recyclerView, int top, int bottom, int left, int right, int type) {
        if (type == 0) {
            HashMap<String, Integer> margins = new HashMap<>();
            margins.put("right_decoration", right);
            margins.put("left_decoration", left);
            margins.put("top_decoration", top);
            margins.put("bottom_decoration", bottom);
            recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(margins));
        }
    }

    /**
     * The height argument is in dp and is converted to pixels. For example, 100 dp at density 3.0
     * gives 300 px.
     */
    public static void setViewHeight(Activity activity, View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, activity.getResources().getDisplayMetrics());
        view.setLayoutParams(layoutParams);
    }

    public static int windowHeight(Context context) {
        WindowManager wm2 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm2.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * The third argument is passed as the span's end index, not as a count, so the color covers
     * text[start, length). Existing spans are dropped because the text is rebuilt from a plain
     * String.
     */
    public static void changeTextColor(TextView view, int start, int length, int color) {
        if (view.getText().toString().isEmpty()) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(view.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        builder.setSpan(foregroundColorSpan, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);
    }

    //验证手机号码
    public static boolean isPhone(String phone){
        // The empty check and the 11-character check run first, so the regex only ever sees
        // 11-character input. For example, "13812345678" matches through the 13[0-9] branch
        // followed by eight digits.
        String regex = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$";
        if (TextUtils.isEmpty(phone)){
            return false;
        }else if (phone.length()!=11){
            return  false;
        }else {
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(phone);
            return m.matches();
        }
    }

    /**
     *调用拨打电话页面
     */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to start
        // the call.
        if (isPhone(phone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            activity.startActivity(intent);
        } else {
            ToastUtil.toast("电话号码为空或号码不正确");
        }
    }

    public static boolean isNumber(String number){
        // Accepts a non-negative decimal with no leading zeros and at most two fraction digits.
        // "0.5", "12.34" and "7." pass; "01" and "1.234" fail.
        String regex = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(number);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    /**
     * The value that stands most often in the list (the first of equals); null for an empty list.
     */
    public static String getMaxNameFromList(List<String> list) {
        // The strict greater-than keeps the earliest name when counts tie. Each element is counted
        // with a full pass, so the cost grows with the square of the list size; ["a","b","b"]
        // returns "b".
        String max = null;
        int maxCount = 0;
        for (String name : list) {
            int count = Collections.frequency(list, name);
            if (count > maxCount) {
                max = name;
                maxCount = count;
            }
        }
        return max;
    }

    /**
     * Checks against REGEX_MOBILE, which allows one optional leading 0, so both "13812345678" and
     * "013812345678" match.
     */
    public static boolean isMobile(String number) {
        /*
        匹配以13至19开头的手机号
         */
        return TextUtils.isEmpty(number) ? false : number.matches(REGEX_MOBILE);
    }


    /**
     * Asks the package manager whether any activity handles the payment app's URI scheme; a
     * non-null component means at least one does.
     */
    public static boolean isAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Walks every installed application and compares package names exactly; a null list counts as
     * not installed.
     */
    public static boolean isWeixinAvilible(Context context,  String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<ApplicationInfo> pinfo = packageManager.getInstalledApplications(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Strikes through the whole text and sets it on the view; the overload below returns the span
     * without touching any view.
     */
    public static void addDeleteLine(TextView textView, String text) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    public static Spannable addDeleteLine(String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StrikethroughSpan(), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Does nothing for an empty amount. Otherwise the formatted amount is split on the dot: the
     * integer part goes to yuanTv, and the fraction goes to jiaoTv, or "0" when there is none.
     */
    public static void setMoney(TextView yuanTv, TextView jiaoTv, String money){
       if (!TextUtils.isEmpty(money)) {
           String[] split = StringUtil.moneyNeedTwo(Double.valueOf(money)).split("\\.");
           yuanTv.setText(split[0]);
           if (split.length > 1) {
               jiaoTv.setText(split[1]);
           } else {
               jiaoTv.setText("0");
           }
       }
    }

    /**
     * 将需要加载的图片id转换为uri
     *
     * @param context
     * @param rid
     * @return 解析后的uri
     */
    public static Uri imageTranslateUri(Activity context, int rid) {
        Resources r = context.getResources();
        Uri uri = Uri.parse("android.resource://" + r.getResourcePackageName(rid)
                + "/" + r.getResourceTypeName(rid) + "/" + r.getResourceEntryName(rid));
        return uri;
    }

    /**
     * @return 判断两个集合中的元素是否相同(不考虑位置)
     */
    public static boolean isEquals(List<String> list,List<String> list2){
        // Returns true when either list is null.
        if (list==null||list2==null){
            return true;
        }
        // Containment in both directions compares the lists as sets, so counts are ignored:
        // ["a","a","b"] and ["a","b"] are equal.
        if (list.containsAll(list2)&&list2.containsAll(list)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 数字除10000 显示万或者亿
     */
    public static void dealDouble(TextView textView, BigDecimal count) {
        // The fallback text is only the formatted amount when count is under 100000.
        BigDecimal one = new BigDecimal(10000);
        BigDecimal ten = new BigDecimal(10);
        // divide is count/10000 truncated to two places; compareTo > -1 means greater than or
        // equal. For example, 123456 gives 12.34, which is at least 10, so "12.34万" is shown;
        // 150000000 gives at least 10000, so it is divided again to "1.50亿".
        BigDecimal divide = count.divide(one).setScale(2, RoundingMode.DOWN);
        if (divide.compareTo(one)>-1) {
            textView.setText(count.divide(one).divide(one).setScale(2, RoundingMode.DOWN) + "亿");
        } else if (divide.compareTo(ten)>-1) {
            textView.setText(divide + "万");
        } else {
            textView.setText(StringUtil.moneyNeedTwo(count));
        }
    }
    /**
     * Despite their names, ten holds 10000 and one holds 1. Values of 100000000 or more are shown
     * in 亿 and values of 10000 or more in 万, each truncated to one decimal: 25000 gives "2.5万" and
     * 9999 gives "9999".
     */
    public static String dealDouble(int i) {
        BigDecimal ten = new BigDecimal(10000);
        BigDecimal one = new BigDecimal(1);
        BigDecimal divide = new BigDecimal(i).divide(ten).setScale(1, RoundingMode.DOWN);
        if (divide.compareTo(ten)>-1) {
            return new BigDecimal(i).divide(ten).divide(ten).setScale(1, RoundingMode.DOWN)+"亿";
        } else if (divide.compareTo(one)>-1) {
            return divide+"万";
        } else {
            return String.valueOf(i);
        }
    }

    /**
     * 数字除10000 显示万或者亿
     */
    public static String dealDouble(BigDecimal count) {
        // A null amount is shown as "0.00". Otherwise the thresholds are the same as in the
        // TextView overload: 亿 from 100000000 up, 万 from 100000 up, and formatted money below
        // that.
        if (count==null){
            return "0.00";
        }
        BigDecimal one = new BigDecimal(10000);
        BigDecimal ten = new BigDecimal(10);
        BigDecimal divide = count.divide(one).setScale(2, RoundingMode.DOWN);
        if (divide.compareTo(one)>-1) {
            return count.divide(one).divide(one).setScale(2, RoundingMode.DOWN)+"亿";
        } else if (divide.compareTo(ten)>-1) {
            return divide+"万";
        } else {
            return StringUtil.moneyNeedTwo(count);
        }
    }

    /**
     * 处理BigDecimal会出现小数点后几位导致科学计数法结果,或者double 超过六位显示科学计数法
     * 适合任何数字使用
     * (number 输入数字)
     */
    public static String getBigDecimalToString(BigDecimal number) {
        NumberFormat numberFormat=null;
            if(number!=null){
                // ICU NumberFormat exists only from API 24. There the number is printed with no
                // grouping and at most scale() fraction digits; trailing zeros are dropped because
                // the minimum fraction count is left at 0. So 1E+3 (scale -3, clamped to 0) prints
                // "1000" and 1.50 prints "1.5".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    numberFormat = NumberFormat.getInstance(Locale.US);
                    numberFormat.setGroupingUsed(false);
                    numberFormat.setMaximumFractionDigits(Math.max(number.scale(), 0));
                    return numberFormat.format(number);
                }else{
                    // Below API 24 zero is handled on its own so that it always prints "0"; other
                    // values lose their trailing zeros and are printed in plain notation.
                    if(number.compareTo(BigDecimal.ZERO)==0){
                        return "0";
                    }
                    return number.stripTrailingZeros().toPlainString();
                }
            }else {
                return "0";
            }
    }

    /**
     * 售后单状态处理
     */
    public static String getFundString(int number) {
        // Maps an after-sale status code to its display text; any unlisted code gives an empty
        // string.
        if (number==ExceptionCode.applyStatus10.getCode()){
            return ExceptionCode.applyStatus10.getMsg();
        } else if (number==ExceptionCode.applyStatus30.getCode()){
            return ExceptionCode.applyStatus30.getMsg();
        } else if (number==ExceptionCode.applyStatus60.getCode()){
            return ExceptionCode.applyStatus60.getMsg();
        } else if (number==ExceptionCode.applyStatus61.getCode()){
            return ExceptionCode.applyStatus61.getMsg();
        } else if (number==ExceptionCode.applyStatus63.getCode()){
            return ExceptionCode.applyStatus63.getMsg();
        }
        return "";
    }


    /**
     * dp转pix
     *
     * @param context
     * @param dip
     * @return int
     */
    public static int dip2px(Context context, int dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, then 28.0, so 28 px. A null context gives 0.
        if (context != null) {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dip * scale + 0.5f);
        }
        return 0;
    }

    /**
     * pix转dp
     *
     * @param context
     * @param pix
     * @return int
     */
    public static int px2dip(Context context, int pix) {
        // Same rounding as dip2px, in the other direction: 30 px at density 2.0 gives 15 dp. A
        // null context gives 0.
        if (context != null) {
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (pix / density + 0.5f);
        }
        return 0;
    }

    /**
     * Reads the density from the application instance, for callers that have no Context.
     */
    public static int px2dip(int pix) {
        float density = MyAppLocation.getInstance().getResources().getDisplayMetrics().density;
        return (int) (pix / density + 0.5f);
    }


    /**
     * Sub-members return at once. The stored shop status picks the screen: 0 opens the application
     * form (request code 0), 1 opens the in-review info page, 2 opens the rejected form (request
     * code 2), and 3 opens the shop info page. Any other value does nothing.
     */
    public static void goToAuthentication(final Activity activity){
        if (UserTypeUtil.getSubMember()){
            return;
        }
        if (getCamera(activity)) {
            int checkstatus = SharedPreferencesUtil.getShopCheckStatus(activity);
            if (checkstatus == 0) {
                activity.startActivityForResult(
                        new Intent(activity, StoreAuditActivity.class).
                                putExtra(StatusUtil.TITLE, "门店认证申请").
                                putExtra(StatusUtil.TYPE, 0), 0);
            } else if (checkstatus == 1) {
                activity.startActivity(new Intent(activity, StoreInfoActivity.class).
                        putExtra(StatusUtil.TITLE, "门店认证审核中"));
            } else if (checkstatus == 2) {
                activity.startActivityForResult(
                        new Intent(activity, StoreAuditActivity.class).
                                putExtra(StatusUtil.TITLE, "门店认证驳回").
                                putExtra(StatusUtil.TYPE, 2), 2);
            }else if (checkstatus == 3) {
                activity.startActivity(new Intent(activity, StoreInfoActivity.class).
                        putExtra(StatusUtil.TITLE, "门店信息"));
            }
        } else {
            ToastUtil.toast("请开启相机及内存读写权限");
        }
    }

    /**
     * Holds the helper from the latest getCamera call, and so the latest activity passed in.
     */
    static PermissUtil permissUtil;
    public static boolean getCamera(Activity activity){
        // The helper is built for the activity passed in on each call.
        permissUtil = new PermissUtil(activity);
        // The result is the permission estimate for the camera key; callers show a permission
        // toast when it is false.
        return permissUtil.getEstimate(StatusUtil.CAMERA);
    }


    //生成二维码
    public static void establish(ImageView bitmapIv,String data,int widths){
        Bitmap bitmap;
        try {
            // Builds a square QR bitmap, widths pixels on each side. On a WriterException the
            // warning is logged and the ImageView is left unchanged.
            bitmap = ScanUtil.buildBitmap(data, HmsScan.QRCODE_SCAN_TYPE, widths, widths, null);
            BindImageUtils.activityImage(bitmapIv, bitmap);
        } catch (WriterException e) {
            L.w("buildBitmap--------------"+e);
        }
    }

    public static void lookFile(Activity activity,String file,String toastStr){
        // Only values that start with "http" (which also covers https) are opened; anything else
        // shows toastStr.
        if (!TextUtils.isEmpty(file) && file.startsWith("http")) {
            // The file URL is encoded and passed as the src query parameter of an online document
            // viewer, so the document is shown in a browser.
            Uri uri = Uri.parse("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(file));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } else {
            ToastUtil.toast(toastStr);
        }
    }

    public static void downFile(Activity activity,String file,String toastStr){
        // Opens the raw URL with ACTION_VIEW, so a browser or other handler downloads or shows the
        // file.
        if (!TextUtils.isEmpty(file) && file.startsWith("http")) {
            Uri uri = Uri.parse(file);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } else {
            ToastUtil.toast(toastStr);
        }
    }

    /**
     * Maps an after-sale reason code to its display text; any other code gives an empty string.
     */
    public static String getReasonStr(int number) {
        if (number==ExceptionCode.afterSaleReason1.getCode()){
            return ExceptionCode.afterSaleReason1.getMsg();
        } else if (number==ExceptionCode.afterSaleReason2.getCode()){
            return ExceptionCode.afterSaleReason2.getMsg();
        }
        return "";
    }

    /**
     * Shared option list for the cancel dialog; it is cleared and refilled on each call, so it is
     * not safe to keep a reference to it across calls.
     */
    static List<AddStaffModel> list;
    /**
     * Cancellation reasons, in display order; each one's index becomes its option id.
     */
    static String[] title = {"未使用优惠券", "选错规格了", "不想买了", "其它"};
    public static void cancelOrderDialog(FragmentManager fragment,onClickListener onListener) {
        if (list == null) {
            list = new ArrayList<>();
        }else {
            list.clear();
        }
        for (int i = 0; i < title.length; i++) {
            AddStaffModel addStaffModel = new AddStaffModel();
            // The first reason starts selected, so the dialog always has a default choice.
            addStaffModel.setSelect(i == 0);
            addStaffModel.setId(i);
            addStaffModel.setTitle(title[i]);
            list.add(addStaffModel);
        }
        CancelOrderDialog dailog = new CancelOrderDialog();
        // The listener is attached after getDialog is called.
        dailog.getDialog(fragment, list);
        dailog.setmListener(onListener);
    }

    //开票信息
    public static void startInvoiceInfo(Activity activity) {
        // A stored department id of -1 opens the individual invoice screen; any other id opens the
        // department one. Both use request code 100 and the "select" extra.
        if (SharedPreferencesUtil.getDeptId(activity) == -1) {
            activity.startActivityForResult(new Intent(activity, InvoiceInfoActivity.class).putExtra("select", "select"), 100);
        } else {
            activity.startActivityForResult(new Intent(activity, DeptInvoiceInfoActivity.class).putExtra("select", "select"), 100);
        }
    }

    /**
     * Callback that receives the index of the option chosen in select.
     */
    public interface onListener {
        void OnListener(int position);
    }

    //指定位置选中
    public static void select(Activity activity, List<String> titles, int position, onListener onListener){
      // A null or empty list shows a toast and opens no picker.
      if (titles==null||titles.size()==0){
          ToastUtil.toast("获取列表失败，请重试");
          return;
      }
        PickUtil pickUtil =new PickUtil(activity);
        pickUtil.onOptionPicker(titles, position, new onClickListener() {
            @Override
            public void OnListener(String str) {
                // The picker reports its choice as a string, which is parsed back to an int index;
                // a non-numeric value would throw NumberFormatException.
                onListener.OnListener(Integer.parseInt(str));
            }
        });
    }

    /**
     * Does nothing for a null editor. The license, cipher key and public key are all set before
     * initPassGuardKeyBoard, which runs last so the keyboard starts with the full setup. Input is
     * limited to 12 letters or digits.
     */
    public static void settingPassKey(PassGuardEdit passwordEditText, String command, String signDatas, String licence){
        if (passwordEditText==null){
            return;
        }

        //配置证书信息
        PassGuardEdit.setLicense(licence);
        //配置加密key
        passwordEditText.setCipherKey(command);
        //配置公钥
        passwordEditText.setPublicKey(signDatas);
        //设置密码最大输入长度
        passwordEditText.setMaxLength(12);
        //设置输入内容校验的正则表达式,拦截不满足正则格式的输入
        passwordEditText.setMatchRegex("^[A-Za-z0-9]+$");

        passwordEditText.initPassGuardKeyBoard();
    }

    //权限图标文本对齐处理
    public static SpannableStringBuilder setLeftImageText(String str, Drawable drawable, int width){
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The seven placeholder characters exist only so the ImageSpan has text to cover; the
        // drawable is drawn in their place.
        spannableStringBuilder.append("iconTag");
        int len = spannableStringBuilder.length();
        // Bounds are width by 50 pixels; without bounds an ImageSpan draws nothing.
        drawable.setBounds(0,0,width,50);
        spannableStringBuilder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_CENTER),0,len,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Four spaces separate the icon from the label text.
        spannableStringBuilder.append("    "+str);
        return spannableStringBuilder;
    }

    public static String changeStr(String str){
        if (TextUtils.isEmpty(str)){
            return "";
        }
        // Masks by length: 11 characters keep the first 3 and last 4 ("13812345678" becomes
        // "138****5678"); 18 characters keep the first 6 and add 12 stars; any other length above
        // 1 keeps the first character and adds "**"; a single character is returned as it is.
        if (str.length()==11) {
            return str.substring(0,3)+"****"+str.substring(7);
        }else  if (str.length()==18) {
            return str.substring(0,6)+"************";
        } else if(str.length() > 1){
            return str.substring(0,1)+"**";
        } else{
            return str;
        }
    }

    /**
     * Checks camera permission first, then the user-type check. companyId is sent under the
     * "order_sn" key.
     */
    public static void startScan(AppCompatActivity activity,int type,String companyId){
        //判断是否开启相机权限
        if (getCamera(activity)) {
            //判断经营模式
           if (UserTypeUtil.getUserType(activity.getSupportFragmentManager(),activity)) {
                Intent intent = new Intent(activity, ScanQrActivity.class);
                intent.putExtra(StatusUtil.TYPE, type);
                intent.putExtra("order_sn", companyId);
                // Type 3 is titled as stock-in and types 4 and 5 as stock-out; any other type gets
                // no title extra.
                if (type == 3) {
                    intent.putExtra(StatusUtil.TITLE, "扫码入库");
                } else if (type == 4 || type == 5) {
                    intent.putExtra(StatusUtil.TITLE, "扫码出库");
                }
                activity.startActivity(intent);
            }
        } else {
            ToastUtil.toast("请开启相机及内存读写权限");
        }
    }

    public static void startWalletActivity(AppCompatActivity activity, String status, CheckShopStatusResultBean.DataBean dataBeans){
        //判断是否为Demo 账号
        if (SharedPreferencesUtil.getDemoStatus(activity) == 1) {
            activity.startActivity(new Intent(activity, BalanceActivity.class));
            return;
        }
        if (UserTypeUtil.getUserType(activity.getSupportFragmentManager(),activity)){
            // Returns silently when the sub-account does not have this function id.
            if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user2.getId())){
                return;
            }
            // An empty status counts as pending activation; the wallet setup screen then opens
            // only when there is shop data to pass to it.
            if (TextUtils.isEmpty(status)||status.equals(StatusUtil.W_ACTIVATE_PENDING)){
                if (dataBeans!=null){
                    activity.startActivity(new Intent(activity, WalletActivity.class).putExtra("dataBean",dataBeans));
                }
            }else if (status.equals(StatusUtil.W_NORMAL)){
                activity.startActivity(new Intent(activity, BalanceActivity.class));
            }else if (status.equals(StatusUtil.W_CHECK_PENDING)){
                ToastUtil.toast("已提交第三方开通账号，请耐心等待");
            }else if (status.equals(StatusUtil.REMITTANCE_VALID_PENDING)){
                ToastUtil.toast("审核通过，待打款验证(企业用户使用)");
            }else {
                ToastUtil.toast("钱包状态注销,请联系工厂");
            }
        }
    }

    public static String repleace(String content){
        // Matches any whitespace run, or one tab, carriage return or newline. The \s* branch can
        // match empty strings, which replaceAll turns into empty output, so all whitespace is
        // removed: "a b\nc" becomes "abc".
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        Matcher m = p.matcher(content);
        String dest = m.replaceAll("");
        // 去掉空格
        dest = dest.replaceAll(" ","");
        return dest;
    }

    public static void loadHtml(WebView webView, String content) {
        // Wraps the fragment with a CSS reset and img max-width 100% so that images shrink to the
        // WebView's width.
        String html = "<html><header><style>*{padding:0;margin:0;}" +
                "img{max-width:100%;height: auto}</style></header>" +
                "<p><br></p>" + content+
                "</body></html>";
        // Uses a null base URL and UTF-8 encoding, so the markup is read from the string itself.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    //加载视频，返回Bitmap
    public static Bitmap createVideoThumbnail(String url) {
            // Takes the sync frame closest to 1 microsecond, which is in practice the first key
            // frame. Exceptions from setDataSource reach the caller, while release still runs in
            // finally.
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            try {
            media.setDataSource(url);
            return media.getFrameAtTime(1,MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            } finally {
                try {
                    media.release();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
    }

    public static Bitmap createVideoThumbnail(String url, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Remote schemes use the overload that takes a header map, given empty here; other
            // strings are treated as local paths.
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("widevine://")) {
                retriever.setDataSource(url, new Hashtable<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            // Every RuntimeException from reading the source, including IllegalArgumentException,
            // is logged and leaves bitmap null, so the method then returns null.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (bitmap == null) return null;

        // For MINI_KIND, a longest side above 512 is scaled down to 512 keeping the aspect ratio:
        // 1920x1080 gives a scale of 0.2667, so 512x288.
        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            // Scale down the bitmap if it's too large.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            if (max > 512) {
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // For MICRO_KIND the frame is center-cropped to 96x96 and the full frame is recycled.
            // Any other kind returns the frame at full size.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * str must be non-null. The result always has the same content as str.
     */
    public static String isEmpty(String str) {
        return str.isEmpty() ? "" : str;
    }



    /**
     * 取得网络图片的宽度和高度
     *
     * @param path
     * @return
     * @throws Exception
     */
    public static int[] getImgWH(String path) throws Exception {
        // Stays {0, 0} when the body cannot be decoded as a bitmap.
        int[] result = { 0, 0 };
        // Opens a network connection on the calling thread, so it must not be called from the main
        // thread, where Android throws NetworkOnMainThreadException.
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoInput(true);
        conn.connect();
        InputStream in = null;
        try {
            in = conn.getInputStream();
            // The whole image is downloaded and decoded just to read its size. The bitmap is
            // recycled right after its width and height are copied.
            Bitmap mBitmap = BitmapFactory.decodeStream(in);
            if (mBitmap != null) {
                result[0] = mBitmap.getWidth();
                result[1] = mBitmap.getHeight();
                mBitmap.recycle();
            }
        } finally {
            // The stream is closed and the connection dropped in finally, so this also happens
            // when decoding throws.
            if (in != null) {
                in.close();
            }
            conn.disconnect();
        }
        return result;
    }

}
