/*
 * Shows one paged list of points or rebate bills for the type code given at construction. init
 * colours the status bar, sets up the list with load-more only, and requests page 1. Each
 * load-more advances page and requests the next page of the same type. The callback stops the
 * matching animation, then replaces the rows on page 1 or appends on later pages and toggles the
 * empty view. It also turns load-more off once a page returns fewer than ten rows. The type code
 * is kept across recreation through the saved instance state.
 */
package com.example.kirin.page.integralPage;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.bean.IntegralBillInfoResultBean;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private IntegralAdapter adapter;
    /**
     * Sent as page_no; starts at 1, is advanced by onLoadMore and reset to 1 by onRefresh.
     */
    private int page = 1;
    /**
     * Sent as integral_type; the activity passes 5, 6, 7 or 8.
     */
    private int vouchersType;

    /**
     * Used when the system recreates the fragment, and vouchersType is then restored in onCreate.
     */
    public IntegralFragment() {

    }

    public IntegralFragment(int vouchersType) {
        this.vouchersType = vouchersType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current value when the key is absent, so a fragment built with the
            // no-argument constructor keeps 0.
            vouchersType = savedInstanceState.getInt("vouchersType", vouchersType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("vouchersType", vouchersType);
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_integral;
    }


    @Override
    protected void init() {
        PublicUtils.setCorlor(getActivity(), getResources().getColor(R.color.white));
        settingRecyclerView();
        getdata();
    }

    private void getdata() {
        getDiscountInfo();
    }

    private void getDiscountInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("integral_type", String.valueOf(vouchersType));
        params.put("page_no", String.valueOf(page));
        new RetrofitUtil().listIntegralBillInfo(params, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // page is read when the response arrives, and it decides whether the refresh or
                // the load-more animation is stopped.
                if (page == 1) {
                    if(refreshLayout!=null)
                        refreshLayout.finishRefreshing();
                }else {
                    if(refreshLayout!=null)
                        refreshLayout.finishLoadmore();
                }

                IntegralBillInfoResultBean bean = (IntegralBillInfoResultBean) object;
                if (bean == null) {
                    // A missing response shows the empty view only on page 1; on later pages the
                    // rows already shown stay.
                    if(rlEmpty!=null&&page==1&&rvList!=null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                List<IntegralBillInfoResultBean.DataBean> data = bean.getData();
                if (data == null) {
                    if(rlEmpty!=null&&page==1&&rvList!=null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }

                // Runs before the page 1 check, so a page 1 result with no rows still shows the
                // list along with the empty view.
                rvList.setVisibility(View.VISIBLE);

                if (page == 1) {
                    if (data.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                    // Page 1 replaces the adapter's rows and later pages append, so rows from an
                    // earlier refresh do not pile up.
                    adapter.setmDatas(data);
                } else {
                    adapter.addmDatas(data);
                }
                // A page of fewer than 10 rows counts as the last. For example, 7 rows on page 3
                // turns load-more off until onRefresh turns it on again.
                if (data.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new IntegralAdapter();
        rvList.setAdapter(adapter);
        // Pull-to-refresh starts off, so onRefresh runs only if refresh is enabled elsewhere;
        // load-more starts on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getdata();
                // Load-more is enabled again because an earlier short page may have turned it off.
                refreshLayout.setEnableLoadmore(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the request so the next page number is sent, e.g. 1
                // becomes 2.
                page++;
                getdata();
            }
        });

    }


}
