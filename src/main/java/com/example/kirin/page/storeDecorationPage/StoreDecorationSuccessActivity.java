/*
 * Shows the result screen for a store decoration application. It first fetches three dictionaries
 * (shop type, apply type, shop nature), then requests the page data, turns the numeric codes into
 * dictionary names, and fills four containers with a status card, store details, decoration
 * figures and photos. The two requests are chained: the page request starts only from the
 * dictionary callback, and its parsing reads the stored dictJsonString. Label arrays and the value
 * lists built from each response are matched by index. Tapping the status card's check button
 * opens StoreEffectActivity, and an OK result reloads only the page data, reusing the stored
 * dictionary.
 */
package com.example.kirin.page.storeDecorationPage;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import byc.imagewatcher.ImageWatcherHelper;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.DictRequestBean;
import com.example.kirin.bean.InitPageRequestBean;
import com.example.kirin.bean.InitPageResultBean;
import com.example.kirin.enumerate.ExceptionCode;
import com.example.kirin.url.Url;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.GlideSimpleLoader;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;
import com.example.kirin.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One OnClickListener serves both the back area and the check button that settingState inflates.
 */
public class StoreDecorationSuccessActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_store_state)
    LinearLayout llStoreState;
    @BindView(R.id.ll_store_massage)
    LinearLayout llStoreMassage;
    @BindView(R.id.ll_store_fitment)
    LinearLayout llStoreFitment;
    @BindView(R.id.ll_store_panorama)
    LinearLayout llStorePanorama;
    @BindView(R.id.tv_store_message)
    TextView tvStoreMessage;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;

    /**
     * Row labels for the store details section; settingMessage fills store_message_info with
     * exactly five values in the same order, so index i of both refers to the same row.
     */
    private String[] store_message = {"门店名称", "品牌", "店主", "店主手机号", "门店地址"};
    /**
     * Labels for the decoration section, aligned index by index with store_fitment_unit and with
     * the eleven values settingFitment adds; index 8 is the lease row that settingFitment hides by
     * position, so inserting or reordering entries here shifts that row.
     */
    private String[] store_fitment = {"申请类型", "门店类型", "任务量", "门头长", "门头高", "檐口", "门面数量", "自有/租赁",
            "至今租赁有效期", "工位个数", "营业面积"};
    /**
     * Unit suffix shown after each decoration value; an empty string still leaves the unit view
     * visible but blank.
     */
    private String[] store_fitment_unit = {"", "", "条", "米", "米", "米", "个", "",
            "年", "个", "平方米"};
    /**
     * Photo titles; the fourth entry is empty, so setStorePanorama hides its title while still
     * showing the fourth image from store_picture.
     */
    private String[] store_panorama = {"门头全景照", "室内全景照", "门口路况照", ""};

    /**
     * Kept from the last settingState call so onClick can pass it to StoreEffectActivity.
     */
    private int shop_audit_status;
    /**
     * Reused on each photo tap: cleared and refilled with only the tapped image before the viewer
     * is shown.
     */
    private List<Uri> pictureUriList = new ArrayList<>();
    /**
     * Decoration id from the latest page response; it stays null until a response with data
     * arrives, and while null settingState shows a plain title and hides the check button.
     */
    private Integer id;
    /**
     * Raw dictionary response text, set before initPage runs and parsed again on every reload.
     */
    private String dictJsonString;
    private List<String> store_message_info = new ArrayList<>();
    private List<String> store_decoration_info = new ArrayList<>();
    private List<String> store_picture = new ArrayList<>();
    private ImageWatcherHelper iwHelper;
    /**
     * Text read by setCountTime; settingState overwrites it before each call, so it must be set
     * immediately before setCountTime reads it. Format is an optional prefix and a highlighted
     * part separated by a vertical bar.
     */
    private String countDownInfo;

    @Override
    protected int getContentResid() {
        return R.layout.activity_store_decoration_success;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();

        // The viewer is created before any request starts, so iwHelper is ready by the time photo
        // click listeners exist.
        settingImgWatcher();

        getdata();
    }

    private void titleSetting() {
        setTitle(getIntent().getStringExtra(StatusUtil.TITLE));
        // The back area finishes the activity through onClick.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingImgWatcher() {
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setErrorImageRes(R.mipmap.error_picture);
    }

    private void getdata() {
        getDict();
    }

    /**
     * Requests the three dictionaries in one call; the response text is stored as-is and only then
     * is the page data requested, which keeps getAdapterList from parsing before the dictionary
     * exists.
     */
    private void getDict() {
        List<String> list = new ArrayList<>();
        list.add(StatusUtil.shoptype);
        list.add(StatusUtil.figureapplytype);
        list.add(StatusUtil.shopnature);
        DictRequestBean dictRequestBean = new DictRequestBean();
        dictRequestBean.setPara_codes(list);
        new RetrofitUtil(Url.BaseWhiteUrl).getDictApp(dictRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                dictJsonString = o.toString();
                initPage();
            }
        });
    }

    /**
     * Requests the decoration record with an empty request bean; a null result or null data
     * returns silently, leaving whatever views were shown before in place.
     */
    private void initPage() {
        InitPageRequestBean requestBean = new InitPageRequestBean();
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.initPage(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                InitPageResultBean initPageResultBean = (InitPageResultBean) o;
                if (initPageResultBean == null) {
                    return;
                }
                InitPageResultBean.DataBean dataBean = initPageResultBean.getData();
                if (dataBean == null) {
                    return;
                }
                //装修的id
                id = dataBean.getId();

                // Rendering happens inside getAdapterList after the dictionary lookup, so a
                // dictionary failure skips all four sections while the remark below is still
                // updated.
                getAdapterList(dataBean);

                // The remark block is hidden when the remark is null or empty.
                if (!TextUtils.isEmpty(dataBean.getRemark())) {
                    llRemark.setVisibility(View.VISIBLE);
                    tvStoreMessage.setText(dataBean.getRemark());
                } else {
                    llRemark.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Resolves the three code fields to display names by reading
     * attributes.dict.<group>.<code>.dict_name; for example an apply_shop_type of 2 reads
     * shop_type["2"].dict_name into apply_shop_type_name. A missing group or code throws
     * JSONException, which shows a toast and skips rendering; a null code leaves its name unset.
     */
    private void getAdapterList(final InitPageResultBean.DataBean dataBean) {
        try {
            JSONObject jsonObject = new JSONObject(dictJsonString);
            JSONObject attributes = jsonObject.getJSONObject("attributes");
            JSONObject dict = attributes.getJSONObject("dict");
            //查找字典名称
            JSONObject shop_type = dict.getJSONObject("shop_type");
            if (dataBean.getApply_shop_type() != null) {
                dataBean.setApply_shop_type_name(shop_type.getJSONObject(String.valueOf(dataBean.getApply_shop_type())).getString("dict_name"));
            }
            JSONObject shop_nature = dict.getJSONObject("shop_nature");
            if (dataBean.getShop_nature() != null) {
                dataBean.setShop_nature_name(shop_nature.getJSONObject(String.valueOf(dataBean.getShop_nature())).getString("dict_name"));
            }
            JSONObject figure_apply_type = dict.getJSONObject("figure_apply_type");
            if (dataBean.getFigure_apply_type() != null) {
                dataBean.setFigure_apply_type_name(figure_apply_type.getJSONObject(String.valueOf(dataBean.getFigure_apply_type())).getString("dict_name"));
            }
            // The four builders touch views, so they are posted to the UI thread whichever thread
            // delivered the response.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    settingState(dataBean);
                    settingMessage(dataBean);
                    settingFitment(dataBean);
                    settingPanorama(dataBean);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.toast("字典解析错误");
        }
    }

    /**
     * Rebuilds the single status card: clears the container, inflates a fresh card, picks the step
     * icon from audit_step_no and the title, colour, check button and countdown from
     * shop_audit_status, then adds the card. The check button starts hidden and its click goes to
     * this activity's onClick.
     */
    private void settingState(InitPageResultBean.DataBean dataBean) {
        int page_audit_status = dataBean.getPage_audit_status();
        // Bound views are null after unbinding, so a response that arrives after the screen is
        // gone returns here without touching views.
        if (llStoreState == null) {
            return;
        }
        llStoreState.removeAllViews();
        //外装验收状态
        int fitment_audit_status = dataBean.getFitment_audit_status();
        //验收状态
        int accept_audit_status = dataBean.getAccept_audit_status();
        //预算状态
        int budget_audit_status = dataBean.getBudget_audit_status();
        shop_audit_status = dataBean.getShop_audit_status();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_store_effect_img, llStoreState, false);
        TextView tv_effect = view.findViewById(R.id.tv_effect);
        TextView tv_effect_check = view.findViewById(R.id.tv_effect_check);
        tv_effect_check.setVisibility(View.GONE);
        tv_effect_check.setOnClickListener(this);
        TextView tv_count_down = view.findViewById(R.id.tv_count_down);
        View ll_picture = view.findViewById(R.id.ll_picture);
        View ll_store_state = view.findViewById(R.id.ll_store_state);
        TextView tv_node_time_msg = view.findViewById(R.id.tv_node_time_msg);
        ImageView img_store_state = view.findViewById(R.id.img_store_state);
        // The photo row is hidden unless the page audit passed; the shopAuditStatus5 branch below
        // can turn it back on, so this check must stay before that branch.
        if (page_audit_status != ExceptionCode.pageAuditStatus3.getCode()) {//如果不是通过，则不显示效果图
            ll_picture.setVisibility(View.GONE);
        } else {
            ll_picture.setVisibility(View.VISIBLE);
        }
        // The node time message is shown first; branches below that show a countdown replace
        // countDownInfo and hide this text.
        countDownInfo = dataBean.getNode_time_msg();
        setCountTime(tv_node_time_msg);
        // Null and 0 share the completed icon with step 6; any step outside 0-6 keeps the layout's
        // default image. Step 1 also hides the node time text.
        if (dataBean.getAudit_step_no() == null || dataBean.getAudit_step_no() == 0) {
            //门店已完工
            img_store_state.setImageResource(R.mipmap.icon_six_complete);
        } else if (dataBean.getAudit_step_no() == 1) {
            //已提交
            img_store_state.setImageResource(R.mipmap.icon_one_submit);
            tv_node_time_msg.setVisibility(View.GONE);
        } else if (dataBean.getAudit_step_no() == 2) {
            //已建店
            img_store_state.setImageResource(R.mipmap.icon_two_build_store);
        } else if (dataBean.getAudit_step_no() == 3) {
            //已通过
            img_store_state.setImageResource(R.mipmap.icon_three_through);
        } else if (dataBean.getAudit_step_no() == 4) {
            //已确认
            img_store_state.setImageResource(R.mipmap.icon_four_confirm);
        } else if (dataBean.getAudit_step_no() == 5) {
            //装修
            img_store_state.setImageResource(R.mipmap.icon_five_decorate);
        } else if (dataBean.getAudit_step_no() == 6) {
            //已完工
            img_store_state.setImageResource(R.mipmap.icon_six_complete);
        }
        // Default black title colour; statuses 3 and 4 switch it to red.
        tv_effect.setTextColor(getResources().getColor(R.color.tv_333));
        //验收状态显示黑色字体
        if (shop_audit_status == ExceptionCode.shopAuditStatus0.getCode()) {
            tv_effect.setText(ExceptionCode.shopAuditStatus0.getMsg());

        } else if (shop_audit_status == ExceptionCode.shopAuditStatus1.getCode()) {
            tv_effect.setText(ExceptionCode.shopAuditStatus1.getMsg());
            tv_effect_check.setVisibility(View.VISIBLE);

        } else if (shop_audit_status == ExceptionCode.shopAuditStatus2.getCode()) {
            tv_effect.setText(ExceptionCode.shopAuditStatus2.getMsg());
            tv_effect_check.setVisibility(View.VISIBLE);
            //有下次装修申请时间时显示倒计时
            if (accept_audit_status == StatusUtil.YSKCP && !TextUtils.isEmpty(dataBean.getNext_fitment_date())) {
                tv_count_down.setVisibility(View.VISIBLE);
                ll_store_state.setVisibility(View.GONE);
                countDownInfo = "距离下次装修申请时间还有|" + dataBean.getNext_fitment_date();
                setCountTime(tv_count_down);
                tv_node_time_msg.setVisibility(View.GONE);
            }
        } else if (shop_audit_status == ExceptionCode.shopAuditStatus3.getCode()) {
            tv_effect.setText(ExceptionCode.shopAuditStatus3.getMsg());
            tv_effect.setTextColor(getResources().getColor(R.color.tv_red));
            tv_effect_check.setVisibility(View.VISIBLE);

        } else if (shop_audit_status == ExceptionCode.shopAuditStatus4.getCode()) {
            tv_effect.setText(ExceptionCode.shopAuditStatus4.getMsg());
            tv_effect.setTextColor(getResources().getColor(R.color.tv_red));
            tv_effect_check.setVisibility(View.VISIBLE);

        } else if (shop_audit_status == ExceptionCode.shopAuditStatus5.getCode()) {
            ll_picture.setVisibility(View.VISIBLE);
            tv_effect.setText(ExceptionCode.shopAuditStatus5.getMsg());
            tv_effect_check.setVisibility(View.VISIBLE);
            // Unlike status 2, status 5 shows the countdown whenever a next date is present,
            // without checking acceptance.
            if (!TextUtils.isEmpty(dataBean.getNext_fitment_date())) {
                tv_count_down.setVisibility(View.VISIBLE);
                ll_store_state.setVisibility(View.GONE);
                //显示下次的装修申请时间，格式为：距离下次装修申请时间还有|日期
                countDownInfo = "距离下次装修申请时间还有|" + dataBean.getNext_fitment_date();
                setCountTime(tv_count_down);
                tv_node_time_msg.setVisibility(View.GONE);
            }
        }
        // Runs last so that, without a decoration id, it overrides any status text and hides the
        // check button set above.
        if (id == null) {
            tv_effect.setText("装修效果图");
            tv_effect_check.setVisibility(View.GONE);
        }
        llStoreState.addView(view);
    }

    /**
     * Builds one row per store detail label; values are taken from store_message_info by the same
     * index, and a missing value leaves the row's message text as the layout default.
     */
    private void settingMessage(InitPageResultBean.DataBean dataBean) {
        if (llStoreMassage == null) {
            return;
        }
        llStoreMassage.removeAllViews();
        store_message_info.clear();
        store_message_info.add(dataBean.getShop_name());
        store_message_info.add(dataBean.getBrand_name());
        store_message_info.add(dataBean.getShop_keeper());
        store_message_info.add(dataBean.getShop_keeper_phone());
        store_message_info.add(dataBean.getShop_add());

        for (int i = 0; i < store_message.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_store_massage, llStoreMassage, false);
            // The row is added before it is filled; setStoreMassage only looks up children of the
            // passed view.
            llStoreMassage.addView(view);
            setStoreMassage(view, i, 1);
        }
    }

    /**
     * Fills one inflated row. Type 1 uses the store detail labels and hides the unit; type 2 uses
     * decoration labels, values and units. Any other type leaves the row as inflated apart from
     * the message colour.
     */
    private void setStoreMassage(View view, int index, int type) {
        TextView tv_title = view.findViewById(R.id.tv_store_title);
        TextView tv_message = view.findViewById(R.id.tv_store_message);
        tv_message.setTextColor(getResources().getColor(R.color.tv_333));
        TextView tv_unit = view.findViewById(R.id.tv_unit);
        if (type == 1) {
            tv_unit.setVisibility(View.GONE);
            tv_title.setText(store_message[index]);
            if (index < store_message_info.size()) {
                tv_message.setText(store_message_info.get(index));
            }
        } else if (type == 2) {
            tv_title.setText(store_fitment[index]);
            if (index < store_decoration_info.size()) {
                tv_message.setText(store_decoration_info.get(index));
            }
            tv_unit.setVisibility(View.VISIBLE);
            tv_unit.setText(store_fitment_unit[index]);
        }
    }

    /**
     * Builds the eleven decoration rows. Integer fields go through String.valueOf, so a null count
     * shows as the text null; length, height, eaves, lease term and area go through
     * StringUtil.moneyNeedTwo.
     */
    private void settingFitment(InitPageResultBean.DataBean dataBean) {
        if (llStoreFitment == null) {
            return;
        }
        llStoreFitment.removeAllViews();
        store_decoration_info.clear();
        store_decoration_info.add(dataBean.getFigure_apply_type_name());
        store_decoration_info.add(dataBean.getApply_shop_type_name());
        store_decoration_info.add(String.valueOf(dataBean.getApply_shop_task_m()));
        store_decoration_info.add(StringUtil.moneyNeedTwo(dataBean.getDoor_head_length()));
        store_decoration_info.add(StringUtil.moneyNeedTwo(dataBean.getDoor_head_width()));
        store_decoration_info.add(StringUtil.moneyNeedTwo(dataBean.getEaves_length()));
        store_decoration_info.add(String.valueOf(dataBean.getFacade_number()));
        store_decoration_info.add(dataBean.getShop_nature_name());
        store_decoration_info.add(StringUtil.moneyNeedTwo(dataBean.getLease_term()));
        store_decoration_info.add(String.valueOf(dataBean.getStation_number()));
        store_decoration_info.add(StringUtil.moneyNeedTwo(dataBean.getBusi_area()));

        for (int i = 0; i < store_fitment.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_store_massage, llStoreFitment, false);
            llStoreFitment.addView(view);
            setStoreMassage(view, i, 2);

        }
        // Child 8 is the lease term row, which holds only because exactly eleven rows were just
        // added in label order; the row is visible only for a non-null, non-zero shop nature.
        View childAt = llStoreFitment.getChildAt(8);//至今租赁有效期
        if (dataBean.getShop_nature()!=null&&dataBean.getShop_nature() != 0) {
            childAt.setVisibility(View.VISIBLE);
        } else {
            childAt.setVisibility(View.GONE);
        }


    }

    /**
     * Rebuilds the four photo cells; store_picture gets exactly four URLs, matching the four
     * titles.
     */
    private void settingPanorama(InitPageResultBean.DataBean dataBean) {
        if (llStorePanorama == null) {
            return;
        }
        llStorePanorama.removeAllViews();
        store_picture.clear();
        store_picture.add(dataBean.getShop_img1());
        store_picture.add(dataBean.getShop_img2());
        store_picture.add(dataBean.getShop_img3());
        store_picture.add(dataBean.getShop_img4());
        for (int i = 0; i < store_panorama.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_store_img, llStorePanorama, false);
            llStorePanorama.addView(view);
            setStorePanorama(view, i);
        }
    }


    /**
     * Sets the title (hidden when empty), loads the photo for index i, and attaches a click that
     * opens the viewer on just that image; a null URL makes the click do nothing. When
     * store_picture has no slot for i, the default image is shown instead.
     */
    private void setStorePanorama(View view, final int i) {
        TextView tv_title = view.findViewById(R.id.tv_store_title);
        tv_title.setText(store_panorama[i]);
        if(TextUtils.isEmpty(store_panorama[i])){
            tv_title.setVisibility(View.GONE);
        }
        ImageView iv_store_panorama = view.findViewById(R.id.img_store_panorama);
        if (i < store_picture.size()) {
            BindImageUtils.displayImage(iv_store_panorama, store_picture.get(i));
            iv_store_panorama.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pictureUriList.clear();
                    if (store_picture.get(i) != null) {
                        pictureUriList.add(Uri.parse(store_picture.get(i)));
                        iwHelper.show(pictureUriList, 0);
                    }
                }
            });
        } else {
            iv_store_panorama.setImageResource(R.mipmap.default_image);
        }
    }

    /**
     * Handles the back area and the status card's check button; the latter passes id and
     * shop_audit_status and waits for a result under request code 1000.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_effect_check:
                startActivityForResult(new Intent(this, StoreEffectActivity.class).putExtra("id", id).putExtra("shop_audit_status", shop_audit_status), 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1000 reloads; the stored dictionary text is reused rather
        // than fetched again.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            initPage();
        }
    }

    //倒计时，如果有时间就加颜色，没时间就直接输出
    private void setCountTime(TextView tv_count_time) {
        if (TextUtils.isEmpty(countDownInfo)) {
            return;
        }
        // split takes a regular expression, so the bar is escaped. For "A|B" the text becomes A
        // followed by B in the highlight colour. Trailing empty parts are dropped, so "A|" gives
        // one part and is shown unchanged as A|; parts after the second are ignored.
        String[] split = countDownInfo.split("\\|");
        if (split.length > 1) {
            tv_count_time.setText(Html.fromHtml(split[0] + " <font color='#EB3218'>" + split[1] + "</font>"));
        } else {
            tv_count_time.setText(countDownInfo);
        }
    }
}
