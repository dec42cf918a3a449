/*
 * Shows one store-fund record and, while its status equals StatusUtil.applyStatus10, lets the user
 * photograph required store pictures, prove they are near the store and submit an application.
 * init reads the list bean from the intent, then getShopFund loads the detail by id and builds
 * three sections: store info rows, fund status rows and photo rows. In the applyStatus10 state,
 * getLocation starts positioning, and messageEventBus receives the result, stores address and
 * coordinates, and redraws the info rows. Tapping a photo slot opens the camera with the slot
 * index; onActivityResult uploads the compressed picture and records its URL in imgUrlMap under
 * that index. The push button runs verdict, which checks the distance to the store, then a confirm
 * dialog calls submitShopFund, which needs a URL for every slot.
 */
package com.example.kirin.page.fundPage;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import byc.imagewatcher.ImageWatcherHelper;

import com.amap.api.maps.model.LatLng;
import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.ListShopFundResultBean;
import com.example.kirin.bean.LocationBean;
import com.example.kirin.bean.ShopFundInfoResultBean;
import com.example.kirin.bean.SubmitShopFundRequestBean;
import com.example.kirin.bean.UpImageRequestBean;
import com.example.kirin.bean.UpImageResultBean;
import com.example.kirin.dialog.PromptDialog;
import com.example.kirin.enumerate.ShopTypeNewEnum;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.url.Url;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.CamareUtil;
import com.example.kirin.util.GlideSimpleLoader;
import com.example.kirin.util.LocationUtil;
import com.example.kirin.util.PermissUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FundApplicationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_store_massage)
    LinearLayout llStoreMassage;
    @BindView(R.id.ll_push)
    LinearLayout llPush;
    @BindView(R.id.ll_fund_status)
    LinearLayout llFundStatus;
    @BindView(R.id.ll_store_panorama)
    LinearLayout llStorePanorama;
    // 门店准确信息
    private String store_message[] = {"门店名称", "品牌", "门店类型", "门店基金", "地址"};
    // 基金评分信息
    private String store_fund_status[] = {"申请基金年月", "提交审核时间", "审核状态", "得分"};

    // 全景门店信息
    private String store_panorama[] = {"门店清晰照片(近景)", "门店清晰照片(远景)", "货架陈列照片(近景)",
            "货架陈列照片(远景)", "吊架陈列照片(近景)", "吊架陈列照片(远景)", "最新海报照片(远景)", "工装照片"};
    /**
     * Hint text for each photo slot, indexed by the same slot number as store_panorama and
     * store_img_panorama.
     */
    private String store_panorama_hint[] = {
            "*近景清晰门店照片，门头无修改，门店编码清晰可见",
            "*近景清晰门店照片，门头无修改",
            "*近景货架照片，100%恒远旗下品牌轮胎陈列，标签一致对齐",
            "*远景货架照片，100%恒远旗下品牌轮胎陈列，标签一致对齐",
            "*近景吊架照片，100%恒远旗下品牌轮胎陈列，标签一致对齐",
            "*远景吊架照片，100%恒远旗下品牌轮胎陈列，标签一致对齐",
            "*远景清晰海报照片，干净整洁，易于消费者观察位置",
            "*穿着品牌工装的清晰自拍照"};
    /**
     * Placeholder picture for each slot, shown until an upload replaces it.
     */
    private Integer store_img_panorama[] = {R.mipmap.fund_stores_close_shot, R.mipmap.fund_stores_the_vision,
            R.mipmap.fund_shelf_close_shot, R.mipmap.fund_shelves_vision,
            R.mipmap.fund_hanger_close_shot, R.mipmap.fund_hanger_vision, R.mipmap.fund_posters, R.mipmap.fund_tooling};

    /**
     * Example picture for each slot, opened full screen when the example thumbnail is tapped.
     */
    private Integer store_img_panorama_shili[] = {R.mipmap.default_image, R.mipmap.default_image,
            R.mipmap.default_image, R.mipmap.default_image, R.mipmap.default_image,
            R.mipmap.default_image, R.mipmap.default_image, R.mipmap.default_image};
    private ImageWatcherHelper iwHelper;

    /**
     * Number of photo slots shown in the applyStatus10 state: 2 for shop type S02, otherwise all 8
     * entries of store_panorama.
     */
    private int picture_size;//申请基金图片个数
    private int applyStatus;//申请状态
    private List<Uri> pictureUriList = new ArrayList<>();//展示用的图片

    /**
     * Slot index to uploaded URL. settingMap seeds every slot with an empty string, so
     * submitShopFund can detect slots that were never uploaded.
     */
    private Map<Integer, String> imgUrlMap = new HashMap<>();//图片存储
    /**
     * Values that line up with the store_message labels. The fifth value, the address, comes from
     * the server or from the location event.
     */
    private List<String> store_message_info = new ArrayList<>();//门店信息
    private List<String> store_fund_info = new ArrayList<>();//门店基金信息
    /**
     * Number of fund rows drawn. It starts at 4 and settingFund lowers it to 3 for applyStatus30,
     * which drops the score row.
     */
    private int lenth = (store_fund_status.length);

    /**
     * List-row bean passed in the intent. It supplies the fund id, the status, the shop type name
     * and the fund money.
     */
    private ListShopFundResultBean.DataBean dataBean;
    private CamareUtil camareUtil;
    /**
     * latitude, longitude and address are set only by messageEventBus. verdict refuses to continue
     * while address is empty or either coordinate is 0.
     */
    private double latitude;//纬度
    private double longitude;//经度
    private String address;//地址
    private LocationUtil locationUtil;
    private PermissUtil permissUtil;
    private List<SubmitShopFundRequestBean.ImgsBean> imgsBeanList = new ArrayList<>();
    /**
     * Image list from the detail response, used by every state other than applyStatus10.
     */
    private List<ShopFundInfoResultBean.DataBean.ImgsBean> imgs;
    private String title;
    private int fundId;

    @Override
    protected int getContentResid() {
        return R.layout.activity_fund_application;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingImgWatcher();
        getdata();
    }


    /**
     * 头部标题
     */
    private void titleSetting() {
        // If the extra is missing the method returns early, so fundId stays 0 and no title or
        // click handler is set.
        dataBean = (ListShopFundResultBean.DataBean) getIntent().getSerializableExtra("dataBean");
        if (dataBean == null) return;
        fundId = dataBean.getId();
        applyStatus = dataBean.getApply_status();
        // Any status other than applyStatus10 opens the read-only details title. applyStatus10
        // opens the application title.
        if (applyStatus != StatusUtil.applyStatus10)
            title = "门店基金详情";
        else
            title = "门店基金申请";
        setTitle(title);

        // The activity itself is the listener, so tapping tv_address reaches onClick, which closes
        // the page.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingImgWatcher() {
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                .setErrorImageRes(R.mipmap.error_picture); // 配置error图标，如果不介意使用lib自带的图标，并不一定要调用这个API
    }

    //数据
    private void getdata() {
        getShopFund();
    }


    /**
     * 获取门店基金详情
     */
    private void getShopFund() {
        // The callback receives an untyped Object and casts it to the detail bean.
        new RetrofitUtil(getSupportFragmentManager()).getShopFund(fundId, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                ShopFundInfoResultBean resultBean = (ShopFundInfoResultBean) o;
                if (resultBean == null) return;
                if (resultBean.isSuccess()) {
                    ShopFundInfoResultBean.DataBean dataBean = resultBean.getData();
                    if (dataBean == null) return;
                    imgs = dataBean.getImgs();
                    // Overwrites the detail bean's shop type name and fund money with the values
                    // from the intent's list bean before the rows are built.
                    dataBean.setShop_type_name(FundApplicationActivity.this.dataBean.getShop_type_name());
                    dataBean.setFund_money(FundApplicationActivity.this.dataBean.getFund_money());
                    settingMessage(dataBean);
                    settingFund(dataBean);
                    settingPanorama(dataBean);
                } else {
                    // Prefers getMessage and falls back to getMsg. Nothing is shown when both are
                    // empty.
                    if (!TextUtils.isEmpty(resultBean.getMessage()))
                        ToastUtil.toast(resultBean.getMessage());
                    else if (!TextUtils.isEmpty(resultBean.getMsg()))
                        ToastUtil.toast(resultBean.getMsg());
                }
            }
        });
    }

    /**
     * 门店准确信息设置
     *
     * @param dataBean
     */
    private void settingMessage(ShopFundInfoResultBean.DataBean dataBean) {
        // A null argument means redraw only. messageEventBus passes null after editing
        // store_message_info, so the list is kept as it is.
        if (dataBean != null) {
            store_message_info.clear();
            store_message_info.add(dataBean.getShop_name());
            store_message_info.add(dataBean.getBrand_name());
            store_message_info.add(dataBean.getShop_type_name());
            // Example: a fund money of 5 is shown as "5元/条".
            store_message_info.add(dataBean.getFund_money() + "元/条");

            // In the applyStatus10 state the address is not added here. The fifth row waits for
            // the location event, and the submit bar is made visible.
            if (applyStatus == StatusUtil.applyStatus10) {
                llPush.setVisibility(View.VISIBLE);
                getLocation();
            } else {
                store_message_info.add(dataBean.getShop_add());
            }
        }

        if (llStoreMassage == null) return;
        // Clears the old rows first because each location event calls this method again, which
        // would otherwise duplicate the rows.
        llStoreMassage.removeAllViews();
        for (int i = 0; i < store_message.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_store_massage, llStoreMassage, false);
            llStoreMassage.addView(view);
            setStoreMassage(view, i);
        }
    }

    private void setStoreMassage(View view, int i) {
        TextView tv_store_title = view.findViewById(R.id.tv_store_title);//门店信息
        TextView tv_store_message = view.findViewById(R.id.tv_store_message);//门店具体信息
        tv_store_title.setText(store_message[i]);
        // Before a location arrives the list holds only 4 values, so the fifth (address) row keeps
        // an empty value.
        if (i < store_message_info.size())
            tv_store_message.setText(store_message_info.get(i));

        TextView tv_unit = view.findViewById(R.id.tv_unit);
        tv_unit.setVisibility(View.GONE);
        // Only the last row, the address row, gets the relocate button, and only in the
        // applyStatus10 state.
        if (applyStatus == StatusUtil.applyStatus10) {//初始状态
            if (i == store_message.length - 1)
                setLocation(tv_unit);
        }
    }



    /*
    基金基本信息设置及评分
     */
    private void settingFund(ShopFundInfoResultBean.DataBean dataBean) {
        if (applyStatus == StatusUtil.applyStatus10) {
            llFundStatus.setVisibility(View.GONE);
        } else {
            // With lenth 3 the loop draws rows 0 to 2, so the score is left out while the status
            // is applyStatus30.
            if (applyStatus == StatusUtil.applyStatus30)
                lenth = 3;

            store_fund_info.clear();
            store_fund_info.add(dataBean.getPre_month());
            store_fund_info.add(dataBean.getSubmit_time());
            store_fund_info.add(PublicUtils.getFundString(applyStatus));
            store_fund_info.add(String.valueOf(dataBean.getScore()));

            // Row i takes its label from store_fund_status[i] and its value from
            // store_fund_info[i].
            for (int i = 0; i < lenth; i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_store_massage, llFundStatus, false);
                llFundStatus.addView(view);
                setStoreFund(view, i);
            }
        }
    }

    private void setStoreFund(View view, int i) {
        TextView tv_store_title = view.findViewById(R.id.tv_store_title);
        TextView tv_store_message = view.findViewById(R.id.tv_store_message);
        tv_store_title.setText(store_fund_status[i]);
        tv_store_message.setText(store_fund_info.get(i));
        // Picks the row that becomes a coloured badge. For applyStatus30, lenth 3 gives i == 2.
        // For applyStatus60 or 61, lenth 4 gives lenth - 2 == 2. Either way the badge is the
        // review-status row.
        if (applyStatus == StatusUtil.applyStatus30 || applyStatus == StatusUtil.applyStatus60 || applyStatus == StatusUtil.applyStatus61) {//审核中，审核失败，审核成功
            if ((applyStatus == StatusUtil.applyStatus30 && i == lenth - 1) ||
                    ((applyStatus == StatusUtil.applyStatus60 || applyStatus == StatusUtil.applyStatus61) && i == lenth - 2)) {//审核中，审核失败，审核成功
                // Moves the value out of the plain text view and into the tv_unit badge.
                tv_store_message.setText("");
                TextView tv_unit = view.findViewById(R.id.tv_unit);
                tv_unit.setText(store_fund_info.get(i));
                tv_unit.setVisibility(View.VISIBLE);
                tv_unit.setPadding(20, 1, 20, 1);
                tv_unit.setTextColor(getResources().getColor(R.color.white));
                // Badge colour by status: orange for applyStatus30, red for applyStatus60, blue
                // for applyStatus61.
                if (applyStatus == StatusUtil.applyStatus10) {//初始状态

                    tv_unit.setBackgroundResource(R.drawable.fund_application_orange);
                } else if (applyStatus == StatusUtil.applyStatus30) { //审核中
                    tv_unit.setBackgroundResource(R.drawable.fund_application_orange);
                } else if (applyStatus == StatusUtil.applyStatus60) { //审核失败
                    tv_unit.setBackgroundResource(R.drawable.fund_application_red);
                } else if (applyStatus == StatusUtil.applyStatus61) { //审核成功
                    tv_unit.setBackgroundResource(R.drawable.fund_application_blue);
                } else if (applyStatus == StatusUtil.applyStatus63) { //基金下发
                    tv_unit.setBackgroundResource(R.drawable.fund_application_gray);
                }
            }
        }
    }

    /**
     * 图片展示
     */
    private void settingPanorama(ShopFundInfoResultBean.DataBean dataBean) {
        // The slot count and the empty URL map are prepared only in the applyStatus10 state. S02
        // shops get only the first two slots.
        if (applyStatus == StatusUtil.applyStatus10) {
            if (dataBean.getShop_type() == ShopTypeNewEnum.S02.getShopTypeId()) {//流通
                picture_size = 2;
            } else {
                picture_size = store_panorama.length;//只有照片是变化的 ，照片信息是不变化的
            }
            settingMap();
        }
        // Layout choice: applyStatus10 draws picture_size editable slots; 60 and 61 draw one
        // panorama row per server image; any other status draws one layout_store_img row per
        // server image.
        if (applyStatus == StatusUtil.applyStatus10) {
            for (int i = 0; i < picture_size; i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_store_panorama, llStorePanorama, false);
                llStorePanorama.addView(view);
                setStorePanorama(view, i);
            }
        } else if (applyStatus == StatusUtil.applyStatus60 || applyStatus == StatusUtil.applyStatus61) {//审核失败和审核通过
            for (int i = 0; i < imgs.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_store_panorama, llStorePanorama, false);
                llStorePanorama.addView(view);
                setStorePanorama(view, i);
            }
        } else {
            for (int i = 0; i < imgs.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_store_img, llStorePanorama, false);
                llStorePanorama.addView(view);
                setStorePanorama(view, i);
            }
        }

    }

    /**
     * An empty string marks a slot as not yet uploaded. Uploads overwrite these entries.
     */
    private void settingMap() {
        for (int i = 0; i < picture_size; i++) {
            imgUrlMap.put(i, "");
        }
    }


    /**
     * Binds row i. The index is captured by the click listeners, so it must match the row's
     * position in llStorePanorama.
     */
    private void setStorePanorama(View view, int i) {
        TextView tv_store_title = view.findViewById(R.id.tv_store_title);
        ImageView img_store_panorama = view.findViewById(R.id.img_store_panorama);
        // Every status except applyStatus30 makes the example area visible. In applyStatus10 it is
        // then set INVISIBLE, which keeps its space, while 60 and 61 leave it shown.
        if (applyStatus != StatusUtil.applyStatus30) {//审核中不显示示例照
            ImageView img_store_instantiation = view.findViewById(R.id.img_store_instantiation);
            view.findViewById(R.id.rl_img_shili).setVisibility(View.VISIBLE);
            if (applyStatus == StatusUtil.applyStatus10) {//初始状态
                view.findViewById(R.id.rl_img_shili).setVisibility(View.INVISIBLE);
                tv_store_title.setText(store_panorama[i]);
                img_store_panorama.setImageResource(store_img_panorama[i]);
                TextView tv_store_content = view.findViewById(R.id.tv_store_content);
                // An empty hint hides the hint line entirely.
                if (TextUtils.isEmpty(store_panorama_hint[i])) {
                    tv_store_content.setVisibility(View.GONE);
                } else {
                    tv_store_content.setVisibility(View.VISIBLE);
                    tv_store_content.setText(store_panorama_hint[i]);
                }

                BindImageUtils.activityImage(img_store_instantiation, store_img_panorama_shili[i]);
                view.findViewById(R.id.img_shili).setVisibility(View.VISIBLE);
                // Converts the example resource to a Uri and shows it as the only picture in the
                // full-screen viewer.
                img_store_instantiation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pictureUriList.clear();
                        pictureUriList.add(PublicUtils.imageTranslateUri(FundApplicationActivity.this, store_img_panorama_shili[i]));
                        iwHelper.show(pictureUriList, 0);
                    }
                });
            } else if (applyStatus == StatusUtil.applyStatus60 || applyStatus == StatusUtil.applyStatus61) {//审核失败和审核通过
                // Here the example image view shows the review verdict instead: img_pass == 1
                // shows the passed icon, and any other value shows the not-passed icon.
                if (imgs.get(i).getImg_pass() == 1) //图片通过
                    img_store_instantiation.setImageResource(R.mipmap.icon_through);
                else
                    img_store_instantiation.setImageResource(R.mipmap.icon_not_through);
                view.findViewById(R.id.img_shili).setVisibility(View.GONE);
                BindImageUtils.displayImage(img_store_panorama, imgs.get(i).getImg_url());
                TextView tv_store_content = view.findViewById(R.id.tv_store_content);
                tv_store_content.setVisibility(View.VISIBLE);
                // Shows the per-image review message under the photo.
                tv_store_content.setText(imgs.get(i).getPass_msg());
            }
        } else {//审核中
            // While under review, row titles come from the server image names instead of the fixed
            // slot labels.
            tv_store_title.setText(imgs.get(i).getImg_name());
            if (imgs != null && i < imgs.size())
                BindImageUtils.displayImage(img_store_panorama, imgs.get(i).getImg_url());
        }

        // In the applyStatus10 state, a tap opens the camera for slot i. In any other state it
        // shows the server image for slot i full screen, if that index exists.
        img_store_panorama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (applyStatus == StatusUtil.applyStatus10) {//初始状态
                    startCamare(i);
                } else {
                    if (imgs != null && i < imgs.size()) {
                        pictureUriList.clear();
                        pictureUriList.add(Uri.parse(imgs.get(i).getImg_url()));
                        iwHelper.show(pictureUriList, 0);
                    }
                }
            }
        });
    }



    /**
     * 启动相机
     */
    private void startCamare(int i) {
        // The camera helper is created on first use and then reused.
        if (camareUtil == null)
            camareUtil = new CamareUtil(this);
        camareUtil.camera(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Only the first selected item is used.
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的

            if (selectList.size() == 0) return;
            // Only the compressed path is used, so a result without a compressed path is dropped
            // and nothing is uploaded.
            String compressPath = selectList.get(0).getCompressPath();
            if (TextUtils.isEmpty(compressPath))
                return;
            if (compressPath.length() == 0) return;
            // The request code is passed on as the slot index, so it decides which map entry and
            // which row the upload updates.
            uploaders(requestCode, compressPath);
        }
    }

    /**
     * 图片上传
     */
    private void uploaders(int i, String path) {
        UpImageRequestBean requestBean = new UpImageRequestBean();
        requestBean.setFile(new File(path));
        // The upload goes to Url.BaseWhiteUrl, not to the default base URL, with the scene set to
        // StatusUtil.FIGURE.
        requestBean.setScene(StatusUtil.FIGURE);
        new RetrofitUtil(getSupportFragmentManager(), Url.BaseWhiteUrl).uploaders(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                UpImageResultBean mResultBean = (UpImageResultBean) o;
                // A null response leaves the slot's previous URL untouched. The response's success
                // flag is not checked before the URL is stored.
                if (mResultBean == null) return;

                // Stores the URL first. The loop then updates child i only if that many rows
                // exist; with 2 rows, an index of 5 updates only the map.
                imgUrlMap.put(i, mResultBean.getUrl());
                for (int j = 0; j < llStorePanorama.getChildCount(); j++) {
                    if (j == i) {
                        View view1 = llStorePanorama.getChildAt(j);
                        ImageView img_store_panorama = view1.findViewById(R.id.img_store_panorama);
                        BindImageUtils.activityImage(img_store_panorama, mResultBean.getUrl());
                        break;
                    }
                }
            }
        });
    }

    /**
     * 重新定位
     *
     * @param tv_unit
     */
    private void setLocation(TextView tv_unit) {
        //定位
        tv_unit.setVisibility(View.VISIBLE);
        // Styles the badge as a small rounded relocate button with a 10-pixel left margin.
        tv_unit.setTextSize(10);
        tv_unit.setPadding(20, 2, 20, 2);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv_unit.getLayoutParams();
        params.setMargins(10, 0, 0, 0);
        tv_unit.setLayoutParams(params);
        tv_unit.setText("重新定位");
        tv_unit.setBackgroundResource(R.drawable.yellow_round_corner_bg);
        tv_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the status again on tap, so relocation only runs in the applyStatus10
                // state.
                if (applyStatus == StatusUtil.applyStatus10)
                    getLocation();
            }
        });
    }

    /**
     * Handles every view registered with the activity itself, which so far means tv_address, by
     * closing the page.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

    @OnClick(R.id.tv_push)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_push:
                // The push button does not submit directly. It first runs the distance check.
                verdict();

                break;
        }
    }

    /**
     * 计算距离
     */
    private void verdict() {
        // Both the address and non-zero coordinates must have come from a location event.
        if (TextUtils.isEmpty(address)) {
            ToastUtil.toast("定位信息出错，请重新定位");
            return;
        }
        if (latitude == 0 || longitude == 0) {
            ToastUtil.toast("定位信息出错，请重新定位");
            return;
        }

        // The store position is saved as "longitude,latitude". For example, "120.1,30.2" gives
        // longitude 120.1 and latitude 30.2. Any other comma count is rejected.
        String warpWeft = SharedPreferencesUtil.getWarpWeft(this);
        if (TextUtils.isEmpty(warpWeft)) {
            ToastUtil.toast("门店信息异常[经纬度为空]");
            return;
        }
        String[] split = warpWeft.split(",");
        if (split.length != 2) {
            ToastUtil.toast("门店信息异常[经纬度为空]");
            return;
        }

        double longitude = Double.valueOf(split[0]);//经度
        double latitude = Double.valueOf(split[1]);//纬度
        LatLng shopLatLng = new LatLng(latitude, longitude);//门店
        LatLng currentLatLng = new LatLng(this.latitude, this.longitude);//当前
        // The local latitude and longitude shadow the fields, so this.latitude and this.longitude
        // are the device position.
        double distance = locationUtil.getDistance(shopLatLng, currentLatLng);

        // If the distance is at or within the saved fund distance, a dialog with showAgain true
        // opens, and its confirm leads to submitShopFund. A larger distance only shows a toast.
        double fundDistance = SharedPreferencesUtil.getFundDistance(this);
        if (distance <= fundDistance)
            promptDialog(getResources().getString(R.string.fund_string), true);
        else
            ToastUtil.toast("当前定位超出门店范围");

    }


    /**
     * 定位,初次进入获取定位信息
     */
    private void getLocation() {

        // Both helpers are created lazily and kept. Positioning starts only when the fine-location
        // check passes; otherwise nothing happens and the address stays empty.
        if (permissUtil == null) permissUtil = new PermissUtil(this);
        if (locationUtil == null) locationUtil = new LocationUtil(this);
        if (permissUtil.getEstimate(StatusUtil.ACCESS_FINE_LOCATION))
            locationUtil.location();

    }

    //定位返回信息
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent event) {
        // Only events whose string is "onLocationChanged" are handled.
        if (event.getString().equals("onLocationChanged")) {
            LocationBean locationBean = event.getLocationBean();
            address = locationBean.getAddress();
            // With 4 info values the address is appended at index 4. On later events the existing
            // address at index 4 is replaced.
            if (store_message_info.size() >= store_message.length)
                store_message_info.set(store_message.length - 1, address);
            else
                store_message_info.add(address);
            latitude = LocationBean.latitude;
            longitude = locationBean.getLongitude();
            // Redraws the info rows without reloading the server data.
            settingMessage(null);
        }
    }

    /**
     * 提交申请
     */
    private void submitShopFund() {
        // Clears the list so that a second submit attempt does not repeat images.
        imgsBeanList.clear();
        SubmitShopFundRequestBean bean = new SubmitShopFundRequestBean();
        // Every seeded slot must hold a URL starting with "http". The first one that fails shows a
        // toast naming its slot label and stops the submission.
        Iterator<Integer> iterator = imgUrlMap.keySet().iterator();
        while (iterator.hasNext()) {
            Integer next = iterator.next();
            String s = imgUrlMap.get(next);
            if (!TextUtils.isEmpty(s) && s.startsWith("http")) {
                SubmitShopFundRequestBean.ImgsBean imgsBean = new SubmitShopFundRequestBean.ImgsBean();
                // The order is one-based. Slot 0 is sent as order 1.
                imgsBean.setImg_order(next + 1);
                imgsBean.setImg_url(s);
                imgsBean.setImg_name(store_panorama[next]);

                imgsBeanList.add(imgsBean);
            } else {
                ToastUtil.toast("请上传" + store_panorama[next]);
                return;
            }
        }
        bean.setImgs(imgsBeanList);
        // Sends the device address from the location event, not the server's shop address.
        bean.setShop_add(address);
        bean.setId(fundId);
        new RetrofitUtil(getSupportFragmentManager()).submitShopFund(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean resultBean = (BaseResultBean) o;
                if (resultBean == null) return;
                // On success the activity returns RESULT_OK and closes. On failure it shows a
                // dialog with showAgain false, whose confirm closes the page.
                if (resultBean.isSuccess()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (!TextUtils.isEmpty(resultBean.getMessage()))
                        promptDialog(resultBean.getMessage(), false);
                    else if (!TextUtils.isEmpty(resultBean.getMsg()))
                        promptDialog(resultBean.getMsg(), false);
                }


            }
        });
    }



    /**
     * 提示弹框，确认后提交申请或关闭页面
     */
    private void promptDialog(String message,boolean showAgain) {
        // Dialog id 1 is the confirm action. With showAgain true it submits the application; with
        // false it closes the page.
        PromptDialog dialog = new PromptDialog();
        dialog.getDialog(getSupportFragmentManager(), message);
        dialog.setShowAgain(showAgain);
        dialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int id) {
                if (id == 1) {
                    if(showAgain)submitShopFund();
                    else finish();
                }
            }
        });
    }

}
