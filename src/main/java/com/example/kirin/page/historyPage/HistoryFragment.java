/*
 * Shows one paged list of history records for a single query type, loaded ten per page through
 * RetrofitUtil.historyQuery and displayed with HistoryAdapter. A load runs only once the fragment
 * is both visible and initialised, so setUserVisibleHint and init each try one, and whichever
 * arrives second actually fetches. Pull to refresh, a search keyword passed to refresh, and an OK
 * result from the outbound detail screen all reset to page 1. Load more increments the page, and a
 * null later page rolls it back. Taps on a card and on its nested goods rows both open a screen
 * chosen by the record's scan type.
 */
package com.example.kirin.page.historyPage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.HistoryQueryRequestBean;
import com.example.kirin.bean.HistoryQueryResultBean;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.page.scanPage.inStorePage.InStoreActivity;
import com.example.kirin.page.scanPage.outStorePage.OutOrderDetailActivity;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class HistoryFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, setOnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private HistoryAdapter adapter;
    /**
     * One-based page number sent in the request. Page 1 replaces the list and later pages append
     * to it.
     */
    private int page = 1;
    public boolean isVisible = false;
    public boolean isInit = false;
    /**
     * Sent as quary_type. It is set by the constructor argument and kept across recreation through
     * the saved state.
     */
    private int type;
    /**
     * Sent as type_model; null until refresh is called.
     */
    private String type_model;

    public HistoryFragment() {
    }

    /**
     * A fragment the system rebuilds through the no-argument constructor gets its type back in
     * onCreate.
     */
    public HistoryFragment(int type) {
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is the fallback, so a bundle without the key leaves the type
            // unchanged.
            type = savedInstanceState.getInt("type", type);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Every visibility change, including becoming hidden, resets to page 1. getdata then
        // returns early unless the fragment is both visible and initialised.
        page = 1;
        getdata();
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_history;
    }

    @Override
    protected void init() {
        isInit = true;
        settingRecyclerView();
        // Fetches here when the fragment was already marked visible before its views were ready.
        getdata();
    }

    public void refresh(String type_model) {
        this.type_model = type_model;
        page = 1;
        getdata();
        if (null != refreshLayout) {
            // Re-enables load more because an earlier short page may have switched it off.
            refreshLayout.setEnableLoadmore(true);
        }

    }

    private void getdata() {
        if (!isVisible || !isInit) {
            // A skipped call is not queued; the next visibility change, init or refresh makes the
            // request instead.
            return;
        }

        HistoryQueryRequestBean requestBean = new HistoryQueryRequestBean();
        // This page size of 10 is matched by the datas.size() < 10 check that ends load more.
        requestBean.setLimit(10);
        requestBean.setPage(page);
        requestBean.setQuary_type(type);
        requestBean.setType_model(type_model);

        new RetrofitUtil(getFragmentManager()).historyQuery(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {

                // Stops whichever spinner matches the current page: refresh for page 1, load more
                // otherwise.
                if (page == 1) {
                    if (null != refreshLayout) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (null != refreshLayout) {
                        refreshLayout.finishLoadmore();
                    }
                }


                // A null response shows the empty view only on page 1. On a later page it keeps
                // the rows already shown and steps page back. For example, if page 3 fails, page
                // returns to 2 and the next load more asks for 3 again.
                if (data == null) {
                    if (null != rlEmpty) {
                        if (page == 1 && null != rvList) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    if (page > 1) {
                        page--;
                    }
                } else {
                    HistoryQueryResultBean queryResultBean = (HistoryQueryResultBean) data;

                    List<HistoryQueryResultBean.DataBean> datas = queryResultBean.getData();
                    if (datas == null) {
                        if (null != rlEmpty) {
                            if (page == 1 && null != rvList) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);

                            }
                        }
                        if (page > 1) {
                            page--;
                        }
                    } else {
                        // Any non-null list, even an empty one, shows the list. On page 1 an empty
                        // list also shows the empty view.
                        rvList.setVisibility(View.VISIBLE);
                        if (page == 1) {
                            if (datas.size() == 0) {
                                rlEmpty.setVisibility(View.VISIBLE);
                            } else {
                                rlEmpty.setVisibility(View.GONE);
                            }
                            adapter.setmDatas(datas);
                        } else {
                            adapter.addmDatas(datas);

                        }
                        // Fewer than 10 rows means the last page was reached, so load more stays
                        // off until a refresh or search turns it back on.
                        if (datas.size() < 10) {
                            refreshLayout.setEnableLoadmore(false);
                        }
                    }

                }
            }
        });
    }


    private void settingRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        adapter = new HistoryAdapter();
        rvList.setAdapter(adapter);
        // The fragment handles both outer card taps and nested goods row taps, the latter arriving
        // through setOnClickListener.
        adapter.setOnItemClickListener(this);
        adapter.setOnClickListener(this);


        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getdata();
                // The request is asynchronous, so this runs before its response, and a short first
                // page can still switch load more off afterwards.
                refreshLayout.setEnableLoadmore(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Rolled back in getdata's callback if this page comes back null.
                page++;
                getdata();
            }
        });

    }

    @Override
    public void onItemClick(int position, Object data) {
        onClick(position);
    }

    @Override
    public void OnClickListener(int position) {
        onClick(position);
    }

    private void onClick(int position) {
        List<HistoryQueryResultBean.DataBean> mDatas = adapter.getmDatas();
        if (null == mDatas) {
            return;
        }
        HistoryQueryResultBean.DataBean dataBean = mDatas.get(position);
        if (null == dataBean) {
            return;
        }
        /*扫描类型 1扫描盘点 2扫描出库 3扫描入库 4出库登记 5重量管理*/
        int scan_type = dataBean.getScan_type();
        // Type 3 opens the inbound screen and type 4 opens the outbound detail screen for a
        // result. Other scan types do nothing on tap.
        if (scan_type == 3) {
            startActivity(new Intent(getActivity(), InStoreActivity.class).putExtra("form", "HistoryFragment").putExtra("batch_no", dataBean.getBatch_no()));
        } else if ((scan_type == 4)) {
            // Request code 1000 is matched in onActivityResult, which reloads page 1 when this
            // screen returns RESULT_OK.
            startActivityForResult(new Intent(getActivity(), OutOrderDetailActivity.class).putExtra("batch_no", dataBean.getBatch_no()), 1000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            page = 1;
            getdata();
        }
    }
}
