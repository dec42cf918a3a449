/*
 * Collects a store's registration details, uploads its photos and submits them for audit, either
 * as a new store or as a resubmission after rejection. Startup is a chain of network callbacks:
 * agent brands, then store types, then the store detail for the mode set by the TYPE extra, with
 * the region tree loaded in parallel. Tag layouts, camera results, pickers and the map screen each
 * write into shared fields such as brand_code, shop_type, the image URLs and the region ids.
 * shopAuth reads those fields and submits them only after its checks pass. A successful submit
 * returns RESULT_OK to the caller.
 */
package com.example.kirin.page.storeAuditPage;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import byc.imagewatcher.ImageWatcherHelper;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.AddressResultBean;
import com.example.kirin.bean.AgentBrandResultBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.BuslicenseUploadResultBean;
import com.example.kirin.bean.DealerCmInfoResultBean;
import com.example.kirin.bean.IDCardDistinguishResultBean;
import com.example.kirin.bean.ShopDetailResultBean;
import com.example.kirin.bean.ShopTypeResultBean;
import com.example.kirin.bean.StoreAuditRequestBean;
import com.example.kirin.bean.TabSelectResultBean;
import com.example.kirin.bean.UpImageRequestBean;
import com.example.kirin.bean.UpImageResultBean;
import com.example.kirin.dialog.PromptDialog;
import com.example.kirin.interfac.onClickListener;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.url.Url;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.GlideEngine;
import com.example.kirin.util.GlideSimpleLoader;
import com.example.kirin.util.L;
import com.example.kirin.util.LevelsListDate;
import com.example.kirin.util.LocationUtil;
import com.example.kirin.util.PermissUtil;
import com.example.kirin.util.PickUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener only for the view that titleSetting registers; the form controls
 * go through the ButterKnife handler onViewClicked instead.
 */
public class StoreAuditActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_shop_coding)
    EditText etShopCoding;
    @BindView(R.id.img_license)
    ImageView imgLicense;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_shop_keeper)
    EditText etShopKeeper;
    @BindView(R.id.et_shop_keeper_phone)
    TextView etShopKeeperPhone;
    @BindView(R.id.img_keeper_img)
    ImageView imgKeeperImg;
    @BindView(R.id.img_keeper_img_bak)
    ImageView imgKeeperImgBak;
    @BindView(R.id.tv_keeper_id_number)
    EditText tvKeeperIdNumber;
    @BindView(R.id.tv_keeper_birthday)
    EditText tvKeeperBirthday;
    @BindView(R.id.img_shop)
    ImageView imgShop;
    @BindView(R.id.tv_store_add)
    TextView tvStoreAdd;
    @BindView(R.id.ll_authorization_picture)
    LinearLayout llAuthorizationPicture;
    @BindView(R.id.tv_dealer_address)
    TextView tvDealerAddress;
    @BindView(R.id.ll_switch)
    LinearLayout llSwitch;
    @BindView(R.id.img_switch)
    ImageView imgSwitch;
    @BindView(R.id.rl_shop_task_num)
    RelativeLayout rlShopTaskNum;
    @BindView(R.id.ll_authorization_info)
    LinearLayout llAuthorizationInfo;
    @BindView(R.id.ll_reject)
    LinearLayout llReject;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_legal_name)
    EditText etLegalName;
    @BindView(R.id.fl_brand)
    TagFlowLayout flBrand;
    @BindView(R.id.fl_store_type)
    TagFlowLayout flStoreType;
    @BindView(R.id.et_shop_rescue_radius)
    EditText etShopRescueRadius;
    @BindView(R.id.img_shop_rescue)
    ImageView imgShopRescue;
    @BindView(R.id.fl_store_service)
    TagFlowLayout flStoreService;
    @BindView(R.id.fl_help_service)
    TagFlowLayout flHelpService;
    @BindView(R.id.tv_brand_select)
    TextView tvBrandSelect;
    @BindView(R.id.tv_rec_msg)
    TextView tvRecMsg;
    @BindView(R.id.tv_shop_task_num)
    TextView tvShopTaskNum;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;

    /**
     * Starts true, but init calls selectHelp once, which flips it to false, so the rescue section
     * starts hidden and shop_is_rescue starts at 0.
     */
    private boolean selectSwitch = true;
    private List<ShopTypeResultBean.DataBean> shop_type_list;
    /**
     * Image fields hold server URLs returned by the uploads, or by the detail call in reject mode.
     * They stay empty until then, and shopAuth treats empty as not yet uploaded.
     */
    private String licence_img = "";
    private String keeper_img = "";
    private String keeper_img_bak = "";
    private String shop_rescue_img = "";
    private String shop_img = "";
    /**
     * Set from the store detail. With 0, brand, type, task count and region come fixed from the
     * server. With 1, the brand is chosen from brand_all. With 2, the brand and name come from the
     * server while the type stays selectable.
     */
    private int is_member_alone;
    private String brand_name_old;
    private String shop_type_name_old;
    /**
     * Zero means no store type chosen; shopAuth refuses to submit while it is 0.
     */
    private int shop_type = 0;
    private List<ShopDetailResultBean.DataBean.BrandAllBean> brand_all;
    private String brand_code;
    /**
     * Backing lists for the brand, type, service and rescue tag layouts. getflData only appends to
     * them, so each call adds a full new set of tags.
     */
    private List<TabSelectResultBean> brandList = new ArrayList<>();
    private List<TabSelectResultBean> storeStatusList = new ArrayList<>();
    private List<TabSelectResultBean> shopServiceList = new ArrayList<>();
    private List<TabSelectResultBean> shopRescueList = new ArrayList<>();
    private List<String> serverStringList = new ArrayList<>();
    private List<String> rescueStringList = new ArrayList<>();
    /**
     * Previous selections from a rejected application. They stay empty in new-store mode, so no
     * service or rescue tag starts selected there.
     */
    private List<String> shop_service_contents_old = new ArrayList<>();
    private List<String> shop_rescue_contents_old = new ArrayList<>();
    private List<DealerCmInfoResultBean.DataBean.DealerCmInfoVoBean> dealer_cm_info_vo;
    /**
     * Region ids are kept as strings because shopAuth checks them with isEmpty and then converts
     * them with Long.parseLong.
     */
    private String shop_province_id = "";
    private String shop_city_id = "";
    private String shop_county_id = "";
    private String shop_province_name = "";
    private String shop_city_name = "";
    private String shop_county_name = "";

    /**
     * A value of 0.0 means no location yet; shopAuth rejects the form if either coordinate is
     * still 0.0.
     */
    private double latitude;
    private double longtitude;
    private PermissUtil permissUtil;
    private LocationUtil locationUtil;
    private ImageWatcherHelper iwHelper;
    /**
     * Shared by the sample viewer and both brand example viewers. The example handlers clear it
     * and put in their own URL before showing it.
     */
    private List<Uri> pictureUriList = new ArrayList<>();
    /**
     * Business scope returned by licence recognition. It is sent as-is, so it stays empty when no
     * licence was recognised in this session.
     */
    private String licence_scope = "";
    private ImageView img_authorization_sl;
    private ImageView img_authorization;
    private ImageView img_authorization_door_sl;
    private ImageView img_authorization_door;
    private List<AgentBrandResultBean.DataBean> authorizedBrandList;
    /**
     * Uploaded agent-brand photos; the _sl fields below hold the brand's example images shown next
     * to them.
     */
    private String img_brand_door = "";
    private String img_brand_authorization = "";
    private ImageView img_delete;
    private String img_brand_door_sl = "";
    private String img_brand_authorization_sl = "";
    /**
     * Zero means no agent brand, 1 means one was chosen. It gates camera requests 5 and 6 and
     * decides whether the agent fields are submitted.
     */
    private int shop_brand_type = 0;
    private String agentBrandCode;
    private String agentBrandName;
    /**
     * Bounds and step for the monthly task counter, copied from the selected store type.
     */
    private int shopTaskMax = 0;
    private int shopTaskMin = 0;
    private int taskInterval = 0;
    /**
     * Kept in step with selectSwitch by selectHelp: 1 when the rescue section is open, 0 when it
     * is closed.
     */
    private int shop_is_rescue = 1;

    @Override
    protected int getContentResid() {
        return R.layout.activity_store_audit;
    }

    /**
     * getData starts the async agentBrand chain, so the form fills in later from callbacks while
     * the permission check and image viewer setup run right away.
     */
    @Override
    protected void init() {
        super.init();
        titleSetting();
        selectHelp();
        getData();
        getPermiss();
        settingImgWatcher();
    }

    /**
     * Index 0 of the list is the business licence sample, which tv_look_sample shows.
     */
    private void settingImgWatcher() {
        pictureUriList.add(PublicUtils.imageTranslateUri(this, R.mipmap.stores_business_license_sample_picture));
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setErrorImageRes(R.mipmap.error_picture);
    }

    /**
     * tv_address is registered with this activity's onClick, so tapping it closes the screen.
     */
    private void titleSetting() {
        String title = getIntent().getStringExtra(StatusUtil.TITLE);
        setTitle(title);
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);


    }

    /**
     * Any view registered with this listener finishes the activity.
     */
    @Override
    public void onClick(View view) {
        finish();
    }

    private void getData() {
        agentBrand();
    }

    /**
     * Children 0 and 2 of llAuthorizationPicture inflate the same item layout, so the views are
     * found by id within each child. Child 0 holds the official door photo and child 2 holds the
     * authorization certificate.
     */
    @Override
    protected void fbv() {
        super.fbv();
        tvReason.setVisibility(View.GONE);
        img_authorization_door = llAuthorizationPicture.getChildAt(0).findViewById(R.id.img_store_panorama);
        BindImageUtils.activityImage(img_authorization_door, R.mipmap.store_gfsqmtzp_bg);
        img_authorization_door_sl = llAuthorizationPicture.getChildAt(0).findViewById(R.id.img_store_instantiation);
        img_authorization_door.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Camera code 5 only opens once an agent brand is chosen, because shopAuth only
                // checks the door photo when shop_brand_type is non-zero.
                if (shop_brand_type == 0) {
                    ToastUtil.toast("请先选择代理品牌");
                    return;
                }
                camera(5);
            }
        });
        img_authorization_door_sl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The viewer shows whatever is in the shared list, so it is replaced with this
                // brand's example image before showing.
                pictureUriList.clear();
                pictureUriList.add(Uri.parse(img_brand_door_sl));
                iwHelper.show(pictureUriList, 0);
            }
        });

        // Only the certificate slot shows a delete button, because the certificate may be left out
        // if a reason is written instead.
        img_authorization = llAuthorizationPicture.getChildAt(2).findViewById(R.id.img_store_panorama);
        BindImageUtils.activityImage(img_authorization, R.mipmap.store_sqzmzp_bg);
        img_authorization_sl = llAuthorizationPicture.getChildAt(2).findViewById(R.id.img_store_instantiation);
        img_delete = llAuthorizationPicture.getChildAt(2).findViewById(R.id.img_delete);
        img_delete.setVisibility(View.VISIBLE);
        img_authorization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shop_brand_type == 0) {
                    ToastUtil.toast("请先选择代理品牌");
                    return;
                }
                camera(6);
            }
        });
        img_authorization_sl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pictureUriList.clear();
                pictureUriList.add(Uri.parse(img_brand_authorization_sl));
                iwHelper.show(pictureUriList, 0);
            }
        });
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the URL cleared, shopAuth will require text in etReason before submitting
                // with an agent brand.
                img_brand_authorization = "";
                BindImageUtils.activityImage(img_authorization, R.mipmap.store_sqzmzp_bg);
            }
        });
    }

    /**
     * Loads the agent brands first and only then the store types. This order ensures
     * authorizedBrandList is set before getShopDetailRecMsg searches it.
     */
    private void agentBrand() {
        new RetrofitUtil().agentBrand(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object t) {
                AgentBrandResultBean brandResultBean = (AgentBrandResultBean) t;
                if (brandResultBean == null) {
                    return;
                }
                authorizedBrandList = brandResultBean.getData();
                // Puts a "无" entry at index 0 to mean no agent brand. select treats position 0 as
                // shop_brand_type 0, so every real brand sits at position 1 or later.
                AgentBrandResultBean.DataBean dataBean = new AgentBrandResultBean.DataBean();
                dataBean.setAgentBrandName("无");
                authorizedBrandList.add(0, dataBean);
                shopType();
            }
        });
    }

    /**
     * getflData iterates shop_type_list in its else branch, so the store types must be loaded
     * before either detail request runs.
     */
    private void shopType() {
        new RetrofitUtil().shopType("COMMON_SHOP", new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object t) {
                ShopTypeResultBean resultBean = (ShopTypeResultBean) t;
                if (resultBean == null) {
                    return;
                }
                shop_type_list = resultBean.getData();
                if (shop_type_list == null) {
                    return;
                }
                // A TYPE of 0 loads a new-store template and 2 loads a rejected application; any
                // other value loads no detail, though the region tree is still fetched.
                int type = getIntent().getIntExtra(StatusUtil.TYPE, -1);
                if (type == 0) {
                    llReject.setVisibility(View.GONE);
                    getShopDetailNewShop();
                } else if (type == 2) {
                    llReject.setVisibility(View.VISIBLE);
                    getShopDetailRecMsg();
                }
                rlShopTaskNum.setVisibility(View.GONE);
                depth();
            }
        });
    }

    /**
     * viewCanInputOrNo runs before getflData so brand_name_old and shop_type_name_old are set when
     * the tags are preselected.
     */
    private void getShopDetailNewShop() {
        HashMap<String, String> map = new HashMap<>();
        new RetrofitUtil().getShopDetailNewShop(map, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object t) {
                ShopDetailResultBean resultBean = (ShopDetailResultBean) t;
                if (resultBean == null) {
                    return;
                }
                ShopDetailResultBean.DataBean dataBean = resultBean.getData();
                if (dataBean == null) {
                    return;
                }
                viewCanInputOrNo(dataBean);
                etShopKeeperPhone.setText(dataBean.getShop_keeper_phone());
                getflData(dataBean);

            }
        });
    }

    /**
     * Copies server values into the form state according to is_member_alone. With 0, it copies
     * brand, type, task count, region and name. With 2, it copies brand and name. With 1, it
     * copies nothing, so the user picks all of them.
     */
    private void viewCanInputOrNo(ShopDetailResultBean.DataBean dataBean) {
        is_member_alone = dataBean.getIs_member_alone();
        if (is_member_alone == 0) {
            brand_name_old = dataBean.getBrand_name();
            brand_code = dataBean.getBrand_code();
            shop_type_name_old = dataBean.getShop_type_name();
            shop_type = dataBean.getShop_type();
            tvShopTaskNum.setText(String.valueOf(dataBean.getShop_task_m()));

            shop_county_id = String.valueOf(dataBean.getShop_county_id());
            shop_province_id = String.valueOf(dataBean.getShop_province_id());
            shop_city_id = String.valueOf(dataBean.getShop_city_id());

            shop_county_name = dataBean.getShop_county();
            shop_province_name = dataBean.getShop_province();
            shop_city_name = dataBean.getShop_city();

            etShopName.setText(dataBean.getShop_name());
            // The area label joins province, city and county names with no separator, the same way
            // the region picker builds it.
            tvDealerAddress.setText(dataBean.getShop_province() + dataBean.getShop_city() + dataBean.getShop_county());

            dealer_cm_info_vo = dataBean.getDealer_cm_info_vo();
            if (dealer_cm_info_vo == null) {
                return;
            }
        } else if (is_member_alone == 2) {
            brand_name_old = dataBean.getBrand_name();
            brand_code = dataBean.getBrand_code();
            etShopName.setText(dataBean.getShop_name());

        }


    }


    /**
     * Builds the four tag lists from the detail and hands each to settingFL with its type code.
     * The brand and type choices decide brand_code, shop_type and the task bounds used later by
     * the counter and by shopAuth.
     */
    private void getflData(ShopDetailResultBean.DataBean dataBean) {
        brand_all = dataBean.getBrand_all();
        // With 1, every brand in brand_all becomes a tag and only the one named brand_name_old is
        // preselected. In new-store mode that name is null, so nothing is selected and brand_code
        // stays empty until a tap.
        if (is_member_alone == 1) {
            for (ShopDetailResultBean.DataBean.BrandAllBean datum : brand_all) {
                TabSelectResultBean tabSelectResultBean = new TabSelectResultBean();
                tabSelectResultBean.setName(datum.getBrand_name());
                if (datum.getBrand_name().equals(brand_name_old)) {
                    tabSelectResultBean.setSelect(true);
                }
                brandList.add(tabSelectResultBean);
            }
        } else {
            TabSelectResultBean tabSelectResultBean = new TabSelectResultBean();
            tabSelectResultBean.setName(dataBean.getBrand_name());
            tabSelectResultBean.setSelect(true);
            brandList.add(tabSelectResultBean);

        }

        settingFL(flBrand, brandList, 0);
        // With 0, the type is fixed, so one tag is shown and the task count keeps the server's
        // shop_task_m.
        if (is_member_alone == 0) {
            TabSelectResultBean b = new TabSelectResultBean();
            b.setName(dataBean.getShop_type_name());
            b.setSelect(true);
            tvShopTaskNum.setText(String.valueOf(dataBean.getShop_task_m()));
            storeStatusList.add(b);
        } else {
            for (int i = 0; i < shop_type_list.size(); i++) {
                ShopTypeResultBean.DataBean shopType = shop_type_list.get(i);
                TabSelectResultBean b = new TabSelectResultBean();
                b.setName(shopType.getShop_type_name());
                if (TextUtils.isEmpty(shop_type_name_old)) {//如果没有任何默认选中的
                    // Example: if the first type has id 7, min 10, max 50 and interval 5,
                    // shop_type becomes 7 and the counter shows 10.
                    if (i == 0) {
                        b.setSelect(true);
                        shop_type = shopType.getId();
                        shopTaskMax = shopType.getMax_task();
                        shopTaskMin = shopType.getMin_task();
                        taskInterval = shopType.getTask_interval();
                        tvShopTaskNum.setText(String.valueOf(shopType.getMin_task()));
                    }
                } else {
                    // A type matches either by its name or when its old_shop_type contains the
                    // stored shop_type id as text. The counter is then reset to that type's
                    // min_task, replacing any shop_task_m shown earlier.
                    if (shopType.getShop_type_name().equals(shop_type_name_old) || shopType.getOld_shop_type().contains(String.valueOf(shop_type))) {
                        b.setSelect(true);
                        shopTaskMax = shopType.getMax_task();
                        shopTaskMin = shopType.getMin_task();
                        taskInterval = shopType.getTask_interval();
                        tvShopTaskNum.setText(String.valueOf(shopType.getMin_task()));
                    }
                }

                storeStatusList.add(b);
            }
        }
        settingFL(flStoreType, storeStatusList, 1);

        // Service and rescue tags are multi-select and start selected only when they appear in the
        // previous selections.
        List<String> shop_service_all = dataBean.getShop_service_all();
        for (String s : shop_service_all) {
            TabSelectResultBean tabSelectResultBean = new TabSelectResultBean();
            tabSelectResultBean.setName(s);
            if (shop_service_contents_old.contains(s)) {
                tabSelectResultBean.setSelect(true);
            }
            shopServiceList.add(tabSelectResultBean);
        }
        settingFL(flStoreService, shopServiceList, 2);

        List<String> shop_rescue_all = dataBean.getShop_rescue_all();
        for (String s : shop_rescue_all) {
            TabSelectResultBean tabSelectResultBean = new TabSelectResultBean();
            tabSelectResultBean.setName(s);
            if (shop_rescue_contents_old.contains(s)) {
                tabSelectResultBean.setSelect(true);
            }
            shopRescueList.add(tabSelectResultBean);
        }
        settingFL(flHelpService, shopRescueList, 3);
    }

    /**
     * Reloads a rejected application. The previous selections and images are copied before
     * viewCanInputOrNo and getflData run, because those two read them to preselect tags.
     */
    private void getShopDetailRecMsg() {
        HashMap<String, String> map = new HashMap<>();
        new RetrofitUtil().getShopDetailRecMsg(map, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object t) {
                ShopDetailResultBean resultBean = (ShopDetailResultBean) t;
                ShopDetailResultBean.DataBean dataBean = resultBean.getData();
                if (dataBean == null) {
                    return;
                }
                etShopCoding.setText(dataBean.getLicence_no());

                shop_county_id = String.valueOf(dataBean.getShop_county_id());
                shop_province_id = String.valueOf(dataBean.getShop_province_id());
                shop_city_id = String.valueOf(dataBean.getShop_city_id());

                shop_county_name = dataBean.getShop_county();
                shop_province_name = dataBean.getShop_province();
                shop_city_name = dataBean.getShop_city();
                brand_code = dataBean.getBrand_code();
                shop_type = dataBean.getShop_type();
                licence_img = dataBean.getLicence_img();
                keeper_img = dataBean.getKeeper_img();
                keeper_img_bak = dataBean.getKeeper_img_bak();
                shop_img = dataBean.getShop_img();
                shop_rescue_img = dataBean.getShop_rescue_img();
                brand_name_old = dataBean.getBrand_name();
                shop_type_name_old = dataBean.getShop_type_name();
                tvShopTaskNum.setText(String.valueOf(dataBean.getShop_task_m()));
                shop_service_contents_old = dataBean.getShop_service_contents();
                shop_rescue_contents_old = dataBean.getShop_rescue_contents();
                viewCanInputOrNo(dataBean);
                getflData(dataBean);

                tvRecMsg.setText(dataBean.getRec_msg());


                tvDealerAddress.setText(dataBean.getShop_province() + dataBean.getShop_city() + dataBean.getShop_county());
                etShopName.setText(dataBean.getShop_name());
                etLegalName.setText(dataBean.getLegal_name());
                BindImageUtils.displayImage(imgLicense, dataBean.getLicence_img());
                etShopKeeper.setText(dataBean.getShop_keeper());
                etShopKeeperPhone.setText(dataBean.getShop_keeper_phone());
                BindImageUtils.displayImage(imgKeeperImg, dataBean.getKeeper_img());
                BindImageUtils.displayImage(imgKeeperImgBak, dataBean.getKeeper_img_bak());
                tvKeeperIdNumber.setText(dataBean.getKeeper_id_number());
                tvKeeperBirthday.setText(dataBean.getKeeper_birthday());
                tvStoreAdd.setText(dataBean.getShop_add());
                // warp_weft is "longitude,latitude". For example "120.1,30.2" gives longtitude
                // 120.1 and latitude 30.2, the same order shopAuth writes back.
                String warp_weft = dataBean.getWarp_weft();
                if (!TextUtils.isEmpty(warp_weft)) {
                    String[] split = warp_weft.split(",");
                    if (split.length == 2) {
                        longtitude = Double.parseDouble(split[0]);
                        latitude = Double.parseDouble(split[1]);
                    }
                }

                // Business hours come as "start-end", for example "08:00-20:00", which fills both
                // time views.
                String shop_busi_time = dataBean.getShop_busi_time();
                String[] split = shop_busi_time.split("-");
                if (split.length == 2) {
                    tvStartTime.setText(split[0]);
                    tvEndTime.setText(split[1]);
                }

                // selectHelp inverts the flag, so it is pre-set to the opposite. A server value of
                // 1 gives false, and the toggle turns it back to true with the section open.
                selectSwitch = dataBean.getShop_is_rescue() == 0;
                selectHelp();
                etShopRescueRadius.setText(dataBean.getShop_rescue_radius());
                BindImageUtils.displayImage(imgShopRescue, dataBean.getShop_rescue_img());
                BindImageUtils.displayImage(imgShop, dataBean.getShop_img());

                shop_brand_type = dataBean.getShop_brand_type();
                img_brand_door = dataBean.getShop_authorization_img();
                img_brand_authorization = dataBean.getCertificate_authorization_img();
                agentBrandCode = dataBean.getAgent_brand();
                agentBrandName = dataBean.getAgent_brand_name();
                // With an agent brand, its position in authorizedBrandList becomes indexSelect so
                // the brand picker opens on it, and that brand's example images are shown.
                if (dataBean.getShop_brand_type() == 1) {
                    tvBrandSelect.setText(agentBrandName);
                    for (int i = 0; i < authorizedBrandList.size(); i++) {
                        if (authorizedBrandList.get(i).getAgentBrandName().equals(agentBrandName)) {
                            indexSelect = i;
                            img_brand_door_sl = authorizedBrandList.get(i).getExamplesImg1();
                            BindImageUtils.activityImage(img_authorization_door_sl, img_brand_door_sl);
                            img_brand_authorization_sl = authorizedBrandList.get(i).getExamplesImg2();
                            BindImageUtils.activityImage(img_authorization_sl, img_brand_authorization_sl);
                            break;
                        }

                    }

                    BindImageUtils.activityImage(img_authorization_door, img_brand_door);
                    // A missing certificate falls back to the placeholder, matching the delete
                    // button's behaviour.
                    if (TextUtils.isEmpty(img_brand_authorization)) {
                        BindImageUtils.activityImage(img_authorization, R.mipmap.store_sqzmzp_bg);
                    } else {
                        BindImageUtils.activityImage(img_authorization, img_brand_authorization);
                    }
                    // The previous reason is only restored when an agent brand was used, because
                    // only that path submits it.
                    etReason.setText(dataBean.getReason());
                }

            }
        });
    }

    /**
     * Type codes 0, 1 and 4 make the layout single-select; any other code toggles tags
     * independently, as the service and rescue lists need.
     */
    private void settingFL(TagFlowLayout flTabSelect, List<TabSelectResultBean> tabList, int type) {
        if (flTabSelect == null) {
            return;
        }
        FlowStoreAuditTwoAdapter flBrandAdapter = new FlowStoreAuditTwoAdapter(StoreAuditActivity.this, tabList);
        flTabSelect.setAdapter(flBrandAdapter);
        flTabSelect.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                List<TabSelectResultBean> datas = flBrandAdapter.getDatas();
                if (type == 0 || type == 1 || type == 4) {
                    for (TabSelectResultBean s : datas) {
                        s.setSelect(false);
                    }
                    // The clicked tag becomes the only selected one, so submitted values always
                    // match exactly one highlighted tag.
                    datas.get(position).setSelect(true);
                } else {
                    datas.get(position).setSelect(!datas.get(position).isSelect());
                }
                flBrandAdapter.notifyDataChanged();
                // When is_member_alone is 0 the brand and type are fixed by the server (with 2,
                // the brand only), so taps only change the highlight, not the submitted values. The position indexes
                // brand_all and shop_type_list directly, which relies on the tags being built from
                // those lists in the same order.
                if (is_member_alone != 0) {
                    if (type == 0 && is_member_alone == 1) {
                        brand_code = brand_all.get(position).getBrand_code();
                    } else if (type == 1) {
                        ShopTypeResultBean.DataBean dataBean = shop_type_list.get(position);
                        shop_type = dataBean.getId();
                        shopTaskMin = dataBean.getMin_task();
                        shopTaskMax = dataBean.getMax_task();
                        taskInterval = dataBean.getTask_interval();
                        tvShopTaskNum.setText(String.valueOf(shopTaskMin));
                    }
                }
                // Returning true marks the tap as handled.
                return true;
            }
        });
    }

    @OnClick({R.id.img_license, R.id.ll_push, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_policy,
            R.id.tv_start_time, R.id.tv_end_time, R.id.img_keeper_img, R.id.img_keeper_img_bak,
            R.id.img_shop, R.id.tv_look_sample, R.id.img_switch, R.id.tv_store_add, R.id.tv_dealer_address,
            R.id.img_add, R.id.img_subtract, R.id.img_shop_rescue, R.id.tv_brand_select, 2131231755})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                subtractShopTask(1);
                break;
            case R.id.img_subtract:
                subtractShopTask(0);
                break;
            case R.id.tv_brand_select:
                select();
                break;
            case R.id.img_shop_rescue:
                camera(3);
                break;
            case R.id.tv_store_add:
                mapLocation();
                break;
            case R.id.img_switch:
                selectHelp();
                break;
            case R.id.tv_dealer_address:
                showHyPickerView();
                break;
            case R.id.img_license:
                camera(0);
                break;
            case R.id.img_keeper_img:
                camera(1);
                break;
            case R.id.img_keeper_img_bak:
                camera(2);
                break;
            case R.id.img_shop:
                camera(4);
                break;
            // Both time views open the same range picker, which sets start and end together.
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                onHourPicker();
                break;
            case R.id.ll_push:
                shopAuth();
                break;
            case R.id.tv_one:
                startActivity(new Intent(this, AgentWebActivity.class).putExtra(StatusUtil.TITLE, "门店注册协议"));
                break;
            case R.id.tv_two:
                startActivity(new Intent(this, AgentWebActivity.class).putExtra(StatusUtil.TITLE, "麒麟云店平台服务协议"));
                break;
            case R.id.tv_three:
                startActivity(new Intent(this, AgentWebActivity.class).putExtra(StatusUtil.TITLE, "隐私协议"));
                break;
            case R.id.tv_policy:
                startActivity(new Intent(this, AgentWebActivity.class).putExtra(StatusUtil.TITLE, "政策支持"));
                break;
            case R.id.tv_look_sample:
                iwHelper.show(pictureUriList, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Type 0 steps down and any other value steps up by taskInterval. The bound is checked before
     * stepping; for example, with max 50 and interval 5, 45 becomes 50, and the next tap only
     * shows a toast.
     */
    private void subtractShopTask(int type) {
        if (is_member_alone == 0) {
            ToastUtil.toast("门店任务量不允许修改");
            return;
        }
        // The counter text is always written from an integer by this class, so parseInt reads it
        // back directly.
        int integer = Integer.parseInt(tvShopTaskNum.getText().toString());
        if (type == 0) {
            if (integer <= shopTaskMin) {
                ToastUtil.toast("已是最小值");
                return;
            }
            integer -= taskInterval;
        } else {
            if (integer >= shopTaskMax) {
                ToastUtil.toast("已是最大值");
                return;
            }
            integer += taskInterval;
        }
        tvShopTaskNum.setText(String.valueOf(integer));
    }

    private void mapLocation() {
        getLocation();
    }

    /**
     * The picker returns "start-end" hours. "8-20" becomes 8:00 and 20:00, while "20-8" or equal
     * hours are rejected because the end must be strictly later.
     */
    private void onHourPicker() {
        PickUtil pickUtil = new PickUtil(this);
        pickUtil.onHourPicker(new onClickListener() {
            @Override
            public void OnListener(String hourRange) {
                String[] split = hourRange.split("-");
                L.e("-------------" + split.length);
                if (split.length == 2) {
                    String startHour = split[0];
                    String endHour = split[1];
                    if (Integer.valueOf(endHour) > Integer.valueOf(startHour)) {
                        tvStartTime.setText(split[0] + ":00");
                        tvEndTime.setText(split[1] + ":00");
                    } else {
                        ToastUtil.toast("时间选择错误，请重新选择");
                    }

                } else {
                    ToastUtil.toast("时间选择错误，请重新选择");
                }

            }
        });
    }

    /**
     * Checks are made in form order and stop at the first failure, so the user sees one toast at a
     * time. The request is built only from values that have passed, and is sent only if all checks
     * pass.
     */
    private void shopAuth() {
        if (TextUtils.isEmpty(brand_code)) {
            ToastUtil.toast("请选择品牌");
            return;
        }
        if (shop_type == 0) {
            ToastUtil.toast("请选择门店类型");
            return;
        }
        if (TextUtils.isEmpty(etShopCoding.getText().toString())) {
            ToastUtil.toast("请填写统一社会编码");
            return;
        }
        if (TextUtils.isEmpty(licence_img)) {
            ToastUtil.toast("请上传营业执照");
            return;
        }
        if (TextUtils.isEmpty(etShopName.getText().toString())) {
            ToastUtil.toast("请填写门店名称");
            return;
        }
        if (TextUtils.isEmpty(etLegalName.getText().toString())) {
            ToastUtil.toast("请填写门店法人姓名");
            return;
        }
        if (TextUtils.isEmpty(etShopKeeper.getText().toString())) {
            ToastUtil.toast("请填写门店店主姓名");
            return;
        }
        if (TextUtils.isEmpty(etShopKeeperPhone.getText().toString())) {
            ToastUtil.toast("店主手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(keeper_img)) {
            ToastUtil.toast("请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(keeper_img_bak)) {
            ToastUtil.toast("请上传身份证背面照");
            return;
        }
        if (TextUtils.isEmpty(tvKeeperIdNumber.getText().toString())) {
            ToastUtil.toast("请填写身份证号");
            return;
        }
        if (TextUtils.isEmpty(tvKeeperBirthday.getText().toString())) {
            ToastUtil.toast("请填写出生日期");
            return;
        }
        if (TextUtils.isEmpty(shop_img)) {
            ToastUtil.toast("请上传门头照");
            return;
        }
        if (TextUtils.isEmpty(tvStoreAdd.getText().toString())) {
            ToastUtil.toast("请选择门店地址");
            return;
        }
        if (latitude == 0.0 || longtitude == 0.0) {
            ToastUtil.toast("门店地址定位出错，请重新选择");
            return;
        }
        // Every region id and name must be present; the ids are then parsed as longs, so they must
        // be numeric strings from the detail or the picker.
        if (TextUtils.isEmpty(shop_province_id) || TextUtils.isEmpty(shop_province_name)
                || TextUtils.isEmpty(shop_county_id) || TextUtils.isEmpty(shop_county_name)
                || TextUtils.isEmpty(shop_city_id) || TextUtils.isEmpty(shop_city_name)) {
            ToastUtil.toast("请选择区域");
            return;
        }
        // The rescue radius is only required while the rescue section is open.
        if (selectSwitch) {
            if (TextUtils.isEmpty(etShopRescueRadius.getText().toString())) {
                ToastUtil.toast("请填写救援半径");
                return;
            }
        }

        StoreAuditRequestBean storeAudit = new StoreAuditRequestBean();
        storeAudit.setBrand_code(String.valueOf(brand_code));
        storeAudit.setShop_province_id(Long.parseLong(shop_province_id));
        storeAudit.setShop_province(shop_province_name);
        storeAudit.setShop_county_id(Long.parseLong(shop_county_id));
        storeAudit.setShop_county(shop_county_name);
        storeAudit.setShop_city_id(Long.parseLong(shop_city_id));
        storeAudit.setShop_city(shop_city_name);

        storeAudit.setShop_type(shop_type);
        storeAudit.setShop_task_m(Integer.parseInt(tvShopTaskNum.getText().toString()));
        storeAudit.setShop_name(etShopName.getText().toString());
        storeAudit.setLegal_name(etLegalName.getText().toString());
        storeAudit.setLicence_img(licence_img);
        storeAudit.setLicence_no(etShopCoding.getText().toString());
        storeAudit.setLicence_scope(licence_scope);
        storeAudit.setShop_keeper(etShopKeeper.getText().toString());
        storeAudit.setShop_keeper_phone(etShopKeeperPhone.getText().toString());
        storeAudit.setKeeper_img(keeper_img);
        storeAudit.setKeeper_img_bak(keeper_img_bak);
        storeAudit.setKeeper_id_number(tvKeeperIdNumber.getText().toString());
        storeAudit.setKeeper_birthday(tvKeeperBirthday.getText().toString());
        storeAudit.setShop_add(tvStoreAdd.getText().toString());

        storeAudit.setWarp_weft(longtitude + "," + latitude);
        storeAudit.setShop_busi_time(tvStartTime.getText().toString() + "-" + tvEndTime.getText().toString());
        Gson gson = new Gson();
        // Selected service names are sent as a JSON array string, and at least one is required.
        List<TabSelectResultBean> datas = ((FlowStoreAuditTwoAdapter) flStoreService.getAdapter()).getDatas();
        serverStringList.clear();
        for (TabSelectResultBean data : datas) {
            if (data.isSelect()) {
                serverStringList.add(data.getName());
            }
        }
        if (serverStringList.size() == 0) {
            ToastUtil.toast("请选择门店服务");
            return;
        }
        storeAudit.setShop_service_content(gson.toJson(serverStringList));

        storeAudit.setShop_is_rescue(shop_is_rescue);
        // Rescue radius, services and photo are only sent when rescue is on. When it is off, only
        // shop_is_rescue 0 goes to the server.
        if (selectSwitch) {
            storeAudit.setShop_rescue_radius(etShopRescueRadius.getText().toString());
            List<TabSelectResultBean> resistanceDatas = ((FlowStoreAuditTwoAdapter) flHelpService.getAdapter()).getDatas();
            rescueStringList.clear();
            for (TabSelectResultBean data : resistanceDatas) {
                if (data.isSelect()) {
                    rescueStringList.add(data.getName());
                }
            }
            if (rescueStringList.size() == 0) {
                ToastUtil.toast("请选择救援服务");
                return;
            }
            storeAudit.setShop_rescue_content(gson.toJson(rescueStringList));
            storeAudit.setShop_rescue_img(shop_rescue_img);
        }

        storeAudit.setShop_img(shop_img);
        storeAudit.setShop_brand_type(shop_brand_type);
        if (shop_brand_type != 0) {
            storeAudit.setAgent_brand(agentBrandCode);
            storeAudit.setAgent_brand_name(agentBrandName);
            // An uploaded photo is recognised by its "http" prefix, so a missing or non-URL door
            // photo blocks submission with an agent brand.
            if (TextUtils.isEmpty(img_brand_door) || !img_brand_door.startsWith("http")) {
                ToastUtil.toast("请上传官方授权门头照");
                return;
            }
            storeAudit.setShop_authorization_img(img_brand_door);
            // The certificate may be missing only when a reason is given. Both reason and
            // certificate are then sent even if one of them is empty.
            if (TextUtils.isEmpty(img_brand_authorization) || !img_brand_authorization.startsWith("http")) {
                if (TextUtils.isEmpty(etReason.getText().toString())) {
                    ToastUtil.toast("请上传授权证明照片或填写无授权证明照片原因");
                    return;
                }
            }
            storeAudit.setReason(etReason.getText().toString());
            storeAudit.setCertificate_authorization_img(img_brand_authorization);
        }


        new RetrofitUtil(getSupportFragmentManager()).shopAuth2(storeAudit, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object t) {
                BaseResultBean resultBean = (BaseResultBean) t;
                ToastUtil.toast(resultBean.getMsg());
                // The server message is shown in either case, but only success closes the screen
                // with RESULT_OK.
                if (resultBean.isSuccess()) {
                    Intent intent = new Intent();
                    StoreAuditActivity.this.setResult(RESULT_OK, intent);
                    StoreAuditActivity.this.finish();
                }
            }
        });
    }

    /**
     * Each call flips the rescue switch and keeps the icon, section visibility and shop_is_rescue
     * in step with it.
     */
    private void selectHelp() {
        if (selectSwitch) {
            selectSwitch = false;
            imgSwitch.setImageResource(R.mipmap.icon_close_help);
            llSwitch.setVisibility(View.GONE);
            shop_is_rescue = 0;
        } else {
            selectSwitch = true;
            imgSwitch.setImageResource(R.mipmap.icon_open);
            llSwitch.setVisibility(View.VISIBLE);
            shop_is_rescue = 1;
        }
    }


    /**
     * Province tree from the server. The picker reads ids from it by the same positions it uses
     * for the name lists.
     */
    private List<AddressResultBean.DataBean> data = new ArrayList<>();


    /**
     * The three name levels are built off the main thread from the tree. Until they are filled,
     * showHyPickerView sees empty lists and asks the user to retry; if parsing throws, the lists
     * stay empty and the picker keeps refusing.
     */
    private void depth() {
        new RetrofitUtil(getSupportFragmentManager(), Url.BaseWhiteUrl).depth(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object t) {
                AddressResultBean addressResultBean = (AddressResultBean) t;
                data = addressResultBean.getData();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LevelsListDate j = new LevelsListDate();
                            j.setOptions1Items(data);
                            arrayLists1 = j.options1();
                            arrayLists2 = j.initJsonData2();
                            arrayLists3 = j.initJsonData3();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
    }

    List<String> arrayLists1 = new ArrayList<>();
    private List<List<String>> arrayLists2 = new ArrayList<>();
    private List<List<List<String>>> arrayLists3 = new ArrayList<>();

    /**
     * Names come from the prepared lists and ids from the tree at the same indices. This works
     * only because LevelsListDate keeps the order of data, city_vos and area_vo_list.
     */
    private void showHyPickerView() {
        if (data == null) {
            ToastUtil.toast("地理位置暂时不可选择");
            return;
        }
        if (arrayLists1.size() == 0 || arrayLists2.size() == 0 || arrayLists3.size() == 0) {
            ToastUtil.toast("数据解析中，请重试");
            return;
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(StoreAuditActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                AddressResultBean.DataBean dataBean = data.get(options1);
                if (dataBean == null) {
                    return;
                }
                shop_province_name = data.get(options1).getName();
                shop_city_name = arrayLists2.get(options1).get(options2);
                shop_county_name = arrayLists3.get(options1).get(options2).get(options3);

                shop_province_id = String.valueOf(data.get(options1).getCodeX());
                shop_city_id = String.valueOf(data.get(options1).getCity_vos().get(options2).getCodeX());
                shop_county_id = String.valueOf(data.get(options1).getCity_vos().get(options2).getArea_vo_list().get(options3).getCodeX());
                tvDealerAddress.setText(shop_province_name + shop_city_name + shop_county_name);
            }
        }).build();
        pvOptions.setPicker(arrayLists1, arrayLists2, arrayLists3);
        pvOptions.show();

    }

    /**
     * Opens the camera only, not the gallery. Images under 100 KB are left uncompressed, and the
     * rest are compressed at quality 60.
     */
    private void camera(int requestCode) {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不会被压缩
                .compressQuality(60)
                .forResult(requestCode);

    }

    /**
     * The camera path uses RESULT_OK and the first compressed path. The map screen answers with
     * result code 300 and the coordinates plus the address text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);

            if (localMedias.size() == 0) {
                return;
            }
            String compressPath = localMedias.get(0).getCompressPath();
            if (TextUtils.isEmpty(compressPath)) {
                return;
            }
            if (compressPath.length() == 0) {
                return;
            }

            // Codes 2 to 6 are plain uploads, 0 goes to licence recognition and 1 to ID card
            // recognition; any other code is ignored.
            if (requestCode == 3 || requestCode == 4 || requestCode == 2 || requestCode == 5 || requestCode == 6) {
                uploaders(requestCode, compressPath);
            } else if (requestCode == 0) {
                buslicenseUpload(compressPath);
            } else if (requestCode == 1) {
                iDCardDistinguish(compressPath);
            }
        } else if (resultCode == 300) {
            // Missing extras default to 0, which shopAuth then rejects as an unset location.
            latitude = data.getDoubleExtra("latitude", 0);
            longtitude = data.getDoubleExtra("longtitude", 0);
            tvStoreAdd.setText(data.getStringExtra("address"));
        }
    }

    /**
     * Uploads one photo and stores the returned URL in the field that matches the request code,
     * then shows it in the matching view. The back of the ID card goes through here without
     * recognition.
     */
    private void uploaders(int requestCode, String compressPath) {
        UpImageRequestBean imageRequestBean = new UpImageRequestBean();
        imageRequestBean.setFile(new File(compressPath));
        imageRequestBean.setScene(StatusUtil.OTHER);
        new RetrofitUtil(getSupportFragmentManager(), Url.BaseWhiteUrl).uploaders(imageRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object t) {
                UpImageResultBean upImageResultBean = (UpImageResultBean) t;
                switch (requestCode) {
                    case 3:
                        shop_rescue_img = upImageResultBean.getUrl();
                        BindImageUtils.displayImage(imgShopRescue, upImageResultBean.getUrl());
                        break;
                    case 2:
                        keeper_img_bak = upImageResultBean.getUrl();
                        BindImageUtils.displayImage(imgKeeperImgBak, upImageResultBean.getUrl());
                        break;
                    case 4:
                        shop_img = upImageResultBean.getUrl();
                        BindImageUtils.displayImage(imgShop, upImageResultBean.getUrl());
                        break;
                    case 5:
                        img_brand_door = upImageResultBean.getUrl();
                        BindImageUtils.displayImage(img_authorization_door, upImageResultBean.getUrl());
                        break;
                    case 6:
                        img_brand_authorization = upImageResultBean.getUrl();
                        BindImageUtils.displayImage(img_authorization, upImageResultBean.getUrl());
                        break;
                }
            }
        });
    }

    /**
     * Uploads the front of the ID card and fills in the number and birthday from the recognition
     * result. Any message from the server is shown in a dialog, but the fields are still filled.
     */
    private void iDCardDistinguish(String compressPath) {
        UpImageRequestBean imageRequestBean = new UpImageRequestBean();
        imageRequestBean.setFile(new File(compressPath));
        imageRequestBean.setScene(StatusUtil.OTHER);
        new RetrofitUtil(getSupportFragmentManager()).iDCardDistinguish(imageRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object t) {
                IDCardDistinguishResultBean iDCardDistinguishResultBean = (IDCardDistinguishResultBean) t;
                IDCardDistinguishResultBean.DataBean dataBean = iDCardDistinguishResultBean.getData();
                if (dataBean == null) {
                    return;
                }
                keeper_img = dataBean.getUrl();
                BindImageUtils.displayImage(imgKeeperImg, dataBean.getUrl());
                tvKeeperIdNumber.setText(dataBean.getIdCardNum());
                tvKeeperBirthday.setText(dataBean.getBirthday());
                if (!TextUtils.isEmpty(dataBean.getMsg())) {
                    PromptDialog promptDialog = new PromptDialog();
                    promptDialog.getDialog(getSupportFragmentManager(), dataBean.getMsg());
                }
            }
        });
    }

    /**
     * The camera check result is not used. Location is started only when the fine-location check
     * returns true.
     */
    private void getPermiss() {
        if (permissUtil == null) {
            permissUtil = new PermissUtil(this);
        }
        permissUtil.getEstimate(StatusUtil.CAMERA);
        if (locationUtil == null) {
            locationUtil = new LocationUtil(this);
        }
        boolean estimate = permissUtil.getEstimate(StatusUtil.ACCESS_FINE_LOCATION);
        if (estimate) {
            locationUtil.location();
        }
    }

    /**
     * The map screen opens only while fine location is granted; its result comes back with code
     * 300.
     */
    private void getLocation() {
        if (permissUtil == null) {
            permissUtil = new PermissUtil(this);
        }
        if (locationUtil == null) {
            locationUtil = new LocationUtil(this);
        }
        if (permissUtil.getEstimate(StatusUtil.ACCESS_FINE_LOCATION)) {
            startActivityForResult(new Intent(this, MapLocationActivity.class), 300);
        }
    }

    /**
     * Uploads the licence and fills the licence URL, number and scope from the recognition result,
     * showing any server message in a dialog.
     */
    private void buslicenseUpload(String compressPath) {
        UpImageRequestBean imageRequestBean = new UpImageRequestBean();
        imageRequestBean.setFile(new File(compressPath));
        imageRequestBean.setScene(StatusUtil.OTHER);
        new RetrofitUtil(getSupportFragmentManager()).buslicenseUpload(imageRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object t) {
                BuslicenseUploadResultBean resultBean = (BuslicenseUploadResultBean) t;
                if (resultBean == null) {
                    return;
                }
                BuslicenseUploadResultBean.DataBean dataBean = resultBean.getData();
                if (dataBean == null) {
                    return;
                }
                licence_img = dataBean.getUrl();
                BindImageUtils.displayImage(imgLicense, dataBean.getUrl());
                etShopCoding.setText(dataBean.getLicence_no());
                licence_scope = dataBean.getLicence_scope();
                if (!TextUtils.isEmpty(dataBean.getMsg())) {
                    PromptDialog promptDialog = new PromptDialog();
                    promptDialog.getDialog(getSupportFragmentManager(), dataBean.getMsg());
                }
            }
        });
    }

    /**
     * Brand names for the picker, rebuilt from authorizedBrandList on each open.
     */
    List<String> list = new ArrayList<>();
    /**
     * Last chosen brand position, so the picker reopens on it. 0 is the "无" entry.
     */
    private int indexSelect = 0;

    /**
     * Position 0 turns off the agent brand: shop_brand_type becomes 0, the authorization section
     * is hidden and placeholder images are shown. Any other position turns it on and shows that
     * brand's examples. Already uploaded door and certificate URLs are kept across these changes.
     */
    private void select() {

        list.clear();
        for (AgentBrandResultBean.DataBean authorizedBrand : authorizedBrandList) {
            list.add(authorizedBrand.getAgentBrandName());
        }
        PublicUtils.select(this, list, indexSelect, new PublicUtils.onListener() {
            @Override
            public void OnListener(int position) {
                indexSelect = position;
                AgentBrandResultBean.DataBean dataBean = authorizedBrandList.get(position);
                agentBrandCode = dataBean.getAgentBrandCode();
                agentBrandName = dataBean.getAgentBrandName();
                tvBrandSelect.setText(agentBrandName);
                if (position == 0) {
                    shop_brand_type = 0;
                    llAuthorizationInfo.setVisibility(View.GONE);
                    BindImageUtils.activityImage(img_authorization_door_sl, R.mipmap.default_image);
                    BindImageUtils.activityImage(img_authorization_sl, R.mipmap.default_image);
                } else {
                    shop_brand_type = 1;
                    llAuthorizationInfo.setVisibility(View.VISIBLE);
                    img_brand_door_sl = dataBean.getExamplesImg1();
                    BindImageUtils.activityImage(img_authorization_door_sl, dataBean.getExamplesImg1());
                    img_brand_authorization_sl = dataBean.getExamplesImg2();
                    BindImageUtils.activityImage(img_authorization_sl, dataBean.getExamplesImg2());

                }
            }
        });
    }
}
