/*
 * Lists the user's orders, filtered by orderStatus, in a RecyclerView backed by OrderAdapter,
 * fetching them through RetrofitUtil ten at a time. The page field drives both pull-to-refresh,
 * which resets it to 1 and replaces the list, and load-more, which advances it and appends; the
 * shared callback in listOrder picks between the two by checking page. Tapping an item opens
 * OrderDetalTwoActivity, and item buttons lead to cancelling an order or confirming receipt, each
 * of which posts an orderPayQuery MessageEvent on success. View fields are null-checked inside
 * callbacks before use.
 */
package com.example.kirin.page.orderPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.OrderResultBean;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.onClickListener;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.interfac.setOnNumChangeListener;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the orders of one orderStatus, 10 per page, with pull-to-refresh and load-more. Item
 * buttons arrive through OnNumChangeListener.
 */
public class OrderFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, setOnNumChangeListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private OrderAdapter adapter;
    /**
     * One-based number of the page last requested; onLoadMore raises it before the request, and
     * listOrder lowers it again when a later page comes back without a list.
     */
    private int page = 1;
    /**
     * Passed unchanged as the status filter of every listOrder request.
     */
    private String orderStatus;

    /**
     * The system recreates the fragment through this constructor, and orderStatus is then
     * restored in onCreate.
     */
    public OrderFragment() {
    }

    public OrderFragment(String orderStatus) {
        this.orderStatus = orderStatus;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument constructor leaves orderStatus null, so the saved value restores it; if
        // the key is absent, the current value is kept as the default.
        if (savedInstanceState != null) {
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
        settingRecyclerView();
        getData();
    }

    /**
     * Requests the current value of page without resetting it, so it reloads whatever page was
     * last asked for.
     */
    public void getData() {
        listOrder();
    }

    private void listOrder() {
        // The page size of 10 must match the size check further down, which treats a shorter page
        // as the last one.
        new RetrofitUtil().listOrder("", orderStatus, "normal", page, 10, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // Stops whichever spinner started this request: page 1 comes from the initial load
                // or a refresh, and any higher page comes from load-more.
                if (page == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                    OrderResultBean bean = (OrderResultBean) object;
                    if (bean != null) {
                        OrderResultBean.DataBeanX data = bean.getData();
                        if (data != null) {
                            List<OrderResultBean.DataBeanX.DataBean> data1 = data.getData();
                            if (data1 != null) {
                                if (rvList!=null) {
                                    rvList.setVisibility(View.VISIBLE);
                                }
                                // Page 1 replaces the adapter's data, while later pages are
                                // appended. An empty first page shows rlEmpty and disables
                                // pull-to-refresh, and because 0 is less than 10, load-more is
                                // disabled too.
                                if (page == 1) {
                                    if (data1.size() == 0) {
                                        if (refreshLayout != null) {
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

                                    if (adapter != null) {
                                        adapter.setmDatas(data1);
                                    }
                                } else {
                                    if (adapter != null) {
                                        adapter.addmDatas(data1);
                                    }
                                }
                                // A short page marks the end: for example, 7 items on page 3
                                // disables load-more, and only onRefresh enables it again.
                                if (data1.size() < 10) {
                                    if (refreshLayout != null) {
                                        refreshLayout.setEnableLoadmore(false);
                                    }
                                }
                            } else {
                                // With no list at all, page 1 swaps the RecyclerView for the empty
                                // view; later pages keep what is already shown.
                                if (rlEmpty != null && page == 1) {
                                    if (rvList!=null) {
                                        rlEmpty.setVisibility(View.VISIBLE);
                                        rvList.setVisibility(View.GONE);
                                    }

                                }
                                // Rolling page back means the next load-more asks for the same
                                // number again; for example, page 2 with no list returns page to
                                // 1, and the next swipe requests 2.
                                if (page > 1) page--;
                            }
                        } else {
                            if (rlEmpty != null && page == 1) {
                                if (rvList!=null) {
                                    rlEmpty.setVisibility(View.VISIBLE);
                                    rvList.setVisibility(View.GONE);
                                }
                            }
                            if (page > 1) page--;
                        }
                    } else {
                        // When the whole response is null, only page 1 changes the views; page is
                        // left as it is.
                        if (rlEmpty != null && page == 1) {
                            if (rvList!=null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    }

            }
        });
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Item buttons are routed to OnNumChangeListener below, while taps on the item itself go
        // to onItemClick.
        adapter.setOnBtnListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resets to the first page and re-enables both gestures that an earlier response
                // may have turned off; the new response can turn them off again.
                page = 1;
                listOrder();
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the request, so listOrder can both tell that this is a
                // load-more and roll page back if nothing comes back.
                page++;
                listOrder();
            }
        });
    }

    @Override
    public void onItemClick(int position, Object o) {
        OrderResultBean.DataBeanX.DataBean data = adapter.getmDatas().get(position);
        if (data == null) return;
        String orderType = data.getOrder_type();
        if (orderType.equals("normal")) {
            startActivity(new Intent(getActivity(), OrderDetalTwoActivity.class).putExtra("order_sn", data.getSn()).putExtra("isShow", 1));
        } else if (orderType.equals("displace")) {
            startActivity(new Intent(getActivity(), OrderDetalTwoActivity.class).putExtra("order_sn", data.getSn()).putExtra("isShow", 3));
        }
    }


    @Override
    public void OnNumChangeListener(int i, int position) {
        OrderResultBean.DataBeanX.DataBean data = adapter.getmDatas().get(position);
        if (data == null) {
            ToastUtil.toast("订单出错了");
            return;
        }
        if (data.getOrder_status_main() == 1) {
            if (i == 0) {
                deleteInvoice(data);
            } else if (i == 1) {
                startActivity(new Intent(getActivity(), OrderDetalTwoActivity.class).putExtra("order_sn", data.getSn()));
            }
        } else if (data.getOrder_status_main() == 4) {
            if (data.getShop_status() == 0) {
                confirmReceiptDialog(data.getSn());
            }
        }
    }

    /**
     * Only a successful result reloads the list from page 1 and posts orderPayQuery for other
     * subscribers; a failure or a null result is ignored without a message.
     */
    private void confirmReceipt(String sn) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", sn);
        new RetrofitUtil().confirmReceipt(map, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BaseResultBean bean = (BaseResultBean) object;
                if (bean != null) {
                    if (bean.isSuccess()) {
                        page = 1;
                        listOrder();
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setString("orderPayQuery");
                        EventBus.getDefault().post(messageEvent);
                    }
                }
            }
        });

    }

    private void confirmReceiptDialog(final String sn) {
        PromptHDialog hDialog = new PromptHDialog();
        hDialog.getDialog(getFragmentManager(), getResources().getString(R.string.delivery_of_goods), "确定");
        hDialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int type) {
                // Only type 1 from the dialog continues to confirmReceipt; any other type closes
                // without sending anything.
                if (type == 1) {
                    confirmReceipt(sn);
                }
            }
        });
    }

    private void deleteInvoice(final OrderResultBean.DataBeanX.DataBean data) {
        // The string that the dialog hands back, named sn here, is sent by cancelOrder as
        // cancel_reason, not as an order number.
        PublicUtils.cancelOrderDialog(getFragmentManager(), new onClickListener() {
            @Override
            public void OnListener(String sn) {
                cancelOrder(data, sn);
            }
        });
    }

    private void cancelOrder(OrderResultBean.DataBeanX.DataBean data, String sn) {
        // The order is the one whose button was pressed, even if the list reloaded while the
        // reason dialog was open.
        if (data == null) {
            ToastUtil.toast("订单出错了");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The order number comes from data, while sn fills cancel_reason.
        map.put("order_sn", data.getSn());
        map.put("cancel_reason", sn);
        new RetrofitUtil(getFragmentManager()).cancelOrder(map, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BaseResultBean bean = (BaseResultBean) object;
                if (bean != null) {
                    // The server's msg is shown whether or not the cancel succeeded. On success
                    // orderPayQuery is posted, and this method itself does not reload the list.
                    ToastUtil.toast(bean.getMsg());
                    if (bean.isSuccess()) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setString("orderPayQuery");
                        EventBus.getDefault().post(messageEvent);
                    }
                } else {
                    ToastUtil.toast("订单出错了");
                }
            }
        });
    }
}
