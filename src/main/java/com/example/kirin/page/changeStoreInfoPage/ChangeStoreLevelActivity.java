/*
 * Shows a store's current task level and, depending on the review status, either the pending
 * change or controls to request a new store type and monthly task count. init first fills the
 * fixed row titles, then loads the change info. That callback sets visibility by approval status,
 * records which type to preselect and fills the rows, and only then loads the type list so the
 * preselection can match. Choosing a type tag sets the min, max and step used by the plus and
 * minus buttons. Saving asks for confirmation in a dialog, then submits the type id with the
 * displayed count.
 */
package com.example.kirin.page.changeStoreInfoPage;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.LineItemBean;
import com.example.kirin.bean.ShopTypeChangeInfoResultBean;
import com.example.kirin.bean.ShopTypeResultBean;
import com.example.kirin.bean.TabSelectResultBean;
import com.example.kirin.dialog.PromptDialog;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.page.storeAuditPage.FlowStoreAuditTwoAdapter;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ChangeStoreLevelActivity extends BaseActivity {

    @BindView(R.id.ll_info_top)
    LinearLayout llInfoTop;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.fl_store_type)
    TagFlowLayout flStoreType;
    @BindView(R.id.fl_store_level)
    LinearLayout flStoreLevel;
    @BindView(R.id.layout_store_level)
    LinearLayout layoutStoreLevel;
    @BindView(R.id.layout_mouth)
    LinearLayout layoutMouth;
    @BindView(R.id.ll_reject)
    LinearLayout llReject;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_rec_msg)
    TextView tvRecMsg;
    @BindView(R.id.ll_shop_task)
    LinearLayout llShopTask;
    @BindView(R.id.tv_shop_task_num)
    TextView tvShopTaskNum;

    /**
     * One entry per item_title, in the same order; indices 0 to 5 pair with the rows of llInfoTop,
     * while 6 and 7 title the two single-row layouts.
     */
    private List<LineItemBean> list = new ArrayList<>();
    /**
     * Tags for the store type picker, appended from the type list response and handed to the flow
     * layout adapter, which later gives them back through getDatas.
     */
    private List<TabSelectResultBean> storeStatusList = new ArrayList<>();
    private String[] item_title = {"品牌", "门店名称", "店主手机号", "当前门店类型", "上次审核通过时间", "门店月度任务", "门店类型", "门店月度任务"};
    /**
     * Value views of layoutStoreLevel and layoutMouth, captured in settingLineTitle; settingUI
     * writes to them, so the titles must be set up before the change info arrives.
     */
    private TextView layout_store_level_line_info, layout_mouth_shop_task_m;
    /**
     * Id of the chosen store type, where 0 means none and blocks saving in pushDialog; set from
     * the server in settingUI and by a tag click.
     */
    private int shop_type_change = 0;
    private int shopTaskMax = 0;//选中的类型对应的Max
    private int shopTaskMin = 0;//选中的类型对应的Min
    private int taskInterval = 0;//任务递增数
    /**
     * Created lazily with the fragment manager by each method that needs it, so any of them may
     * run first.
     */
    private RetrofitUtil retrofitUtil;

    @Override
    protected int getContentResid() {
        return R.layout.layout_change_store_level;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingLineTitle();
        getdata();
    }

    private void getdata() {
        if (retrofitUtil == null) {
            retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        }
        getShopTypeChangeInfo();
    }

    /**
     * 设置固定内容
     */
    private void settingLineTitle() {
        // Builds one bean per title; the info part of each bean is filled later from the server.
        for (int i = 0; i < item_title.length; i++) {
            LineItemBean bean = new LineItemBean();
            bean.setLine_title(item_title[i]);
            list.add(bean);
        }
        // Child i takes title i, so llInfoTop must not have more children than item_title has
        // entries, and each child must contain a tv_left_title view.
        for (int i = 0; i < llInfoTop.getChildCount(); i++) {
            View childAt = llInfoTop.getChildAt(i);
            TextView viewById = childAt.findViewById(R.id.tv_left_title);
            viewById.setText(list.get(i).getLine_title());
        }
        ((TextView) layoutStoreLevel.findViewById(R.id.tv_left_title)).setText(item_title[6]);
        layout_store_level_line_info = layoutStoreLevel.findViewById(R.id.tv_line_info);
        ((TextView) layoutMouth.findViewById(R.id.tv_left_title)).setText(item_title[7]);
        layout_mouth_shop_task_m = layoutMouth.findViewById(R.id.tv_line_info);
    }

    /**
     * 标题
     */
    private void titleSetting() {
        setTitle("任务等级变更");
        setLeft("",R.mipmap.nav_button_back_black);
    }

    //获取店铺类型变更信息
    private void getShopTypeChangeInfo() {
        if (retrofitUtil == null) {
            retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        }
        // On success, settingUI runs before the rows are filled and before shopType is called, so
        // shop_type_change is already set when the type list marks its matching tag.
        retrofitUtil.getShopTypeChangeInfo2(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object model) {
                ShopTypeChangeInfoResultBean bean = (ShopTypeChangeInfoResultBean) model;
                // A null response or null data leaves the screen showing titles only, and the type
                // list is then never loaded.
                if (bean == null) {
                    return;
                }
                ShopTypeChangeInfoResultBean.DataBean infoData = bean.getData();
                if (infoData == null) {
                    return;
                }
                int approval_status = infoData.getApproval_status();
                settingUI(approval_status, infoData);
                //赋值
                list.get(0).setLine_info(infoData.getBrand_name());
                list.get(1).setLine_info(infoData.getShop_name());
                list.get(2).setLine_info(infoData.getShop_keeper_phone());
                list.get(3).setLine_info(infoData.getShop_type_name());
                list.get(4).setLine_info(infoData.getLast_approval_time());
                list.get(5).setLine_info(infoData.getShop_task_m() + "条");
                // Uses the same index pairing as settingLineTitle, now writing each row's info
                // text.
                for (int i = 0; i < llInfoTop.getChildCount(); i++) {
                    View childAt = llInfoTop.getChildAt(i);
                    TextView viewById = childAt.findViewById(R.id.tv_line_info);
                    viewById.setText(list.get(i).getLine_info());
                }
                shopType();
            }
        });
    }

    //门店类型列表
    private void shopType() {
        // Loads the types for the group stored in shared preferences.
        new RetrofitUtil().shopType(SharedPreferencesUtil.getShop_type_group(this), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object model) {
                ShopTypeResultBean bean = (ShopTypeResultBean) model;
                if (bean == null) {
                    return;
                }
                List<ShopTypeResultBean.DataBean> listData = bean.getData();
                if (listData == null) {
                    return;
                }
                for (ShopTypeResultBean.DataBean dataBean : listData) {
                    TabSelectResultBean bean2 = new TabSelectResultBean();
                    bean2.setName(dataBean.getShop_type_name());
                    bean2.setId(dataBean.getId());
                    bean2.setMonth_rebate(dataBean.getMax_task());//返利值代表每月max任务
                    bean2.setMonth_integral(dataBean.getMin_task());//积分值代表每月min任务
                    bean2.setTask_interval(dataBean.getTask_interval());
                    // Preselects the type matching shop_type_change and loads its bounds, so plus
                    // and minus work without a tag click. Example: shop_type_change 3 and a type
                    // with id 3, max 30, min 10 and step 5 sets those three fields to 30, 10 and
                    // 5.
                    if (dataBean.getId() == shop_type_change) {
                        bean2.setSelect(true);
                        shopTaskMax = bean2.getMonth_rebate();
                        shopTaskMin = bean2.getMonth_integral();
                        taskInterval = bean2.getTask_interval();
                    }
                    storeStatusList.add(bean2);
                }
                // Each response appends to storeStatusList, and the whole list is then rebound to
                // the tag layout.
                settingFL(flStoreType, storeStatusList, 0);
            }
        });
    }

    /**
     * Status 0 is pending: it shows the requested type and count as read-only rows and hides the
     * editor and save button. Status 1 edits from the current type and count; status 2 shows the
     * reject remark and edits from the requested type and count. Any other value changes no
     * visibility.
     */
    private void settingUI(int approval_status, ShopTypeChangeInfoResultBean.DataBean infoData) {
        if (approval_status == 0) {
            setTitle("任务等级变更审核中");
            llReject.setVisibility(View.GONE);
            flStoreLevel.setVisibility(View.GONE);
            layoutStoreLevel.setVisibility(View.VISIBLE);
            layoutMouth.setVisibility(View.VISIBLE);
            llShopTask.setVisibility(View.GONE);
            tvPrompt.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
            layout_store_level_line_info.setText(infoData.getShop_type_change_name());
            layout_mouth_shop_task_m.setText(infoData.getShop_task_mchange() + "条");
        } else if (approval_status == 1) {
            setTitle("任务等级变更");
            llReject.setVisibility(View.GONE);
            flStoreLevel.setVisibility(View.VISIBLE);
            layoutStoreLevel.setVisibility(View.GONE);
            layoutMouth.setVisibility(View.GONE);
            llShopTask.setVisibility(View.VISIBLE);
            tvPrompt.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.VISIBLE);
            shop_type_change = infoData.getShop_type();
            // Seeds the counter from the current monthly task; the plus and minus bounds stay 0
            // until shopType or a tag click loads them.
            tvShopTaskNum.setText(String.valueOf(infoData.getShop_task_m()));
        } else if (approval_status == 2) {
            setTitle("任务等级变更驳回");
            llReject.setVisibility(View.VISIBLE);
            tvPrompt.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.VISIBLE);
            layoutStoreLevel.setVisibility(View.GONE);
            layoutMouth.setVisibility(View.GONE);
            llShopTask.setVisibility(View.VISIBLE);
            tvRecMsg.setText(infoData.getRemark());
            shop_type_change = infoData.getShop_type_change();
            tvShopTaskNum.setText(String.valueOf(infoData.getShop_task_mchange()));
        }
    }

    @OnClick({R.id.tv_address, R.id.tv_save, R.id.img_subtract, R.id.img_add})
    public void onViewClicked(View view) {
        // tv_address closes the screen, tv_save opens the confirmation, and the two images step
        // the counter down with 0 or up with 1.
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_save:
                pushDialog();
                break;
            case R.id.img_subtract:
                subtractShopTask(0);
                break;
            case R.id.img_add:
                subtractShopTask(1);
                break;
        }
    }

    /**
     * f == 0 steps down and any other value steps up, each by taskInterval and never past the
     * bound. The bound is compared
     * with the value before the step. Example: min 10, max 30, interval 5 gives 25 -> 30 on add,
     * and another add is refused.
     */
    private void subtractShopTask(int f) {
        // The text view holds the only copy of the count; every write to it in this class stores a
        // plain integer.
        int shop_task_m = Integer.parseInt(tvShopTaskNum.getText().toString());
        if (f == 0) {//减
            if (shop_task_m <= shopTaskMin) {
                ToastUtil.toast("已是最小值");
                return;
            }
            // Clamping keeps a value that is off the step grid from dropping below min. Example:
            // min 10, step 5 and value 12 gives 10, not 7.
            shop_task_m = Math.max(shop_task_m - taskInterval, shopTaskMin);
            tvShopTaskNum.setText(String.valueOf(shop_task_m));
        } else {//加
            if (shop_task_m >= shopTaskMax) {
                ToastUtil.toast("已是最大值");
                return;
            }
            // Same clamp at the top. Example: max 30, step 5 and value 28 gives 30.
            shop_task_m = Math.min(shop_task_m + taskInterval, shopTaskMax);
            tvShopTaskNum.setText(String.valueOf(shop_task_m));
        }
    }

    private void pushDialog() {
        // A value of 0 means no type was chosen, for instance when no tag matched the server type
        // and none was clicked.
        if (shop_type_change == 0) {
            ToastUtil.toast("门店类型选择错误，请重新选择");
            return;
        }
        PromptDialog promptDialog = new PromptDialog();
        promptDialog.getDialog(getSupportFragmentManager(), "门店每月升降级合计一次机会，升级当月生效，降级次月生效");
        promptDialog.setShowAgain(true);
        promptDialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Only button position 1 submits; any other position sends no request.
                if (position == 1) {
                    submitShopTypeChange();
                }
            }
        });
    }

    private void submitShopTypeChange() {
        if (retrofitUtil == null) {
            retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        }
        // Sends the counter text exactly as displayed, not a parsed number.
        retrofitUtil.submitShopTypeChange2(shop_type_change, tvShopTaskNum.getText().toString(), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object model) {
                BaseResultBean bean = (BaseResultBean) model;
                // On success the screen closes; otherwise the server message is shown and the user
                // stays on the screen to retry.
                if (bean.isSuccess()) {
                    ToastUtil.toast("任务等级变更已提交，等待审核中");
                    finish();
                } else {
                    ToastUtil.toast(bean.getMsg());
                }
            }
        });
    }

    private void settingFL(TagFlowLayout flStoreType, List<TabSelectResultBean> list, final int pos) {
        if (flStoreType == null) {
            return;
        }
        final FlowStoreAuditTwoAdapter flBrandAdapter = new FlowStoreAuditTwoAdapter(this, list);
        flStoreType.setAdapter(flBrandAdapter);
        flStoreType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single selection: every flag is cleared before the clicked tag is set, and the
                // adapter is then told to redraw.
                List<TabSelectResultBean> newList = flBrandAdapter.getDatas();
                for (TabSelectResultBean bean : newList) {
                    bean.setSelect(false);
                }
                TabSelectResultBean clickBean = newList.get(position);
                clickBean.setSelect(true);
                flBrandAdapter.notifyDataChanged();
                // Switching type loads its bounds and resets the counter to its min, so the shown
                // count starts inside the new range. Example: choosing a type with min 20 and max
                // 40 shows 20.
                shop_type_change = clickBean.getId();
                shopTaskMax = clickBean.getMonth_rebate();
                shopTaskMin = clickBean.getMonth_integral();
                taskInterval = clickBean.getTask_interval();
                tvShopTaskNum.setText(String.valueOf(shopTaskMin));
                return true;
            }
        });
    }

    @OnClick(R.id.tv_policy)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_policy:
                // Opens the web page screen with only a title extra.
                startActivity(new Intent(this, AgentWebActivity.class)
                        .putExtra(StatusUtil.TITLE,"政策支持"));
                break;
        }
    }
}
