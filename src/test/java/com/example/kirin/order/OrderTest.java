/*
 * Covers my orders: tabs by status, cancelling with a reason, confirming receipt, tracking a
 * shipped redemption, the thirty-minute close of unpaid orders and refused actions.
 * `placeTheUnpaidOrders` stamps two unpaid seed orders with the current time so they are inside
 * the window, and tests move `create_time` to reorder orders or push one past it. `myOrders` opens
 * the list from the mine tab and waits for the all tab. Results are checked in the `orders` table
 * and on screen.
 */
package com.example.kirin.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.example.kirin.R;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.page.orderPage.OrderDetalTwoActivity;
import com.example.kirin.page.pointsPage.logisticsPage.LogisticsActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** E4: my orders by status, cancelling with a reason, the detail with confirm receipt, tracking. */
public class OrderTest extends OrderScreens {

    /** The seed's unpaid orders were placed just now (they close after thirty minutes). */
    @Before
    public void placeTheUnpaidOrders() {
        // The pattern matches the seed's `create_time` strings, so the back end can compare the
        // stamped time against now.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        order("20240601001").addProperty("create_time", now);
        order("20240601002").addProperty("create_time", now);
    }

    private JsonObject order(String sn) {
        return backEnd.one("orders", "sn", sn);
    }

    private Activity myOrders() {
        Activity launch = mine();
        click(tap(launch, "查看全部订单"));
        Activity orders = next(launch);
        waitFor("the orders", () -> text(page(orders, 0)).contains("20240518001"));
        return orders;
    }

    @Test
    public void ordersListByTabAndCancelWithAReason() {
        Activity orders = myOrders();
        String all = text(page(orders, 0));
        // Orders are listed newest first with status and item count, and another store's order is
        // absent.
        assertTrue(all.indexOf("20240601001") < all.indexOf("20240528001"));
        assertTrue(all.contains("20240525001") && all.contains("已关闭") && all.contains("共4件商品"));
        assertFalse(all.contains("20240601101"));

        click(tap(orders, "待付款"));
        View unpaid = page(orders, 1);
        waitFor("the unpaid orders", () -> text(unpaid).contains("20240601002"));
        assertFalse(text(unpaid).contains("20240528001"));
        // The left button on the first unpaid row opens the cancel-reason dialog.
        click(((ViewGroup) unpaid.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.tv_left));
        // While the reason is picked, an order paid elsewhere reloads the list with another order first.
        order("20240601002").addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 60_000)));
        MessageEvent paid = new MessageEvent();
        paid.setString("orderPayQuery");
        EventBus.getDefault().post(paid);
        // Stamped a minute ahead, the second order becomes the newest, and the "orderPayQuery"
        // event reloads the list so it moves to the top.
        waitFor("the reload", () -> text(unpaid).indexOf("20240601002") < text(unpaid).indexOf("20240601001"));
        // Reason row 2 is picked. The cancel still goes to the order the dialog was opened for, so
        // only that order gets a reason and the other stays untouched.
        click(((ViewGroup) dialog().findViewById(R.id.rv_list)).getChildAt(2));
        click(dialog().findViewById(R.id.tv_push));
        waitFor("the cancel", () -> order("20240601001").get("order_status").getAsString().equals("CANCELLED"));
        assertEquals("不想买了", order("20240601001").get("cancel_reason").getAsString());
        assertFalse(order("20240601002").has("cancel_reason"));
        waitFor("the reloaded list", () -> !text(unpaid).contains("20240601001"));
        assertTrue(ShadowToast.showedToast("订单已取消"));
    }

    @Test
    public void theDetailConfirmsReceipt() {
        Activity orders = myOrders();
        click(tap(orders, "待收货"));
        View shipped = page(orders, 2);
        waitFor("the shipped orders", () -> text(shipped).contains("20240525001"));
        assertTrue(text(shipped).contains("20240528001"));
        click(tap(shipped, "订单号：20240525001"));
        Activity detail = next(orders);
        waitFor("the detail", () -> text(detail).contains("订单编号：20240525001"));
        assertTrue(text(detail).contains("浙江省杭州市西湖区文三路100号"));
        assertTrue(text(detail).contains("待收货") && text(detail).contains("发货数量 4"));

        click(tap(detail, "确认收货"));
        click(dialog().findViewById(R.id.tv_sure));
        // Confirming receipt moves the order to COMPLETE, and the detail reloads to show it
        // finished.
        waitFor("the receipt", () -> order("20240525001").get("order_status").getAsString().equals("COMPLETE"));
        waitFor("the reloaded detail", () -> text(detail).contains("已完成"));
    }

    @Test
    public void aShippedRedemptionShowsItsTracking() {
        signIn();
        // As BuyOrderDetalActivity opens a points order once it is placed.
        Activity detail = open(OrderDetalTwoActivity.class, new Intent(app, OrderDetalTwoActivity.class)
                .putExtra("order_sn", "20240522001").putExtra("isShow", 2));
        waitFor("the detail", () -> text(detail).contains("查看物流"));
        click(tap(detail, "查看物流"));
        Activity tracking = next(detail);
        assertTrue(tracking instanceof LogisticsActivity);
        waitFor("the tracking", () -> text(tracking).contains("物流公司：圆通速递"));
        String shown = text(tracking);
        assertTrue(shown.contains("物流单号：YT3003") && shown.contains("商品数量：1"));
        // Tracking events are listed newest first.
        assertTrue(shown.indexOf("派件中，派件员：李师傅") < shown.indexOf("快件已从杭州发出"));
    }

    @Test
    public void anUnpaidOrderClosesAfterThirtyMinutes() {
        // Thirty-one minutes ago is past the thirty-minute window. Opening the list therefore
        // closes the order with the timeout reason.
        String placed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 31 * 60_000L));
        order("20240601002").addProperty("create_time", placed);
        Activity orders = myOrders();
        assertEquals("超时未支付", order("20240601002").get("cancel_reason").getAsString());
        click(tap(orders, "已关闭"));
        waitFor("the closed orders", () -> text(page(orders, 4)).contains("20240601002"));

        click(tap(page(orders, 0), "订单号：20240601001"));
        Activity detail = next(orders);
        waitFor("the countdown", () -> text(detail).contains("后关闭"));
        // `(?s)` lets `.` cross the line break inside the countdown. "29分5x秒" holds because the
        // order was stamped seconds earlier in `placeTheUnpaidOrders`, leaving just under thirty
        // minutes.
        assertTrue(text(detail).matches("(?s).*订单还剩\n29分5\\d秒后关闭.*"));

        // Rebuilt by the system (a rotation), the closed tab still lists closed orders only.
        Activity rebuilt = recreate(orders);
        // The null check waits for the rebuilt pager to create the closed tab's page.
        waitFor("the closed orders again", () -> page(rebuilt, 4) != null && text(page(rebuilt, 4)).contains("20240601002")
                && !text(page(rebuilt, 4)).contains("20240601001"));
    }

    @Test
    public void refusalsShowAndChangeNothing() {
        Activity orders = myOrders();
        // The order closed while the list was showing it as unpaid.
        order("20240601001").addProperty("order_status", "CANCELLED");
        click(((ViewGroup) page(orders, 0).findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.tv_left));
        click(dialog().findViewById(R.id.tv_push));
        // The back end refuses the cancel and writes no reason.
        waitFor("the refusal", () -> ShadowToast.showedToast("该订单当前状态不能取消"));
        assertFalse(order("20240601001").has("cancel_reason"));

        // Another store's order.
        Activity detail = open(OrderDetalTwoActivity.class, new Intent(app, OrderDetalTwoActivity.class)
                .putExtra("order_sn", "20240601101").putExtra("isShow", 1));
        // Another store's order is refused with a toast, and its number never shows.
        waitFor("the refusal", () -> ShadowToast.showedToast("订单不存在"));
        assertFalse(text(detail).contains("20240601101"));
    }
}
