/*
 * Shows the paged list of repaid orders under sticky date headers, with pull-to-refresh and
 * load-more. init sets up the adapter in mode 2 with the header decoration, then requests page 1.
 * Refresh resets the page counter and load-more advances it, and both go through getdata, whose
 * callback replaces the list on page 1 or appends on later pages. The shared page field therefore
 * decides both what is requested and how the reply is applied. Tapping a row opens the detail
 * screen for that row's order number.
 */
package com.example.kirin.page.limitPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.bean.BaseRequestBean;
import com.example.kirin.bean.ListIouAccountResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.orderPage.OrderDetalTwoActivity;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReturnOrderFragment extends BaseFragment implements setOnItemClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * 1-based number of the next page to request; reset to 1 on refresh and incremented before
     * each load-more.
     */
    private int page = 1;

    private RefundOrderAdapter adapter;

    @Override
    protected int getContentResid() {
        return R.layout.fragment_billing_details;
    }

    @Override
    protected void init() {
        settingRecyclerView();
        getdata();
    }

    private void settingRecyclerView() {
        adapter = new RefundOrderAdapter(getContext());
        // Mode 2 must be set before the adapter creates holders; it also makes the decoration
        // group rows by completion date.
        adapter.setType(2);
        rvList.addItemDecoration(new StickHeaderDecoration(getContext()));
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);


        refreshLayout.setEnableRefresh(true);

        refreshLayout.setEnableLoadmore(true);
        adapter.setmListener(this);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getdata();
                // Load-more may have been turned off after a short last page; a refresh makes it
                // available again.
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
                // Each refresh also notifies any event-bus subscriber listening for this tag.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setString("LimitActivity");
                EventBus.getDefault().post(messageEvent);
            }

            @Override
            public void onLoadMore(final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout) {
                // The counter is advanced before the request, so the reply handler sees a page
                // above 1 and appends.
                page++;
                getdata();
            }
        });
    }

    private void getdata() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // Fixed page size of 10; the reply handler compares against the same number to detect the
        // last page.
        baseRequestBean.setPage_size(10);
        baseRequestBean.setPage_no(page);
        new RetrofitUtil().listRepaidOrderInfo(baseRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // The value of page at reply time decides whether the refresh indicator or the
                // load-more indicator is stopped.
                if (page == 1) {
                    if (null != refreshLayout) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (null != refreshLayout) {
                        refreshLayout.finishLoadmore();
                    }
                }
                ListIouAccountResultBean listWithdrawResultBean = (ListIouAccountResultBean) object;
                // A missing reply or missing data shows the empty view only on the first page; on
                // later pages the current rows stay on screen.
                if (listWithdrawResultBean == null){
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                List<ListIouAccountResultBean.DataBean> list = listWithdrawResultBean.getData();
                if (list == null){
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                if (rlEmpty != null && rvList != null) {
                    rlEmpty.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);
                }
                if (page == 1) {
                    if (list.size() == 0) {
                        if (rlEmpty != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (rlEmpty != null) {
                            rlEmpty.setVisibility(View.GONE);
                        }
                    }
                    adapter.setmList(list);
                } else {
                    adapter.addmList(list);
                }
                // A page shorter than 10 is treated as the last one; e.g. 7 rows on page 3 turns
                // off load-more until the next refresh.
                if (list.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    /**
     * Looks the row up in the adapter's current list and bounds-checks the position, since the
     * adapter reports the position captured when the row was bound.
     */
    @Override
    public void OnItemClickListener(int position) {
        List<ListIouAccountResultBean.DataBean> list = adapter.getmList();
        if (list == null) return;
        if (position < 0 || position >= list.size())return;
        ListIouAccountResultBean.DataBean dataBean = list.get(position);
        if (dataBean == null) return;

        // Rows without an order number do nothing when tapped.
        if (!TextUtils.isEmpty(dataBean.getOrder_sn())) {
            startActivity(new Intent(getActivity(), OrderDetalTwoActivity.class)
                    .putExtra("order_sn", dataBean.getOrder_sn()));
        }
    }

}
