/*
 * Shows one service order, fetched by the order number passed in the intent, and offers the action
 * its status allows. init sets the title from the intent and prepares the item list, then calls
 * tmOrderDetail. That method fills the header, chooses the action button text from the business
 * status and sums the item quantities. The action button either starts a scan or submits a
 * verification code, depending on its text, and notice informs the customer. A successful
 * verification, a confirmed notice dialog or a "TMSM" message event ends the screen with RESULT_OK
 * so the caller reloads.
 */
package com.example.kirin.page.myServicePage;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.TmOrderDetailResultBean;
import com.example.kirin.bean.VerifyRequestBean;
import com.example.kirin.dialog.PromptDialog;
import com.example.kirin.enumerate.TmShopOrderBusiStatusEnum;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;

import java.util.List;

/**
 * 目的：订单详情
 */
public class ServiceOrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_cust_name)
    TextView tvCustName;
    @BindView(R.id.tv_cust_phone)
    TextView tvCustPhone;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_size_num)
    TextView tvSizeNum;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_scan_code)
    TextView tvScanCode;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search_thing)
    EditText etSearchThing;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    private ServiceOrderDetailAdapter adapter;
    /**
     * Read once from the "order_sn" extra. The detail load, scan, notice and verification paths
     * each return early when it is empty.
     */
    private String order_sn;

    @Override
    protected int getContentResid() {
        return R.layout.activity_service_order_detail;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingRecyclerView();

        getData();
    }

    private void titleSetting() {
        setTitle(getIntent().getStringExtra(StatusUtil.TITLE));
        setLeft("", R.mipmap.nav_button_back_black);
        // The verification-code box stays hidden until the loaded status turns out to be waiting
        // for verification.
        rlSearch.setVisibility(View.GONE);
        tvSearch.setVisibility(View.GONE);
        editJZEnter(etSearchThing);
        etSearchThing.setHint(new SpannableString("请输入核销码"));
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ServiceOrderDetailAdapter();
        rvList.setAdapter(adapter);
    }

    private void getData() {
        order_sn = getIntent().getStringExtra("order_sn");
        tmOrderDetail();
    }

    /**
     * 订单详情
     */
    private void tmOrderDetail() {
        // Without an order number nothing is loaded, and the views keep their layout defaults.
        if (TextUtils.isEmpty(order_sn)) return;
        new RetrofitUtil(getSupportFragmentManager()).tmOrderDetail(order_sn, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                TmOrderDetailResultBean resultBean = (TmOrderDetailResultBean) result;
                if (resultBean == null) return;
                TmOrderDetailResultBean.DataBean dataBean = resultBean.getData();
                if (dataBean == null) return;

                tvCustName.setText(dataBean.getCust_name());
                tvCustPhone.setText(dataBean.getCust_phone());
                tvOrderSn.setText(dataBean.getOrder_sn());
                tvRemark.setText(dataBean.getRemark());
                if (TextUtils.isEmpty(dataBean.getRemark())) {
                    llRemark.setVisibility(View.GONE);
                } else {
                    llRemark.setVisibility(View.VISIBLE);
                }

                int busi_status = dataBean.getBusi_status();
                // Only these three statuses show the button bar and set its text; for any other
                // status the bar and text keep whatever the layout gives them.
                if (busi_status == TmShopOrderBusiStatusEnum.WAIT_SCAN.getKey()) {
                    //待扫码
                    llBtn.setVisibility(View.VISIBLE);
                    tvScanCode.setText("扫码出库");
                } else if (busi_status == TmShopOrderBusiStatusEnum.PART_SCAN.getKey()) {
                    //部分扫码
                    llBtn.setVisibility(View.VISIBLE);
                    tvScanCode.setText("继续扫码");
                } else if (busi_status == TmShopOrderBusiStatusEnum.WAIT_VERIFICATION.getKey()) {
                    //待核销
                    llBtn.setVisibility(View.VISIBLE);
                    rlSearch.setVisibility(View.VISIBLE);
                    tvScanCode.setText("确认核销");
                }
                List<TmOrderDetailResultBean.DataBean.ItemsBean> itemsBeans = dataBean.getItems();
                // When items are null, the total and the list stay unset.
                if (itemsBeans == null) return;
                // Sums quantities, not rows: items with goods_num 2 and 4 show a total of 6.
                int num = 0;
                for (TmOrderDetailResultBean.DataBean.ItemsBean itemsBean : itemsBeans) {
                    num += itemsBean.getGoods_num();
                }
                tvSizeNum.setText("共计：" + num + "条");
                adapter.setmDatas(itemsBeans);
            }
        });
    }

    @OnClick({R.id.tv_scan_code, R.id.tv_call_client, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_scan_code://扫码
                // The text set in tmOrderDetail decides the action, so that text and this
                // comparison must stay the same string.
                if (tvScanCode.getText().toString().equals("确认核销")) {
                    verify();
                } else {
                    if (TextUtils.isEmpty(order_sn)) return;
                    // Both scanning states open the scanner with this order number.
                    PublicUtils.startScan(this, 5, order_sn);
                }
                break;
            case R.id.tv_call_client://通知客户
                notice();
                break;
            case R.id.tv_address://返回
                finish();
                break;
        }
    }

    /**
     * 通知客户
     */
    private void notice() {
        if (TextUtils.isEmpty(order_sn)) return;
        new RetrofitUtil(getSupportFragmentManager()).notice(order_sn, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                BaseResultBean resultBean = (BaseResultBean) result;
                if (resultBean == null) return;
                // Only a successful notice opens the confirmation dialog; otherwise the screen
                // stays as it is.
                if (resultBean.isSuccess()) {
                    promptDialog();
                }
            }
        });
    }

    private void promptDialog() {
        PromptDialog dialog = new PromptDialog();
        dialog.getDialog(getSupportFragmentManager(), "将通知客户开始预约安装，确认轮胎已备齐。");
        dialog.setShowAgain(false);
        dialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Only position 1 closes the screen with RESULT_OK; any other position leaves the
                // screen open.
                if (position == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * 服务核销
     */
    private void verify() {
        if (TextUtils.isEmpty(order_sn)) return;
        // An empty code shows a toast here, so no request is sent without a code.
        if (TextUtils.isEmpty(etSearchThing.getText().toString())) {
            ToastUtil.toast("请输入核销码");
            return;
        }
        VerifyRequestBean requestBean = new VerifyRequestBean();
        requestBean.setOrder_sn(order_sn);
        requestBean.setVerify_code(etSearchThing.getText().toString());
        new RetrofitUtil(getSupportFragmentManager()).verify(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                BaseResultBean resultBean = (BaseResultBean) result;
                if (resultBean == null) return;
                if (resultBean.isSuccess()) {
                    // RESULT_OK makes MyServiceActivity reload its first page.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    public void messageEventBus(MessageEvent event) {
        super.messageEventBus(event);
        // An event whose string is "TMSM" closes the screen the same way a successful verification
        // does.
        if (event.getString().equals("TMSM")) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
