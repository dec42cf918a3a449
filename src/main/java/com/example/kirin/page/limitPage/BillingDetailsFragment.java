/*
 * Shows a paged list of account-flow entries, ten at a time, with pull-to-refresh and load-more,
 * and opens a detail screen for a tapped entry. init sets up the list and loads page 1. Refresh
 * and load-more each change the shared page field and call getdata; its callback reads page to
 * stop the right spinner and to replace or append rows. A pull-to-refresh also posts a
 * MessageEvent tagged "LimitActivity" on the default EventBus, which LimitActivity handles by
 * reloading its summary.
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

/**
 * @ClassName: BillingDetailsFragment
 */
public class BillingDetailsFragment extends BaseFragment implements setOnItemClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Holds the rows shown; item taps come back through OnItemClickListener by position in its
     * list.
     */
    private RefundOrderAdapter adapter;
    /**
     * One-based page number read by the response callback when the reply arrives.
     */
    private int page = 1;

    @Override
    protected void init() {
        settingRecyclerView();
        getdata();
    }

    private void settingRecyclerView() {
        adapter = new RefundOrderAdapter(getContext());
        adapter.setType(1);
        rvList.addItemDecoration(new StickHeaderDecoration(getContext()));
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        adapter.setmListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout tr) {
                page = 1;
                getdata();
                // Load-more is re-enabled because a previous short page may have disabled it.
                tr.setEnableLoadmore(true);
                // Tells the hosting screen to reload its summary along with this list.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setString("LimitActivity");
                EventBus.getDefault().post(messageEvent);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout tr) {
                page++;
                getdata();
            }
        });
    }

    private void getdata() {
        BaseRequestBean bean = new BaseRequestBean();
        // Ten per page, matching the res.size() < 10 end-of-data check below.
        bean.setPage_size(10);
        bean.setPage_no(page);
        new RetrofitUtil().listIouAccountFlowInfo(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                if (page == 1) {
                    if (refreshLayout != null)
                        refreshLayout.finishRefreshing();
                } else {
                    if (refreshLayout != null)
                        refreshLayout.finishLoadmore();
                }

                ListIouAccountResultBean bean = (ListIouAccountResultBean) o;
                if (bean == null) {
                    // Returns early if unbind has already cleared the views; later pages that fail
                    // keep the rows already shown.
                    if (rlEmpty == null) return;
                    if (page == 1) {
                        if (rvList == null) return;
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                } else {
                    List<ListIouAccountResultBean.DataBean> res = bean.getData();
                    if (res == null) {
                        if (rlEmpty == null) return;
                        if (page == 1) {
                            if (rvList == null) return;
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    } else {
                        // Shows the list first; an empty first page then brings the empty view
                        // back below.
                        if (rlEmpty != null && rvList != null) {
                            rlEmpty.setVisibility(View.GONE);
                            rvList.setVisibility(View.VISIBLE);
                        }
                        if (page == 1) {
                            if (res.size() == 0) {
                                if (rlEmpty != null)
                                    rlEmpty.setVisibility(View.VISIBLE);
                            } else {
                                if (rlEmpty != null)
                                    rlEmpty.setVisibility(View.GONE);
                            }
                            // Page 1 replaces the adapter's list and later pages append, so an
                            // empty first page clears old rows.
                            adapter.setmList(res);
                        } else {
                            adapter.addmList(res);
                        }
                        // Fewer than ten entries means the last page: 25 entries come back as 10,
                        // 10 and 5, and the third disables load-more.
                        if (res.size() < 10) {
                            refreshLayout.setEnableLoadmore(false);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void OnItemClickListener(int position) {
        List<ListIouAccountResultBean.DataBean> list = adapter.getmList();
        if (list == null) return;
        // Positions outside the current list are ignored.
        if (position > -1 && position < list.size()) {
            ListIouAccountResultBean.DataBean bean = list.get(position);
            if (bean == null) return;
            // Entries with no busi_sn do nothing when tapped.
            if (!TextUtils.isEmpty(bean.getBusi_sn())) {
                // Business type codes 11 and 12 open RefundDetailActivity keyed by busi_sn; any
                // other code opens OrderDetalTwoActivity, passing the same value as "order_sn".
                if (bean.getBusi_type_code() == 11 || bean.getBusi_type_code() == 12) {
                    startActivity(new Intent(getActivity(), RefundDetailActivity.class).putExtra("busi_sn", list.get(position).getBusi_sn()));
                } else {
                    startActivity(new Intent(getActivity(), OrderDetalTwoActivity.class).putExtra("order_sn", bean.getBusi_sn()));
                }

            }

        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_billing_details;
    }


}
