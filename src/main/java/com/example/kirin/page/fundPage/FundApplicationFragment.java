/*
 * Shows a paged list of the shop's fund applications, loaded 10 per request through
 * RetrofitUtil.listShopFund, with pull-to-refresh and load-more. The page field is shared state:
 * refresh and a successful return from the detail screen reset it to 1, and load-more increments
 * it. The response callback reads page to decide between replacing and appending the adapter data,
 * and it rolls page back when a later page comes back empty. Tapping a row that is not expired
 * opens FundApplicationActivity with request code 1000.
 */
package com.example.kirin.page.fundPage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ListShopFundResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class FundApplicationFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private FundApplicationAdapter adapter;
    /**
     * One-based index of the page last requested.
     */
    private int page = 1;

    @Override
    protected int getContentResid() {
        return R.layout.fragment_order;
    }


    @Override
    protected void init() {
        settingRecyclerView();
        getData();
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FundApplicationAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                listShopFund();
                // Re-enables load-more, which an earlier short page may have turned off.
                refreshLayout.setEnableLoadmore(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page moves ahead before the request is sent; the callback moves it back if
                // nothing arrives.
                page = page + 1;
                listShopFund();
            }
        });
    }

    private void getData() {
        listShopFund();
    }


    private void listShopFund() {
        RetrofitUtil retrofitUtil = new RetrofitUtil(getFragmentManager());
        // The page size of 10 must match the size check near the end of the callback.
        retrofitUtil.listShopFund(page, 10, new RetrofitUtil.onListener() {

            @Override
            public void OnListener(Object o) {
                // page is read when the response arrives, to stop whichever indicator, refresh or
                // load-more, is spinning.
                if (page == 1) {
                    // The views may already be null once the fragment's bindings are cleared, so
                    // they are checked before use.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                ListShopFundResultBean resultBean = (ListShopFundResultBean) o;
                // A null result on page 1 shows the empty view. On a later page it undoes the
                // increment, so the next load-more asks for the same page again; for example, a
                // failed page 3 sets page back to 2.
                if (resultBean == null) {
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1) {
                        page = page - 1;
                    }
                    return;
                }
                // A null data list is handled exactly like a null result.
                List<ListShopFundResultBean.DataBean> dataList = resultBean.getData();
                if (dataList == null) {
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1) {
                        page = page - 1;
                    }
                    return;
                }
                // rlEmpty is not null-checked here, unlike above.
                if (rvList != null) {
                    rlEmpty.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the adapter data and later pages append. An empty first page
                // shows rlEmpty while rvList stays visible.
                if (page == 1) {
                    if (dataList.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(dataList);
                } else {
                    adapter.addmDatas(dataList);
                }
                // A short page marks the end of the list. With 23 entries, pages 1 and 2 return 10
                // each and page 3 returns 3, which disables load-more until the next reload.
                if (dataList.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }


    @Override
    public void onItemClick(int position, Object data) {
        List<ListShopFundResultBean.DataBean> dataBeanList = adapter.getmDatas();
        if (dataBeanList == null) return;
        // Rejects positions outside the current data list.
        if (position > -1 && position < dataBeanList.size()) {
            ListShopFundResultBean.DataBean dataBean = dataBeanList.get(position);
            if (dataBean == null) return;
            // Expired entries (applyStatus63) do not open the detail screen.
            if (dataBean.getApply_status() == StatusUtil.applyStatus63) return;
            // Passes the tapped entry under the key "dataBean"; request code 1000 is matched in
            // onActivityResult.
            startActivityForResult(new Intent(getActivity(), FundApplicationActivity.class).putExtra("dataBean", dataBean), 1000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1000 triggers a reload.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // Reloads from the first page, as a refresh does.
            page = 1;
            listShopFund();
            // Load-more is re-enabled for the same reason as on refresh.
            refreshLayout.setEnableLoadmore(true);
        }
    }
}
