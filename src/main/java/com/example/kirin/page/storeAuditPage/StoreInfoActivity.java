/*
 * Shows one shop's stored details for viewing. init sets up the title and starts getShopDetail,
 * and its callback copies each value of the response into the views that ButterKnife binds in
 * onCreate, plus the two authorization image views picked out in fbv. The brand, shop type,
 * service and rescue service lists become tag rows through settingFL, whose tag clicks only log
 * the position. Editing parts of the shared layout are switched to display mode: the reason edit
 * box gives way to a text view, and the selector arrow and task row are hidden. A tap on
 * tv_address closes the screen.
 */
package com.example.kirin.page.storeAuditPage;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.ShopDetailResultBean;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.L;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.fl_brand)
    TagFlowLayout flBrand;
    @BindView(R.id.fl_store_type)
    TagFlowLayout flStoreType;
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
    @BindView(R.id.img_switch)
    ImageView imgSwitch;
    @BindView(R.id.tv_shop_rescue_radius)
    TextView tvShopRescueRadius;
    @BindView(R.id.img_shop_rescue)
    ImageView imgShopRescue;
    @BindView(R.id.img_shop)
    ImageView imgShop;
    @BindView(R.id.ll_switch)
    LinearLayout llSwitch;
    @BindView(R.id.tv_shop_task_m)
    TextView tvShopTaskM;
    @BindView(R.id.tv_shop_coding)
    TextView tvShopCoding;
    @BindView(R.id.ll_shop_task)
    LinearLayout llShopTask;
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

    /**
     * Each handled response appends one entry to these lists before they go to settingFL, so the
     * brand and shop-type rows show every entry collected so far.
     */
    private List<String> brandList = new ArrayList<>();
    private List<String> storeStatusList = new ArrayList<>();
    /**
     * Set in fbv from children 0 and 2 of llAuthorizationPicture and filled with images in the
     * detail callback.
     */
    private ImageView img_authorization_door;
    private ImageView img_authorization;
    private ImageView img_authorization_door_sl;
    private ImageView img_authorization_sl;


    @Override
    protected void init() {
        super.init();

        titleSetting();

        //数据绑定
        getData();
    }

    private void titleSetting() {
        // getStringExtra gives null when the intent has no extra under StatusUtil.TITLE, and that
        // null is passed on to setTitle.
        setTitle(getIntent().getStringExtra(StatusUtil.TITLE));
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        llShopTask.setVisibility(View.GONE);
    }


    /**
     * Every click delivered here closes the activity, and the only view this class registers is
     * tv_address, in titleSetting.
     */
    @Override
    public void onClick(View view) {
        finish();

    }

    @Override
    protected void fbv() {
        super.fbv();
        tvBrandSelect.setTextColor(getResources().getColor(R.color.tv_333));
        tvReason.setVisibility(View.VISIBLE);
        etReason.setVisibility(View.GONE);
        imgSelect.setVisibility(View.GONE);
        // Children 0 and 2 of llAuthorizationPicture must each contain img_store_panorama and
        // rl_img_shili, or findViewById returns null and the chained call throws
        // NullPointerException. These fields must be assigned before the detail response is
        // handled, otherwise the authorization images are passed null views.
        img_authorization_door = llAuthorizationPicture.getChildAt(0).findViewById(R.id.img_store_panorama);
        llAuthorizationPicture.getChildAt(0).findViewById(R.id.rl_img_shili).setVisibility(View.INVISIBLE);
        img_authorization = llAuthorizationPicture.getChildAt(2).findViewById(R.id.img_store_panorama);
        llAuthorizationPicture.getChildAt(2).findViewById(R.id.rl_img_shili).setVisibility(View.INVISIBLE);
    }

    private void getData() {
        getShopDetail();
    }

    private void getShopDetail() {
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        // The request carries an empty parameter map. The callback casts the result to
        // ShopDetailResultBean, so a result of another type throws ClassCastException. A null
        // result or null data returns early and leaves every view as it was.
        retrofitUtil.getShopDetail(new HashMap<>(), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                ShopDetailResultBean shopDetailResultBean = (ShopDetailResultBean) data;
                if (shopDetailResultBean == null) return;
                ShopDetailResultBean.DataBean shopDetailBean = shopDetailResultBean.getData();
                if (shopDetailBean == null) return;

                tvShopCoding.setText(shopDetailBean.getLicence_no());
                brandList.add(shopDetailBean.getBrand_name());
                settingFL(flBrand, brandList);
                // Province, city and county are joined with no separator, and the same string
                // fills tvStoreAdd below.
                tvDealerAddress.setText(shopDetailBean.getShop_province() + shopDetailBean.getShop_city() + shopDetailBean.getShop_county());
                storeStatusList.add(shopDetailBean.getShop_type_name());
                settingFL(flStoreType, storeStatusList);
                tvShopTaskM.setText(String.valueOf(shopDetailBean.getShop_task_m()));
                tvShopName.setText(shopDetailBean.getShop_name());
                tvLegalName.setText(shopDetailBean.getLegal_name());
                BindImageUtils.displayImage(imgLicense, shopDetailBean.getLicence_img());
                tvShopKeeper.setText(shopDetailBean.getShop_keeper());
                tvShopKeeperPhone.setText(shopDetailBean.getShop_keeper_phone());
                BindImageUtils.displayImage(imgKeeperImg, shopDetailBean.getKeeper_img());
                BindImageUtils.displayImage(imgKeeperImgBak, shopDetailBean.getKeeper_img_bak());
                tvKeeperIdNumber.setText(shopDetailBean.getKeeper_id_number());
                tvKeeperBirthday.setText(shopDetailBean.getKeeper_birthday());
                tvStoreAdd.setText(shopDetailBean.getShop_province() + shopDetailBean.getShop_city() + shopDetailBean.getShop_county());
                tvShopAdd.setText(shopDetailBean.getShop_add());
                // The business time is split on "-". For "08:00-18:00" the start view gets "08:00"
                // and the end view gets "18:00". A value with no "-" splits into one piece and
                // leaves both time views untouched, and any pieces after the second are ignored.
                if (shopDetailBean.getShop_busi_time().split("-").length > 1) {
                    tvStartTime.setText(shopDetailBean.getShop_busi_time().split("-")[0]);
                    tvEndTime.setText(shopDetailBean.getShop_busi_time().split("-")[1]);
                }
                List<String> list = shopDetailBean.getShop_service_contents();
                settingFL(flStoreService, list);
                // Only the exact value 1 shows the rescue block with its radius, image and rescue
                // service tags. Any other value shows the closed icon and hides the block.
                if (shopDetailBean.getShop_is_rescue() == 1) {
                    llSwitch.setVisibility(View.VISIBLE);
                    imgSwitch.setImageResource(R.mipmap.icon_open);
                    tvShopRescueRadius.setText(shopDetailBean.getShop_rescue_radius());
                    BindImageUtils.displayImage(imgShopRescue, shopDetailBean.getShop_rescue_img());
                    List<String> mList = shopDetailBean.getShop_rescue_contents();
                    settingFL(flHelpService, mList);
                } else {
                    imgSwitch.setImageResource(R.mipmap.icon_close_help);
                    llSwitch.setVisibility(View.GONE);
                }

                BindImageUtils.displayImage(imgShop, shopDetailBean.getShop_img());
                // Brand type 0 hides the authorization block and shows the fixed text 无. Every
                // other value shows the block with the agent brand name, the two authorization
                // images and the reason, which goes into the text view made visible in fbv.
                if (shopDetailBean.getShop_brand_type() == 0) {
                    llAuthorizationInfo.setVisibility(View.GONE);
                    tvBrandSelect.setText("无");
                } else {
                    llAuthorizationInfo.setVisibility(View.VISIBLE);
                    tvBrandSelect.setText(shopDetailBean.getAgent_brand_name());

                    //店面照片
                    BindImageUtils.displayImage(img_authorization_door, shopDetailBean.getShop_authorization_img());
                    //品牌授权证书照片
                    BindImageUtils.displayImage(img_authorization, shopDetailBean.getCertificate_authorization_img());
                    tvReason.setText(shopDetailBean.getReason());
                }
            }

        });

    }

    /**
     * A null flow layout returns without change. Each call builds a new FlowStoreAuditAdapter over
     * the given list with setSelect(false) and replaces any adapter set earlier. The listener logs
     * the tapped position and returns true.
     */
    private void settingFL(TagFlowLayout mTagFlowLayout, List<String> list) {
        if (mTagFlowLayout == null) return;
        FlowStoreAuditAdapter flowBrandAdapter = new FlowStoreAuditAdapter(this, list);
        flowBrandAdapter.setSelect(false);
        mTagFlowLayout.setAdapter(flowBrandAdapter);
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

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
        // bind looks the views up in this activity's window, so the content layout must already be
        // set. The BindView fields stay null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentResid() {
        // This layout must hold every id named in the BindView annotations and the ids looked up
        // in titleSetting and fbv.
        return R.layout.activity_store_info;
    }
}
