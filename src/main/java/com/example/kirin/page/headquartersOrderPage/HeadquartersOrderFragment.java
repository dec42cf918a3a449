/*
 * Shows one status tab of headquarters orders as a paged list with pull-to-refresh and load-more.
 * vouchersType comes from the constructor and survives recreation through the saved state bundle;
 * it is the status filter sent with every request. page is the 1-based page number, shared by the
 * refresh listener and the response callback. Page 1 replaces the rows and later pages append
 * them, and each response also toggles the empty view and load-more.
 */
package com.example.kirin.page.headquartersOrderPage;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.bean.HeadquartersOrderResultBean;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class HeadquartersOrderFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private int page = 1;
    private HeadquartersOrderAdapter adapter;

    private int vouchersType;

    /**
     * Needed when the framework recreates the fragment. vouchersType is then restored in onCreate.
     */
    public HeadquartersOrderFragment() {
    }

    /**
     * vouchersType is the status sent to listAdvanceOrder: 1 pending, 2 completed, 4 cancelled, 3
     * closed, as HeadquartersOrderActivity assigns them.
     */
    public HeadquartersOrderFragment(int vouchersType) {
        this.vouchersType = vouchersType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // If the bundle has no entry, the value from the constructor is kept.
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
        return R.layout.fragment_order;
    }

    @Override
    protected void init() {
        PublicUtils.setCorlor(getActivity(), getResources().getColor(R.color.white));
        settingRecyclerView();
        getData();
        // The extra tv_content line is shown only on the pending tab (type 1).
        if (vouchersType == 1)
            tvContent.setVisibility(View.VISIBLE);
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator)rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HeadquartersOrderAdapter();
        rvList.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 and turns both gestures back on, since
                // an empty first page or a short last page may have switched them off.
                page = 1;
                listOrder();
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page moves forward before the request, and the callback steps it back if nothing
                // arrives.
                page = page + 1;
                listOrder();
            }
        });
    }

    /**
     * 获取数据
     */
    public void getData() {
        listOrder();
    }

    /**
     * 订单列表
     */
    private void listOrder() {
        new RetrofitUtil().listAdvanceOrder(vouchersType, page, 10, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                // The same callback serves both gestures, so page decides which one to finish.
                if (page == 1) {
                    // Every view field is checked before use, because the binding's unbind sets
                    // them all to null.
                    if (refreshLayout != null)
                        refreshLayout.finishRefreshing();
                } else {
                    if (refreshLayout != null)
                        refreshLayout.finishLoadmore();
                }
                HeadquartersOrderResultBean orderResultBean = (HeadquartersOrderResultBean) result;
                // A null result shows the empty state only on the first page. On later pages it
                // steps the page back.
                if (orderResultBean == null) {
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1)
                        page--;
                    return;
                }
                List<HeadquartersOrderResultBean.DataBean> data = orderResultBean.getData();
                if (data == null) {
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    // For example, load-more from page 2 sets page 3; a null data list returns it
                    // to 2, so the next load-more asks for page 3 again.
                    if (page > 1)
                        page--;
                    return;
                }
                if (rvList != null)
                    rvList.setVisibility(View.VISIBLE);
                if (page == 1) {
                    // An empty first page shows the empty view and turns off pull-to-refresh.
                    if (data.size() == 0) {
                        if (refreshLayout != null)
                            refreshLayout.setEnableRefresh(false);
                        if (rlEmpty != null)
                            rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        if (rlEmpty != null)
                            rlEmpty.setVisibility(View.GONE);
                    }
                    if (adapter != null)
                        adapter.setmDatas(data);
                } else {
                    if (adapter != null)
                        adapter.addmDatas(data);
                }
                // A page shorter than the request size of 10 counts as the last one. For example,
                // 10, 10 and then 4 items on page 3 turns off load-more until a pull-to-refresh
                // turns it back on.
                if (data.size() < 10) {
                    if (refreshLayout != null) {
                        refreshLayout.setEnableLoadmore(false);
                    }
                }
            }
        });
    }
}
