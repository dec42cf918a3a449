/*
 * Lets a store owner edit an existing store profile and submit only the fields that changed. On
 * start it loads the brand list and then the current store details. Each loaded value is kept as a
 * baseline next to a working copy: the *_now image fields, the brand fields and the form views.
 * Photo taps open the camera with a request code. onActivityResult sends the compressed file to
 * licence recognition, ID-card recognition or a plain upload, and each of these updates the
 * working copy. On submit, shopAuth checks the form, writes each field that differs from its
 * baseline into a StoreAuditRequestBean, asks for confirmation, and push sends the bean and
 * finishes with RESULT_OK on success.
 */
package com.example.kirin.page.changeStoreInfoPage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import byc.imagewatcher.ImageWatcherHelper;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.AgentBrandResultBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.BuslicenseUploadResultBean;
import com.example.kirin.bean.DealerCmInfoResultBean;
import com.example.kirin.bean.IDCardDistinguishResultBean;
import com.example.kirin.bean.ShopDetailResultBean;
import com.example.kirin.bean.StoreAuditRequestBean;
import com.example.kirin.bean.UpImageRequestBean;
import com.example.kirin.bean.UpImageResultBean;
import com.example.kirin.dialog.PromptDialog;
import com.example.kirin.interfac.onClickListener;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.page.storeAuditPage.FlowStoreAuditAdapter;
import com.example.kirin.page.storeAuditPage.MapLocationActivity;
import com.example.kirin.url.Url;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.GlideEngine;
import com.example.kirin.util.GlideSimpleLoader;
import com.example.kirin.util.L;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 功能：门店资料信息修改
 */
public class ChangeStireInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_shop_coding)
    EditText etShopCoding;//统一社会编码
    @BindView(R.id.img_license)
    ImageView imgLicense;//营业执照
    @BindView(R.id.et_shop_name)
    EditText etShopName;//门店名称
    private LocationUtil locationUtil;
    @BindView(R.id.et_legal_name)
    EditText etLegalName;//门店法人姓名
    @BindView(R.id.et_shop_keeper)
    EditText etShopKeeper;//门店店主姓名
    @BindView(R.id.et_shop_keeper_phone)
    TextView etShopKeeperPhone;//门店店主电话
    @BindView(R.id.img_keeper_img)
    ImageView imgKeeperImg;//身份证正面照
    @BindView(R.id.img_keeper_img_bak)
    ImageView imgKeeperImgBak;//身份证反面照
    @BindView(R.id.tv_keeper_id_number)
    EditText tvKeeperIdNumber;//身份证号码
    @BindView(R.id.tv_keeper_birthday)
    EditText tvKeeperBirthday;//出生日期
    @BindView(R.id.tv_store_add)
    TextView tvStoreAdd;//门店地址
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.fl_store_service)
    TagFlowLayout flStoreService;//门店所提供的分类
    @BindView(R.id.img_switch)
    ImageView imgSwitch;//是否参与救援
    @BindView(R.id.ll_switch)
    LinearLayout llSwitch;
    @BindView(R.id.et_shop_rescue_radius)
    EditText etShopRescueRadius;//门店服务半径
    @BindView(R.id.fl_help_service)
    TagFlowLayout flHelpService;
    @BindView(R.id.img_shop_rescue)
    ImageView imgShopRescue;
    @BindView(R.id.img_shop)
    ImageView imgShop;//门店形象照片
    @BindView(R.id.tv_push)
    TextView tvPush;//提交按钮
    @BindView(R.id.tv_brand_select)
    TextView tvBrandSelect;//品牌选择
    @BindView(R.id.ll_authorization_info)
    LinearLayout llAuthorizationInfo;
    @BindView(R.id.ll_shop_keeper_phone)
    LinearLayout llShopKeeperPhone;//门店联系电话
    @BindView(R.id.ll_authorization_picture)
    LinearLayout llAuthorizationPicture;//审核门店授权照片
    /**
     * Authorization door photo, certificate photo and their example images; these live inside
     * llAuthorizationPicture's child layouts, so fbv looks them up by hand instead of binding
     * them.
     */
    private ImageView img_authorization_door, img_authorization, img_authorization_door_sl, img_authorization_sl;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_reason)
    EditText etReason;
    /**
     * Delete icon of the certificate item; tapping it empties img_brand_authorization, which makes
     * shopAuth require a reason text instead.
     */
    private ImageView img_delete;

    //上传图片公共保存路径
    private String  licence_img = "", keeper_img = "",
            keeper_img_bak = "", shop_rescue_img = "", shop_img = "";

    //上传图片公共保存路径--只显示上传的图片
    private String licence_img_now = "", keeper_img_now = "",
            keeper_img_bak_now = "",shop_rescue_img_now = "", shop_img_now = "";

    /**
     * Created lazily by whichever of getPermiss, getLocation or getCamera runs first.
     */
    private PermissUtil permissUtil;

    /**
     * Rebuilt from the flow layout's selected indexes on each submit; it is compared with
     * shop_service_contents and sent as JSON only when they differ.
     */
    private List<String> serverStringList = new ArrayList<>();
    private List<String> rescueStringList = new ArrayList<>();

    /**
     * Saved selections from the server; getflData turns them into index sets so the tags open
     * preselected.
     */
    private List<String> shop_service_contents_old = new ArrayList<>();
    private List<String> shop_rescue_contents_old = new ArrayList<>();

    /**
     * Indexes into shop_service_all (and shop_rescue_all for the rescue set), found by string
     * equality in getflData.
     */
    private Set<Integer> shop_service_select = new HashSet<>();
    private Set<Integer> shop_rescue_select = new HashSet<>();

    //大图预览
    private List<Uri> pictureUriList = new ArrayList<Uri>();// 大图--选中的图片
    /**
     * Full-screen viewer; it always shows pictureUriList, which the example-image taps and
     * tv_look_sample share.
     */
    private ImageWatcherHelper iwHelper;//大图  图片点击事件

    //接口返回的数据
    private String
            licence_scope= "",
            licence_no = "",shop_name = "",legal_name = "",shop_keeper = "",
            keeper_id_number = "",
            keeper_birthday = "",shop_add = "",shop_busi_time = "",warp_weft = "",shop_rescue_radius = "",
            img_brand_door = "",img_brand_authorization = "",img_brand_door_sl = "",img_brand_authorization_sl = "";

    /**
     * shop_is_rescue is the loaded flag and shop_is_rescue_now follows the switch; shop_brand_type
     * is loaded from the server and then set by select() to 0 for the placeholder or 1 for a real
     * brand.
     */
    private int shop_is_rescue = 0,shop_is_rescue_now = 0,shop_brand_type = 0;//0表示无1表示有

   private List<DealerCmInfoResultBean.DataBean.DealerCmInfoVoBean> dealer_cm_info_vo;//所属经销商信息
   private List<AgentBrandResultBean.DataBean> authorizedBrandList;//授权品牌

   /**
    * Set from warp_weft ("longitude,latitude") or from the map result; shopAuth treats 0.0 in
    * either one as not located.
    */
   private double latitude,longtitude;

   /**
    * Only selectHelp flips it; when true, submit requires a radius and at least one rescue
    * service.
    */
   private boolean selectSwitch;//是否选中救援--true为选中，false为未选中

    /**
     * Current brand code and display name; select() replaces them and they are sent only when
     * shop_brand_type is not 0.
     */
    private String agentBrandCode,agentBrandName;

    /**
     * The network chain in getData runs last; its callbacks write into views that titleSetting and
     * fbv have already configured.
     */
    @Override
    protected void init() {
        super.init();
        titleSetting();
        getPermiss();
        settingImgWatcher();
        getData();
    }

    /**
     * tv_address is wired to this activity's onClick, which just finishes the screen.
     */
    private void titleSetting() {
        setTitle("门店信息修改");
        this.findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        llShopKeeperPhone.setVisibility(View.GONE);
        tvPush.setText("提交修改");
    }

    /**
     * Seeds pictureUriList with the bundled licence sample so tv_look_sample has something to show
     * until an example-image tap replaces the list.
     */
    private void settingImgWatcher(){
        pictureUriList.add(PublicUtils.imageTranslateUri(this, R.mipmap.stores_business_license_sample_picture));
        iwHelper = ImageWatcherHelper.with(ChangeStireInfoActivity.this, new GlideSimpleLoader())
                .setErrorImageRes(R.mipmap.error_picture); // 设置错误图片
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_store_change;
    }

    /**
     * Children 0 and 2 of llAuthorizationPicture reuse one item layout, so the same ids
     * (img_store_panorama, img_store_instantiation, img_delete) are looked up inside each child.
     */
    @Override
    protected void fbv() {
        super.fbv();

        tvReason.setVisibility(View.GONE);

        //第一项：授权门头照
        img_authorization_door = llAuthorizationPicture.getChildAt(0).findViewById(R.id.img_store_panorama);
        // The upload tap is refused while shop_brand_type is 0, so no authorization photo is taken
        // without a brand; request code 5 later routes the result to uploaders.
        BindImageUtils.activityImage(img_authorization_door, R.mipmap.store_gfsqmtzp_bg);
        img_authorization_door_sl = llAuthorizationPicture.getChildAt(0).findViewById(R.id.img_store_instantiation);
        img_authorization_door.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(shop_brand_type == 0){
                    ToastUtil.toast("请先选择代理品牌");
                    return;
                }
                camera(5);
            }
        });
        img_authorization_door_sl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the shared preview list with the brand's example door image, which
                // select() or detailShopChange put into img_brand_door_sl.
                pictureUriList.clear();
                pictureUriList.add(Uri.parse(img_brand_door_sl));
                iwHelper.show(pictureUriList,0);
            }
        });

        //第三项：授权证明照
        img_authorization = llAuthorizationPicture.getChildAt(2).findViewById(R.id.img_store_panorama);
        // Same pattern as the door photo, but request code 6, and this item also shows the delete
        // icon.
        BindImageUtils.activityImage(img_authorization, R.mipmap.store_sqzmzp_bg);
        img_authorization_sl = llAuthorizationPicture.getChildAt(2).findViewById(R.id.img_store_instantiation);
        img_delete = llAuthorizationPicture.getChildAt(2).findViewById(R.id.img_delete);
        img_delete.setVisibility(View.VISIBLE);
        img_authorization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(shop_brand_type == 0){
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
                iwHelper.show(pictureUriList,0);
            }
        });
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the URL means shopAuth treats the certificate as missing and accepts
                // the submit only if etReason has text.
                img_brand_authorization = "";
                BindImageUtils.activityImage(img_authorization, R.mipmap.store_sqzmzp_bg);
            }
        });
    }

    /**
     * Only starts the chain; agentBrand requests the store details once the brand list is in.
     */
    private void getData() {
        agentBrand();
    }

    /**
     * 可授权品牌
     */
    private void agentBrand(){
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        retrofitUtil.agentBrand(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                AgentBrandResultBean bean = (AgentBrandResultBean) object;
                if (bean == null) return;
                authorizedBrandList = bean.getData();
                AgentBrandResultBean.DataBean dataBean = new AgentBrandResultBean.DataBean();
                dataBean.setAgentBrandName("无");
                // The "无" placeholder at index 0 makes picker index 0 mean "no brand" and moves
                // every server brand up by one.
                authorizedBrandList.add(0,dataBean);
                detailShopChange();
            }
        });
    }

    /**
     * Position of the current brand in authorizedBrandList (0 is the placeholder); used as the
     * picker's starting position.
     */
    private int indexSelect = 0;
    /**
     * Fills both the baselines and the form. Each image baseline is copied into its *_now field,
     * so an image the user never touches compares equal and is left out of the request.
     */
    private void detailShopChange(){
        //获取修改信息
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        retrofitUtil.detailShopChange(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                ShopDetailResultBean bean = (ShopDetailResultBean) object;

                ShopDetailResultBean.DataBean dataBean = bean.getData();
                if (dataBean == null) return;

                licence_no = dataBean.getLicence_no();
                etShopCoding.setText(licence_no);//统一社会编码

                licence_img = dataBean.getLicence_img();
                licence_img_now = licence_img;
                BindImageUtils.displayImage(imgLicense,licence_img);//营业执照

                shop_service_contents_old = dataBean.getShop_service_contents();
                shop_rescue_contents_old = dataBean.getShop_rescue_contents();
                // getflData reads the two *_old lists, so they must be assigned just before this
                // call.
                getflData(dataBean);
                shop_name = dataBean.getShop_name();
                etShopName.setText(shop_name);

                legal_name = dataBean.getLegal_name();
                etLegalName.setText(legal_name);

                shop_keeper = dataBean.getShop_keeper();
                etShopKeeper.setText(dataBean.getShop_keeper());

                keeper_img = dataBean.getKeeper_img();
                keeper_img_now = keeper_img;
                BindImageUtils.displayImage(imgKeeperImg,keeper_img);

                keeper_img_bak = dataBean.getKeeper_img_bak();
                keeper_img_bak_now = keeper_img_bak;
                BindImageUtils.displayImage(imgKeeperImgBak,keeper_img_bak);

                keeper_id_number = dataBean.getKeeper_id_number();
                tvKeeperIdNumber.setText(keeper_id_number);

                keeper_birthday = dataBean.getKeeper_birthday();
                tvKeeperBirthday.setText(keeper_birthday);

                shop_add = dataBean.getShop_add();
                tvStoreAdd.setText(shop_add);

                // For example, "120.15,30.28" gives longtitude 120.15 and latitude 30.28; any
                // other number of parts leaves both at 0.0, and shopAuth then refuses to submit
                // until a map pick sets them.
                warp_weft = dataBean.getWarp_weft();
                if(!TextUtils.isEmpty(warp_weft)){
                    String ss[] = warp_weft.split(",");
                    if (ss.length == 2) {
                        longtitude = Double.parseDouble(ss[0]);
                        latitude = Double.parseDouble(ss[1]);
                    }
                }

                shop_busi_time = dataBean.getShop_busi_time();
                // For example, "08:00-18:00" fills the start and end views; shopAuth joins the two
                // views the same way to see whether the hours changed.
                String [] ss = shop_busi_time.split("-");
                if(ss.length == 2){
                    tvStartTime.setText(ss[0]);
                    tvEndTime.setText(ss[1]);
                }//开始时间与结束时间

                shop_service_contents = dataBean.getShop_service_contents();
                L.e("----shop_service_contents--------"+shop_service_contents.size());


                // selectSwitch is set to the opposite of the loaded flag because selectHelp
                // toggles it. Loaded 0: preset true, toggled to false, closed icon, section
                // hidden, shop_is_rescue_now 0. Any other value ends with the switch open and
                // shop_is_rescue_now 1.
                shop_is_rescue = dataBean.getShop_is_rescue();
                shop_is_rescue_now = shop_is_rescue;
                if(dataBean.getShop_is_rescue() == 0){
                    selectSwitch = true;
                }else{
                    selectSwitch = false;
                }
                selectHelp();

                shop_rescue_contents = dataBean.getShop_rescue_contents();
                // A null radius or rescue image becomes "" so the equals() comparisons in shopAuth
                // have a non-null baseline.
                shop_rescue_radius = dataBean.getShop_rescue_radius() == null ? "":dataBean.getShop_rescue_radius();
                etShopRescueRadius.setText(shop_rescue_radius);//救援半径

                shop_rescue_img = dataBean.getShop_rescue_img() == null ? "":dataBean.getShop_rescue_img();
                shop_rescue_img_now = shop_rescue_img;
                BindImageUtils.displayImage(imgShopRescue,shop_rescue_img);

                shop_img = dataBean.getShop_img();
                shop_img_now = shop_img;
                BindImageUtils.displayImage(imgShop,shop_img);

                shop_brand_type = dataBean.getShop_brand_type();
                img_brand_door = dataBean.getShop_authorization_img();
                img_brand_authorization = dataBean.getCertificate_authorization_img();
                agentBrandCode = dataBean.getAgent_brand();
                agentBrandName = dataBean.getAgent_brand_name();

                // Only brand type 1 fills the authorization section. The brand is matched by
                // display name and the first match sets indexSelect and both example images; with
                // no match, indexSelect stays 0 and the examples are not set.
                if (dataBean.getShop_brand_type() == 1) {
                    //进入是否有代理品牌
                    tvBrandSelect.setText(agentBrandName);//代理品牌
                    //匹配代理品牌下标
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
                    BindImageUtils.activityImage(img_authorization_door, img_brand_door);//门头照
                    // An empty certificate URL shows the upload background instead of a blank
                    // image.
                    if (TextUtils.isEmpty(img_brand_authorization)) {
                        BindImageUtils.activityImage(img_authorization, R.mipmap.store_sqzmzp_bg);
                    } else {
                        BindImageUtils.activityImage(img_authorization, img_brand_authorization);//代理品牌
                    }
                    etReason.setText(dataBean.getReason());//无品牌原因
                }
            }
        });

    }

    /**
     * Maps each saved string to its positions in the full catalogue. For example, all = [A,B,C]
     * and saved = [C,A] give {0,2}. Saved strings that are not in the catalogue are dropped, and
     * duplicates in the catalogue select every matching position.
     */
    private void getflData(ShopDetailResultBean.DataBean bean) {

        shop_rescue_all = bean.getShop_rescue_all();
        shop_service_all = bean.getShop_service_all();

        for(int i = 0;i < shop_service_contents_old.size();i ++){
            String contents = shop_service_contents_old.get(i);
            for(int j = 0;j < shop_service_all.size();j ++){
                if(contents.equals(shop_service_all.get(j))){
                    shop_service_select.add(j);
                }
            }
        }
        settingFL(flStoreService,shop_service_all,2,shop_service_select);

        for(int i = 0;i < shop_rescue_contents_old.size();i ++){
            String contents = shop_rescue_contents_old.get(i);
            for(int j = 0;j < shop_rescue_all.size();j ++){
                if(contents.equals(shop_rescue_all.get(j))){
                    shop_rescue_select.add(j);
                }
            }
        }
        settingFL(flHelpService,shop_rescue_all,3,shop_rescue_select);


    }

    /**
     * Toggles the rescue switch. Off hides llSwitch (radius, rescue services and rescue photo) and
     * sets shop_is_rescue_now to 0; on shows it and sets 1.
     */
    private void selectHelp(){
        if(selectSwitch){
            selectSwitch = false;
            imgSwitch.setImageResource(R.mipmap.icon_close_help);//开关
            llSwitch.setVisibility(View.GONE);
            shop_is_rescue_now = 0;
        }else{
            selectSwitch = true;
            imgSwitch.setImageResource(R.mipmap.icon_open);//开关
            llSwitch.setVisibility(View.VISIBLE);
            shop_is_rescue_now = 1;
        }
    }

    /**
     * The *_all lists are the full catalogues returned with the details; the *_contents lists are
     * the saved selections that shopAuth compares against.
     */
    private List<String> shop_service_contents,shop_service_all,shop_rescue_contents,shop_rescue_all;

    /**
     * The adapter receives the preselected index set; a null layout is skipped without setting
     * anything.
     */
    private void settingFL(TagFlowLayout tagFlowLayout,List<String> flData,int type,Set<Integer> select){
        if(tagFlowLayout == null){
            return;
        }
        FlowStoreAuditAdapter flowServiceAdapter = new FlowStoreAuditAdapter(ChangeStireInfoActivity.this,flData);
        flowServiceAdapter.setSelect(true);
        flowServiceAdapter.setSelectedList(select);
        tagFlowLayout.setAdapter(flowServiceAdapter);

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                return true;
            }
        });

    }

    /**
     * Checks run in order, and the first failure shows its toast and stops, so the user sees one
     * message at a time. Then each field is compared with its baseline and only differences go
     * into the request. Nothing is sent until the confirmation dialog reports index 1.
     */
    private void shopAuth(){
        if(TextUtils.isEmpty(etShopCoding.getText().toString())){
            ToastUtil.toast("请填写统一社会编码");
            return;
        }
        if(TextUtils.isEmpty(etShopName.getText().toString())){
            ToastUtil.toast("请填写门店名称");
            return;
        }
        if(TextUtils.isEmpty(etLegalName.getText().toString())){
            ToastUtil.toast("请填写门店法人姓名");
            return;
        }
        if(TextUtils.isEmpty(etShopKeeper.getText().toString())){
            ToastUtil.toast("请填写门店店主姓名");
            return;
        }
        if(TextUtils.isEmpty(tvKeeperIdNumber.getText().toString())){
            ToastUtil.toast("请填写身份证号");
            return;
        }
        if(TextUtils.isEmpty(tvKeeperBirthday.getText().toString())){
            ToastUtil.toast("请填写出生日期");
            return;
        }

        if(TextUtils.isEmpty(tvStoreAdd.getText().toString())){
            ToastUtil.toast("请选择门店地址");
            return;
        }
        // A coordinate of exactly 0.0 in either field is treated as "not located", whether it came
        // from an unparsable warp_weft or from a map result without coordinates.
        if (latitude == 0.0||longtitude == 0.0){
            ToastUtil.toast("门店地址定位出错，请重新选择");
            return;
        }
        if(selectSwitch){
            if(TextUtils.isEmpty(etShopRescueRadius.getText().toString())){
                ToastUtil.toast("请填写救援半径");
                return;
            }
        }
        // Only fields that changed get a setter call; unchanged fields are left at the bean's
        // default.
        final StoreAuditRequestBean requestBean = new StoreAuditRequestBean();
        if(!etShopName.getText().toString().equals(shop_name)){
            requestBean.setShop_name(etShopName.getText().toString());
        }

        if(!etLegalName.getText().toString().equals(legal_name)){
            requestBean.setLegal_name(etLegalName.getText().toString());
        }

        if(!licence_img.equals(licence_img_now)){
            requestBean.setLicence_img(licence_img_now);
        }

        // licence_scope is filled only by licence recognition and otherwise stays "", and it is
        // sent only together with a changed licence number.
        if(!etShopCoding.getText().toString().equals(licence_no)){
            requestBean.setLicence_no(etShopCoding.getText().toString());
            requestBean.setLicence_scope(licence_scope);
        }

        if(!etShopKeeper.getText().toString().equals(shop_keeper)){
            requestBean.setShop_keeper(etShopKeeper.getText().toString());
        }

        if(!keeper_img_now.equals(keeper_img)){
            requestBean.setKeeper_img(keeper_img_now);
        }

        if(!keeper_img_bak_now.equals(keeper_img_bak)){
            requestBean.setKeeper_img_bak(keeper_img_bak_now);
        }

        if(!keeper_id_number.equals(tvKeeperIdNumber.getText().toString())){
            requestBean.setKeeper_id_number(tvKeeperIdNumber.getText().toString());
        }

        if(!keeper_birthday.equals(tvKeeperBirthday.getText().toString())){
            requestBean.setKeeper_birthday(tvKeeperBirthday.getText().toString());
        }

        if(!shop_add.equals(tvStoreAdd.getText().toString())){
            requestBean.setShop_add(tvStoreAdd.getText().toString());
        }

        // The current pair is rebuilt with Java's double-to-string formatting. For example, loaded
        // "120.15,30.28" parses and rebuilds to the same text and is not sent; a new map pick
        // produces a different string and is sent.
        if(!warp_weft.equals(longtitude+","+latitude)){
            requestBean.setWarp_weft(longtitude+","+latitude);
        }

        // After a picker choice the views hold "8:00"-style text, so any pick that differs from
        // the loaded string is sent.
        if(!shop_busi_time.equals(tvStartTime.getText().toString() + "-" +tvEndTime.getText().toString())){
            requestBean.setShop_busi_time(tvStartTime.getText().toString() + "-" +tvEndTime.getText().toString());
        }

        Gson gson = new Gson();
        // The selected indexes come back as a Set, so the strings are collected in that set's
        // iteration order. An empty service selection sends nothing and, unlike the rescue
        // selection, does not block the submit.
        Set<Integer> stringSet = flStoreService.getSelectedList();
        serverStringList.clear();
        for (Integer index : stringSet) {
            serverStringList.add(shop_service_all.get(index));
        }

        if(serverStringList.size() > 0&&!PublicUtils.isEquals(serverStringList,shop_service_contents)){
            requestBean.setShop_service_content(gson.toJson(serverStringList));
        }

        // The rescue flag is compared with the loaded value, so switching off and on again sends
        // nothing.
        if(shop_is_rescue_now != shop_is_rescue){
            requestBean.setShop_is_rescue(shop_is_rescue_now);
        }

        // Rescue radius, services and photo are considered only while the switch is on. An empty
        // rescue selection stops the whole submit, even after earlier fields were already written
        // into the bean.
        if(selectSwitch){
            if(!shop_rescue_radius.equals(etShopRescueRadius.getText().toString())){
                requestBean.setShop_rescue_radius(etShopRescueRadius.getText().toString());
            }

            Set<Integer> rescueSet = flHelpService.getSelectedList();
            rescueStringList.clear();
            for (Integer index : rescueSet) {
                rescueStringList.add(shop_rescue_all.get(index));
            }

            if(rescueStringList.size() > 0){
                if(!PublicUtils.isEquals(rescueStringList,shop_rescue_contents)){
                    requestBean.setShop_rescue_content(gson.toJson(rescueStringList));
                }
            }else{
                ToastUtil.toast("请选择救援服务");
                return;
            }

            if(!shop_rescue_img.equals(shop_rescue_img_now)){
                requestBean.setShop_rescue_img(shop_rescue_img_now);
            }
        }

        if(!shop_img_now.equals(shop_img)){
            requestBean.setShop_img(shop_img_now);
        }

        // The brand type is sent on every submit, even when unchanged, while code, name, reason
        // and certificate follow only for a real brand.
        requestBean.setShop_brand_type(shop_brand_type);

        if (shop_brand_type != 0) {
            requestBean.setAgent_brand(agentBrandCode);
            requestBean.setAgent_brand_name(agentBrandName);
            // The door photo must be a remote URL starting with "http": either the loaded server
            // value or a fresh upload. Without it the submit is refused.
            if (TextUtils.isEmpty(img_brand_door) || !img_brand_door.startsWith("http")) {
                ToastUtil.toast("请上传官方授权门头照");
                return;
            } else {
                requestBean.setShop_authorization_img(img_brand_door);
            }
            // A missing certificate is allowed only with a reason text; the reason and certificate
            // fields are then sent as they are, even when empty.
            if (TextUtils.isEmpty(img_brand_authorization) || !img_brand_authorization.startsWith("http")) {
                if (TextUtils.isEmpty(etReason.getText().toString())) {
                    ToastUtil.toast("请上传授权证明照片或填写无授权证明照片原因");
                    return;
                }
            }
            requestBean.setReason(etReason.getText().toString());
            requestBean.setCertificate_authorization_img(img_brand_authorization);
        }

        // The bean is built before the dialog and captured by its listener, so edits made while
        // the dialog is open are not picked up.
        final PromptDialog dialog = new PromptDialog();
        dialog.getDialog(getSupportFragmentManager(),"门店信息本月只能修改两次，请仔细核对后提交。");
        dialog.setShowAgain(true);
        dialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int index) {
                if(index == 1){
                    push(requestBean);
                }
            }
        });



    }

    /**
     * Sends the prepared diff. The server message is always shown as a toast; only success returns
     * RESULT_OK to the caller and closes the screen. A null result does nothing.
     */
    private void push(StoreAuditRequestBean bean){
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.shopChangeApproval(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BaseResultBean baseResultBean = (BaseResultBean) object;
                if(baseResultBean == null)
                    return;

                ToastUtil.toast(baseResultBean.getMsg());
                if(baseResultBean.isSuccess()){
                    Intent intent = new Intent();
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Request codes used for camera results: 0 licence, 1 ID front, 2 ID back, 3 rescue photo, 4
     * shop photo; codes 5 and 6 (authorization photos) are started from fbv.
     */
    @OnClick({R.id.tv_one, R.id.tv_two, R.id.tv_three,
            R.id.img_license, R.id.img_keeper_img, R.id.img_keeper_img_bak, R.id.img_switch, R.id.tv_store_add, R.id.tv_start_time,
            R.id.tv_end_time,R.id.ll_push,R.id.img_shop_rescue,R.id.img_shop,R.id.tv_brand_select,R.id.tv_look_sample})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_look_sample:
                iwHelper.show(pictureUriList, 0);
                break;
            case R.id.tv_brand_select:
                select();
                break;
            case R.id.img_shop://门店照片
                camera(4);
                break;
            case R.id.img_shop_rescue://救援照片
                camera(3);
                break;
            case R.id.ll_push:
                shopAuth();
                break;
            case R.id.tv_one://协议
                startActivity(new Intent(this, AgentWebActivity.class)
                        .putExtra(StatusUtil.TITLE, "门店注册协议")
                );
                break;
            case R.id.tv_two://协议
                startActivity(new Intent(this, AgentWebActivity.class)
                        .putExtra(StatusUtil.TITLE, "麒麟云店平台服务协议")
                );
                break;
            case R.id.tv_three://协议
                startActivity(new Intent(this, AgentWebActivity.class)
                        .putExtra(StatusUtil.TITLE, "隐私协议")
                );
                break;
            case R.id.img_license://营业执照
                camera(0);
                break;
            case R.id.img_keeper_img://身份证正面照
                camera(1);
                break;
            case R.id.img_keeper_img_bak://身份证反面照
                camera(2);
                break;
            case R.id.img_switch:
                selectHelp();
                break;
            case R.id.tv_store_add:
                mapLocation();
                break;
            // Both time views open the same picker, which always sets start and end together.
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                onHourPicker();
                break;
            default:break;
        }
    }

    /**
     * 单独拍照，结果以 index 作为请求码返回
     */
    private void camera(int index) {
        PictureSelector
                .create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .compress(true)//是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .compressQuality(60)
                .forResult(index);
    }

    /**
     * Only the first captured item is used, and a result with an empty compressed path is ignored.
     * The map screen signals its result with result code 300, whatever the request code; missing
     * coordinates default to 0.0, which shopAuth then rejects.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() == 0) return;
            if (selectList.get(0).getCompressPath().length() == 0) {
                return;
            }
            // Codes 2 to 6 only need a stored URL, while 0 and 1 go to recognition endpoints that
            // also fill form fields.
            if (requestCode == 3 || requestCode == 4 || requestCode == 2 || requestCode == 5 || requestCode == 6) {
                uploaders(requestCode,selectList.get(0).getCompressPath());
            } else if (requestCode == 0) {
                buslicenseUpload(selectList.get(0).getCompressPath());
            } else if (requestCode == 1) {
                iDCardDistinguish(selectList.get(0).getCompressPath());
            }
        } else if (resultCode == 300) {
            //地址返回
            latitude = data.getDoubleExtra("latitude", 0);
            longtitude = data.getDoubleExtra("longtitude", 0);
            tvStoreAdd.setText(data.getStringExtra("address"));
        }
    }

    /**
     * Creates permissUtil if needed and runs its camera check, ignoring the result.
     */
    private void getCamera() {
        if (permissUtil == null) {
            permissUtil = new PermissUtil(this);
        }
        permissUtil.getEstimate(StatusUtil.CAMERA);
    }

    /**
     * The camera check's result is ignored; a location fix is started only when the fine-location
     * check returns true.
     */
    private void getPermiss() {
        if (permissUtil == null) {
            permissUtil = new PermissUtil(this);
        }
        permissUtil.getEstimate(StatusUtil.CAMERA);
        if (locationUtil == null) {
            locationUtil = new LocationUtil(this);
        }
        if (permissUtil.getEstimate(StatusUtil.ACCESS_FINE_LOCATION))
            locationUtil.location();
    }

    /**
     * 营业执照识别
     *
     * @param imagePath
     */
    private void buslicenseUpload(String imagePath) {
        UpImageRequestBean requestBean = new UpImageRequestBean();
        requestBean.setFile(new File(imagePath));
        requestBean.setScene(StatusUtil.OTHER);
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.buslicenseUpload(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BuslicenseUploadResultBean resultBean = (BuslicenseUploadResultBean) object;
                BuslicenseUploadResultBean.DataBean bean = resultBean.getData();
                if (bean == null) return;

                licence_img_now = bean.getUrl();
                BindImageUtils.displayImage(imgLicense,bean.getUrl());
                etShopCoding.setText(bean.getLicence_no());
                licence_scope = bean.getLicence_scope();
                if (!TextUtils.isEmpty(bean.getMsg())) {
                    PromptDialog dialog = new PromptDialog();
                    dialog.getDialog(getSupportFragmentManager(), bean.getMsg());
                }

            }
        });
    }

    /**
     * 门店照片/救援照片/身份证反面照/授权门头照/授权证明照
     * @param imagePath
     */
    private void uploaders(int  requestCode,String imagePath) {
        UpImageRequestBean requestBean = new UpImageRequestBean();
        requestBean.setFile(new File(imagePath));
        requestBean.setScene(StatusUtil.OTHER);
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager(), Url.BaseWhiteUrl);
        retrofitUtil.uploaders(requestBean, new RetrofitUtil.onListener() {

            @Override
            public void OnListener(Object object) {
                UpImageResultBean bean = (UpImageResultBean) object;

                L.e("bean.getUrl()----------------------" + bean.getUrl());
                switch (requestCode){
                    case 2://身份证反面照
                        keeper_img_bak_now = bean.getUrl();
                        BindImageUtils.displayImage(imgKeeperImgBak,bean.getUrl());
                        break;
                    case 3://救援照片
                        shop_rescue_img_now = bean.getUrl();
                        BindImageUtils.displayImage(imgShopRescue,bean.getUrl());
                        break;
                    case 4://门店拍照
                        shop_img_now = bean.getUrl();
                        BindImageUtils.displayImage(imgShop,bean.getUrl());
                        break;
                    case 5://授权门头照
                        img_brand_door = bean.getUrl();
                        BindImageUtils.displayImage(img_authorization_door,bean.getUrl());
                        break;
                    case 6://授权证明照
                        img_brand_authorization = bean.getUrl();
                        BindImageUtils.displayImage(img_authorization,bean.getUrl());
                        break;
                    default:break;
                }

            }
        });
    }

    /**
     * 身份证识别
     *
     * @param imagePath
     */
    private void iDCardDistinguish(String imagePath) {
        UpImageRequestBean requestBean = new UpImageRequestBean();
        requestBean.setFile(new File(imagePath));
        requestBean.setScene(StatusUtil.OTHER);
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.iDCardDistinguish(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                IDCardDistinguishResultBean resultBean = (IDCardDistinguishResultBean) object;
                IDCardDistinguishResultBean.DataBean bean = resultBean.getData();
                if (bean == null) return;
                keeper_img_now = bean.getUrl();
                BindImageUtils.displayImage(imgKeeperImg,bean.getUrl());
                tvKeeperIdNumber.setText(bean.getIdCardNum());
                tvKeeperBirthday.setText(bean.getBirthday());

                if (!TextUtils.isEmpty(bean.getMsg())) {
                    PromptDialog dialog = new PromptDialog();
                    dialog.getDialog(getSupportFragmentManager(), bean.getMsg());
                }
            }
        });
    }

    /**
     * 门店定位
     */
    private void mapLocation() {
        getLocation();
    }

    /**
     * 营业时间选择
     */
    private void onHourPicker() {
        PickUtil pickUtil = new PickUtil(ChangeStireInfoActivity.this);
        pickUtil.onHourPicker(new onClickListener() {
            @Override
            public void OnListener(String time) {
                String[] ss = time.split("-");
                L.e("-------------" + ss.length);
                String startTime, endTime;
                if (ss.length == 2) {
                    startTime = ss[0];
                    endTime = ss[1];
                    if (Integer.valueOf(endTime) > Integer.valueOf(startTime)) {
                        tvStartTime.setText(ss[0] + ":00");
                        tvEndTime.setText(ss[1] + ":00");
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
     * 定位
     */
    private void getLocation() {
        if (permissUtil == null) {
            permissUtil = new PermissUtil(this);
        }
        if (locationUtil == null) {
            locationUtil = new LocationUtil(ChangeStireInfoActivity.this);
        }
        if (permissUtil.getEstimate(StatusUtil.ACCESS_FINE_LOCATION)) {
            startActivityForResult(new Intent(ChangeStireInfoActivity.this, MapLocationActivity.class), 300);
        }
    }

    /**
     * Registered only on tv_address in titleSetting, so that view closes the screen.
     */
    @Override
    public void onClick(View view) {
        finish();
    }

    /**
     * Display names for the brand picker, rebuilt on each select() call so it follows
     * authorizedBrandList, including the placeholder.
     */
    List<String> list = new ArrayList<>();
    /**
     * The pick updates indexSelect and the brand fields. Index 0 (placeholder) sets
     * shop_brand_type to 0, hides the authorization info and resets the example images; the
     * placeholder has only a name, but shopAuth sends no brand code for type 0. Any other index
     * sets type 1, shows the section and loads that brand's two example images.
     */
    private void select(){
        list.clear();
        for(AgentBrandResultBean.DataBean bean  :authorizedBrandList){
            list.add(bean.getAgentBrandName());
        }
        PublicUtils.select(this, list, indexSelect, new PublicUtils.onListener() {
            @Override
            public void OnListener(final int index) {

                indexSelect = index;
                AgentBrandResultBean.DataBean bean = authorizedBrandList.get(index);
                agentBrandCode = bean.getAgentBrandCode();
                agentBrandName = bean.getAgentBrandName();
                tvBrandSelect.setText(agentBrandName);//代理品牌

                if (index == 0) {
                    shop_brand_type = 0;
                    llAuthorizationInfo.setVisibility(View.GONE);
                    BindImageUtils.activityImage(img_authorization_door_sl,R.mipmap.default_image);
                    BindImageUtils.activityImage(img_authorization_sl,R.mipmap.default_image);
                } else {
                    shop_brand_type = 1;
                    llAuthorizationInfo.setVisibility(View.VISIBLE);
                    img_brand_door_sl = bean.getExamplesImg1();
                    BindImageUtils.activityImage(img_authorization_door_sl,bean.getExamplesImg1());
                    img_brand_authorization_sl = bean.getExamplesImg2();
                    BindImageUtils.activityImage(img_authorization_sl,bean.getExamplesImg2());
                }
            }
        });

    }
}
