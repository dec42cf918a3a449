/*
 * Lists customers in pages of ten, filtered by the search text, with pull-to-refresh and
 * load-more. The intent's type picks the action: type 1 returns the chosen customer as "dataBean"
 * with RESULT_OK, and type 2 calls the customer's phone from the row button and opens
 * VisitDetailActivity on a row tap. Refresh, load-more and search all change the shared page field
 * before requesting. Each request remembers its page, so a response that no longer matches is
 * dropped. titleSetting must run before settingRecyclerView because it reads the type that the
 * adapter needs.
 */
package com.example.kirin.page.customerPage;

import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CustomerResultBean;
import com.example.kirin.bean.HistoryQueryRequestBean;
import com.example.kirin.interfac.setOnDeleteListener;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * 客户列表：选择客户后返回，或回访客户
 */
public class CustomerActivity extends BaseActivity implements View.OnClickListener,
        setOnDeleteListener, BaseRecyclerAdapter.OnItemClickListener {


    @BindView(R.id.et_search_thing)
    EditText etSearchThing;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;


    //接收类型
    private int type;
    private CustomerAdapter adapter;
    /**
     * 1-based page. Refresh and search reset it to 1, and load-more increments it before
     * requesting.
     */
    private int page = 1;


    @Override
    protected int getContentResid() {
        return R.layout.activity_customer;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingEditText();
        // The request is sent before the adapter exists. The response handler uses adapter, which
        // settingRecyclerView creates right after this call.
        getdata();
        settingRecyclerView();
    }

    private void titleSetting() {
        setTitle(getIntent().getStringExtra("title"));
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        // Defaults to -1 when the extra is absent; then neither the select nor the call action
        // applies.
        type = getIntent().getIntExtra(StatusUtil.TYPE, -1);
    }

    /**
     * 设置输入框
     */
    private void settingEditText() {
        etSearchThing.setHint(new SpannableString("请输入车牌/客户姓名/手机号"));
        editJZEnter(etSearchThing);
    }

    private void getdata() {
        customer();
    }

    /**
     * 分页查询客户列表
     */
    private void customer() {
        HistoryQueryRequestBean bean = new HistoryQueryRequestBean();
        bean.setPage(page);
        bean.setLimit(10);
        // The current search text goes with every request, so load-more keeps the active filter.
        bean.setSearch(etSearchThing.getText().toString());

        // Snapshot of the page this request asked for, compared with page when the response
        // arrives.
        final int requestPage = page;
        new RetrofitUtil(getSupportFragmentManager()).customer(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // Stops the indicator that matches the request kind (refresh for page 1, load-more
                // otherwise). This runs before the stale check, so the spinner always stops.
                if (requestPage == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }

                // Drops outdated responses. For example, if load-more asked for page 3 and a
                // refresh then reset page to 1, the page-3 result is ignored.
                if (requestPage != page) {
                    return;
                }
                CustomerResultBean resultBean = (CustomerResultBean) object;
                // A null result, or a null list below, shows the empty view only on page 1; on
                // later pages nothing is appended.
                if (resultBean == null) {
                    if (rlEmpty != null && page == 1) {
                        if (rvList != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    return;
                }
                List<CustomerResultBean.DataBean> customerList = resultBean.getData();
                if (customerList == null) {
                    if (rlEmpty != null && page == 1) {
                        if (rvList != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    return;
                }
                rvList.setVisibility(View.VISIBLE);
                // Page 1 replaces the adapter's list and updates the empty view from its size;
                // later pages append.
                if (page == 1) {
                    if (customerList.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(customerList);
                } else {
                    adapter.addmDatas(customerList);
                }
                // Fewer than 10 rows means there is no next page, so load-more stops. Refresh and
                // search turn it back on.
                if (customerList.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    private void settingRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);

        adapter = new CustomerAdapter();
        adapter.setType(type);
        rvList.setAdapter(adapter);
        adapter.setOnDeleteListener(this);
        adapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                customer();

                // Load-more is re-enabled because the previous list may have ended early.
                refreshLayout.setEnableLoadmore(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is raised before the request so that the request and its snapshot carry the
                // new value.
                page++;
                customer();
            }
        });
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void OnDeleteListener(int position) {
        List<CustomerResultBean.DataBean> list = adapter.getmDatas();

        if (list == null) {
            return;
        }

        //防止数组越界
        if (position < 0 || position >= list.size()) {
            return;
        }

        CustomerResultBean.DataBean bean = list.get(position);
        // The customer bean goes back to the caller as the "dataBean" extra and this screen
        // closes.
        if (type == 1) {
            Intent intent = new Intent();
            intent.putExtra("dataBean", bean);
            setResult(RESULT_OK, intent);
            finish();

        } else if (type == 2) {
            PublicUtils.callPhone(this, bean.getSuser_phone());
        }
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // A search starts again from page 1 with the new text and turns load-more back on.
                page = 1;
                customer();

                refreshLayout.setEnableLoadmore(true);
                break;
            default:
                break;
        }

    }

    @Override
    public void onItemClick(int RealPosition, Object data) {
        // Row taps act only in type 2, opening the visit detail for that customer's id.
        if (type == 2) {
            List<CustomerResultBean.DataBean> list = adapter.getmDatas();
            if (list == null) {
                return;
            }

            CustomerResultBean.DataBean dataBean = list.get(RealPosition);
            if (dataBean == null) {
                return;
            }
            startActivity(new Intent(this, VisitDetailActivity.class)
                    .putExtra("id", dataBean.getId())
            );
        }

    }
}
