/*
 * Shows a paged list of scan-in entries for the size and month passed as Intent extras, titled by
 * the StatusUtil.TITLE extra. Pull-to-refresh resets the page to 1 and load-more increments it;
 * both call sizeScan. sizeScan sends the current page and, in the callback, replaces the data on
 * page 1 or appends it on later pages. A failed page is rolled back, and a page with fewer than 10
 * items switches load-more off until the next refresh.
 */
package com.example.kirin.page.salesExecutivePage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.SizeScanResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class ScanInDetailActivity extends BaseActivity {
    private ScanInDetailAdapter adapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    /**
     * One-based page number shared by the refresh listener and the callback; it is changed before
     * the request, and the callback relies on it to decide between replacing and appending.
     */
    int page = 1;

    @Override
    protected int getContentResid() {
        return R.layout.activity_scan_in_detail;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingRecyclerView();
        getData();
    }

    private void titleSetting() {
        setTitle(getIntent().getStringExtra(StatusUtil.TITLE));
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScanInDetailAdapter();
        rvList.setAdapter(adapter);
        //刷新
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh turns load-more back on, because a short page earlier may have switched
                // it off.
                page = 1;
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
                sizeScan();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request, so a failure must undo it in the
                // callback.
                page = page + 1;
                sizeScan();
            }
        });
    }

    private void getData() {
        sizeScan();
    }

    private void sizeScan() {
        int shopId = SharedPreferencesUtil.getShopId(this);
        if (shopId == 0) {
            ToastUtil.toast("shopID获取失败");
            return;
        }
        // Size and month are read on every request, so all pages use the same filter.
        String size = getIntent().getStringExtra("size");
        String month = getIntent().getStringExtra("month");
        new RetrofitUtil(getSupportFragmentManager()).sizeScan(page, shopId, size, month, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                //刷新、加载关闭
                if (page == 1) {
                    // Which indicator to stop depends on the page: page 1 came from refresh or the
                    // first load, later pages from load-more.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                SizeScanResultBean resultBean = (SizeScanResultBean) object;
                if (resultBean == null) {
                    // The empty placeholder is shown only for the first page; a failed later page
                    // keeps the rows already loaded.
                    if (rlEmpty != null&&page==1) {
                        if(rvList!=null){
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    // The rollback makes the next load-more ask for the same page again: a failure
                    // on page 3 sets page to 2, and the retry requests 3.
                    if (page > 1) {
                        page = page - 1;
                    }
                    return;
                }
                List<SizeScanResultBean.DataBean> data = resultBean.getData();
                if (data == null) {
                    if (rlEmpty != null&&page==1) {
                        if(rvList!=null){
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    if (page > 1) {
                        page = page - 1;
                    }
                    return;
                }
                // The list is shown again whenever data arrives, undoing an earlier empty state.
                if (rvList != null) {
                    rvList.setVisibility(View.VISIBLE);
                }
                // On page 1 the data replaces the list, and the placeholder is shown over it when
                // the page is empty.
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
                // A short page counts as the last one: with 7 items, load-more is turned off until
                // a refresh enables it again.
                if (data.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    /**
     * tv_address acts as the back button and closes the screen.
     */
    @OnClick({R.id.tv_address})
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.tv_address:
                finish();
                break;
        }
    }
}
