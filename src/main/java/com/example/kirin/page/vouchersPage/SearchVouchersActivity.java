/*
 * Shows a searchable, paged list of coupons of one type, passed in the launching intent under
 * "ticketType". init reads the type and, unless it is missing, sets up the list, one of two
 * adapters and pull-to-refresh, but sends no request itself. The search button and the refresh
 * gesture both go through refresh, and load-more goes straight to listCouponInfo. listCouponInfo
 * sends the search text with the shared page counter and, in its callback, fills or appends to the
 * adapter. The fields page and requestSeq are shared between these calls and their callbacks.
 */
package com.example.kirin.page.vouchersPage;

import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.CouponInfoResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchVouchersActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Page number sent as page_no; onLoadMore raises it before requesting, and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * Counts requests; each callback compares its own number with this so only the newest response
     * changes the list.
     */
    private int requestSeq;
    private EditText et_search;
    /**
     * Coupon type from the intent; 2 selects CouponAdapter, any other value selects
     * VouchersAdapter, and -1 means the extra was absent.
     */
    private int ticketType;
    private VouchersAdapter adapter;
    private CouponAdapter couponAdapter;

    @Override
    protected int getContentResid() {
        return R.layout.fragment_search_vouchers;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();

        ticketType = getIntent().getIntExtra("ticketType", -1);
        // Without a type, the list, adapters and refresh listeners are left unset.
        if (ticketType == -1) {
            return;
        }
        settingRecyclerView();
    }

    private void titleSetting() {
        et_search = findViewById(R.id.et_search);
        et_search.setVisibility(View.VISIBLE);
        SpannableString hint = new SpannableString("请输入订单编号/条形码/券码查询");
        et_search.setHint(hint);

        findViewById(R.id.tv_address).setOnClickListener(this);//返回
        setLeft("", R.mipmap.nav_button_back_black);

        setRight("搜索", 0);

        findViewById(R.id.tv_time).setOnClickListener(this);//搜索按钮点击
    }

    /**
     * 数据列表
     */
    private void listCouponInfo() {
        // Captured so the callback knows whether it answers a first-page or load-more request even
        // if page changes before the response arrives.
        final int requestPage = page;
        // Example: two quick searches get seq 1 and 2; if response 1 arrives after the second
        // call, requestSeq is already 2, so response 1 is dropped.
        final int seq = ++requestSeq;
        Map<String, Object> params = new HashMap<>();
        params.put("coupon_type", ticketType);
        params.put("page_no", page);
        params.put("page_size", 10);
        params.put("search_param", et_search.getText().toString());
        params.put("used_status", -1);

        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.listCouponInfoPage2(params, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // The indicators are stopped before the staleness check, so a dropped response
                // still ends the spinner.
                if (requestPage == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                if (seq != requestSeq) {
                    return;
                }
                CouponInfoResultBean bean = (CouponInfoResultBean) object;

                if (bean == null) {
                    if (rlEmpty != null) {
                        if (page == 1) {
                            if (rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Undoes the increment from onLoadMore so the same page is asked for again:
                    // load-more moves page from 1 to 2, the response has no bean, page returns to
                    // 1, and the next load-more requests page 2 again.
                    if (requestPage > 1) {
                        page--;
                    }
                    return;
                }

                List<CouponInfoResultBean.DataBean> data = bean.getData();

                if (data == null) {
                    if (rlEmpty != null) {
                        if (page == 1) {
                            if (rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    }
                    if (requestPage > 1) {
                        page--;
                    }
                    return;
                }
                rvList.setVisibility(View.VISIBLE);
                // Page 1 replaces the adapter contents; later pages are appended.
                if (page == 1) {
                    if (data.size() == 0) {
                        if (refreshLayout != null) {
                            // An empty first page also turns pull-to-refresh off; refresh turns it
                            // back on.
                            refreshLayout.setEnableRefresh(false);
                        }
                        if (rlEmpty != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (rlEmpty != null) {
                            rlEmpty.setVisibility(View.GONE);
                        }
                    }

                    // Must match the adapter built in settingRecyclerView for the same ticketType,
                    // since only that one was created.
                    if (ticketType == 2) {
                        couponAdapter.setmDatas(data);
                    } else {
                        adapter.setmDatas(data);
                    }
                } else {
                    if (ticketType == 2) {
                        couponAdapter.addmDatas(data);
                    } else {
                        adapter.addmDatas(data);
                    }
                }
                // A page shorter than the page_size of 10 counts as the last one; for example, 7
                // items on page 3 turns load-more off until the next refresh.
                if (data.size() < 10) {

                    if (refreshLayout != null) {
                        refreshLayout.setEnableLoadmore(false);
                    }
                }
            }
        });
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));

        if (ticketType == 2) {
            couponAdapter = new CouponAdapter();
            rvList.setAdapter(couponAdapter);
        } else {
            adapter = new VouchersAdapter();
            rvList.setAdapter(adapter);
        }

        //刷新
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is raised here, before the request, and lowered again in listCouponInfo's
                // callback if the response has no bean or data.
                page++;
                listCouponInfo();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time:
                // Search starts again from page 1 with the current text in et_search.
                refresh();
                break;
        }
    }

    private void refresh() {
        page = 1;
        listCouponInfo();
        // Both are switched back on after each new first-page request, because an earlier empty or
        // short result may have turned them off.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
    }
}
