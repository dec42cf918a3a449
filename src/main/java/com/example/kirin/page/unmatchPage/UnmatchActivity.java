/*
 * Shows a paged list of unmatched orders with pull-to-refresh and load-more. init sets up the
 * title bar and the list, then fetches the first page. The refresh listener resets or advances the
 * shared page counter and calls getData again. The getData callback reads that same counter to
 * decide whether to end a refresh or a load-more, whether to replace or append the adapter's rows,
 * and whether to show the empty view.
 */
package com.example.kirin.page.unmatchPage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.UnmatchResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnmatchActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * One-based page number shared by the listeners and the getData callback; it must still hold
     * the requested page when the response is handled.
     */
    private int page = 1;

    private UnmatchAdapter adapter;

    @Override
    protected int getContentResid() {
        return R.layout.activity_unmatch;
    }

    @Override
    protected void init() {
        super.init();
        settingTitle();
        settingRecyclerView();
        getData();
    }


    private void settingTitle() {
        setTitle("未匹配记录");
        // The tv_address view serves as the close control, since onClick finishes the activity for
        // any view routed to it.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingRecyclerView(){
        adapter = new UnmatchAdapter();
        adapter.setActivity(this);
        SimpleItemAnimator animator = (SimpleItemAnimator) rvList.getItemAnimator();
        // Change animations are turned off so that rebinding a row with new data does not
        // cross-fade it.
        animator.setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;
                getData();
                // Re-enables load-more in case a short page had turned it off; the response for
                // page 1 can turn it off again.
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // 上拉加载
                page++;
                getData();
            }
        });
    }

    private void getData(){
        Map<String, Object> params = new HashMap<>();
        params.put("page_no", page);
        // The page size of 10 has to match the size check at the end of the callback.
        params.put("page_size", 10);
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.notMatchOrder(params, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {

                // The page number decides which indicator to end: page 1 means a refresh or the
                // first load, and any other page means a load-more.
                if(page == 1){
                    if(refreshLayout != null){
                        refreshLayout.finishRefreshing();
                    }
                }else{
                    if(refreshLayout != null){
                        refreshLayout.finishLoadmore();
                    }
                }

                UnmatchResultBean unmatchResultBean = (UnmatchResultBean) object;
                // A null bean or a null list shows the empty view only on page 1; on later pages
                // the rows already shown stay in place.
                if(unmatchResultBean == null){
                    if(rlEmpty != null){
                        if(page == 1){
                            if(rvList != null){
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    }
                    return;
                }
                List<UnmatchResultBean.DataBean> dataBeans = unmatchResultBean.getData();
                if(dataBeans == null){
                    if(rlEmpty != null){
                        if(page == 1){
                            if(rvList != null){
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    }
                    return;
                }
                if(rlEmpty != null){
                    if(rvList != null){
                        rlEmpty.setVisibility(View.GONE);
                        rvList.setVisibility(View.VISIBLE);
                    }
                }

                // Page 1 replaces the adapter's rows, so an empty first page shows the empty view;
                // later pages are appended.
                if(page == 1){
                    if(dataBeans.size() == 0 ){
                        if(rlEmpty != null){
                            rlEmpty.setVisibility(View.VISIBLE);
                        }
                    }else{
                        if(rlEmpty != null){
                            rlEmpty.setVisibility(View.GONE);
                        }
                    }
                    adapter.setmDatas(dataBeans);
                }else{
                    adapter.addmDatas(dataBeans);
                }
                // A page with fewer than 10 rows is taken as the last one. For example, 23 records
                // arrive as pages of 10, 10 and 3, and the third page turns load-more off.
                if(dataBeans.size() < 10){
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        finish();
    }
}
