/*
 * Shows a read-only screen for a store's pending info change. On start it hides two sections, sets
 * the title and back button, and calls RetrofitUtil.detailShopChange. The listener then fills text
 * views, images and two tag flow layouts from the returned ShopDetailResultBean. fbv switches the
 * reason row to display mode and finds the two authorization image views that the callback fills,
 * so fbv must have run before the data arrives.
 */
package com.example.kirin.page.changeStoreInfoPage;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.ShopDetailResultBean;
import com.example.kirin.page.storeAuditPage.FlowStoreAuditAdapter;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.L;
import com.example.kirin.util.RetrofitUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * ButterKnife.bind in onCreate fills the annotated fields below from ids in activity_store_info;
 * until then they are null.
 */
public class StireInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.fl_store_service)
    TagFlowLayout flStoreService;
    @BindView(R.id.fl_help_service)
    TagFlowLayout flHelpService;
    @BindView(R.id.tv_dealer_address)
    TextView tvDealerAddress;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_legal_name)
    TextView tvLegalName;
    @BindView(R.id.img_license)
    ImageView imgLicense;
    @BindView(R.id.tv_shop_keeper)
    TextView tvShopKeeper;
    @BindView(R.id.tv_shop_keeper_phone)
    TextView tvShopKeeperPhone;
    @BindView(R.id.img_keeper_img)
    ImageView imgKeeperImg;
    @BindView(R.id.img_keeper_img_bak)
    ImageView imgKeeperImgBak;
    @BindView(R.id.tv_keeper_id_number)
    TextView tvKeeperIdNumber;
    @BindView(R.id.tv_keeper_birthday)
    TextView tvKeeperBirthday;
    @BindView(R.id.tv_store_add)
    TextView tvStoreAdd;
    @BindView(R.id.tv_shop_add)
    TextView tvShopAdd;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_shop_rescue_radius)
    TextView tvShopRescueRadius;
    @BindView(R.id.img_shop_rescue)
    ImageView imgShopRescue;
    @BindView(R.id.img_shop)
    ImageView imgShop;
    @BindView(R.id.ll_rescue_service)
    LinearLayout llRescueService;
    @BindView(R.id.tv_shop_task_m)
    TextView tvShopTaskM;
    @BindView(R.id.tv_shop_coding)
    TextView tvShopCoding;
    @BindView(R.id.ll_band_head)
    LinearLayout llBandHead;
    @BindView(R.id.rl_shop_address)
    RelativeLayout rlShopAddress;
    @BindView(R.id.ll_switch)
    LinearLayout llSwitch;
    @BindView(R.id.img_switch)
    ImageView imgSwitch;
    @BindView(R.id.tv_brand_select)
    TextView tvBrandSelect;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_authorization_picture)
    LinearLayout llAuthorizationPicture;
    @BindView(R.id.ll_authorization_info)
    LinearLayout llAuthorizationInfo;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    private ImageView imgAuthorizationDoor;
    private ImageView imgAuthorization;

    @Override
    protected int getContentResid() {
        return R.layout.activity_store_info;
    }

    /**
     * Hides the brand header and shop address sections before the title setup and the data
     * request.
     */
    @Override
    protected void init() {
        super.init();
        llBandHead.setVisibility(View.GONE);
        rlShopAddress.setVisibility(View.GONE);
        titleSetting();
        // Every view keeps its layout default until the listener runs with a non-null data object.
        detailShopChange();
    }

    /**
     * Only tv_address gets this activity as its click listener, so the unconditional finish in
     * onClick applies to that view alone.
     */
    private void titleSetting() {
        setTitle("门店信息修改审核中");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    /**
     * Shows the reason TextView and hides the EditText and the select icon. Children 0 and 2 of
     * llAuthorizationPicture are indexed directly, so that layout needs at least three children
     * with these two at those positions; child 1 is skipped. The rl_img_shili overlays are made
     * INVISIBLE, not GONE, so they keep their space.
     */
    @Override
    protected void fbv() {
        super.fbv();
        tvBrandSelect.setTextColor(getResources().getColor(R.color.tv_333));
        tvReason.setVisibility(View.VISIBLE);
        etReason.setVisibility(View.GONE);
        imgSelect.setVisibility(View.GONE);
        imgAuthorizationDoor = llAuthorizationPicture.getChildAt(0).findViewById(R.id.img_store_panorama);
        llAuthorizationPicture.getChildAt(0).findViewById(R.id.rl_img_shili).setVisibility(View.INVISIBLE);
        imgAuthorization = llAuthorizationPicture.getChildAt(2).findViewById(R.id.img_store_panorama);
        llAuthorizationPicture.getChildAt(2).findViewById(R.id.rl_img_shili).setVisibility(View.INVISIBLE);

    }

    /**
     * The data is cast to ShopDetailResultBean without a check, so any other type throws
     * ClassCastException. A null getData() leaves the screen unchanged.
     */
    private void detailShopChange() {
        new RetrofitUtil().detailShopChange(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                ShopDetailResultBean bean = (ShopDetailResultBean) data;
                ShopDetailResultBean.DataBean baseData = bean.getData();
                if (baseData == null) {
                    return;
                }

                tvShopCoding.setText(baseData.getLicence_no());
                tvShopName.setText(baseData.getShop_name());
                tvLegalName.setText(baseData.getLegal_name());
                BindImageUtils.displayImage(imgLicense, baseData.getLicence_img());
                tvShopKeeper.setText(baseData.getShop_keeper());
                tvShopKeeperPhone.setText(baseData.getShop_keeper_phone());
                BindImageUtils.displayImage(imgKeeperImg, baseData.getKeeper_img());
                BindImageUtils.displayImage(imgKeeperImgBak, baseData.getKeeper_img_bak());
                tvKeeperIdNumber.setText(baseData.getKeeper_id_number());
                tvKeeperBirthday.setText(baseData.getKeeper_birthday());
                tvShopAdd.setText(baseData.getShop_add());
                // Splits the business hours on "-". For "08:00-18:00" this gives ["08:00",
                // "18:00"], so the start view shows 08:00 and the end view 18:00. With no hyphen
                // the length is 1 and both time views keep their old text; with extra hyphens only
                // the first two parts are shown.
                if (baseData.getShop_busi_time().split("-").length > 1) {
                    tvStartTime.setText(baseData.getShop_busi_time().split("-")[0]);
                    tvEndTime.setText(baseData.getShop_busi_time().split("-")[1]);
                }


                //门店拥有的服务

                List<String> serverList = baseData.getShop_service_contents();
                settingFL(flStoreService, serverList);

                // Only the value 1 shows the rescue block and fills the radius, image and rescue
                // tags. Any other value hides llSwitch, and flHelpService then gets no adapter.
                if (baseData.getShop_is_rescue() == 1) {//是否提供救援服务，1：提供，其它：否
                    llSwitch.setVisibility(View.VISIBLE);
                    imgSwitch.setImageResource(R.mipmap.icon_open);
                    tvShopRescueRadius.setText(baseData.getShop_rescue_radius());
                    BindImageUtils.displayImage(imgShopRescue, baseData.getShop_rescue_img());
                    List<String> serverRescueList = baseData.getShop_rescue_contents();

                    settingFL(flHelpService, serverRescueList);
                } else {
                    imgSwitch.setImageResource(R.mipmap.icon_close_help);
                    llSwitch.setVisibility(View.GONE);
                }

                BindImageUtils.displayImage(imgShop, baseData.getShop_img());

                /*品牌授权信息*/
                if (baseData.getShop_brand_type() == 0) {
                    // Brand type 0 hides the authorization block and shows placeholder text. Any
                    // other value shows the agent brand name, both authorization images found in
                    // fbv, and the reason.
                    llAuthorizationInfo.setVisibility(View.GONE);
                    tvBrandSelect.setText("无");
                } else {
                    llAuthorizationInfo.setVisibility(View.VISIBLE);
                    tvBrandSelect.setText(baseData.getAgent_brand_name());
                    BindImageUtils.displayImage(imgAuthorizationDoor, baseData.getShop_authorization_img());
                    BindImageUtils.displayImage(imgAuthorization, baseData.getCertificate_authorization_img());
                    tvReason.setText(baseData.getReason());
                }


            }
        });
    }

    /**
     * Builds a FlowStoreAuditAdapter over the list, calls setSelect(false) and passes 0 to
     * setSelectedList before attaching it. A null layout is skipped. The tag click listener only
     * logs the position and returns true.
     */
    private void settingFL(TagFlowLayout flowLayout, List<String> serverList) {
        if (flowLayout == null) {
            return;
        }
        FlowStoreAuditAdapter flowStoreAuditAdapter = new FlowStoreAuditAdapter(this, serverList);
        flowStoreAuditAdapter.setSelect(false);
        flowStoreAuditAdapter.setSelectedList(0);
        flowLayout.setAdapter(flowStoreAuditAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                L.e("flBrand------onTagClick--------------" + position);
                return true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onClick(View view) {
        finish();
    }
}
