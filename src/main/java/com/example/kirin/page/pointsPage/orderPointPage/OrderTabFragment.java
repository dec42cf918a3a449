/*
 * Shows one tab of the point-order list, filtered by orderStatus and fetched 10 orders at a time
 * through RetrofitUtil.listOrder. A pull to refresh resets page to 1, and load-more raises it. The
 * response callback ends the matching indicator, then replaces or appends rows, toggles the empty
 * view, and turns off load-more once a page has fewer than 10 rows. If a later page fails or comes
 * back empty, page steps back so the next load-more asks for the same page again. The fragment is
 * the adapter's listener for taps on rows, buttons and shop headers. It hands button labels, with
 * the order bean, to BottomBtnClickUtil.
 */
package com.example.kirin.page.pointsPage.orderPointPage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.OrderResultBean;
import com.example.kirin.interfac.setOnBtnStringClick;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.page.pointsPage.orderDetalPage.ExchangeDetalActivity;
import com.example.kirin.page.pointsPage.orderDetalPage.PointOrderDetalActivity;
import com.example.kirin.page.pointsPage.storePage.StoreDetailActivity;
import com.example.kirin.util.BottomBtnClickUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * 订单
 */
public class OrderTabFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, setOnBtnStringClick, setOnClickListener {

    /**
     * These three views are set by OrderTabFragment_ViewBinding, and its unbind sets them to null.
     * That is why the network callback checks each one for null before using it.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Created on the first button tap and reused after that.
     */
    private BottomBtnClickUtil clickUtil;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private OrderTabAdapter adapter;
    /**
     * This is the 1-based page of the latest request. Load-more raises it before asking, and a
     * failed later page lowers it again.
     */
    private int page = 1;
    /**
     * The status filter sent with each request. It is saved in the instance state so a re-created
     * fragment keeps its tab.
     */
    private String orderStatus;

    /**
     * Lets the system re-create the fragment; an instance made this way queries with a null
     * orderStatus.
     */
    public OrderTabFragment() {
    }

    public OrderTabFragment(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is the default, so a missing key keeps whatever the constructor
            // set.
            orderStatus = savedInstanceState.getString("orderStatus", orderStatus);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("orderStatus", orderStatus);
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_order;
    }

    @Override
    protected void init() {
        PublicUtils.setCorlor(getActivity(), getResources().getColor(R.color.white));
        // The adapter and listeners must exist before the first request. Otherwise a quick
        // response would find no adapter and its rows would be dropped.
        settingRecyclerView();
        getData();
    }

    /**
     * Reloads from page 1 like refresh(). Unlike refresh(), it does not turn load-more back on
     * after a short page turned it off.
     */
    public void getData() {
        page = 1;
        listOrder();
    }

    private void listOrder() {
        // Asks for page `page` with 10 rows per page. The page size must match the `< 10` check
        // below, which decides when there is nothing more to load.
        new RetrofitUtil().listOrder("", orderStatus, "point", page, 10, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object value) {
                // The callback reads page when the response arrives, not when the request was
                // sent. It ends the refresh indicator for page 1 and the load-more indicator for
                // any other page.
                if (page == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                // A null bean, a null data block and a null list are handled the same way. On page
                // 1 the empty view takes the place of the list, and on later pages page steps back
                // one.
                OrderResultBean bean = (OrderResultBean) value;
                if (bean == null) {
                    if (rlEmpty != null) {
                        if (page == 1) {
                            if (rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    }
                    // For example, if loading page 3 fails, page returns to 2. The next load-more
                    // then asks for page 3 again instead of skipping it.
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                OrderResultBean.DataBeanX data = bean.getData();
                if (data == null) {
                    if (rlEmpty != null) {
                        if (page == 1) {
                            if (rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                List<OrderResultBean.DataBeanX.DataBean> datas = data.getData();
                if (datas == null) {
                    if (rlEmpty != null) {
                        if (page == 1) {
                            if (rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }

                        }
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }

                // The list is shown even for an empty first page, so an empty result shows the
                // empty view over an empty list.
                if (rvList != null) {
                    rvList.setVisibility(View.VISIBLE);
                }
                if (page == 1) {
                    if (datas.size() == 0) {
                        if (rlEmpty != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (rlEmpty != null) {
                            rlEmpty.setVisibility(View.GONE);
                        }
                    }
                    if (adapter != null) {
                        // Page 1 replaces all rows, and later pages append through addmDatas.
                        adapter.setmDatas(datas);
                    }
                    // 如果是加载的话，就加载
                } else {
                    if (adapter != null) {
                        adapter.addmDatas(datas);
                    }
                }
                // A short page ends paging. For example, 7 rows on page 3 turns load-more off.
                // When the last page has exactly 10 rows, one more request runs, returns 0 rows,
                // appends nothing, and turns load-more off then.
                if (datas.size() < 10) {
                    if (refreshLayout != null) {
                        refreshLayout.setEnableLoadmore(false);
                    }
                }
            }
        });
    }

    /**
     * setOnItemClickListener(this) 订单详情
     * setOnBtnListener(this) 申请售后等
     */
    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        //设置RecyclerView为线性布局
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(manager);
        //加载数据
        adapter = new OrderTabAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnBtnListener(this);
        adapter.setOnClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // 下拉刷新
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refresh();
            }

            // 上拉加载
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The net effect is a single increment before the request is sent.
                page = ++page;
                listOrder();
            }
        });

    }

    /**
     * Turns load-more back on after a short page turned it off. This happens after the request
     * starts, so a short first page turns it off again in the callback.
     */
    public void refresh() {
        page = 1;
        listOrder();
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void onItemClick(int position, Object value) {

        // Uses the same type-based routing as the adapter's SKU click. The position indexes the
        // adapter's current data.
        OrderResultBean.DataBeanX.DataBean data = adapter.getmDatas().get(position);
        if (data == null) {
            return;
        }

        //积分兑换
        if (data.getOrder_type().equals(StatusUtil.POINT_EXCHANGE)) {
            startActivity(new Intent(getActivity(), ExchangeDetalActivity.class)
                    .putExtra("order_sn", data.getSn())
                    .putExtra("dataBean", data));
        } else {
            startActivity(new Intent(getActivity(), PointOrderDetalActivity.class)
                    .putExtra("order_sn", data.getSn()));
        }

    }

    @Override
    public void onBtnStringClick(String value, int position) {
        // An empty label means no action can be matched, so the user only sees a toast.
        if (TextUtils.isEmpty(value)) {
            ToastUtil.toast("订单出错了");
            return;
        }
        List<OrderResultBean.DataBeanX.DataBean> datas = adapter.getmDatas();
        if (datas == null) {
            ToastUtil.toast("订单出错了");
            return;
        }
        // The position comes from the bind that attached the button's listener, and it indexes the
        // adapter's current list.
        OrderResultBean.DataBeanX.DataBean data = datas.get(position);
        if (clickUtil == null) {
            // Built once and tied to the hosting activity. The cast needs that host to be an
            // AppCompatActivity.
            clickUtil = new BottomBtnClickUtil();
            clickUtil.setActivity((AppCompatActivity) getActivity());
        }
        // The label text, such as "去付款" or "查看物流", tells BottomBtnClickUtil which action to run on
        // this order.
        clickUtil.onBtnStringClick(value, data);
    }


    @Override
    public void OnClickListener(int position) {

        List<OrderResultBean.DataBeanX.DataBean> datas = adapter.getmDatas();
        if (datas == null) {
            return;
        }

        OrderResultBean.DataBeanX.DataBean data = datas.get(position);
        if (data == null) {
            return;
        }
        // Opens the store of the tapped row's order, passing its seller_id.
        startActivity(new Intent(getActivity(), StoreDetailActivity.class).putExtra("seller_id", data.getSeller_id()));

    }
}
