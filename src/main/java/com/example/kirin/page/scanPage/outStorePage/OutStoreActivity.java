/*
 * Gathers vehicle and customer details for an outbound scan of the barcodes passed in the intent,
 * then sends them to the server. A camera photo is uploaded for plate recognition: the returned
 * URL becomes car_photo, and the recognized plate is split across the province, letter and code
 * fields. Picking a customer (request code 100) fills the name and phone. On submit the fields are
 * validated and canClick is cleared, then the request goes to one of two endpoints chosen by the
 * intent's type (4 or 5). A successful reply posts an EventBus message, opens the order detail by
 * batch number and finishes; canClick comes back only through messageEventBus.
 */
package com.example.kirin.page.scanPage.outStorePage;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.CustomerResultBean;
import com.example.kirin.bean.IDCardDistinguishResultBean;
import com.example.kirin.bean.LocationBean;
import com.example.kirin.bean.OutBoundRequestBean;
import com.example.kirin.bean.ScannerSubmitResultBean;
import com.example.kirin.bean.UpImageRequestBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.onClickListener;
import com.example.kirin.page.customerPage.CustomerActivity;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.CashierInputFilter;
import com.example.kirin.util.ChineseInFilter;
import com.example.kirin.util.GlideEngine;
import com.example.kirin.util.PermissUtil;
import com.example.kirin.util.PickUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OutStoreActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the intent in getData; 4 submits through scannerSubmit, 5 through scanSubmit with
     * the intent's order_sn, and any other value sends no request.
     */
    private int type;
    private PermissUtil permissUtil;
    /**
     * URL of the uploaded car photo, set only by a recognition reply; it stays empty until then,
     * and scannerSubmit refuses to send while it is empty.
     */
    private String car_photo = "";
    private List<String> stringList;
    /**
     * Blocks repeat submissions: it is set false just before a request is dispatched and set true
     * again only in messageEventBus.
     */
    private boolean canClick = true;
    /**
     * Options for the first plate character; select writes the chosen entry into tvProvinces.
     */
    private String[] provinces = {"京", "津", "沪", "渝", "冀", "晋", "豫", "辽", "吉", "黑", "蒙", "苏", "鲁", "皖", "浙", "闽",
            "鄂", "湘", "粤", "桂", "赣", "川", "贵", "云", "藏", "琼", "陕", "甘", "宁", "青", "新", "台", "港", "澳", "军"};
    private String[] letter = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "W", "X", "Y", "Z"};

    @BindView(R.id.tv_provinces)
    TextView tvProvinces;
    @BindView(R.id.tv_letter)
    TextView tvLetter;
    @BindView(R.id.et_suser_car_code)
    EditText etSuserCarCode;
    @BindView(R.id.et_suser_name)
    EditText etSuserName;
    @BindView(R.id.et_suser_phone)
    EditText etSuserPhone;
    @BindView(R.id.et_total_money)
    EditText etTotalMoney;
    @BindView(R.id.img_car)
    ImageView imgCar;

    @Override
    protected int getContentResid() {
        return R.layout.activity_out_store;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        getData();
    }

    private void titleSetting() {
        setTitle("填写客户信息");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);

        // The amount uses CashierInputFilter; the name is restricted by ChineseInFilter and capped
        // at 5 characters, and scannerSubmit repeats the 5 limit and adds a minimum of 2.
        InputFilter[] filters = {new CashierInputFilter()};
        etTotalMoney.setFilters(filters);
        etSuserName.setFilters(new InputFilter[]{new ChineseInFilter(), new InputFilter.LengthFilter(5)});
    }

    private void getData() {
        stringList = getIntent().getStringArrayListExtra("stringList");
        // With no barcodes, type is never read and keeps its default 0, so a later submit
        // dispatches nothing.
        if (stringList == null || stringList.size() == 0) return;
        type = getIntent().getIntExtra(StatusUtil.TYPE, -1);
        if (type == -1) return;
    }

    /**
     * Registered only on tv_address in titleSetting; every click there simply closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

    @OnClick({R.id.tv_provinces, R.id.tv_letter, R.id.tv_camera, R.id.tv_select_customer, R.id.tv_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_camera:
                getPermiss();
                break;
            case R.id.tv_provinces:
                select(provinces, tvProvinces);
                break;
            case R.id.tv_letter:
                select(letter, tvLetter);
                break;
            case R.id.tv_select_customer:
                // Request code 100 is the one onActivityResult treats as a chosen customer.
                startActivityForResult(new Intent(this, CustomerActivity.class)
                        .putExtra("title", "选择客户")
                        .putExtra(StatusUtil.TYPE, 1), 100);
                break;
            case R.id.tv_push:
                if (canClick) scannerSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * PickUtil reports the chosen position as a string, which is parsed and used to index the same
     * array, e.g. "2" on letter shows "C".
     */
    private void select(String[] string, TextView textView) {
        PickUtil pickUtil = new PickUtil(this);
        pickUtil.onOptionPicker(string, 0, new onClickListener() {
            @Override
            public void OnListener(String text) {
                int i = Integer.parseInt(text);
                textView.setText(string[i]);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Two request codes are handled: 100 from the customer list and 0 from the camera, since
        // camera(0) passes its argument to forResult as the request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                CustomerResultBean.DataBean dataBean = (CustomerResultBean.DataBean) intent.getSerializableExtra("dataBean");
                if (dataBean == null) return;
                etSuserName.setText(dataBean.getSuser_name());
                etSuserPhone.setText(dataBean.getSuser_phone());
            } else if (requestCode == 0) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(intent);
                if (localMedia.size() == 0) return;
                // Only the compressed path is uploaded; an empty one stops here without a request.
                if (localMedia.get(0).getCompressPath().length() == 0) return;
                carNumCardDistinguish(localMedia.get(0).getCompressPath());
            }
        }
    }

    private void carNumCardDistinguish(String path) {
        UpImageRequestBean upImageRequestBean = new UpImageRequestBean();
        upImageRequestBean.setFile(new File(path));
        upImageRequestBean.setScene(StatusUtil.OTHER);
        // Uploads the photo with scene OTHER; the reply carries both the stored image URL and the
        // recognized plate text.
        new RetrofitUtil(getSupportFragmentManager()).carNumCardDistinguish(upImageRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                IDCardDistinguishResultBean idCardDistinguishResultBean = (IDCardDistinguishResultBean) object;
                IDCardDistinguishResultBean.DataBean bean = idCardDistinguishResultBean.getData();
                if (bean == null) return;
                // The photo URL is kept and shown even when the plate text is rejected below.
                car_photo = bean.getUrl();
                BindImageUtils.displayImage(imgCar, bean.getUrl());
                String carNum = bean.getCarNum();
                if (TextUtils.isEmpty(carNum)) return;
                // Plates of 3 characters or fewer are ignored; "粤B12345" becomes province "粤",
                // letter "B" and code "12345".
                if (carNum.length() <= 3) return;
                tvProvinces.setText(carNum.subSequence(0, 1));
                tvLetter.setText(carNum.subSequence(1, 2));
                etSuserCarCode.setText(carNum.subSequence(2, carNum.length()));
            }
        });
    }

    private void scannerSubmit() {
        // Vehicle fields and the uploaded photo are mandatory, while customer name and phone are
        // checked only when filled in.
        if (TextUtils.isEmpty(car_photo)
                || TextUtils.isEmpty(tvProvinces.getText().toString())
                || TextUtils.isEmpty(tvLetter.getText().toString())
                || TextUtils.isEmpty(etSuserCarCode.getText().toString())) {
            ToastUtil.toast("请完善车辆信息");
            return;
        }

        if (!TextUtils.isEmpty(etSuserName.getText().toString())) {
            if (etSuserName.getText().toString().length() > 5 || etSuserName.getText().toString().length() < 2) {
                ToastUtil.toast("客户姓名必须为2至5位中文");
                return;
            }
        }

        if (!TextUtils.isEmpty(etSuserPhone.getText().toString())) {
            if (!PublicUtils.isMobile(etSuserPhone.getText().toString())) {
                ToastUtil.toast("请输入正确手机号");
                return;
            }
        }

        // A fixed fallback value is sent when no MAC address has been stored.
        String wifiMac = SharedPreferencesUtil.getWifiMac(this);
        if (TextUtils.isEmpty(wifiMac)) wifiMac = "012345678901";

        OutBoundRequestBean outBoundRequestBean = new OutBoundRequestBean();
        outBoundRequestBean.setBar_codes(stringList);
        outBoundRequestBean.setPhone_mac(wifiMac);
        outBoundRequestBean.setScan_type(4);
        // Sent as "longitude,latitude" from the static values held in LocationBean.
        outBoundRequestBean.setPosition(LocationBean.longitude + "," + LocationBean.latitude);
        // Rejoins the three plate parts in the order carNumCardDistinguish split them.
        outBoundRequestBean.setCar_number(tvProvinces.getText().toString() + tvLetter.getText().toString() + etSuserCarCode.getText().toString());
        outBoundRequestBean.setCar_photo(car_photo);
        outBoundRequestBean.setCustomer_name(etSuserName.getText().toString());
        outBoundRequestBean.setCustomer_phone(etSuserPhone.getText().toString());
        outBoundRequestBean.setTotal_price(etTotalMoney.getText().toString());

        // Cleared before the type check, so a type other than 4 or 5 leaves the button blocked
        // with no request sent.
        canClick = false;

        if (type == 4) {
            scannerSubmit(outBoundRequestBean);
        } else if (type == 5) {
            outBoundRequestBean.setOrder_sn(getIntent().getStringExtra("order_sn"));
            scanSubmit(outBoundRequestBean);
        }
    }

    /**
     * Both endpoint calls use the timeOut600 setting and hand their reply to settingBean.
     */
    private void scannerSubmit(OutBoundRequestBean outBoundRequestBean) {
        new RetrofitUtil(getSupportFragmentManager(), StatusUtil.timeOut600).scannerSubmit(outBoundRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                settingBean(object);
            }
        });
    }

    private void scanSubmit(OutBoundRequestBean outBoundRequestBean) {
        new RetrofitUtil(getSupportFragmentManager(), StatusUtil.timeOut600).scanSubmit(outBoundRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                settingBean(object);
            }
        });
    }

    /**
     * A null or empty reply returns silently and a failed one only shows its message; neither
     * restores canClick, so unblocking relies on the can_click event.
     */
    private void settingBean(Object object) {
        ScannerSubmitResultBean scannerSubmitResultBean = (ScannerSubmitResultBean) object;
        if (scannerSubmitResultBean == null) return;
        if (!scannerSubmitResultBean.isSuccess()) {
            ToastUtil.toast(scannerSubmitResultBean.getMsg());
            return;
        }

        ScannerSubmitResultBean.DataBean dataBean = scannerSubmitResultBean.getData();
        if (dataBean == null) return;

        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setString("TMSM");
        // The "TMSM" event is posted before the detail screen opens and this screen finishes.
        EventBus.getDefault().post(messageEvent);

        startActivity(new Intent(this, OutOrderDetailActivity.class)
                .putExtra("batch_no", dataBean.getBatch_no()));

        finish();
    }

    /**
     * The camera opens only when getEstimate reports the permission as granted.
     */
    private void getPermiss() {
        if (permissUtil == null) permissUtil = new PermissUtil(this);
        if (permissUtil.getEstimate(StatusUtil.CAMERA)) {
            camera(0);
        }
    }

    /**
     * Captures a single image with compression (quality 60, minimumCompressSize 100); mediaType is
     * the request code that onActivityResult receives.
     */
    private void camera(int mediaType) {
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .minimumCompressSize(100)
                .compressQuality(60)
                .forResult(mediaType);
    }

    /**
     * Restores canClick when the event's string equals the can_click resource string; other events
     * only reach the base class.
     */
    @Override
    public void messageEventBus(MessageEvent messageEvent) {
        super.messageEventBus(messageEvent);
        if (messageEvent.getString().equals(getResources().getString(R.string.can_click))) {
            canClick = true;
        }
    }
}
