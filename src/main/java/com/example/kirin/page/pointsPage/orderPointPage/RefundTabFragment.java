/*
 * Hosts the points after-sale tab. It pages after-sale bills from the server, ten at a time, into
 * a RefundTabAdapter, switches between the list and the empty view, and drives pull-to-refresh and
 * load-more through a TwinklingRefreshLayout. Every request shares the page field: refresh and
 * getData reset it to 1, and load-more increments it before calling. The response handler then
 * replaces or appends the adapter's data depending on page. The fragment registers itself as the
 * adapter's item, button and shop listener, and turns a button's label into an action: confirm and
 * withdraw, re-apply, enter return shipping info, or view logistics.
 */
package com.example.kirin.page.pointsPage.orderPointPage;

import android.content.Intent;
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
import com.example.kirin.bean.AfterSaleResultBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.OrderResultBean;
import com.example.kirin.bean.SkuListBean;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnBtnStringClick;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.pointsPage.afterSalePage.AfterOrderDetalActivity;
import com.example.kirin.page.pointsPage.afterSalePage.ApplySaleActivity;
import com.example.kirin.page.pointsPage.afterSalePage.SalesReturnInfoActivity;
import com.example.kirin.page.pointsPage.logisticsPage.LogisticsActivity;
import com.example.kirin.page.pointsPage.storePage.StoreDetailActivity;
import com.example.kirin.util.BottomBtnClickUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分售后Tab
 */
public class RefundTabFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, setOnBtnStringClick, setOnClickListener {

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;



    /**
     * Created in settingRecyclerView; the response callback checks it for null before use.
     */
    private RefundTabAdapter adapter;

    /**
     * One-based number of the last requested page; page 1 replaces the list and any later page
     * appends to it.
     */
    private int page = 1;

    @Override
    protected int getContentResid() {
        return R.layout.fragment_order;
    }

    @Override
    protected void init() {
        PublicUtils.setCorlor(getActivity(), getResources().getColor(R.color.white));
        // The list and its listeners are set up before the first request, so the adapter exists
        // when the first response arrives.
        settingRecyclerView();
        getData();
    }

    public void getData() {
        page = 1;
        // Resets to the first page but, unlike refresh, does not re-enable a load-more that an
        // earlier short page switched off.
        listAfterSale();
    }

    /**
     * 售后订单列表
     */
    private void listAfterSale() {
        // Page size is 10, and the same number is the threshold below which load-more is switched
        // off.
        new RetrofitUtil().listAfterSale(page, 10, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object bean) {
                // The gesture that started this request is ended according to page: page 1 ends a
                // refresh, and any later page ends a load-more.
                if (page == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }

                AfterSaleResultBean afterSaleResultBean = (AfterSaleResultBean) bean;
                // A null response shows the empty view only on page 1. On a later page the counter
                // steps back, so a failed load-more of page 3 returns page to 2 and the next pull
                // requests page 3 again.
                if (afterSaleResultBean == null) {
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
                List<AfterSaleResultBean.DataBean> listData = afterSaleResultBean.getData();
                // Null data is handled the same way as a null response.
                if (listData == null) {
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
                } else {
                    if (rvList != null) {
                        // Any non-null data shows the list again, in case an earlier empty result
                        // had hidden it.
                        rvList.setVisibility(View.VISIBLE);
                    }
                }
                if (page == 1) {
                    // On page 1 an empty list shows the empty view, and the adapter's data is
                    // still replaced so old rows are cleared.
                    if (listData.size() == 0) {
                        if (rlEmpty != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (rlEmpty != null) {
                            rlEmpty.setVisibility(View.GONE);
                        }
                    }
                    if (adapter != null) {
                        adapter.setmDatas(listData);
                    }
                } else {
                    if (adapter != null) {
                        // Later pages are appended after the rows already shown.
                        adapter.addmDatas(listData);
                    }
                }
                // A short page marks the end of the data. With 23 bills, pages 1 and 2 return 10
                // each and page 3 returns 3, so load-more is disabled after page 3 until refresh
                // enables it again.
                if (listData.size() < 10) {
                    if (refreshLayout != null) {
                        refreshLayout.setEnableLoadmore(false);
                    }
                }
            }
        });
    }

    /**
     * 初始化 recyclerView
     */
    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RefundTabAdapter();
        rvList.setAdapter(adapter);
        // Registering this fragment for all three callbacks routes the adapter's events to
        // onItemClick, onBtnStringClick and OnClickListener below.
        adapter.setOnItemClickListener(this);
        adapter.setOnBtnListener(this);
        adapter.setOnClickListener(this);

        /**
         * 刷新控件
         */
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        // A pull goes through refresh(), which also re-enables load-more. Load-more increments
        // page before requesting, and listAfterSale undoes the increment if the response is null.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {//刷新
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                listAfterSale();
            }
        });
    }

    /**
     * page must be reset before the request, because the response handler reads it to choose
     * between replacing and appending.
     */
    public void refresh() {
        page = 1;
        listAfterSale();
        // Re-enables a load-more that a short page may have switched off.
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadmore(true);
        }
    }

    /**
     * 选项
     * @param position
     * @param o
     */
    @Override
    public void onItemClick(int position, Object o) {
        // Opens the detail screen for the bill at position, with the same extras that the
        // adapter's goods-row click uses.
        List<AfterSaleResultBean.DataBean> dataBeans = adapter.getmDatas();
        if (dataBeans == null) {
            return;
        }
        AfterSaleResultBean.DataBean dataBean = dataBeans.get(position);
        if (dataBean == null) {
            return;
        }
        startActivity(new Intent(getActivity(), AfterOrderDetalActivity.class)
                .putExtra("bill_no", dataBean.getBill_no())
                .putExtra("dataBean", dataBean));
    }

    /**
     * 按钮操作
     *
     * @param title
     * @param pos
     */
    @Override
    public void onBtnStringClick(String title, int pos) {
        // title is the label the adapter read from the tapped button, and an empty one only shows
        // an error toast. A label that matches no branch below does nothing, and "查看物流" is acted
        // on only when the bill has at least one goods entry and the first entry is not null; it
        // then passes that first entry's image and quantity to the logistics screen.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.toast("订单出错了");
            return;
        }
        List<AfterSaleResultBean.DataBean> dataBeans = adapter.getmDatas();
        if (dataBeans == null) {
            return;
        }
        AfterSaleResultBean.DataBean dataBean = dataBeans.get(pos);
        if (dataBean == null) {
            ToastUtil.toast("订单出错了");
            return;
        }
        /**
         * 撤销申请
         */
        if (title.equals("撤回申请")) {
            // The withdrawal request is sent only after the user confirms in the dialog.
            confirmReceiptDialog("确认撤回申请？", dataBean);
        } else if (title.equals("重新发起")) {
            //还需要根据售后原因区分
            if (dataBean.getAfter_sale_reason() == 1) {
                // For after_sale_reason 1, a partial refund reopens the apply screen for the
                // source order. Otherwise the flow goes through BottomBtnClickUtil's confirm
                // dialog with a minimal order bean that holds only the sn and the goods count.
                if (dataBean.isPart_refund()) {
                    startActivity(new Intent(getActivity(), ApplySaleActivity.class)
                            .putExtra("sn", dataBean.getSource_order_sn()));
                } else {
                    BottomBtnClickUtil bottomBtnClickUtil = new BottomBtnClickUtil();
                    // The helper takes the hosting activity as an AppCompatActivity, so this cast
                    // requires the fragment to live in one.
                    bottomBtnClickUtil.setActivity((AppCompatActivity) getActivity());
                    OrderResultBean.DataBeanX.DataBean orderDataBean = new OrderResultBean.DataBeanX.DataBean();
                    orderDataBean.setSn(dataBean.getSource_order_sn());
                    orderDataBean.setGoods_total_num(dataBean.getAfter_sale_num());
                    bottomBtnClickUtil.confirmReceiptDialog(getResources().getString(R.string.sqtk_str), orderDataBean,
                            300);
                }
            } else {
                // Any other after-sale reason goes straight to the apply screen for the source
                // order.
                startActivity(new Intent(getActivity(), ApplySaleActivity.class)
                        .putExtra("sn", dataBean.getSource_order_sn()));
            }
        } else if (title.equals("填写退货信息")) {
            // The return-info screen receives its title through StatusUtil.TITLE and the whole
            // bill under "dataBean".
            startActivity(new Intent(getActivity(), SalesReturnInfoActivity.class)
                    .putExtra(StatusUtil.TITLE, "填写退货信息")
                    .putExtra("dataBean", dataBean));
        } else if (title.equals("查看物流") && dataBean.getSku_list() != null && dataBean.getSku_list().size() > 0
                && dataBean.getSku_list().get(0) != null) {
            //图片和数量取第一个商品
            startActivity(new Intent(getActivity(), LogisticsActivity.class)
                    .putExtra("img_url", dataBean.getSku_list().get(0).getGoods_image())
                    .putExtra("goods_no", String.valueOf(dataBean.getSku_list().get(0).getNum()))
                    .putExtra("logi_id", dataBean.getRefund_logi_id())
                    .putExtra("ship_no", dataBean.getRefund_ship_no()));
        }
    }

    /**
     * 弹出对话框，确认撤回申请
     *
     * @param txt
     * @param dataBean
     */
    private void confirmReceiptDialog(String txt, AfterSaleResultBean.DataBean dataBean) {
        PromptHDialog dialog = new PromptHDialog();
        // Shows txt with a single "确定" confirm label.
        dialog.getDialog(getFragmentManager(), txt, "确定");
        dialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int pos) {
                // Only position 1 from the dialog starts the cancel request; any other position
                // does nothing.
                if (pos == 1) {
                    cancelAfterSaleBill(dataBean.getBill_no());
                }
            }
        });
    }

    /**
     * 取消售后订单
     *
     * @param bill_no
     */
    private void cancelAfterSaleBill(String bill_no) {
        // Unlike the list request, this one builds RetrofitUtil with the fragment manager.
        new RetrofitUtil(getFragmentManager()).cancelAfterSaleBill(bill_no, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object bean) {
                BaseResultBean baseResultBean = (BaseResultBean) bean;
                // A null response counts as an error, and a failed result shows the server's
                // message through toastBaseResult.
                if (baseResultBean == null) {
                    ToastUtil.toast("订单出错了");
                    return;
                }
                if (baseResultBean.isSuccess()) {
                    ToastUtil.toast("撤销申请成功");
                    // On success a MessageEvent "orderPayQuery" is posted on the default EventBus.
                    // This method does not reload the list itself, so any refresh depends on that
                    // event's subscribers.
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setString("orderPayQuery");
                    EventBus.getDefault().post(messageEvent);
                } else {
                    ToastUtil.toastBaseResult(baseResultBean);
                }
            }
        });
    }

    /**
     * 进入店铺详情
     * @param poi
     */
    @Override
    public void OnClickListener(int poi) {
        // Looks up the bill at the position that the shop header reported and opens that seller's
        // store by seller_id.
        List<AfterSaleResultBean.DataBean> afterSaleResultBean = adapter.getmDatas();
        if (afterSaleResultBean == null) {
            return;
        }
        AfterSaleResultBean.DataBean dataBean = afterSaleResultBean.get(poi);
        if (dataBean == null) {
            return;
        }
        startActivity(new Intent(getActivity(), StoreDetailActivity.class)
                .putExtra("seller_id",dataBean.getSeller_id()));
    }
}
