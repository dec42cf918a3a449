/*
 * Lists the store's head-shop bind applications ten per page, with pull-to-refresh and load-more.
 * The page field is shared state: refresh resets it to 1, load-more increments it before
 * requesting, and the response handler reads it to decide between replacing and appending. The
 * handler also steps page back after a failed later page, so the next load-more retries that page.
 */
package com.example.kirin.page.totalBranchPage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.MainShopApplyResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class TotalBranchHistoryActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private TotalBranchHistoryAdapter adapter;
    /**
     * 1-based index of the most recently requested page.
     */
    private int page = 1;

    @Override
    protected void init() {
        super.init();
        settingTitle();
        settingRecyclerView();
        getData();
    }

    private void settingTitle() {
        setTitle("申请记录");
        setLeft("", R.mipmap.nav_button_back_black);
        // Tapping tv_address closes the screen through onClick.
        findViewById(R.id.tv_address).setOnClickListener(this);

    }

    private void getData() {
        mainshopApply();
    }

    private void settingRecyclerView() {
        adapter = new TotalBranchHistoryAdapter();
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Reset before the request so the response replaces the list; load-more is
                // re-enabled because a short last page turns it off.
                page = 1;
                getData();
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Incremented before the request and rolled back in the callback if that page
                // comes back null.
                page++;
                getData();
            }
        });
    }

    /**
     * 总分店申请列表
     */
    private void mainshopApply() {
        RetrofitUtil util = new RetrofitUtil(getSupportFragmentManager());
        // The page size of 10 must match the 10 in the end-of-data check below.
        util.mainshopApply(page, 10, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                MainShopApplyResultBean bean = (MainShopApplyResultBean) o;
                // Finishes whichever indicator the current page started.
                if (page == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                if (bean == null) {
                    // The empty view replaces the list only on the first page; a failed later page
                    // keeps the rows already shown.
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    // Example: load-more moves page from 2 to 3, the response is null, page
                    // returns to 2, and the next load-more asks for 3 again.
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                List<MainShopApplyResultBean.DataBean> list = bean.getData();
                if (list == null) {
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                if (rvList != null) {
                    rvList.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the adapter data, and later pages append to it.
                if (page == 1) {
                    if (list.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(list);
                } else {
                    adapter.addmDatas(list);
                }
                // A page shorter than 10 counts as the last and turns load-more off. For example,
                // 23 records give pages of 10, 10 and 3, and the third stops paging. A full last
                // page leaves load-more on; the next request then returns an empty list, which
                // appends nothing and turns it off.
                if (list.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        // tv_address is the only view registered with this listener.
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_total_branch_history;
    }
}
