/*
 * Builds and submits a store decoration application form. Three server calls run strictly in
 * sequence: getDict, then initPage, then shopType. Each later step reads what the earlier ones
 * stored (dictJsonString and data). Once the chain finishes, getAdapterList parses the option
 * lists and renders three sections: read-only store details, fitment fields, and four photo slots.
 * The user then picks tags, steps the task count, and captures and uploads photos, which land in
 * imgUrlMap. Submission reads values back from llStoreFitment by child index, validates them, asks
 * for confirmation and then posts. When page_audit_status equals StatusUtil.PAGEAUDITSTATUS4, the
 * form is prefilled from the previously returned data and the resubmission carries changeId.
 */
package com.example.kirin.page.storeDecorationPage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import byc.imagewatcher.ImageWatcherHelper;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.DictRequestBean;
import com.example.kirin.bean.InitPageRequestBean;
import com.example.kirin.bean.InitPageResultBean;
import com.example.kirin.bean.ShopTypeResultBean;
import com.example.kirin.bean.SubmitFimentApplyRequestBean;
import com.example.kirin.bean.TabSelectResultBean;
import com.example.kirin.bean.UpImageRequestBean;
import com.example.kirin.bean.UpImageResultBean;
import com.example.kirin.dialog.PromptDialog;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.url.Url;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.CamareUtil;
import com.example.kirin.util.CashierInputFilter;
import com.example.kirin.util.GlideSimpleLoader;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店装修
 **/
public class StoreDecorationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created once in settingImgWatcher during init; the sample-image click handlers in
     * setStorePanorama use it to show a full-screen preview.
     */
    private ImageWatcherHelper iwHelper;

    /**
     * Created lazily on the first photo tap in startCamare and reused for later taps.
     */
    private CamareUtil camareUtil;

    @BindView(R.id.ll_store_massage)
    LinearLayout llStoreMassage;

    @BindView(R.id.ll_store_fitment)
    LinearLayout llStoreFitment;

    @BindView(R.id.ll_store_panorama)
    LinearLayout llStorePanorama;

    @BindView(R.id.et_feedback)
    EditText etFeedback;

    @BindView(R.id.img_agreement)
    ImageView imgAgreement;

    @BindView(R.id.ll_audit_msg)
    LinearLayout llAuditMsg;

    @BindView(R.id.tv_rec_msg)
    TextView tvRecMsg;

    /**
     * Assigned only when settingFitment builds row 2, so it is null until the whole load chain has
     * finished. It is read by subtractShopTask, by the shop-type tag handler in settingFL and by
     * submitFimentApply.
     */
    private TextView tv_shop_task_num;

    /**
     * Row titles for the read-only section; settingMessage fills store_message_info in the same
     * five-item order, and setStoreMassage pairs them by index.
     */
    private String[] store_message =
            {"门店名称", "品牌", "店主", "店主手机号", "门店地址"};

    /**
     * Eleven fitment rows. The array index is also the child index inside llStoreFitment, because
     * settingFitment adds exactly one view per index. Indexes 0, 1 and 7 are tag selectors, 2 is
     * the task stepper, and the rest are text inputs.
     */
    private String[] store_fitment =
            {"申请类型", "门店类型", "任务量", "门头长", "门头高", "檐口", "门面数量", "自有/租赁", "至今租赁有效期", "工位个数", "营业面积"};

    /**
     * Unit per fitment row; setStoreFitment wraps it in parentheses, so an empty entry shows as
     * "()".
     */
    private String[] store_fitment_unit =
            {"", "", "条", "米", "米", "米", "个", "", "年", "个", "平方米"};

    /**
     * Placeholder per fitment row; submitFimentApply also shows the same text as the toast when a
     * required input is empty.
     */
    private String[] store_fitment_hint =
            {"", "", "选择门店类型自动获取", "请输入门头长", "请输入门头高", "请输入檐口长度", "请输入门面数量", " ", "请输入至今租赁有效期", "请输入工位数量", "请输入营业面积"};

    /**
     * Four photo slot titles; the slot index is also the camera request code and the imgUrlMap
     * key. The empty last title makes setStorePanorama hide that row's title view.
     */
    private String[] store_panorama =
            {"门头全景照", "室内全景照", "门口路况照", ""};

    /**
     * Hint text per photo slot; an empty entry hides the hint view.
     */
    private String[] store_panorama_hint =
            {"*整个门店全景在照片正中间位置占整个照片50%的面积。", "", "*站在门店左侧，门店必须出现在照片中占照片20%的面积其余部分都是路况。", "*站在门店右侧，门店必须出现在照片中占照片20%的面积其余部分都是路况。分都是路况。",};
    /**
     * Placeholder artwork shown in each photo slot when nothing is prefilled.
     */
    private Integer[] store_img_panorama =
            {R.mipmap.decorate_stores_panoramic, R.mipmap.decorate_indoor_panorama, R.mipmap.decorate_door_left, R.mipmap.decorate_door_right};
    private Integer[] store_img_panorama_shili =
            {R.mipmap.default_image, R.mipmap.default_image, R.mipmap.default_image, R.mipmap.default_image};
    /**
     * Reused single-item list handed to iwHelper when a sample image is opened; it is cleared
     * before each use.
     */
    private List<Uri> pictureUriList = new ArrayList<>();
    /**
     * Shop type options built in shopType from the server list, then attached to data for the row
     * 1 selector.
     */
    private List<TabSelectResultBean> shop_types_name = new ArrayList<>();
    /**
     * Ownership options (row 7) built in getAdapterList from data.getShop_natures() and the
     * shop_nature dictionary.
     */
    private List<TabSelectResultBean> shop_natures_name = new ArrayList<>();
    /**
     * Application type options (row 0) built in getAdapterList from data.getFigure_apply_types()
     * and the figure_apply_type dictionary.
     */
    private List<TabSelectResultBean> figure_apply_types_name = new ArrayList<>();
    private List<String> store_message_info = new ArrayList<>();
    /**
     * Prefill values indexed like store_fitment, filled only for PAGEAUDITSTATUS4. At index 8, the
     * string "-1" marks a lease row that setStoreFitment hides.
     */
    private List<String> store_decoration_info = new ArrayList<>();
    /**
     * Prefill image URLs for the four photo slots, filled only for PAGEAUDITSTATUS4.
     */
    private List<String> store_picture = new ArrayList<>();
    /**
     * Maps photo slot index to its uploaded URL. setStorePanorama seeds every slot with "", so
     * submission rejects a slot until an upload or a prefill sets a URL.
     */
    private Map<Integer, String> imgUrlMap = new HashMap<>();

    /**
     * Raw dictionary response kept until getAdapterList parses it, which can only happen after
     * initPage and shopType have set data.
     */
    private String dictJsonString;
    private int page_audit_status;
    /**
     * Bounds and step for the task stepper, taken from the selected shop type. All three stay 0
     * until a type is preselected or tapped.
     */
    private int shopTaskMax = 0, shopTaskMin = 0, taskInterval = 0;
    /**
     * Toggled by the agreement checkbox; submission is refused while it is false.
     */
    private boolean agreement = false;
    /**
     * Record id copied from data for PAGEAUDITSTATUS4 and sent back with the resubmission.
     */
    private int changeId;
    /**
     * Page payload. It stays null until the initPage callback, and shopType and getAdapterList
     * dereference it without a check.
     */
    private InitPageResultBean.DataBean data;

    @Override
    protected void init() {
        // Title and viewer setup come before getdata because the network chain later renders rows
        // that use iwHelper.
        super.init();
        titleSetting();
        settingImgWatcher();
        getdata();
    }

    private void titleSetting() {
        // The page title comes from the launching intent's StatusUtil.TITLE extra.
        setTitle(getIntent().getStringExtra(StatusUtil.TITLE));
        // This view is routed through onClick, which simply finishes the activity.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingImgWatcher() {
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setErrorImageRes(R.mipmap.error_picture);
    }

    /**
     * Starts the load chain; everything else is triggered from the callbacks that follow.
     */
    private void getdata() {
        getDict();
    }

    /**
     * Requests three dictionaries in one call and stores the raw response string. It then calls
     * initPage, because parsing the dictionaries needs the code lists inside data.
     */
    private void getDict() {
        List<String> para_codes = new ArrayList<>();
        para_codes.add(StatusUtil.shoptype);
        para_codes.add(StatusUtil.figureapplytype);
        para_codes.add(StatusUtil.shopnature);
        DictRequestBean dictRequestBean = new DictRequestBean();
        dictRequestBean.setPara_codes(para_codes);
        new RetrofitUtil(Url.BaseWhiteUrl).getDictApp(dictRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                dictJsonString = o.toString();
                initPage();
            }
        });
    }

    private void initPage() {
        InitPageRequestBean initPageRequestBean = new InitPageRequestBean();
        // The "applyAgain" intent extra is sent as the request type and defaults to 0 when absent.
        initPageRequestBean.setType(getIntent().getIntExtra("applyAgain", 0));
        new RetrofitUtil(getSupportFragmentManager()).initPage(initPageRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                InitPageResultBean initPageResultBean = (InitPageResultBean) o;
                // A null result or null data ends the chain here, so the form sections are never
                // built.
                if (initPageResultBean == null) return;
                data = initPageResultBean.getData();
                if (data == null) return;
                page_audit_status = data.getPage_audit_status();
                // Only the PAGEAUDITSTATUS4 case shows the audit message and restores the remark
                // and record id.
                if (page_audit_status == StatusUtil.PAGEAUDITSTATUS4) {
                    llAuditMsg.setVisibility(View.VISIBLE);
                    tvRecMsg.setText(data.getAudit_msg());
                    etFeedback.setText(data.getRemark());
                    changeId = data.getId();
                }
                // Called only after data and page_audit_status are set, because shopType reads
                // both.
                shopType();
            }
        });
    }

    private void shopType() {
        // Converts each shop type into a tag option. Max task is stored via setMonth_rebate and
        // min task via setMonth_integral, and settingFL reads them back through the matching
        // getters.
        new RetrofitUtil().shopType("IMAGE_SHOP", new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                ShopTypeResultBean resultBean = (ShopTypeResultBean) o;
                if (resultBean == null) return;
                List<ShopTypeResultBean.DataBean> dataBeans = resultBean.getData();
                if (dataBeans == null) return;
                for (ShopTypeResultBean.DataBean dataBean : dataBeans) {
                    TabSelectResultBean tabSelectResultBean = new TabSelectResultBean();
                    tabSelectResultBean.setName(dataBean.getShop_type_name());
                    tabSelectResultBean.setMonth_rebate(dataBean.getMax_task());
                    tabSelectResultBean.setMonth_integral(dataBean.getMin_task());
                    tabSelectResultBean.setTask_interval(dataBean.getTask_interval());
                    tabSelectResultBean.setId(dataBean.getId());
                    // An option is preselected only for PAGEAUDITSTATUS4. It matches when its id
                    // equals the applied type or when its old_shop_type string contains that id as
                    // a substring. Each match also sets the stepper bounds.
                    if (data.getApply_shop_type() != null && (data.getApply_shop_type() == dataBean.getId() || dataBean.getOld_shop_type().contains(String.valueOf(data.getApply_shop_type())))
                            && page_audit_status == StatusUtil.PAGEAUDITSTATUS4) {
                        tabSelectResultBean.setSelect(true);
                        shopTaskMax = dataBean.getMax_task();
                        shopTaskMin = dataBean.getMin_task();
                        taskInterval = dataBean.getTask_interval();
                    } else
                        tabSelectResultBean.setSelect(false);
                    shop_types_name.add(tabSelectResultBean);
                }
                // Attached to data because settingFitment reads the list from data, not from the
                // field.
                data.setShop_types_name(shop_types_name);
                getAdapterList();
            }
        });
    }

    private void getAdapterList() {
        try {
            // Expects the layout attributes.dict.shop_nature and
            // attributes.dict.figure_apply_type, with entries keyed by the code as a string. Any
            // missing key throws JSONException, which skips rendering all three sections.
            JSONObject jsonObject = new JSONObject(dictJsonString);
            JSONObject dict = jsonObject.getJSONObject("attributes").getJSONObject("dict");
            JSONObject shop_nature = dict.getJSONObject("shop_nature");
            for (Integer code : data.getShop_natures()) {
                TabSelectResultBean tabSelectResultBean = new TabSelectResultBean();
                JSONObject entry = shop_nature.getJSONObject(String.valueOf(code));
                String dict_name = entry.getString("dict_name");
                int dict_code = entry.getInt("dict_code");
                tabSelectResultBean.setName(dict_name);
                // The ownership option is preselected only for PAGEAUDITSTATUS4 and only when its
                // dict_code equals data's shop_nature.
                if (data.getShop_nature() != null && data.getShop_nature() == (dict_code) && page_audit_status == StatusUtil.PAGEAUDITSTATUS4)
                    tabSelectResultBean.setSelect(true);
                else
                    tabSelectResultBean.setSelect(false);
                tabSelectResultBean.setId(dict_code);
                shop_natures_name.add(tabSelectResultBean);
            }
            data.setShop_natures_name(shop_natures_name);

            JSONObject figure_apply_type = dict.getJSONObject("figure_apply_type");
            for (Integer code : data.getFigure_apply_types()) {
                TabSelectResultBean tabSelectResultBean = new TabSelectResultBean();
                JSONObject entry = figure_apply_type.getJSONObject(String.valueOf(code));
                String dict_name = entry.getString("dict_name");
                int dict_code = entry.getInt("dict_code");
                tabSelectResultBean.setName(dict_name);
                if (data.getFigure_apply_type() != null && data.getFigure_apply_type() == (dict_code) && page_audit_status == StatusUtil.PAGEAUDITSTATUS4)
                    tabSelectResultBean.setSelect(true);
                else
                    tabSelectResultBean.setSelect(false);
                tabSelectResultBean.setId(dict_code);
                figure_apply_types_name.add(tabSelectResultBean);
            }
            data.setFigure_apply_types_name(figure_apply_types_name);

            // Both option lists must be attached to data before settingFitment runs, since it
            // passes them to the tag selectors.
            settingMessage(data);
            settingFitment(data);
            settingPanorama(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills five display values in the order of store_message, then inflates one row per title
     * into llStoreMassage.
     */
    private void settingMessage(InitPageResultBean.DataBean data) {
        store_message_info.clear();
        store_message_info.add(data.getShop_name());
        store_message_info.add(data.getBrand_name());
        store_message_info.add(data.getShop_keeper());
        store_message_info.add(data.getShop_keeper_phone());
        store_message_info.add(data.getShop_add());
        for (int i = 0; i < store_message.length; i++) {
            View itemview = LayoutInflater.from(this).inflate(R.layout.layout_store_massage, llStoreMassage, false);
            llStoreMassage.addView(itemview);
            setStoreMassage(itemview, i);
        }
    }

    private void setStoreMassage(View itemview, int i) {
        TextView tv_store_title = itemview.findViewById(R.id.tv_store_title);
        TextView tv_store_message = itemview.findViewById(R.id.tv_store_message);
        tv_store_title.setText(store_message[i]);
        tv_store_message.setText(store_message_info.get(i));
    }

    private void settingFitment(InitPageResultBean.DataBean data) {
        // Prefill list built only for PAGEAUDITSTATUS4; otherwise it stays empty and
        // setStoreFitment never reads it.
        if (page_audit_status == StatusUtil.PAGEAUDITSTATUS4) {
            store_decoration_info.clear();
            store_decoration_info.add(data.getFigure_apply_type_name());
            store_decoration_info.add(data.getApply_shop_type_name());
            store_decoration_info.add(String.valueOf(data.getShop_number()));
            store_decoration_info.add(String.valueOf(data.getDoor_head_length()));
            store_decoration_info.add(String.valueOf(data.getDoor_head_width()));
            store_decoration_info.add(String.valueOf(data.getEaves_length()));
            store_decoration_info.add(String.valueOf(data.getFacade_number()));
            store_decoration_info.add(data.getShop_nature_name());
            // Ownership 0 stores "-1" instead of the lease term. setStoreFitment uses that marker
            // to hide row 8, matching the tag handler, which hides the same row for option id 0.
            if (data.getShop_nature() == 0)
                store_decoration_info.add(String.valueOf(-1));
            else
                store_decoration_info.add(String.valueOf(data.getLease_term()));
            store_decoration_info.add(String.valueOf(data.getStation_number()));
            store_decoration_info.add(String.valueOf(data.getBusi_area()));
        }

        // Exactly one child is added per index, so llStoreFitment.getChildAt(i) later returns row
        // i. settingFL and submitFimentApply both rely on this.
        for (int i = 0; i < store_fitment.length; i++) {
            if (i == 0 || i == 1 || i == 7) {
                View itemview = LayoutInflater.from(this).inflate(R.layout.layout_tab_select, llStoreFitment, false);
                llStoreFitment.addView(itemview);
                switch (i) {
                    case 0:
                        setTabSelect(itemview, i, data.getFigure_apply_types_name());
                        break;
                    case 1:
                        setTabSelect(itemview, i, data.getShop_types_name());
                        break;
                    case 7:
                        setTabSelect(itemview, i, data.getShop_natures_name());
                        break;
                }
            } else if (i == 2) {
                View viewFL = LayoutInflater.from(this).inflate(R.layout.item_task_num_info, llStoreFitment, false);
                tv_shop_task_num = viewFL.findViewById(R.id.tv_shop_task_num);
                tv_shop_task_num.setText(String.valueOf(data.getApply_shop_task_m()));
                viewFL.findViewById(R.id.img_subtract).setOnClickListener(this);
                viewFL.findViewById(R.id.img_add).setOnClickListener(this);
                llStoreFitment.addView(viewFL);
                setTabSelect(viewFL, i, data.getShop_task_num());
            } else {
                View viewEdit = LayoutInflater.from(this).inflate(R.layout.layout_store_fitment, llStoreFitment, false);
                llStoreFitment.addView(viewEdit);
                setStoreFitment(viewEdit, i);
            }
        }
    }

    /**
     * For tag rows it sets the title and attaches a single-select adapter. For row 2 it only opens
     * the policy web page.
     */
    private void setTabSelect(View itemview, int i, List<TabSelectResultBean> dataList) {
        if (i != 2) {
            TextView tv_store_title = itemview.findViewById(R.id.tv_store_title);
            tv_store_title.setText(store_fitment[i]);
            TagFlowLayout fl_tab_select = itemview.findViewById(R.id.fl_tab_select);
            settingFL(fl_tab_select, dataList, i);
        } else {
            itemview.findViewById(R.id.tv_policy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(StoreDecorationActivity.this, AgentWebActivity.class).putExtra(StatusUtil.TITLE, "政策支持"));
                }
            });
        }
    }

    private void setStoreFitment(View itemview, int i) {
        TextView tv_store_title = itemview.findViewById(R.id.tv_store_title);
        tv_store_title.setText(store_fitment[i]);
        EditText et_store_fitment = itemview.findViewById(R.id.et_store_fitment);
        // Rows 6 and 9 accept plain integers; every other text row uses CashierInputFilter
        // instead.
        if (i == 6 || i == 9)
            et_store_fitment.setInputType(InputType.TYPE_CLASS_NUMBER);
        else
            et_store_fitment.setFilters(new InputFilter[]{new CashierInputFilter()});
        if (page_audit_status == StatusUtil.PAGEAUDITSTATUS4) {
            // For PAGEAUDITSTATUS4 the stored value is restored, except that the "-1" lease marker
            // hides the whole row instead of showing the number.
            if (i == 8) {
                if (store_decoration_info.get(i).equals("-1"))
                    itemview.setVisibility(View.GONE);
                else
                    et_store_fitment.setText(store_decoration_info.get(i));
            } else
                et_store_fitment.setText(store_decoration_info.get(i));
        }
        et_store_fitment.setHint(new SpannableString(store_fitment_hint[i]));
        TextView tv_unit = itemview.findViewById(R.id.tv_unit);
        tv_unit.setTextColor(getResources().getColor(R.color.tv_999));
        tv_unit.setText("(" + store_fitment_unit[i] + ")");
    }

    /**
     * Inflates four photo rows. Prefill URLs apply only for PAGEAUDITSTATUS4, and setStorePanorama
     * bounds the lookup by store_picture.size().
     */
    private void settingPanorama(InitPageResultBean.DataBean data) {
        if (page_audit_status == StatusUtil.PAGEAUDITSTATUS4) {
            store_picture.clear();
            store_picture.add(data.getShop_img1());
            store_picture.add(data.getShop_img2());
            store_picture.add(data.getShop_img3());
            store_picture.add(data.getShop_img4());
        }
        for (int i = 0; i < store_panorama.length; i++) {
            View itemview = LayoutInflater.from(this).inflate(R.layout.layout_store_panorama, llStorePanorama, false);
            llStorePanorama.addView(itemview);
            setStorePanorama(itemview, i);
        }
    }

    private void setStorePanorama(View itemview, int i) {
        // Seeds the slot with an empty URL so that every slot is present in imgUrlMap and counts
        // as missing until filled.
        imgUrlMap.put(i, "");
        TextView tv_store_title = itemview.findViewById(R.id.tv_store_title);
        tv_store_title.setText(store_panorama[i]);
        if (TextUtils.isEmpty(store_panorama[i]))
            tv_store_title.setVisibility(View.GONE);
        TextView tv_store_content = itemview.findViewById(R.id.tv_store_content);
        if (TextUtils.isEmpty(store_panorama_hint[i]))
            tv_store_content.setVisibility(View.GONE);
        else {
            tv_store_content.setVisibility(View.VISIBLE);
            tv_store_content.setText(store_panorama_hint[i]);
        }

        ImageView img_store_panorama = itemview.findViewById(R.id.img_store_panorama);
        // Prefilled slots show and record the stored URL. Otherwise the slot shows its placeholder
        // artwork and keeps the empty URL.
        if (page_audit_status == StatusUtil.PAGEAUDITSTATUS4) {
            if (i < store_picture.size()) {
                imgUrlMap.put(i, store_picture.get(i));
                BindImageUtils.displayImage(img_store_panorama, store_picture.get(i));
            }
        } else
            BindImageUtils.activityImage(img_store_panorama, store_img_panorama[i]);
        // The slot index becomes the camera request code, which onActivityResult passes to
        // uploaders to find this row again.
        img_store_panorama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCamare(i);
            }
        });
        ImageView img_store_instantiation = itemview.findViewById(R.id.img_store_instantiation);
        BindImageUtils.activityImage(img_store_instantiation, store_img_panorama_shili[i]);
        // Every slot's sample opens the same fixed image in the full-screen viewer, whatever the
        // slot index.
        img_store_instantiation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pictureUriList.clear();
                pictureUriList.add(PublicUtils.imageTranslateUri(StoreDecorationActivity.this, R.mipmap.stores_business_license_sample_picture));
                iwHelper.show(pictureUriList, 0);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Stepper buttons map to subtractShopTask with 0 for decrease and 1 for increase;
        // tv_address closes the page.
        switch (view.getId()) {
            case R.id.img_subtract:
                subtractShopTask(0);
                break;
            case R.id.img_add:
                subtractShopTask(1);
                break;
            case R.id.tv_address:
                finish();
                break;
        }
    }

    TabSelectBaseAdapter adapter;

    /**
     * Attaches a single-select adapter: a tap clears every option and then marks the tapped one.
     * Row 1 and row 7 also carry side effects, identified by the row index i.
     */
    private void settingFL(TagFlowLayout fl_tab_select, List<TabSelectResultBean> dataList, int i) {
        if (fl_tab_select == null) return;
        TabSelectBaseAdapter flBrandAdapter = new TabSelectBaseAdapter(this, dataList);
        fl_tab_select.setAdapter(flBrandAdapter);
        fl_tab_select.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                List<TabSelectResultBean> dataList = flBrandAdapter.getDatas();
                for (TabSelectResultBean bean : dataList) {
                    bean.setSelect(false);
                }
                dataList.get(position).setSelect(true);
                flBrandAdapter.notifyDataChanged();
                // Choosing a shop type replaces the stepper bounds and resets the shown task count
                // to that type's minimum.
                if (i == 1) {
                    for (TabSelectResultBean bean : flBrandAdapter.getDatas()) {
                        if (bean.isSelect()) {
                            shopTaskMax = bean.getMonth_rebate();
                            shopTaskMin = bean.getMonth_integral();
                            taskInterval = bean.getTask_interval();
                            tv_shop_task_num.setText(String.valueOf(shopTaskMin));
                        }
                    }
                } else if (i == 7) {
                    // Child 8 is the lease term row; ownership option id 0 hides it and any other
                    // id shows it again.
                    View childAt = llStoreFitment.getChildAt(8);
                    if (dataList.get(position).getId() == 0)
                        childAt.setVisibility(View.GONE);
                    else {
                        childAt.setVisibility(View.VISIBLE);
                    }
                }
                // Returning true consumes the tap.
                return true;
            }
        });
    }

    @OnClick({R.id.img_agreement, R.id.tv_agreement, R.id.tv_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_agreement:
                agreement();
                break;
            case R.id.tv_agreement:
                // Opens the agreement page; accepting still needs a separate tap on img_agreement.
                startActivity(new Intent(this, AgentWebActivity.class).putExtra(StatusUtil.TITLE, "装修协议"));
                break;
            case R.id.tv_push:
                submitFimentApply();
                break;
        }
    }

    /**
     * 调整任务量，0 减少，1 增加
     **/
    private void subtractShopTask(int num) {
        // Bounds are checked before stepping. For example, with min 10, max 30 and step 5,
        // decreasing from 10 only shows a toast, while increasing from 10 displays 15. The text
        // must parse as an int, or parseInt throws.
        int task = Integer.parseInt(tv_shop_task_num.getText().toString());
        if (num == 0) {
            if (task <= shopTaskMin) {
                ToastUtil.toast("已是最小值");
                return;
            }
            task = task - taskInterval;
        } else {
            if (task >= shopTaskMax) {
                ToastUtil.toast("已是最大值");
                return;
            }
            task = task + taskInterval;
        }
        tv_shop_task_num.setText(String.valueOf(task));
    }

    private void agreement() {
        // Flips the flag and swaps the checkbox image to match.
        agreement = !agreement;
        if (agreement)
            imgAgreement.setImageResource(R.mipmap.shopping_trolley_select);
        else
            imgAgreement.setImageResource(R.mipmap.shopping_trolley_unselected);
    }

    private void startCamare(int requestCode) {
        if (camareUtil == null)
            camareUtil = new CamareUtil(this);
        camareUtil.camera(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled. The first picked item's compressed path is uploaded, and
        // requestCode identifies the photo slot it belongs to.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> pitures = PictureSelector.obtainMultipleResult(data);
            if (pitures.size() == 0) return;
            String path = pitures.get(0).getCompressPath();
            if (TextUtils.isEmpty(path)) return;
            if (path.length() == 0) return;
            uploaders(requestCode, path);
        }
    }

    /**
     * Uploads the file with scene StatusUtil.FIGURE. On a non-null result it shows the returned
     * URL in the slot at index requestCode and stores it in imgUrlMap, so submission sees that
     * slot as filled.
     */
    private void uploaders(int requestCode, String path) {
        UpImageRequestBean upImageRequestBean = new UpImageRequestBean();
        upImageRequestBean.setFile(new File(path));
        upImageRequestBean.setScene(StatusUtil.FIGURE);
        new RetrofitUtil(getSupportFragmentManager(), Url.BaseWhiteUrl).uploaders(upImageRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                UpImageResultBean resultBean = (UpImageResultBean) o;
                if (resultBean == null) return;
                for (int i = 0; i < llStorePanorama.getChildCount(); i++) {
                    if (i == requestCode) {
                        View childAt = llStorePanorama.getChildAt(i);
                        ImageView img_store_panorama = childAt.findViewById(R.id.img_store_panorama);
                        BindImageUtils.activityImage(img_store_panorama, resultBean.getUrl());
                        imgUrlMap.put(i, resultBean.getUrl());
                        break;
                    }
                }
            }
        });
    }

    /**
     * 提交申请
     **/
    private void submitFimentApply() {
        // Reads each fitment row by child index, which equals its store_fitment index. Any empty
        // required input, missing selection, empty photo slot, long remark or unchecked agreement
        // stops with a toast. Otherwise it opens the confirmation dialog.
        SubmitFimentApplyRequestBean bean = new SubmitFimentApplyRequestBean();
        for (int i = 0; i < llStoreFitment.getChildCount(); i++) {
            View childAt = llStoreFitment.getChildAt(i);
            // Tag rows copy the selected option's id into the request. The checks after the loop
            // treat -1 as meaning no option was chosen.
            if (i == 0 || i == 1 || i == 7) {
                TagFlowLayout fl_tab_select = childAt.findViewById(R.id.fl_tab_select);
                // A missing selector, adapter or list ends submission without any message.
                if (fl_tab_select == null) return;
                adapter = (TabSelectBaseAdapter) fl_tab_select.getAdapter();
                if (adapter == null) return;
                List<TabSelectResultBean> datas = adapter.getDatas();
                if (datas == null) return;
                for (TabSelectResultBean tabSelectResultBean : datas) {
                    if (tabSelectResultBean.isSelect()) {
                        switch (i) {
                            case 0:
                                bean.setFigure_apply_type(tabSelectResultBean.getId());
                                break;
                            case 1:
                                bean.setApply_shop_type((tabSelectResultBean.getId()));
                                break;
                            case 7:
                                bean.setShop_nature((tabSelectResultBean.getId()));
                                break;
                        }
                    }
                }
            } else {
                EditText et_store_fitment = childAt.findViewById(R.id.et_store_fitment);
                // Row 8 is visited after row 7, so shop_nature is already set here. The lease term
                // is required only when ownership is not 0.
                if (i == 8) {
                    if (bean.getShop_nature() != 0 && TextUtils.isEmpty(et_store_fitment.getText().toString())) {
                        ToastUtil.toast(store_fitment_hint[i]);
                        return;
                    }
                } else if (i != 2 && TextUtils.isEmpty(et_store_fitment.getText().toString())) {
                    ToastUtil.toast(store_fitment_hint[i]);
                    return;
                }
                switch (i) {
                    case 2:
                        bean.setApply_shop_task_m(String.valueOf(Integer.parseInt(tv_shop_task_num.getText().toString())));
                        break;
                    case 3:
                        bean.setDoor_head_length(et_store_fitment.getText().toString());
                        break;
                    case 4:
                        bean.setDoor_head_width(et_store_fitment.getText().toString());
                        break;
                    case 5:
                        bean.setEaves_length(et_store_fitment.getText().toString());
                        break;
                    case 6:
                        bean.setFacade_number(et_store_fitment.getText().toString());
                        break;
                    case 8:
                        // Ownership 0 sends a lease term of "0" whatever the hidden input holds.
                        if (bean.getShop_nature() != 0)
                            bean.setLease_term(et_store_fitment.getText().toString());
                        else
                            bean.setLease_term(String.valueOf(0));
                        break;
                    case 9:
                        bean.setStation_number(et_store_fitment.getText().toString());
                        break;
                    case 10:
                        bean.setBusi_area(et_store_fitment.getText().toString());
                        break;
                }
            }
        }
        if (bean.getFigure_apply_type() == -1) {
            ToastUtil.toast("请选择申请类型");
            return;
        }
        if (bean.getApply_shop_type() == -1) {
            ToastUtil.toast("请选择门店类型");
            return;
        }
        if (bean.getShop_nature() == -1) {
            ToastUtil.toast("请选择自由/租赁");
            return;
        }

        // Every photo slot needs a URL. The first empty slot found triggers a toast built from its
        // title.
        for (Integer key : imgUrlMap.keySet()) {
            if (TextUtils.isEmpty(imgUrlMap.get(key))) {
                ToastUtil.toast("请上传" + store_panorama[key]);
                return;
            }
            switch (key) {
                case 0:
                    bean.setShop_img1(imgUrlMap.get(key));
                    break;
                case 1:
                    bean.setShop_img2(imgUrlMap.get(key));
                    break;
                case 2:
                    bean.setShop_img3((imgUrlMap.get(key)));
                    break;
                case 3:
                    bean.setShop_img4((imgUrlMap.get(key)));
                    break;
            }
        }
        // The remark is capped at 30 characters, checked here rather than by an input filter.
        if (etFeedback != null && etFeedback.getText().toString().length() > 30) {
            ToastUtil.toast("备注信息最多输入30个字符");
            return;
        }
        if (!agreement) {
            ToastUtil.toast("请先阅读并同意装修协议");
            return;
        }

        if (etFeedback != null && !TextUtils.isEmpty(etFeedback.getText().toString()))
            bean.setRemark(etFeedback.getText().toString());
        // The record id is sent only for PAGEAUDITSTATUS4, so other cases go out without changeId.
        if (page_audit_status == StatusUtil.PAGEAUDITSTATUS4)
            bean.setId(changeId);
        // Submission happens only after the confirmation dialog below.
        deleteInvoice(bean);
    }

    /**
     * Posts the built request. Success opens the success dialog; on failure it shows getMsg, or
     * else getMessage, or stays silent when both are empty.
     */
    private void submitFimentApply(SubmitFimentApplyRequestBean bean) {
        new RetrofitUtil(getSupportFragmentManager()).submitFimentApply(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean baseResultBean = (BaseResultBean) o;
                if (baseResultBean == null) return;
                if (baseResultBean.isSuccess())
                    successDialog();
                else if (!TextUtils.isEmpty(baseResultBean.getMsg()))
                    ToastUtil.toast(baseResultBean.getMsg());
                else if (!TextUtils.isEmpty(baseResultBean.getMessage()))
                    ToastUtil.toast(baseResultBean.getMessage());
            }
        });
    }

    /**
     * Shows the confirmation prompt, and only button position 1 sends the request.
     */
    private void deleteInvoice(SubmitFimentApplyRequestBean bean) {
        PromptHDialog promptHDialog = new PromptHDialog();
        promptHDialog.getDialog(getSupportFragmentManager(), "确认提交门店装修申请？", "确定");
        promptHDialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                if (position == 1)
                    submitFimentApply(bean);
            }
        });
    }

    /**
     * On success, button position 1 returns RESULT_OK to the caller and closes the page.
     */
    private void successDialog() {
        PromptDialog promptDialog = new PromptDialog();
        promptDialog.getDialog(getSupportFragmentManager(), "门店类型变更须待装修完成且广告商提交验收资料。");
        promptDialog.setShowAgain(false);
        promptDialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                if (position == 1) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    protected int getContentResid() {
        // BaseActivity uses this layout; the @BindView fields point into it.
        return R.layout.activity_store_decoration;
    }
}
