/*
 * Shows the paged list of address-change applications with pull-to-refresh and load-more. The page
 * field drives both directions: refresh resets it to 1 and load-more increments it, each then
 * calling addressApplyList with a page size of 10. The callback closes the matching refresh or
 * load-more indicator, replaces the adapter's data for page 1 and appends it for later pages. An
 * empty page 1 shows rl_empty, and a page with fewer than 10 rows turns load-more off until the
 * next refresh.
 */
package com.example.kirin.page.invoicePage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.AddressesResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * 申请记录
 */
public class DeptInvoiceInfoHistoryActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * 1-based page index sent with each request; page 1 means a fresh list.
     */
    private int page = 1;
    private DeptInvoiceInfoHistoryAdapter adapter;

    @Override
    protected void init() {
        super.init();
        titleSetting();
        getData();
        settingRecyclerView();
    }

    /**
     * 顶部标题
     */
    private void titleSetting() {
        setTitle("申请记录");
        setLeft("", R.mipmap.nav_button_back_black);
    }

    /**
     * 获取数据
     */
    private void getData() {
        addressApplyList();
    }

    /**
     * 设置recyclerview
     */
    private void settingRecyclerView() {
        adapter = new DeptInvoiceInfoHistoryAdapter();
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Both gestures are turned on here; load-more may later be turned off by a short page.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resets to the first page, and load-more is turned back on because an earlier
                // short page may have disabled it.
                page = 1;
                getData();
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Moves to the next page; the response is appended rather than replacing the list.
                page++;
                getData();

            }
        });
    }

    /**
     * 地址申请记录
     */
    private void addressApplyList() {
        // Requests `page` with a page size of 10; the same 10 is the threshold for ending
        // load-more below.
        new RetrofitUtil(getSupportFragmentManager()).addressApplyList(page, 10, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object obj) {
                AddressesResultBean list = (AddressesResultBean) obj;
                // Closes whichever indicator matches the request: refresh for page 1, load-more
                // for the rest.
                if (page == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                // A null response or null data only shows the empty view for the first page; a
                // failed later page keeps the rows already shown.
                if (list == null) {
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                List<AddressesResultBean.DataBean> data = list.getData();
                if (data == null) {
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                //有数据显示列表
                if (rvList != null) {
                    rvList.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the adapter's contents; later pages add to the end.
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
                // For example, if page 3 returns 4 rows, 4 < 10 marks it as the last page and
                // load-more stops until a refresh.
                if (data.size() < 10) {
                    //数据小于10条，不加载更多
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    @OnClick({R.id.tv_address})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address:
                finish();
                break;
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_dept_invoice_history;
    }
}
