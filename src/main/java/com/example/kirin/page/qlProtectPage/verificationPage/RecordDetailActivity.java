/*
 * Shows one verification record passed in through the intent extra "dataBean": each field gets a
 * grey label followed by its value, and the record's photo can be opened full-screen. init sets
 * the title, then builds the image viewer helper, then fills the views, so iwHelper already exists
 * when the photo click calls show on it. getData adds photo URIs to pictureUriList and onClick
 * reads them, so the viewer shows whatever getData added.
 */
package com.example.kirin.page.qlProtectPage.verificationPage;

import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import byc.imagewatcher.ImageWatcherHelper;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.VerifySalesResultBean;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.GlideSimpleLoader;

import java.util.ArrayList;
import java.util.List;

public class RecordDetailActivity extends BaseActivity {
    //核销门店
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    //理赔鉴定单号
    @BindView(R.id.tv_appraisal_no)
    TextView tvAppraisalNo;
    //车主姓名
    @BindView(R.id.tv_cust_name)
    TextView tvCustName;
    //车主电话
    @BindView(R.id.tv_shop_keeper_phone)
    TextView tvShopKeeperPhone;
    //车牌号码
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    //商品名称
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    //轮胎条码
    @BindView(R.id.tv_toe_mouth_code)
    TextView tvToeMouthCode;
    /**
     * No label text is set on this row; getData always hides it, and the code is shown through
     * tvVerifyCodeInfo instead.
     */
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;
    //核销时间
    @BindView(R.id.tv_verify_time)
    TextView tvVerifyTime;
    //核销码
    @BindView(R.id.tv_verify_code_info)
    TextView tvVerifyCodeInfo;
    //核销照片
    @BindView(R.id.img_verify_picture)
    ImageView imgVerifyPicture;
    /**
     * Holds the rejection reason row; getData makes it visible only when verify_status is 2, and
     * otherwise it keeps its layout visibility.
     */
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    //退回原因
    @BindView(R.id.tv_rec_msg)
    TextView tvRecMsg;
    /**
     * Created in settingImgWatcher during init and used only by the photo click in onClick.
     */
    private ImageWatcherHelper iwHelper;
    /**
     * Feeds the full-screen viewer; getData appends the record's image URL once per call.
     */
    private List<Uri> pictureUriList = new ArrayList<>();

    @Override
    protected int getContentResid() {
        return R.layout.activity_record_detail;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingImgWatcher();
        getData();
    }

    private void titleSetting() {
        setTitle("核销审核");
        setLeft("",R.mipmap.nav_button_back_black);
    }

    private void settingImgWatcher() {
        // Glide does the loading, and error_picture is shown when a picture cannot be loaded.
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setErrorImageRes(R.mipmap.error_picture);//加载失败时显示的图片
    }

    private void getData() {
        // When the extra is missing, the method returns at once, so the views keep their layout
        // text and pictureUriList stays empty.
        VerifySalesResultBean.DataBean dataBean = (VerifySalesResultBean.DataBean) getIntent().getSerializableExtra("dataBean");
        if(dataBean == null){
            return;
        }
        //核销门店
        tvShopName.setText(Html.fromHtml("<font color='#333333'>核销门店：</font>"+dataBean.getShop_name()));
        tvVerifyCodeInfo.setText(Html.fromHtml("<font color='#333333'>核销码：</font>"+dataBean.getVerify_code()));
        tvAppraisalNo.setText(Html.fromHtml("<font color='#333333'>理赔鉴定单号：</font>"+dataBean.getAppraisal_no()));
        tvCustName.setText(Html.fromHtml("<font color='#333333'>车主姓名：</font>"+dataBean.getCust_name()));
        tvShopKeeperPhone.setText(Html.fromHtml("<font color='#333333'>车主电话：</font>"+dataBean.getShop_keeper_phone()));
        tvCarNum.setText(Html.fromHtml("<font color='#333333'>车牌号码：</font>"+dataBean.getCar_num()));
        tvGoodsName.setText(Html.fromHtml("<font color='#333333'>商品名称：</font>"+dataBean.getGoods_name()));
        tvToeMouthCode.setText(Html.fromHtml("<font color='#333333'>轮胎条码：</font>"+dataBean.getToe_mouth_code()));
        // Both rows are hidden for every record, whatever its status.
        tvVerifyCode.setVisibility(View.GONE);
        tvVerifyTime.setVisibility(View.GONE);//核销时间
        //核销照片
        BindImageUtils.displayImage(imgVerifyPicture,dataBean.getImg_url());
        pictureUriList.add(Uri.parse(dataBean.getImg_url()));
        // Status 2 reveals the remark row and fills it with the reject reason; any other status
        // leaves the row and tvRecMsg as the layout sets them.
        if(dataBean.getVerify_status() == 2){
            llRemark.setVisibility(View.VISIBLE);
            tvRecMsg.setText(dataBean.getReject_reason());
        }
    }

    /**
     * The generated binding routes clicks on both ids to this method.
     */
    @OnClick({R.id.img_verify_picture, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_verify_picture:
                // Index 0 opens the viewer on the first URI, which is the one getData added.
                iwHelper.show(pictureUriList,0);
                break;
            case R.id.tv_address:
                // tv_address serves as the back button and closes the screen.
                finish();
                break;
        }
    }
}
