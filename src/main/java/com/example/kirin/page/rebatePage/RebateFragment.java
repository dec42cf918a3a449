/*
 * Shows a paged, pull-to-refresh list of integral bill entries and opens a detail dialog for some
 * of them. Loading starts only once the fragment is both initialised (init) and visible
 * (setUserVisibleHint), whichever comes last. Both paths go through getData, which builds a
 * request for the current page and, depending on type, sends it to one of two endpoints whose
 * replies are handled the same way. The filters reach a request only while setRefresh(true) is in
 * effect, and any visibility change clears that flag. Each reply is checked against the page it
 * was requested for, so stale replies are dropped.
 */
package com.example.kirin.page.rebatePage;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.IntegralBillInfoRequestBean;
import com.example.kirin.bean.IntegralBillInfoResultBean;
import com.example.kirin.bean.TaskCompleteInfoResultBean;
import com.example.kirin.dialog.QuarterDialog;
import com.example.kirin.dialog.TaskCompletedDialog;
import com.example.kirin.util.L;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class RebateFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private RebateAdapter adapter;
    /**
     * 1-based page number sent as page_no. Each reply compares it with the page it was requested
     * for.
     */
    private int page = 1;
    public boolean isVisible = false;
    /**
     * When false, getData leaves startTime, endTime and bill_type out of the request, even if
     * refresh has stored them.
     */
    private boolean refresh = false;
    private String startTime;
    private String endTime;
    private List<Integer> bill_type;
    /**
     * Set in init once views are bound. Together with isVisible, it gates getData.
     */
    public boolean isInit = false;
    public int SelectType = -1;
    /**
     * -2 routes requests to listIntegralBillInfo2, and -3 enables item clicks. The value is passed
     * to the adapter in settingRecyclerView.
     */
    public int type;
    /**
     * Sent as integral_type in every list request and passed on to the detail dialogs.
     */
    public int integral_type;

    public RebateFragment(int type, int integral_type) {
        this.type = type;
        this.integral_type = integral_type;
    }

    /**
     * When the system recreates the fragment this way, type and integral_type are restored in
     * onCreate.
     */
    public RebateFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current field values are the defaults, so a missing key leaves the constructor's
            // value in place.
            type = savedInstanceState.getInt("type", type);
            integral_type = savedInstanceState.getInt("integral_type", integral_type);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
        outState.putInt("integral_type", integral_type);
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_order;
    }

    @Override
    protected void init() {
        super.init();
        // Must be set before getData below, or the first load is skipped when the page is already
        // visible.
        isInit = true;
        PublicUtils.setCorlor(getActivity(), getResources().getColor(R.color.white));
        settingRecyclerView();
        getData();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Any visibility change, including becoming hidden, drops the filters and starts over from
        // page 1. getData then loads only if the fragment is visible and initialised. Before init,
        // refreshLayout is still null, hence the check.
        refresh = false;
        SelectType = -1;
        page = 1;
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadmore(true);
        }
        getData();
    }

    /**
     * Stores the filters and reloads page 1, but the filters are sent only if setRefresh(true) was
     * called. refreshLayout is used without a null check, so init must have run.
     */
    public void refresh(String startTime, String endTime, List<Integer> bill_type) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.bill_type = bill_type;
        page = 1;
        refreshLayout.setEnableLoadmore(true);
        getData();
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setSelectType(int selectType) {
        SelectType = selectType;
    }

    private void getData() {
        if (isVisible && isInit) {
            IntegralBillInfoRequestBean bean = new IntegralBillInfoRequestBean();
            bean.setPage_no(page);
            // Page size 10 matches the size check in the reply handlers: a reply shorter than 10
            // rows is taken as the last page.
            bean.setPage_size(10);
            bean.setIntegral_type(integral_type);
            if (refresh) {
                bean.setStart_time(startTime);
                bean.setEnd_time(endTime);
                bean.setBill_types(bill_type);
            }
            if (type == -2) {
                listIntegralBillInfo2(bean);
            } else {
                listMonthBillInfo(bean);
            }
        }
    }

    private void listMonthBillInfo(IntegralBillInfoRequestBean bean) {
        L.e("requestBean------------" + bean);
        // Captured so the callback knows which page it answers, even if page has changed since.
        final int requestPage = page;
        new RetrofitUtil().listMonthBillInfo(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                // The page that was requested decides whether to stop the pull-to-refresh or the
                // load-more spinner.
                if (requestPage == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                // A reply for a page that is no longer the current one is dropped.
                if (requestPage != page) {
                    // Example: load-more asks for page 3, then a pull-down sets page to 1. When
                    // page 3's reply arrives, 3 is not 1, so it is ignored after its spinner has
                    // been stopped.
                    return;
                }
                IntegralBillInfoResultBean resultBean = (IntegralBillInfoResultBean) result;
                // A later page that brings no data is requested again on the next load-more.
                if ((resultBean == null || resultBean.getData() == null) && page > 1) {
                    // Example: page 3 returns no data, so page drops back to 2, and the next
                    // load-more asks for 3 again.
                    page--;
                }
                if (resultBean == null) {
                    if (rlEmpty != null) {
                        // Only a first-page failure swaps the list for the empty view. On later
                        // pages, the rows already shown stay.
                        if (requestPage == 1 && rvList != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    return;
                }
                List<IntegralBillInfoResultBean.DataBean> data = resultBean.getData();
                if (data == null) {
                    if (rlEmpty != null) {
                        if (requestPage == 1 && rvList != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    return;
                }
                // Shown again because an earlier empty first-page reply may have hidden it.
                rvList.setVisibility(View.VISIBLE);
                // Page 1 replaces the adapter's rows, and later pages append to them. An empty
                // first page also shows the empty view above the now-empty list.
                if (page == 1) {
                    if (data.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(data);
                } else {
                    adapter.addmDatas(data);
                }
                // Example: 10 rows keep load-more on, while 7 rows turn it off until a pull-down,
                // refresh or visibility change turns it back on.
                if (data.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    private void listIntegralBillInfo2(IntegralBillInfoRequestBean bean) {
        L.e("requestBean------------" + bean);
        final int requestPage = page;
        // Same reply handling as listMonthBillInfo, with only the endpoint differing, so keep the
        // two in step when changing either.
        new RetrofitUtil().listIntegralBillInfo2(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                if (requestPage == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                if (requestPage != page) {
                    return;
                }
                IntegralBillInfoResultBean resultBean = (IntegralBillInfoResultBean) result;
                if ((resultBean == null || resultBean.getData() == null) && page > 1) {
                    page--;
                }
                if (resultBean == null) {
                    if (rlEmpty != null) {
                        if (requestPage == 1 && rvList != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    return;
                }
                List<IntegralBillInfoResultBean.DataBean> data = resultBean.getData();
                if (data == null) {
                    if (rlEmpty != null) {
                        if (requestPage == 1 && rvList != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    return;
                }
                rvList.setVisibility(View.VISIBLE);
                if (page == 1) {
                    if (data.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(data);
                } else {
                    adapter.addmDatas(data);
                }
                if (data.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RebateAdapter();
        // Set before setAdapter, so every holder built and bound already sees the fragment's type.
        adapter.setType(type);
        // Only the -3 mode reacts to taps, the same mode in which the adapter shows the details
        // label.
        if (type == -3) {
            adapter.setOnItemClickListener(this);
        }
        rvList.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getData();
                // Re-enables load-more that a short page may have disabled.
                refreshLayout.setEnableLoadmore(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advanced before the request. Rolled back if the reply carries no data.
                page++;
                getData();
            }
        });
    }

    @Override
    public void onItemClick(int position, Object o) {
        // position indexes the adapter's current rows directly.
        IntegralBillInfoResultBean.DataBean bean = adapter.getmDatas().get(position);
        // Code 11 opens the task completion dialog and code 17 opens the quarter dialog. Any other
        // code, including 21, does nothing.
        if (bean.getBusi_type_code() == 11) {
            getTaskCompleteInfo(bean.getId());
        } else if (bean.getBusi_type_code() == 17) {
            getQuaterCompleteInfo(bean.getId());
        }
    }

    private void getQuaterCompleteInfo(String id) {
        new RetrofitUtil(getFragmentManager()).getQuaterCompleteInfo(id, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                TaskCompleteInfoResultBean bean = (TaskCompleteInfoResultBean) result;
                // A missing reply or missing data shows no dialog.
                if (bean == null) {
                    return;
                }
                TaskCompleteInfoResultBean.DataBean data = bean.getData();
                if (data == null) {
                    return;
                }
                QuarterDialog dialog = new QuarterDialog();
                // Carries this list's integral type into the dialog.
                dialog.setIntegral_type(integral_type);
                dialog.getDialog(getFragmentManager(), data);
            }
        });
    }

    private void getTaskCompleteInfo(String id) {
        new RetrofitUtil(getFragmentManager()).getTaskCompleteInfo(id, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                TaskCompleteInfoResultBean bean = (TaskCompleteInfoResultBean) result;
                if (bean == null) {
                    return;
                }
                TaskCompleteInfoResultBean.DataBean data = bean.getData();
                if (data == null) {
                    return;
                }
                TaskCompletedDialog dialog = new TaskCompletedDialog();
                dialog.setIntegral_type(integral_type);
                dialog.getDialog(getFragmentManager(), data);
            }
        });
    }
}
