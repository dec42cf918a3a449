/*
 * Drives the wallet and credit screens end to end under Robolectric, using backEnd tables as the
 * server's data. Most tests enter through mine(), balance() or limit(), which sign in, open
 * LaunchActivity and wait for the first data; then they follow each started screen with next(),
 * type and tap, and check both the shown text and the rows backEnd holds afterwards. The launch
 * field is written by mine() and read by the helpers and tests that follow it, so mine() must run
 * first. Text checks rely on the tall screen so that rows far down are laid out.
 */
package com.example.kirin.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.example.kirin.R;
import com.example.kirin.ScreenTest;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.balancePage.AdvanceDetailActivity;
import com.example.kirin.page.balancePage.AdvanceListActivity;
import com.example.kirin.page.bankCardPage.BankCardActivity;
import com.example.kirin.page.payForPage.PayForResultActivity;
import com.example.kirin.page.walletPage.WalletActivity;
import com.example.kirin.page.walletPage.WalletSecondActivity;
import com.example.kirin.page.walletPage.WalletThreeActivity;
import com.example.kirin.util.StatusUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackEnd;
import cn.passguard.PassGuardEdit;

/**
 * F1 opening the wallet, F2 balance, F3 top-up, F4 advance payment, F5 fund flow, F6 identity,
 * F7 pay password, F8 bank cards, F9 credit limit and its bills, F10 repaying credit. A tall screen,
 * so that the lists show all their rows.
 */
@Config(qualifiers = "h1200dp")
public class WalletTest extends ScreenTest {

    /**
     * Used to open the wallet and to add or unbind cards; backEnd keeps only its md5, as the first
     * test checks.
     */
    static final String PAY_PASSWORD = "112233";
    /**
     * Set by mine() on each call; next(launch) and the tap helpers read it, so it is null until
     * mine() has run.
     */
    LaunchActivity launch;

    /** The mine tab, once the store's status (and wallet) has come. */
    LaunchActivity mine() {
        signIn();
        launch = open(LaunchActivity.class);
        click(tap(launch, "我的"));
        // Waits until the store's name shows, the sign that the shop status answer has arrived and
        // the tab can be tapped.
        waitFor("the store status", () -> text(launch).contains("麒麟轮胎旗舰店"));
        return launch;
    }

    private Activity balance() {
        click(tap(mine(), "进入钱包，充值"));
        Activity balance = next(launch);
        // 3000.00 is the seeded own amount, so its appearance means the wallet answer has been
        // shown.
        waitFor("the amounts", () -> text(balance).contains("3000.00"));
        return balance;
    }

    /** The code of the last SMS the stand-in sent to a phone, as the person reads it. */
    String code(String phone) {
        // The last matching row is the newest SMS; the assertFalse gives a readable failure before
        // get() would throw on an empty list.
        List<JsonObject> sent = backEnd.where("wallet_sms", "phone", phone);
        assertFalse("no SMS to " + phone, sent.isEmpty());
        return sent.get(sent.size() - 1).get("code").getAsString();
    }

    /** Types into a PassGuardEdit once getRandom's answer has set it up. */
    void password(Activity activity, int id, String password) {
        PassGuardEdit edit = activity.findViewById(id);
        // The filter array stays empty until the random-key answer has configured the field, so
        // text set earlier would not be the typed password.
        waitFor("the password keyboard", () -> edit.getFilters().length > 0);
        edit.setText(password);
    }

    /** Taps a button that ignores a second tap within a second of the last (OnClickUtils), after the time a person takes. */
    void slowClick(Activity activity, int id) {
        try {
            // A real one-second sleep, since the click guard compares wall-clock time; an
            // interrupt fails the test as an AssertionError.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(activity, id);
    }

    JsonObject account() {
        // Shop 2001's wallet row; tests change it in place and expect the next screens to show the
        // change.
        return backEnd.one("wallet_accounts", "shop_id", "2001");
    }

    @Test
    public void openingTheWalletTakesIdentityCardAndPassword() {
        // A store whose wallet isn't open yet.
        backEnd.table("wallet_accounts").remove(account());
        // Called twice because one() yields a single row and shop 2001 has two seeded cards.
        backEnd.table("bank_cards").remove(backEnd.one("bank_cards", "shop_id", "2001"));
        backEnd.table("bank_cards").remove(backEnd.one("bank_cards", "shop_id", "2001"));
        // Without user_status the app treats the wallet as not open and starts the opening flow.
        backEnd.one("shops", "shop_id", "2001").getAsJsonObject("wallet_vo").remove("user_status");
        click(tap(mine(), "进入钱包，充值"));
        Activity first = next(launch);
        assertTrue(first instanceof WalletActivity);
        assertTrue(text(first).contains("王店长"));
        click(first, R.id.tv_get_code);
        waitFor("the code", () -> !backEnd.where("wallet_sms", "phone", PHONE).isEmpty());
        // Appending a digit makes a wrong code, so the first submit must be refused before the
        // right one is tried.
        type(first, R.id.et_code, code(PHONE) + "1");
        click(first, R.id.tv_push);
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));
        type(first, R.id.et_code, code(PHONE));
        click(first, R.id.tv_push);
        // The third screen is checked only after backEnd accepted the code and the screen started
        // the next one.
        waitFor("step 2", () -> shadowOf(first).peekNextStartedActivity() != null);

        Activity second = next(first);
        assertTrue(second instanceof WalletSecondActivity);
        click(second, R.id.tv_start_time);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so January 15, 2018 is stored as 20180115.
        date.updateDate(2018, 0, 15);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // Choosing the long-term option stores 99991231 as the expiry.
        click(second, R.id.tv_long_time);
        click(second, R.id.tv_select_occupation);
        waitFor("the jobs", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog jobs = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking the picker's value 1 is what stores the job asserted further down.
        find(dialog(), NumberPicker.class).setValue(1);
        click(jobs.getButton(DialogInterface.BUTTON_POSITIVE));
        type(second, R.id.et_bank_code, "6228481234561111");
        type(second, R.id.et_phone_number, "13911112222");
        click(second, R.id.tv_push);
        waitFor("step 3", () -> shadowOf(second).peekNextStartedActivity() != null);

        Activity third = next(second);
        assertTrue(third instanceof WalletThreeActivity);
        // The entered card number comes back masked to its last four digits, 1111.
        assertTrue(text(third).contains("**** **** **** 1111"));
        click(third, R.id.tv_get_code);
        waitFor("the code", () -> !backEnd.where("wallet_sms", "phone", "13911112222").isEmpty());
        type(third, R.id.et_code, code("13911112222"));
        password(third, R.id.et_pay_password, PAY_PASSWORD);
        password(third, R.id.et_pay_password_success, PAY_PASSWORD);
        // Slow because the guard would drop a tap within a second of the code button's tap.
        slowClick(third, R.id.tv_push);
        waitFor("the wallet", () -> shadowOf(third).peekNextStartedActivity() != null);
        assertEquals("开通麒麟云店钱包成功", lastToast());
        assertTrue(next(third) instanceof LaunchActivity);

        JsonObject account = account();
        assertEquals("NORMAL", account.get("user_status").getAsString());
        assertEquals("20180115", account.get("id_card_start").getAsString());
        assertEquals("99991231", account.get("id_card_expire").getAsString());
        assertEquals("企业负责人", account.get("job").getAsString());
        // Only the md5 of the pay password reaches backEnd.
        assertEquals(BackEnd.md5(PAY_PASSWORD), account.get("password").getAsString());
        assertEquals("中国农业银行", backEnd.one("bank_cards", "bank_card_no", "6228481234561111").get("bank_name").getAsString());
        assertEquals("NORMAL", backEnd.one("shops", "shop_id", "2001").getAsJsonObject("wallet_vo").get("user_status").getAsString());
    }

    @Test
    public void balanceShowsTheWalletAmounts() {
        String shown = text(balance());
        // total 5000 = own 3000 + other 1500 + frozen 500; advance 2000
        assertTrue(shown, shown.contains("5000.00\n3000.00\n1500.00\n预付款\n2000.00"));
    }

    @Test
    public void aBalanceOfHundredsOfMillionsShowsInYi() {
        // 123456789 / 10^8 = 1.23456789, shown as 1.23亿; the total, 123456789 + 1500 + 500 =
        // 123458789, shows the same, hence the repeated figure.
        account().addProperty("own_amount", 123456789);
        click(tap(mine(), "进入钱包，充值"));
        Activity balance = next(launch);
        // Waits on 1500.00 because the own amount no longer shows as 3000.00.
        waitFor("the amounts", () -> text(balance).contains("1500.00"));
        String shown = text(balance);
        assertTrue(shown, shown.contains("1.23亿\n1.23亿\n1500.00\n"));
    }

    @Test
    public void topUpMakesAnAlipayTradeThatStaysUnpaid() {
        Activity balance = balance();
        click(tap(balance, "充值"));
        Activity recharge = next(balance);
        // Picks the 2000 preset, which becomes the trade amount checked below.
        click(tap(recharge, "¥2000"));
        click(recharge, R.id.tv_push);
        Activity pay = next(recharge);
        assertEquals(StatusUtil.YECZ, pay.getIntent().getIntExtra("trade_type", 0));
        click(tap(pay, "支付宝支付"));
        // getNextStartedActivity consumes the intent the pay screen started, so the trade serial
        // is read from the result screen's extras.
        slowClick(pay, R.id.tv_pay_buy);
        waitFor("the result screen", () -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayForResultActivity.class.getName(), result.getComponent().getClassName());
        JsonObject trade = backEnd.one("trades", "trade_sn", result.getStringExtra("trade_sn"));
        assertEquals(2000.0, trade.get("amount").getAsDouble(), 0);
        assertEquals(StatusUtil.YECZ, trade.get("trade_type").getAsInt());
        // Nothing pays the trade, so it keeps the waiting state while the screen gets an Alipay QR
        // link.
        assertEquals(StatusUtil.TRADE_WAIT_PAY, trade.get("txn_status").getAsString());
        assertTrue(result.getStringExtra("url").startsWith("alipayqr://"));
    }

    @Test
    public void advanceShowsItsBalanceAndBill() {
        Activity balance = balance();
        click(tap(balance, "预付款"));
        Activity advance = next(balance);
        assertTrue(text(advance).contains("华东经销商\n¥2000.00"));
        click(tap(advance, "充值"));
        // Topping up from the advance screen passes YFKCZ instead of the balance top-up's YECZ.
        assertEquals(StatusUtil.YFKCZ, next(advance).getIntent().getIntExtra("trade_type", 0));
        click(tap(advance, "余额明细"));
        Activity bill = next(advance);
        assertTrue(bill instanceof AdvanceListActivity);
        waitFor("the bill", () -> text(bill).contains("余额：1500.0"));
        String rows = text(bill);
        // The rows must appear in the order +500, -1500, +3000, from top to bottom.
        assertTrue(rows, rows.indexOf("+500.0") < rows.indexOf("-1500.0") && rows.indexOf("-1500.0") < rows.indexOf("+3000.0"));
        click(tap(bill, "-1500.0"));
        Activity detail = next(bill);
        assertTrue(detail instanceof AdvanceDetailActivity);
        // The detail opened from the -1500 row shows that entry's serial.
        assertTrue(text(detail).contains("YF20240508001"));
    }

    @Test
    public void fundFlowFiltersByTimeAndDirection() {
        Activity balance = balance();
        click(tap(balance, "资金流水"));
        Activity flow = next(balance);
        waitFor("the last month", () -> text(flow).contains("余额充值"));
        // The default period shows the top-up and these totals but not the rebate, which only the
        // year filter brings in.
        assertTrue(text(flow).contains("出账:860.00    入账:2000.00"));
        assertFalse(text(flow).contains("返利入账"));
        click(tap(flow, "近一年"));
        waitFor("the last year", () -> text(flow).contains("返利入账"));
        click(tap(flow, "收入"));
        // The income filter removes the order-payment rows while the top-up stays.
        waitFor("the income", () -> !text(flow).contains("订单支付"));
        assertTrue(text(flow).contains("余额充值"));
        click(tap(flow, "返利入账"));
        Activity detail = next(flow);
        waitFor("the counterpart", () -> text(detail).contains("麒麟轮胎"));
        // The rebate detail shows 300.00 as the amount received.
        assertTrue(text(detail).contains("入账金额\n300.00"));
    }

    @Test
    public void identityShowsTheWalletHolder() {
        Activity balance = balance();
        click(tap(balance, "认证信息"));
        Activity info = next(balance);
        waitFor("the holder", () -> text(info).contains("个体工商户"));
        String shown = text(info);
        // The ID number keeps only its first six digits; the rest is masked.
        assertTrue(shown, shown.contains("用户状态：正常") && shown.contains("2015-01-01 - 2035-01-01") && shown.contains("110101************"));
    }

    @Test
    public void changingThePayPasswordTakesTheBankPhoneCode() {
        Activity balance = balance();
        click(tap(balance, "安全"));
        Activity safety = next(balance);
        click(tap(safety, "修改密码"));
        Activity change = next(safety);
        // The code goes to the bank phone, which is PHONE shown masked.
        waitFor("the bank phone", () -> text(change).contains("138****8000"));
        click(change, R.id.tv_get_code);
        waitFor("the code", () -> !backEnd.where("wallet_sms", "phone", PHONE).isEmpty());
        password(change, R.id.et_pay_password, "654321");
        password(change, R.id.et_pay_password_success, "654321");
        type(change, R.id.et_code, code(PHONE) + "1");
        click(change, R.id.tv_push);
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));
        type(change, R.id.et_code, code(PHONE));
        click(change, R.id.tv_push);
        // The screen finishes only after the right code, so the stored md5 changes only then.
        waitFor("the change", () -> change.isFinishing());
        assertEquals("修改密码成功", lastToast());
        assertEquals(BackEnd.md5("654321"), account().get("password").getAsString());
    }

    @Test
    public void bankCardsAreAddedWithACodeAndUnboundWithThePassword() {
        Activity balance = balance();
        click(tap(balance, "安全"));
        Activity safety = next(balance);
        click(tap(safety, "银行卡"));
        Activity list = next(safety);
        assertTrue(list instanceof BankCardActivity);
        // Shop 2001 starts with two cards, ending in 5678 and 7890.
        waitFor("the cards", () -> text(list).contains("**** **** **** 5678"));
        assertTrue(text(list).contains("中国工商银行\n**** **** **** 7890"));
        click(tap(list, "添加银行卡"));
        Activity add = next(list);
        type(add, R.id.et_bank_number, "6214831234562222");
        type(add, R.id.et_phone_number, "13911112222");
        password(add, R.id.et_pay_password, PAY_PASSWORD);
        click(add, R.id.tv_get_code);
        waitFor("the code", () -> !backEnd.where("wallet_sms", "phone", "13911112222").isEmpty());
        type(add, R.id.et_code, code("13911112222"));
        slowClick(add, R.id.tv_push);
        waitFor("the card", () -> add.isFinishing());
        // Robolectric does not route a finished screen's result back by itself, so the add
        // screen's result is delivered to the list by hand, which then reloads.
        shadowOf(list).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor("the new card", () -> text(list).contains("招商银行\n**** **** **** 2222"));

        click(tap(list, "**** **** **** 7890"));
        Activity detail = next(list);
        click(detail, R.id.tv_time);
        // Unbinding is reached from the detail's menu dialog, not from the list.
        click(tap(dialog(), "解除绑定"));
        Activity unbind = next(detail);
        // A wrong password is refused first, so the right one is typed over it for the second
        // submit.
        password(unbind, R.id.et_pay_password, "000000");
        slowClick(unbind, R.id.tv_push);
        waitFor("the refusal", () -> "支付密码错误".equals(lastToast()));
        password(unbind, R.id.et_pay_password, PAY_PASSWORD);
        slowClick(unbind, R.id.tv_push);
        waitFor("the unbinding", () -> "提交成功".equals(lastToast()));
        assertEquals(null, backEnd.one("bank_cards", "bank_card_no", "6222021234567890"));
        // Two cards at the start, plus one added, minus one unbound, leaves two.
        assertEquals(2, backEnd.where("bank_cards", "shop_id", "2001").size());
    }

    private Activity limit() {
        click(tap(mine(), "可用欠条"));
        Activity limit = next(launch);
        // Waits for the 10000.0 limit before any text is read.
        waitFor("the limit", () -> text(limit).contains("10000.0"));
        return limit;
    }

    @Test
    public void creditShowsTheLimitBillsAndRepayments() {
        Activity limit = limit();
        // used 2000 + 1800 + 1200 of 10000
        assertTrue(text(limit).contains("10000.0\n5000.0\n5000.0"));
        // Each part of the screen is awaited by its own text, so every check reads loaded rows.
        waitFor("the bill", () -> text(limit).contains("支付宝还款"));
        assertTrue(text(limit).contains("额度调整"));
        waitFor("the repaid orders", () -> text(limit).contains("订单单号：SN202404080001"));
        click(tap(limit, "支付宝还款"));
        Activity repayment = next(limit);
        // The repayment detail lists the two orders it covered, 1500 in all.
        waitFor("the repayment", () -> text(repayment).contains("共2笔订单"));
        String shown = text(repayment);
        assertTrue(shown, shown.contains("¥1500") && shown.contains("订单单号：SN202404020001") && shown.contains("订单单号：SN202404080001"));
    }

    @Test
    public void repayingPutsBillsIntoARepaymentBillThatWaitsOrIsCancelled() {
        Activity limit = limit();
        click(tap(limit, "立即还款"));
        Activity bills = next(limit);
        waitFor("the bills to repay", () -> text(bills).contains("订单单号：SN202405150001"));
        click(tap(bills, "订单单号：SN202405100001"));
        click(tap(bills, "订单单号：SN202405120001"));
        // The button label counts the chosen bills, here 2.
        click(tap(bills, "去还款(2)"));
        click(tap(dialog(), "确定"));
        waitFor("the payment screen", () -> shadowOf(bills).peekNextStartedActivity() != null);
        Intent pay = shadowOf(bills).getNextStartedActivity();
        assertEquals(StatusUtil.QTOrder, pay.getIntExtra("trade_type", 0));
        // The payment screen gets QTOrder and 3800.0, the sum the two chosen bills add up to.
        assertEquals(3800.0, pay.getDoubleExtra("order_price", 0), 0);
        String sn = pay.getStringExtra("trade_sn");
        assertEquals(StatusUtil.TRADE_WAIT_PAY, backEnd.one("trades", "trade_sn", sn).get("txn_status").getAsString());
        // Starting the payment already moves the chosen bill to IN_REPAYMENT while its trade
        // waits.
        assertEquals("IN_REPAYMENT", backEnd.one("iou_bills", "order_sn", "SN202405100001").get("state").getAsString());

        waitFor("the waiting bill", () -> text(bills).contains("账单号：" + sn));
        // Cancelling the waiting bill, whose serial is the trade serial, marks the order cancelled
        // and puts the bill back to UNPAID.
        click(tap(bills, "取消"));
        click(tap(dialog(), "确定"));
        waitFor("the cancelled bill", () -> !text(bills).contains("账单号：" + sn));
        assertEquals("CANCELLED", backEnd.one("iou_orders", "iou_order_sn", sn).get("state").getAsString());
        assertEquals("UNPAID", backEnd.one("iou_bills", "order_sn", "SN202405100001").get("state").getAsString());
    }

    @Test
    public void aBillAlreadyBeingRepaidIsRefused() {
        Activity limit = limit();
        click(tap(limit, "立即还款"));
        Activity bills = next(limit);
        waitFor("the bills to repay", () -> text(bills).contains("订单单号：SN202405150001"));
        click(tap(bills, "订单单号：SN202405150001"));
        // meanwhile the bill went into a repayment from another phone
        backEnd.one("iou_bills", "order_sn", "SN202405150001").addProperty("state", "IN_REPAYMENT");
        click(tap(bills, "去还款(1)"));
        click(tap(dialog(), "确定"));
        waitFor("the refusal", () -> "订单状态已变更，请刷新后重试".equals(lastToast()));
        // The refused request leaves no repayment order behind.
        assertTrue(backEnd.table("iou_orders").size() == 0);
    }
}
