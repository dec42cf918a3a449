/*
 * Maps the label of an order button to an action, either opening another screen with order data in
 * the Intent extras or showing a confirmation dialog that then sends a request through
 * RetrofitUtil. setActivity has to be called before any labelled button is handled, because those
 * paths use the stored activity for strings, navigation and the dialog's fragment manager. For the
 * dialog actions, an integer code passed into confirmReceiptDialog selects cancel, confirm receipt
 * or refund. After a successful request, a MessageEvent carrying "orderPayQuery" is posted on the
 * default EventBus for its subscribers.
 */
package com.example.kirin.util;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kirin.R;
import com.example.kirin.bean.ApplyAfterSaleRequestBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.OrderResultBean;
import com.example.kirin.bean.StringDataResultBean;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.pointsPage.afterSalePage.ApplySaleActivity;
import com.example.kirin.page.pointsPage.logisticsPage.LogisticsActivity;
import com.example.kirin.page.pointsPage.orderDetalPage.PointOrderDetalActivity;
import com.example.kirin.page.pointsPage.projectPage.ProjectDetalActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 底部按钮点击事件
 */
public class BottomBtnClickUtil {

    /**
     * Host screen. It stays null until setActivity runs and supplies resources, startActivity and
     * getSupportFragmentManager to every action.
     */
    private AppCompatActivity activity;

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * status is the button's visible label, compared as an exact string. A label that matches no
     * branch does nothing, and an empty label or null bean only shows an error toast.
     */
    public void onBtnStringClick(String status, OrderResultBean.DataBeanX.DataBean bean) {
        if (TextUtils.isEmpty(status)) {
            ToastUtil.toast("订单出错了");
            return;
        }
        if (bean == null) {
            ToastUtil.toast("订单出错了");
            return;
        }

        // Codes 100, 200 and 300 passed to confirmReceiptDialog select cancel, confirm receipt and
        // refund once the user confirms.
        if (status.equals("取消订单")) {
            String cancellation_of_order = activity.getResources().getString(R.string.cancellation_of_order);
            confirmReceiptDialog(cancellation_of_order, bean, 100);
        } else if (status.equals("去付款")) {
            // No payment happens here; the order detail screen is opened with the order number
            // under the key order_sn.
            activity.startActivity(new Intent(activity, PointOrderDetalActivity.class)
                    .putExtra("order_sn", bean.getSn()));
        } else if (status.equals("查看物流")) {
            // Logistics uses only the first SKU's image and quantity (the quantity sent as a
            // string). A null or empty list, or a null first item, opens nothing.
            if (bean.getSku_list() != null && bean.getSku_list().size() > 0) {
                if (bean.getSku_list().get(0) == null) {
                    return;
                }
                activity.startActivity(new Intent(activity, LogisticsActivity.class)
                        .putExtra("img_url", bean.getSku_list().get(0).getGoods_image())
                        .putExtra("goods_no", String.valueOf(bean.getSku_list().get(0).getNum()))
                        .putExtra("logi_id", bean.getLogi_id())
                        .putExtra("ship_no", bean.getShip_no()));
            }
        } else if (status.equals("确认收货")) {
            String sh_str = activity.getResources().getString(R.string.sh_str);
            confirmReceiptDialog(sh_str, bean, 200);
        } else if (status.equals("申请售后")) {

            // An order whose main status is 4 gets a prompt to confirm receipt first. Any other
            // status opens the after-sale screen with the order number.
            if (bean.getOrder_status_main() == 4) {
                ToastUtil.toast("请确认收货后再提交售后");
            } else {
                activity.startActivity(new Intent(activity, ApplySaleActivity.class)
                        .putExtra("sn", bean.getSn()));
            }
        } else if (status.equals("再次兑换")) {

            // Exchanging again opens the product page for the first SKU's goods id, with the same
            // null and empty guards as logistics.
            if (bean.getSku_list() != null && bean.getSku_list().size() > 0) {
                if (bean.getSku_list().get(0) == null) {
                    return;
                }
                activity.startActivity(new Intent(activity, ProjectDetalActivity.class)
                        .putExtra(StatusUtil.GOODSID, bean.getSku_list().get(0).getGoods_id()));
            }
        } else if (status.equals("申请退款")) {
            String sqtk_str = activity.getResources().getString(R.string.sqtk_str);
            confirmReceiptDialog(sqtk_str, bean, 300);

        }

    }

    /**
     * 操作确认弹框
     */
    public void confirmReceiptDialog(String title, OrderResultBean.DataBeanX.DataBean bean, final int type) {
        // A new dialog is built on each call. Only a click index of 1 sends a request; any other
        // index closes nothing and calls nothing here.
        PromptHDialog hDialog = new PromptHDialog();
        String confirm = "确定";
        hDialog.getDialog(activity.getSupportFragmentManager(), title, confirm);
        hDialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int currentPage) {
                if (currentPage == 1) {
                    if (type == 100) { //取消订单
                        cancelOrder(bean);
                    } else if (type == 200) { // 确认收货
                        confirmReceipt(bean);
                    } else if (type == 300) { //申请退款

                        applyAfterSale(bean);
                    }
                }
            }
        });
    }

    /**
     * 确认收货
     *
     * @param bean
     */
    private void confirmReceipt(OrderResultBean.DataBeanX.DataBean bean) {
        // Only the order number is sent, and the callback result is cast to BaseResultBean.
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", bean.getSn());
        RetrofitUtil retrofitUtil = new RetrofitUtil(activity.getSupportFragmentManager());
        retrofitUtil.confirmReceipt(map, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object bean) {

                // Casting null yields null, which the next check reports as an order error rather
                // than throwing.
                BaseResultBean baseResultBean = (BaseResultBean) bean;

                if (baseResultBean == null) {
                    ToastUtil.toast("订单出错了");
                    return;
                }

                if (baseResultBean.isSuccess()) {
                    ToastUtil.toast("确认收货成功");
                    MessageEvent messageEvent = new MessageEvent();
                    String orderPayQuery = "orderPayQuery";
                    messageEvent.setString(orderPayQuery);
                    // This event goes to every EventBus subscriber registered for MessageEvent;
                    // the same event follows a successful cancel or refund.
                    EventBus.getDefault().post(messageEvent);
                } else {
                    ToastUtil.toastBaseResult(baseResultBean);
                }

            }
        });

    }

    //取消订单
    private void cancelOrder(OrderResultBean.DataBeanX.DataBean bean) {
        // confirmReceiptDialog is public, so a null bean can reach this method without passing
        // through onBtnStringClick's check.
        if (bean == null) {
            ToastUtil.toast("订单出错了");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", bean.getSn());
        // The cancel reason is always sent as an empty string.
        map.put("reason", "");
        RetrofitUtil retrofitUtil = new RetrofitUtil(activity.getSupportFragmentManager());
        retrofitUtil.cancelOrder(map, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object bean) {
                BaseResultBean baseResultBean = (BaseResultBean) bean;
                if (baseResultBean == null) {
                    ToastUtil.toast("订单出错了");
                    return;
                }

                if (baseResultBean.isSuccess()) {
                    ToastUtil.toast("取消订单成功");

                    MessageEvent messageEvent = new MessageEvent();
                    String orderPayQuery = "orderPayQuery";
                    messageEvent.setString(orderPayQuery);
                    EventBus.getDefault().post(messageEvent);
                } else {
                    ToastUtil.toastBaseResult(baseResultBean);
                }

            }
        });
    }

    private void applyAfterSale(OrderResultBean.DataBeanX.DataBean bean) {

        if (TextUtils.isEmpty(bean.getSn())) {
            ToastUtil.toast("订单出错了");
            return;
        }
        // The refund request is built with fixed values (address id -100, reason 1, quantity 1)
        // plus the order number as the source order.
        ApplyAfterSaleRequestBean b = new ApplyAfterSaleRequestBean();
        b.setAddress_id(-100);
        b.setAfter_sale_reason(1);
        b.setAfter_sale_num(1);
        b.setSource_order_sn(bean.getSn());
        RetrofitUtil retrofitUtil = new RetrofitUtil(activity.getSupportFragmentManager());
        retrofitUtil.applyAfterSale(b, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object bean) {
                StringDataResultBean baseResultBean = (StringDataResultBean) bean;
                // A null result returns silently, and a failed result shows no toast here, unlike
                // the cancel and confirm-receipt callbacks.
                if (baseResultBean == null) {
                    return;
                }

                if (baseResultBean.isSuccess()) {
                    ToastUtil.toast("操作成功");
                    MessageEvent messageEvent = new MessageEvent();
                    String orderPayQuery = "orderPayQuery";
                    messageEvent.setString(orderPayQuery);
                    EventBus.getDefault().post(messageEvent);
                }
            }
        });
    }

}
