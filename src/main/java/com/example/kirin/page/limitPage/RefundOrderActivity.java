/*
 * Shows a paged list of repayment orders loaded from the server and lets the user select single
 * orders or all loaded ones, while the footer shows a running total price and count. On
 * confirmation it sends the selected order ids to create a repayment order. The fields page,
 * totalPrice, orderSize and selectAll are shared state: item clicks adjust the total one row at a
 * time, select-all recomputes it, and refresh resets them while reloading page 1. After a
 * successful order creation it either checks the pay result directly or opens the payment screen,
 * then posts a "refreshOrder" event that messageEventBus below answers by calling refresh.
 */
package com.example.kirin.page.limitPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.bean.BaseRequestBean;
import com.example.kirin.bean.CreateIouOrderResultBean;
import com.example.kirin.bean.ListIouAccountResultBean;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.payForPage.CommodityPayForActivity;
import com.example.kirin.util.PayUtil;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;
import com.example.kirin.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 待还款页面
 */
public class RefundOrderActivity extends BaseFragment implements setOnItemClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.img_select_all)
    ImageView imgSelectAll;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.rl_settlement)
    RelativeLayout rlSettlement;


    /**
     * The adapter's list (getmList) holds each row's selection flag, which the click, select-all
     * and settlement code all read.
     */
    private RefundOrderAdapter adapter;
    /**
     * This is the 1-based page number sent with each request; load-more increments it before
     * fetching, and a null list on a later page steps it back.
     */
    private int page = 1;

    private BigDecimal totalPrice = BigDecimal.ZERO;//所需支付的总价
    private int orderSize = 0;//去还款的订单数量
    private String order_ids = "";//形成订单的id
    /**
     * This holds the footer select-all state; the select-all row flips it, and selectAll() then
     * applies it to every loaded row.
     */
    private boolean selectAll = false;

    @Override
    protected int getContentResid() {
        return R.layout.activity_refynd_order;
    }


    @Override
    protected void init() {
        // The adapter must be created before getdata runs, because the request callback calls
        // adapter.setmList.
        settingRecyclerView();

        getdata();
    }

    /**
     * 设置列表数据
     */
    private void settingRecyclerView() {

        adapter = new RefundOrderAdapter(getContext());
        adapter.setType(3);//手动设置adapter的类型
        rvList.addItemDecoration(new StickHeaderDecoration(getContext()));
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        adapter.setmListener(this);

        // Pull-to-refresh reloads page 1 and clears the selection; load-more fetches the next page
        // and appends it.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request, because getdata reads the field to
                // build its parameters.
                page = page + 1;
                getdata();
            }

        });
    }

    private void refresh() {
        // Load-more is turned back on because a short earlier page may have turned it off. The
        // totals are cleared right after the request is sent, without waiting for the reply.
        page = 1;
        getdata();
        refreshLayout.setEnableLoadmore(true);

        selectAll = false;
        totalPrice = BigDecimal.ZERO;
        orderSize = 0;
        tvAllMoney.setText(StringUtil.moneyNeedTwo(totalPrice));
        tvSettlement.setText("去还款(" + orderSize + ")");
        imgSelectAll.setImageResource(R.mipmap.shopping_trolley_unselected);
    }

    private void getdata() {

        BaseRequestBean paramsBean = new BaseRequestBean();
        // Each request asks for 10 rows, and the size check at the end of the callback relies on
        // this number.
        paramsBean.setPage_size(10);
        paramsBean.setPage_no(page);

        RetrofitUtil retrofitUtil = new RetrofitUtil();

        retrofitUtil.listConfirmRepaymentOrderInfo(paramsBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {

                //关闭刷新头或者尾部
                if (page == 1) {
                    // These null checks cover a reply that arrives after unbind has set the bound
                    // views to null.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }

                ListIouAccountResultBean dataRsBean = (ListIouAccountResultBean) object;
                // A null reply shows the empty state only on page 1; on later pages the loaded
                // rows stay as they are.
                if (dataRsBean == null) {
                    if (rlEmpty != null) {
                        if (page == 1) {
                            if (rvList != null && rlSettlement != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);

                                rlSettlement.setVisibility(View.GONE);
                            }
                        }
                    }
                    return;
                }
                List<ListIouAccountResultBean.DataBean> mList = dataRsBean.getData();
                if (mList == null) {
                    if (rlEmpty != null) {
                        if (page == 1) {
                            if (rvList != null && rlSettlement != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);

                                rlSettlement.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Stepping back means the next load-more asks for the same page again. For
                    // example, if page 3 returns a null list, page becomes 2, and the next
                    // load-more requests 3 once more.
                    if (page > 1) {
                        page = page - 1;
                    }
                    return;
                } else {
                    if (rvList != null && rlSettlement != null) {
                        rvList.setVisibility(View.VISIBLE);
                        rlSettlement.setVisibility(View.VISIBLE);
                    }
                }
                // Page 1 replaces the adapter contents, while later pages are appended to them.
                if (page == 1) {
                    if (mList.size() == 0) {
                        if (rlEmpty != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                        }
                        if (rlSettlement != null) {
                            rlSettlement.setVisibility(View.GONE);
                        }
                    } else {
                        if (rlEmpty != null) {
                            rlEmpty.setVisibility(View.GONE);
                        }
                        if (rlSettlement != null) {
                            rlSettlement.setVisibility(View.VISIBLE);
                        }
                    }
                    adapter.setmList(mList);
                } else {
                    // Newly appended rows arrive unselected, so the select-all icon is cleared
                    // whenever any rows arrive.
                    if (mList.size() > 0) {
                        selectAll = false;
                        imgSelectAll.setImageResource(R.mipmap.shopping_trolley_unselected);
                    }
                    adapter.addmList(mList);
                }

                // A page with fewer than 10 rows is treated as the last page. For example, 7 rows
                // on page 2 turn load-more off until refresh turns it back on.
                if (mList.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    /**
     * 列表点击事件
     *
     * @param position
     */
    @Override
    public void OnItemClickListener(int position) {
        // This toggles one row and moves the total and count by that row's price instead of
        // summing again. Then it scans the list to set the select-all icon. For example, a total
        // of 100.00 over 2 orders becomes 150.00 and "去还款(3)" after selecting a 50.00 row.
        List<ListIouAccountResultBean.DataBean> mList = adapter.getmList();
        if (mList == null) {
            return;
        }
        // Positions outside the loaded list are ignored.
        if (position > -1 && position < mList.size()) {
            mList.get(position).setSelect(!mList.get(position).isSelect());
            adapter.notifyItemChanged(position);
            if (mList.get(position).isSelect()) {
                totalPrice = mList.get(position).getOrder_price().add(totalPrice);
                orderSize = orderSize + 1;
            } else {
                totalPrice = totalPrice.subtract(mList.get(position).getOrder_price());
                orderSize = orderSize - 1;
            }
            tvAllMoney.setText(StringUtil.moneyNeedTwo(totalPrice));
            tvSettlement.setText("去还款(" + orderSize + ")");

            // b stays true only if every loaded row is selected; at the first unselected row the
            // loop sets the unselected icon and stops.
            boolean b = true;
            for (ListIouAccountResultBean.DataBean dataBean : mList) {
                if (dataBean.isSelect()) {
                    selectAll = true;
                } else {
                    b = false;//只要有一条数据没有点击，那么全选的点击状态就变为未点击状态
                    selectAll = false;
                    imgSelectAll.setImageResource(R.mipmap.shopping_trolley_unselected);
                    break;
                }
            }
            if (b) {
                imgSelectAll.setImageResource(R.mipmap.shopping_trolley_select);
            }
        }

    }

    @OnClick({R.id.ll_select_all, R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_all:
                // With no rows loaded, the select-all click does nothing and selectAll is not
                // flipped.
                if (adapter.getmList() != null && adapter.getmList().size() > 0) {
                    //选择全部
                    selectAll = !selectAll;
                    selectAll();
                }
                break;
            case R.id.tv_settlement://去还款
                createDialog();
                break;
        }
    }

    private void createDialog() {
        // order_ids is rebuilt on every click by joining the selected ids with commas and trimming
        // the last comma, so ids 12 and 15 give "12,15". It is kept in a field because
        // createIouOrder reads it later, after the dialog confirms.
        order_ids = "";
        List<ListIouAccountResultBean.DataBean> mList = adapter.getmList();
        if (mList != null && mList.size() != 0) {
            for (ListIouAccountResultBean.DataBean dataBean : mList) {
                if (dataBean.isSelect()) {
                    order_ids = order_ids + dataBean.getOrder_id() + ",";
                }
            }
            // If the list is not empty but no row is selected, the string stays empty and a toast
            // is shown. An empty or null list does nothing at all.
            if (TextUtils.isEmpty(order_ids)) {
                ToastUtil.toast("您还没有选择还款订单");
                return;
            }
            if (order_ids.endsWith(",")) {
                order_ids = order_ids.substring(0, order_ids.length() - 1);
            }
            PromptHDialog promptHDialog = new PromptHDialog();
            promptHDialog.getDialog(getFragmentManager(), "您确认进行欠条订单还款吗？", "确定");
            promptHDialog.setmListener(new setOnItemClickListener() {
                @Override
                public void OnItemClickListener(int position) {
                    // Only dialog position 1 creates the order; other positions do nothing here.
                    if (position == 1) {

                        createIouOrder();
                    }
                }
            });
        }
    }

    /**
     * 创建欠条还款订单
     */
    private void createIouOrder() {
        new RetrofitUtil(getFragmentManager()).createIouOrder(order_ids, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                CreateIouOrderResultBean rsBean = (CreateIouOrderResultBean) object;
                if (rsBean == null) {
                    return;
                }
                CreateIouOrderResultBean.DataBean data = rsBean.getData();
                if (data == null) {
                    return;
                }
                // A successful reply with a total amount of 0 skips the payment screen and checks
                // the pay result directly. Any other amount opens CommodityPayForActivity with the
                // trade number, dealer name and amount.
                if (rsBean.isSuccess()) {

                    if (data.getTotalAmount() == 0) {
                        PayUtil.selectPayResult(getActivity(), 0, 0, data.getTrade_sn(), StatusUtil.QTOrder);
                    } else {
                        startActivity(new Intent(getContext(), CommodityPayForActivity.class)
                                .putExtra("trade_type", StatusUtil.QTOrder)
                                .putExtra("trade_sn", data.getTrade_sn())
                                .putExtra("target_account_name", data.getDealerName())
                                .putExtra("order_price", data.getTotalAmount()));
                    }

                    // The event is posted after both success paths; messageEventBus below handles
                    // "refreshOrder" by calling refresh.
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setString("refreshOrder");
                    EventBus.getDefault().post(messageEvent);//发送EventBus广播通知
                } else {
                    // On failure msg is preferred over message, and if both are empty no toast is
                    // shown.
                    if (!TextUtils.isEmpty(rsBean.getMsg())) {
                        ToastUtil.toast(rsBean.getMsg());
                    } else if (!TextUtils.isEmpty(rsBean.getMessage())) {
                        ToastUtil.toast(rsBean.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Unlike item clicks, this recomputes from zero: each row is set to selectAll and its price is
     * added only when selecting, so deselecting leaves 0.00 and a count of 0. For example, rows
     * priced 30 and 20 give 50.00 and a count of 2.
     */
    private void selectAll() {
        List<ListIouAccountResultBean.DataBean> mList = adapter.getmList();
        if (mList == null) {
            return;
        }
        totalPrice = BigDecimal.ZERO;//所需支付的总价
        orderSize = 0;
        for (ListIouAccountResultBean.DataBean dataBean : mList) {
            dataBean.setSelect(selectAll);
            if (selectAll) {
                totalPrice = dataBean.getOrder_price().add(totalPrice);
                orderSize = mList.size();
            }
        }
        // A full notify is used because the selection of every row may have changed.
        adapter.notifyDataSetChanged();
        tvAllMoney.setText(StringUtil.moneyNeedTwo(totalPrice));
        tvSettlement.setText("去还款(" + orderSize + ")");
        if (selectAll) {
            imgSelectAll.setImageResource(R.mipmap.shopping_trolley_select);
        } else {
            imgSelectAll.setImageResource(R.mipmap.shopping_trolley_unselected);
        }

    }

    /**
     * EventBus广播
     *
     * @param messageEvent
     */
    @Override
    public void messageEventBus(MessageEvent messageEvent) {
        super.messageEventBus(messageEvent);
        // Only "refreshOrder" reloads the list; any other string is handled by the super call
        // alone.
        if (messageEvent.getString().equals("refreshOrder")) {
            refresh();
        }
    }
}
