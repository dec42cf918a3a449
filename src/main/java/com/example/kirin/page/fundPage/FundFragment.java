/*
 * Shows a paged list of fund records fetched through RetrofitUtil.listMonthShopFund and drawn by a
 * RebateAdapter, and opens a FundDialog for a tapped row. init wires the list and the refresh
 * layout, then loads page 1. Pull-to-refresh resets the shared page field to 1 and load-more
 * increments it, and both call listMonthShopFund. Its callback reads page to choose between
 * replacing and appending rows. When a load past page 1 returns nothing, it steps page back so the
 * next load-more asks for the same page again.
 */
package com.example.kirin.page.fundPage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.BaseRequestBean;
import com.example.kirin.bean.IntegralBillInfoResultBean;
import com.example.kirin.dialog.FundDialog;
import com.example.kirin.page.rebatePage.RebateAdapter;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class FundFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Created in settingRecyclerView and shared by the response callback, which fills it, and
     * onItemClick, which reads rows back from it.
     */
    private RebateAdapter adapter;
    /**
     * A 1-based page number sent as page_no. The callback reads it after the response arrives, so
     * it must still hold the number of the request that produced that response.
     */
    private int page = 1;

    @Override
    protected int getContentResid() {
        return R.layout.fragment_order;
    }

    @Override
    protected void init() {
        // The list must be set up before the first load, because the response callback writes
        // straight into the adapter.
        settingRecyclerView();
        getData();
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RebateAdapter();
        adapter.setType(-3);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getData();
                // Undoes the load-more disable that an earlier short page may have set, so the
                // refreshed list can page again.
                refreshLayout.setEnableLoadmore(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the request is sent. The callback undoes this if the
                // response carries no data.
                page++;
                getData();
            }
        });
    }

    private void getData() {
        listMonthShopFund();
    }

    private void listMonthShopFund() {
        BaseRequestBean bean = new BaseRequestBean();
        bean.setPage_no(page);
        new RetrofitUtil().listMonthShopFund(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // The spinner for whichever gesture started the load is stopped before anything
                // else, so it stops even when the response is null.
                if (page == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }

                IntegralBillInfoResultBean bean = (IntegralBillInfoResultBean) object;
                // A null response on page 1 shows the empty placeholder in place of the list. On
                // later pages the rows already shown stay and page steps back: a load-more that
                // moved page from 2 to 3 leaves it at 2, so the next pull asks for page 3 again.
                if (bean == null) {
                    if (rlEmpty != null) {
                        if (page == 1) {
                            if (rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }

                List<IntegralBillInfoResultBean.DataBean> listData = bean.getData();
                if (listData == null) {
                    if (rlEmpty != null) {
                        if (page == 1) {
                            if (rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }

                // Every row's busi_type_code is overwritten with -1 before the rows reach the
                // adapter.
                for (IntegralBillInfoResultBean.DataBean dataBean : listData) {
                    dataBean.setBusi_type_code(-1);
                }

                rvList.setVisibility(View.VISIBLE);

                // Page 1 replaces the adapter's rows and toggles the empty placeholder. Later
                // pages append and leave the placeholder as it is.
                if (page == 1) {
                    if (listData.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(listData);
                } else {
                    adapter.addmDatas(listData);
                }

                // fewer than a full page means there is nothing more to load
                if (listData.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    @Override
    public void onItemClick(int position, Object object) {
        // A tap is resolved against the adapter's current rows, not the passed object. The bounds
        // check drops a position that no longer exists after the list was replaced.
        List<IntegralBillInfoResultBean.DataBean> listData = adapter.getmDatas();
        if (listData == null) {
            return;
        }

        if (position > -1 && position < listData.size()) {
            IntegralBillInfoResultBean.DataBean data = listData.get(position);
            getFundDialog(data);
        }
    }

    private void getFundDialog(IntegralBillInfoResultBean.DataBean data) {
        FundDialog fundDialog = new FundDialog();
        fundDialog.getDialog(getFragmentManager(), data);
    }
}
