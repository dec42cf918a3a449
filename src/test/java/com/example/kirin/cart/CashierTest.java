package com.example.kirin.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.kirin.R;
import com.example.kirin.ScreenTest;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.orderPage.OrderDetalTwoActivity;
import com.example.kirin.page.payForPage.CommodityPayForActivity;
import com.example.kirin.page.payForPage.PayForResultActivity;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cn.passguard.PassGuardEdit;

/**
 * E3 the cashier: an order's payment by balance (pay password), advance, credit (IOU), WeChat and a
 * top-up by Alipay. The payment services are billing services whose stand-in answers unpaid.
 */
public class CashierTest extends ScreenTest {

    /** A seed order waiting for payment (placed just now): 4 tires, 1576.00 to pay. */
    final List<ActivityController<PayForResultActivity>> results = new ArrayList<>();
    static final String ORDER = "20240601001", TRADE = "T20240601001";

    /** The cashier, reached from the order's "去付款" after the main screen has stored the store's wallet. */
    Activity cashier() {
        backEnd.one("orders", "sn", ORDER).addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        signIn();
        open(LaunchActivity.class);
        waitFor("the wallet status", () -> StatusUtil.W_NORMAL.equals(SharedPreferencesUtil.getWalletStatus(app)));
        OrderDetalTwoActivity order = open(OrderDetalTwoActivity.class,
                new Intent(app, OrderDetalTwoActivity.class).putExtra("order_sn", ORDER).putExtra("isShow", 1));
        waitFor("the order", () -> text(order).contains("去付款"));
        // 去付款 ignores a tap within a second of the last one (OnClickUtils), which may be the previous test's.
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(order, R.id.tv_create_order);
        Intent[] next = new Intent[1];
        waitFor("the cashier", () -> (next[0] = CartTest.started(order, CommodityPayForActivity.class)) != null);
        Activity cashier = open(CommodityPayForActivity.class, next[0]);
        waitFor("the ways to pay", () -> text(cashier).contains("欠条支付") && text(cashier).contains("余额支付"));
        return cashier;
    }

    /** Chooses a way and pays; the pay button ignores a second tap within a second. */
    void pay(Activity cashier, String way) {
        click(tap(cashier, way));
        idle();
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(cashier, R.id.tv_pay_buy);
    }

    /** Types the pay password into the secure keyboard of the password dialog and confirms. */
    void password(String password) {
        waitFor("the password dialog", () -> CartTest.dialog().findViewById(R.id.pass_key) != null);
        PassGuardEdit edit = CartTest.dialog().findViewById(R.id.pass_key);
        edit.setText(password);
        click(CartTest.dialog().findViewById(R.id.tv_sure));
    }

    /** The pay result screen the cashier started; it polls the billing service until it is closed. */
    PayForResultActivity result(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("the pay result", () -> (next[0] = CartTest.started(from, PayForResultActivity.class)) != null);
        ActivityController<PayForResultActivity> screen = Robolectric.buildActivity(PayForResultActivity.class, next[0]).setup();
        results.add(screen);
        idle();
        return screen.get();
    }

    @After
    public void closeResults() {
        for (ActivityController<PayForResultActivity> screen : results) screen.pause().stop().destroy();
    }

    @Test
    public void balancePaymentWaitsForTheBillingService() {
        Activity cashier = cashier();
        assertTrue(text(cashier).contains("1576.00"));
        pay(cashier, "余额支付");
        password("112233");
        PayForResultActivity result = result(cashier);
        waitFor("the waiting state", () -> result.findViewById(R.id.tv_waiting_go_home).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, result.findViewById(R.id.ll_check_order).getVisibility());
        JsonObject trade = backEnd.one("trades", "trade_sn", TRADE);
        assertEquals("BALANCE", trade.get("pay_type").getAsString());
        assertEquals(StatusUtil.TRADE_WAIT_PAY, trade.get("txn_status").getAsString());
        assertEquals("WAIT_PAY", backEnd.one("orders", "sn", ORDER).get("order_status").getAsString());

        // Only here, in the test: the billing service reports the trade paid, and the next poll shows it.
        trade.addProperty("txn_status", StatusUtil.TRADE_SUCCESS);
        waitFor("the paid state", () -> result.findViewById(R.id.ll_check_order).getVisibility() == View.VISIBLE);
        assertTrue(text(result).contains("支付总额"));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void aBalanceEqualToThePricePaysAtOnce() {
        backEnd.one("orders", "sn", ORDER).addProperty("need_pay_money", 1576.7);
        backEnd.one("wallet_accounts", "shop_id", "2001").addProperty("own_amount", 1576.7);
        backEnd.one("wallet_accounts", "shop_id", "2001").addProperty("other_amount", 0);
        Activity cashier = cashier();
        click(tap(cashier, "余额支付"));
        assertEquals("立即支付", ((TextView) cashier.findViewById(R.id.tv_pay_buy)).getText().toString());
    }

    @Test
    public void refusedPaymentsLeaveTheOrderUnpaid() {
        backEnd.one("iou_accounts", "shop_id", "2001").addProperty("user_agreeent", 1);
        Activity cashier = cashier();
        pay(cashier, "余额支付");
        password("654321");
        waitFor("the wrong password", () -> "支付密码错误".equals(lastToast()));
        pay(cashier, "预付款支付");
        waitFor("the advance refusal", () -> "预付款支付未完成，订单仍待支付".equals(lastToast()));
        pay(cashier, "欠条支付");
        waitFor("the IOU refusal", () -> "欠条支付未完成，订单仍待支付".equals(lastToast()));
        assertNull(CartTest.started(cashier, PayForResultActivity.class));
        assertEquals("WAIT_PAY", backEnd.one("orders", "sn", ORDER).get("order_status").getAsString());
    }

    @Test
    public void weChatAndAlipayWaitUnpaid() {
        Activity cashier = cashier();
        pay(cashier, "微信支付");
        PayForResultActivity wx = result(cashier);
        JsonObject bind = backEnd.one("wx_binds", "wx_no", wx.getIntent().getStringExtra("wx_no"));
        assertEquals("2001", bind.get("shop_id").getAsString());

        // A top-up, as the recharge screen opens the cashier.
        Activity topUp = open(CommodityPayForActivity.class, new Intent(app, CommodityPayForActivity.class)
                .putExtra("order_price", 500.0).putExtra("trade_type", StatusUtil.YECZ));
        pay(topUp, "支付宝支付");
        PayForResultActivity alipay = result(topUp);
        assertTrue(alipay.getIntent().getStringExtra("url").startsWith("alipayqr://"));
        waitFor("the waiting state", () -> alipay.findViewById(R.id.tv_waiting_go_home).getVisibility() == View.VISIBLE);
        assertEquals(StatusUtil.TRADE_WAIT_PAY, backEnd.one("trades", "trade_sn", alipay.getIntent().getStringExtra("trade_sn"))
                .get("txn_status").getAsString());
    }
}
