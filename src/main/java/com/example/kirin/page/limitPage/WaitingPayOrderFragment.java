/*
 * Lists the user's unpaid bills ten per page; pull-to-refresh goes back to page one and load-more
 * asks for the next page. Each response is processed before it reaches WaitingPayAdapter:
 * countdowns are turned from seconds into milliseconds and, on the first page, each bill's total
 * is summed from its orders. Card taps come back through OnNumChangeListener and lead either to a
 * cancel confirmation or to the payment screen. A successful cancel reloads page one and posts a
 * "refreshOrder" event, and receiving that event also triggers a reload.
 */
package com.example.kirin.page.limitPage;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.bean.BaseRequestBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.IouOrderResultBean;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.interfac.setOnNumChangeListener;
import com.example.kirin.page.payForPage.CommodityPayForActivity;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 待付款订单
 */
public class WaitingPayOrderFragment extends BaseFragment implements setOnNumChangeListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private WaitingPayAdapter adapter;
    /**
     * One-based page number shared by refresh, load-more and the response handler, which reads it
     * to choose between replacing and appending rows.
     */
    private int page = 1;

    @Override
    protected void init() {
        settingRecyclerView();
        getdata();
    }

    private void settingRecyclerView() {
        // Created before getdata is first called, because its callback writes into the adapter.
        adapter = new WaitingPayAdapter();
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        // The fragment itself receives the cancel and pay taps.
        adapter.setNumberListener(this);
        //设置下拉刷新和上拉加载监听
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getdata();
                // An earlier short page may have switched load-more off, so a refresh turns it
                // back on.
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advanced before the request; if the response has no data list, it is stepped
                // back so the next pull asks for the same page again.
                page++;
                getdata();
            }
        });
    }

    private void getdata() {
        BaseRequestBean baseBean = new BaseRequestBean();
        // This 10 must match the check at the end of the callback, which treats a shorter page as
        // the last one.
        baseBean.setPage_size(10);
        baseBean.setPage_no(page);
        RetrofitUtil util = new RetrofitUtil();
        util.listIouOrder(baseBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // Closes whichever spinner matches the request; page is read when the response
                // arrives.
                if (page == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                final IouOrderResultBean bean = ((IouOrderResultBean) object);
                if (bean == null) {
                    // Only the first page switches to the empty view; a failed later page keeps
                    // the rows already on screen.
                    if (rlEmpty != null && page == 1&&rvList!=null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);

                    }
                    return;
                }
                final List<IouOrderResultBean.DataBean> data = bean.getData();
                if (data == null) {
                    if (rlEmpty != null && page == 1&&rvList!=null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1) page--;
                    return;
                }
                if(rlEmpty!=null&&rvList!=null){
                    rlEmpty.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);
                }
                // The total price is computed only for page 1 data. Rows added through addmDatas
                // only get the conversion to milliseconds.
                if (page == 1) {
                    // An empty first page shows the empty view again on top of the list, which was
                    // just made visible.
                    if (data.size() == 0) {
                        if (rlEmpty != null )
                            rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        if (rlEmpty != null )
                            rlEmpty.setVisibility(View.GONE);
                    }
                    //账单应还款金额
                    for (IouOrderResultBean.DataBean dataBean : data) {
                        // Each bill's total starts at zero and adds up its orders; for example,
                        // 10.00, 5.50 and 4.50 give 20.00 for setOrder_price.
                        BigDecimal order_price = BigDecimal.ZERO;
                        //转成毫秒
                        dataBean.setCancel_left_time(dataBean.getCancel_left_time()*1000);
                        List<IouOrderResultBean.DataBean.ItemsBean> items = dataBean.getItems();
                        if (items == null) {
                            return;
                        }
                        for (int i = 0; i < items.size(); i++) {
                            IouOrderResultBean.DataBean.ItemsBean itemsBean = items.get(i);
                            if (itemsBean == null) {
                                return;
                            }
                            BigDecimal order_amount = itemsBean.getOrder_amount();
                            if (order_amount == null) {
                                return;
                            }
                            order_price = order_price.add(order_amount);
                        }
                        dataBean.setOrder_price(order_price);
                    }

                    // Replaces the adapter's list, as a refresh should.
                    adapter.setmDatas(data);
                } else {
                    for (IouOrderResultBean.DataBean dataBean : data) {
                        // Seconds become milliseconds for the adapter's timers; for example, 3600
                        // becomes 3600000.
                        dataBean.setCancel_left_time(dataBean.getCancel_left_time()*1000);
                    }
                    // Appends to the rows already shown.
                    adapter.addmDatas(data);
                }
                // Fewer than 10 rows means there is nothing more to load, so load-more stays off
                // until the next refresh.
                if (data.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    @Override
    protected int getContentResid() {

        return R.layout.fragment_billing_details;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Stops every countdown so that its ticks no longer write to the card views.
            adapter.cancelAllTimers();
        }
    }


    // type:0取消，1支付
    @Override
    public void OnNumChangeListener(int type, int position) {
        List<IouOrderResultBean.DataBean> mdatas = adapter.getmDatas();
        // Ignores a position the current list no longer holds, for example after a refresh has
        // shortened it.
        if (mdatas != null && mdatas.size() > 0 && position < mdatas.size()) {
            IouOrderResultBean.DataBean dataBean = mdatas.get(position);
            if (dataBean == null) {
                return;
            }
            // Type 0 asks for confirmation before cancelling; type 1 opens the payment screen with
            // the bill number, the dealer name and the bill's total.
            if (type == 0) {//取消
                createDialog(dataBean.getIou_order_sn());
            } else if (type == 1) {//支付
                startActivity(
                        new Intent(getContext(), CommodityPayForActivity.class)
                                .putExtra("trade_type", StatusUtil.QTOrder)
                                .putExtra("trade_sn", dataBean.getIou_order_sn())
                                .putExtra("target_account_name", SharedPreferencesUtil.getDealerName(getContext()))
                                .putExtra("order_price", dataBean.getOrder_price().doubleValue())
                );
            }
        }


    }

    private void createDialog(final String iou_order_sn) {
        PromptHDialog dialog = new PromptHDialog();
        dialog.getDialog(getFragmentManager(), "确认取消还款吗？", "确定");
        dialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int location) {
                // Only location 1 from the dialog sends the cancel request; any other value does
                // nothing.
                if (location == 1) {
                    iouOrderCancel(iou_order_sn);
                }
            }
        });
    }

    // 取消订单
    private void iouOrderCancel(String orderSn) {
        new RetrofitUtil(getFragmentManager()).iouOrderCancel(orderSn, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean baseResultBean = (BaseResultBean) o;
                if (baseResultBean == null) {
                    return;
                }
                // On success this reloads from the first page and posts "refreshOrder"
                // for other listeners. The toast is shown in every case.
                if (baseResultBean.isSuccess()) {
                    // Reloads from page one so the cancelled bill drops out of the list.
                    page = 1;
                    getdata();
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setString("refreshOrder");
                    EventBus.getDefault().post(messageEvent);
                }
                ToastUtil.toastBaseResult(baseResultBean);
            }
        });
    }

    @Override
    public void messageEventBus(MessageEvent messageEvent) {
        super.messageEventBus(messageEvent);
        // A "refreshOrder" event resets to page one and reloads the list.
        if (messageEvent.getString().equals("refreshOrder")) {
            page = 1;
            getdata();
        }
    }


}
