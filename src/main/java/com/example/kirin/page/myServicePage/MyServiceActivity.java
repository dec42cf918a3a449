/*
 * Shows a searchable, paged list of service orders and opens a detail screen for the tapped one.
 * init sets up the title bar and the list, then fetches page 1. Pull-to-refresh, the search button
 * and a RESULT_OK return from the detail screen all reset page to 1 and fetch again, while
 * load-more increments it. Every fetch goes through tmOrderList, which reads the search box and
 * the shared page field, so page must be set before the call. Its callback replaces the adapter
 * data on page 1, appends on later pages, and shows or hides the empty view.
 */
package com.example.kirin.page.myServicePage;

import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.TmOrderListResultBean;
import com.example.kirin.enumerate.TmShopOrderBusiStatusEnum;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * 目的：我的服务
 */
public class MyServiceActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.et_search_thing)
    EditText etSearchThing;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private MyServiceAdapter adapter;
    /**
     * Current 1-based page. The callback reads this field when the response arrives, not the value
     * the request was sent with, to decide between replacing and appending rows.
     */
    int page = 1;

    @Override
    protected int getContentResid() {
        return R.layout.activity_my_service;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingRecyclerView();

        getData();
    }

    private void titleSetting() {
        setTitle("订单列表");
        setLeft("", R.mipmap.nav_button_back_black);
        etSearchThing.setVisibility(View.VISIBLE);
        editJZEnter(etSearchThing);
        etSearchThing.setHint(new SpannableString("请输入客户名称或手机号"));
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyServiceAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                tmOrderList();
                // A short page switches load-more off, and a refresh starts the list over, so
                // load-more is switched back on here.
                refreshLayout.setEnableLoadmore(true);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before fetching. If that page comes back with null data,
                // the callback steps it back so the next load-more asks for the same page again.
                page++;
                tmOrderList();
            }
        });
    }

    private void getData() {
        tmOrderList();
    }

    /**
     * 订单列表
     */
    private void tmOrderList() {
        // The current search text is sent with every page, so paging stays within the same filter;
        // an empty box sends an empty string.
        new RetrofitUtil(getSupportFragmentManager()).tmOrderList(etSearchThing.getText().toString(), page, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                // Page 1 means a first load, refresh or search, so the refresh spinner is stopped;
                // any other page stops the load-more spinner.
                if (page == 1) {
                    if (refreshLayout != null) refreshLayout.finishRefreshing();
                } else {
                    if (refreshLayout != null) refreshLayout.finishLoadmore();
                }

                TmOrderListResultBean resultBean = (TmOrderListResultBean) result;
                // A null response on page 1 shows the empty view; on later pages the rows already
                // shown are left as they were.
                if (resultBean == null) {
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                List<TmOrderListResultBean.DataBean> dataBeans = resultBean.getData();
                if (dataBeans == null) {
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    // Undoes the increment from onLoadMore so the failed page is requested again
                    // next time.
                    if (page > 1) page--;
                    return;
                }
                rvList.setVisibility(View.VISIBLE);
                // Page 1 replaces all rows, so a new search or refresh discards earlier results;
                // later pages append to them.
                if (page == 1) {
                    if (dataBeans.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    } else {
                        rvList.setVisibility(View.VISIBLE);
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(dataBeans);
                } else {
                    adapter.addmDatas(dataBeans);
                }
                // Fewer than 10 rows is treated as the last page. For example, page 3 returning 7
                // rows turns load-more off until a refresh or search turns it back on. An empty
                // page 1 turns it off as well.
                if (dataBeans.size() < 10) {
                    if (refreshLayout != null) refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    @OnClick({R.id.tv_search, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search://搜索
                // The search restarts from page 1 with load-more on, so results for the new query
                // replace the old list.
                page = 1;
                refreshLayout.setEnableLoadmore(true);
                tmOrderList();
                break;
            case R.id.tv_address://返回
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(int position, Object bean) {
        // The position indexes the adapter's current data, the same list that tmOrderList replaced
        // or appended to.
        List<TmOrderListResultBean.DataBean> dataBeans = adapter.getmDatas();
        if (dataBeans == null) return;
        TmOrderListResultBean.DataBean dataBean = dataBeans.get(position);
        if (dataBean == null) return;
        Intent intent = new Intent(this, ServiceOrderDetailActivity.class).putExtra("order_sn", dataBean.getOrder_sn());
        // Orders waiting for verification open the detail screen with the verification title; all
        // other orders get the order-detail title, which the detail screen shows as its heading.
        if (dataBean.getBusi_status().equals(TmShopOrderBusiStatusEnum.WAIT_VERIFICATION.getKey())) {
            intent.putExtra(StatusUtil.TITLE, "服务核销");
        } else {
            intent.putExtra(StatusUtil.TITLE, "订单详情");
        }
        // Request code 1000 is matched in onActivityResult, which reloads page 1 when the detail
        // screen finishes with RESULT_OK.
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen returns RESULT_OK after a verification, a confirmed customer notice or
        // a matching event, so the list reloads from page 1 to show the changed statuses.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            page = 1;
            tmOrderList();
        }
    }
}
