/*
 * Lets the user search past records by tyre spec and pick one to hand back to the calling screen.
 * init sets up the title bar, the list and the pull-to-refresh layout, then requests page 1.
 * Refresh and load-more both change the shared page counter before calling historyQuery. The
 * response callback reads that same counter to choose between replacing rows and appending them.
 * Tapping a row, or its inner control, returns that row's batch number and outbound serial as the
 * activity result and closes the screen.
 */
package com.example.kirin.page.seellerShowPage;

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
import com.example.kirin.bean.HistoryQueryRequestBean;
import com.example.kirin.bean.HistoryQueryResultBean;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.page.historyPage.HistoryAdapter;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class OutOrderListActivity extends BaseActivity implements  BaseRecyclerAdapter.OnItemClickListener, setOnClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * One-based page number sent with each query. The callback compares against the current value
     * of this field, not against the page its request was sent with.
     */
    private  int page = 1;

    private HistoryAdapter adapter;

    @Override
    protected int getContentResid() {
        return   R.layout.activity_out_order_list;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        // The adapter and the refresh listener must exist before the first query, because the
        // callback writes into the adapter.
        settingRecyclerView();
        historyQuery();
    }

    private void titleSetting(){
        setRight("搜索", 0);
        setLeft("", R.mipmap.nav_button_back_black);
        etSearch.setVisibility(View.VISIBLE);
        SpannableString hint = new SpannableString("请输入轮胎规格如“2055516”");
        etSearch.setHint(hint);
    }
    private void historyQuery(){
        HistoryQueryRequestBean historyQueryRequestBean = new HistoryQueryRequestBean();
        // Page size is 10, and the callback treats any shorter page as the last one.
        historyQueryRequestBean.setLimit(10);
        historyQueryRequestBean.setPage(page);
        // Sends query type 4, with the search box text as the model filter. An empty box sends an
        // empty string.
        historyQueryRequestBean.setQuary_type(4);
        historyQueryRequestBean.setType_model(etSearch.getText().toString());
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.historyQuery(historyQueryRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // Closes whichever spinner started this request: page 1 means a refresh, and any
                // higher page means load-more.
                if (page == 1) {
                    if (refreshLayout != null)
                        refreshLayout.finishRefreshing();
                } else {
                    if (refreshLayout != null)
                        refreshLayout.finishLoadmore();
                }
                HistoryQueryResultBean bean = (HistoryQueryResultBean) object;
                if (bean == null) {
                    if (rlEmpty != null &&
                            page == 1 &&
                            rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    // Undoes the increment made by onLoadMore, so the next load-more asks for the
                    // same page again. For example, a failed request for page 3 leaves page at 2.
                    if (page > 1)
                        page--;
                    return;
                }
                List<HistoryQueryResultBean.DataBean> dataBeanList = bean.getData();

                if (dataBeanList == null) {
                    if (rlEmpty != null && page == 1 &&  rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1)
                        page--;
                    return;
                }
                rvList.setVisibility(View.VISIBLE);
                // Page 1 replaces the list and shows the empty view only when no rows came back;
                // later pages append their rows.
                if (page == 1) {
                    if (dataBeanList.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(dataBeanList);
                } else {
                    adapter.addmDatas(dataBeanList);
                }
                // A short page ends paging. If page 1 returns 7 rows, load-more stays off until a
                // refresh or a new search turns it back on.
                if (dataBeanList.size() < 10)
                    refreshLayout.setEnableLoadmore(false);
            }
        });
    }

    private void settingRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this,  RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(manager);
        adapter = new HistoryAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnClickListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and turns load-more back on, in case an earlier
                // short page switched it off.
                page = 1;
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
                historyQuery();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page advances before the request is sent; the callback rolls it back if the
                // response is empty.
                page++;
                historyQuery();
            }
        });
    }

    @OnClick({R.id.tv_address, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address://左：
               finish();
                break;
            case R.id.tv_time://右：
                page = 1;
                refreshLayout.setEnableLoadmore(true);
                historyQuery();
                break;
        }
    }

    @Override
    public void onItemClick(int position, Object data) {
        // Row taps and the adapter's inner click both lead to the same return path.
        onClick(position);
    }

    @Override
    public void OnClickListener(int position) {
        onClick(position);
    }

    private void onClick(int position){
        // Puts the chosen record into setResult and finishes. Nothing is returned if the adapter
        // has no data or the row at that position is null.
        List<HistoryQueryResultBean.DataBean> dataBeanList = adapter.getmDatas();
        if (dataBeanList == null)
            return;
        HistoryQueryResultBean.DataBean dataBean =  dataBeanList.get(position);
        if (dataBean == null)
            return;
        Intent intent = new Intent();
        // The caller must read the extras under the keys batch_no and outboundSn from the result
        // intent.
        intent.putExtra("batch_no", dataBean.getBatch_no());
        intent.putExtra("outboundSn", dataBean.getOutbound_sn());
        setResult(RESULT_OK, intent);
        finish();
    }
}
