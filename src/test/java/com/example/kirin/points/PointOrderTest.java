/*
 * Drives the points-order screens through their UI and checks each step against the back end's
 * tables: orders listed by status tab, cancelling an unpaid order, confirming receipt, refund and
 * exchange applications, withdrawing bills, the return parcel form, order details and complaints.
 * Every test starts from pointOrders, which dates the unpaid order to now, opens the mall,
 * switches to the orders tab and waits until the all-orders page has loaded. Answers reach the
 * screens after the taps, so each action is followed by a waitFor on a table row or on shown text
 * before the next step relies on it.
 */
package com.example.kirin.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.example.kirin.R;
import com.example.kirin.page.pointsPage.afterSalePage.AfterOrderDetalActivity;
import com.example.kirin.page.pointsPage.orderDetalPage.ExchangeDetalActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** H3: points orders by status, cancelling, receipt, refunds and exchanges with photos, return parcels, complaints. */
public class PointOrderTest extends PointScreens {

    private JsonObject order(String sn) {
        return backEnd.one("orders", "sn", sn);
    }

    private JsonObject bill(String no) {
        return backEnd.one("after_sales", "bill_no", no);
    }

    /** The bottom bar's orders tab (its title shows again at the top of the page). */
    private void ordersTab(Activity home) {
        // The navigation bar's second child is taken as the tab strip and its third child as the
        // orders tab; these fixed indices stop matching if the bar gains or reorders children.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.navigationBar)).getChildAt(1);
        click(tabs.getChildAt(2));
    }

    private Activity pointOrders() {
        // The seed's unpaid order was placed just now (it closes after thirty minutes).
        order("P20240605001").addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        Activity home = pointsHome();
        ordersTab(home);
        // Page 0 is the all-orders list, and the unpaid order's item showing there is the sign
        // that the list has loaded.
        waitFor("the points orders", () -> text(page(home, 0)).contains("车载吸尘器"));
        return home;
    }

    /** Confirms the prompt that shows. */
    private void confirm() {
        // Takes whichever dialog was shown last, so call it only right after a tap that prompts;
        // otherwise it acts on an older dialog or on null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_sure));
    }

    @Test
    public void ordersListByStatusAndAnExchangeIsAppliedForWithAPhoto() throws IOException, InterruptedException {
        Activity home = pointOrders();
        String all = text(page(home, 0));
        assertTrue(all, all.contains("麒麟洗车卡") && all.contains("玻璃水2L") && all.contains("麒麟保温杯"));
        assertFalse(all, all.contains("麒麟 205/55R16"));
        // Tab 已完成 is page 3, and its list holds the cup but not the car wash card, which the next
        // test finds among the orders on their way.
        click(tap(home, "已完成"));
        View done = page(home, 3);
        waitFor("the completed orders", () -> text(done).contains("麒麟保温杯"));
        assertFalse(text(done).contains("麒麟洗车卡"));

        // Opens the after-sale form for the cup's order, P20240520001 as the wait below shows; the
        // form must show the order's address and item before its fields are filled.
        click(tap(row(done, "麒麟保温杯"), "申请售后"));
        Activity apply = next(home);
        waitFor("the order", () -> text(apply).contains("文三路100号") && text(apply).contains("麒麟保温杯"));
        click(apply, R.id.tv_after_cause);
        View pop = popup();
        // The exchange option is chosen in the pop-up and confirmed; it is stored on the bill as
        // reason 2, where the next test's refund is reason 1.
        click(tap(pop, "换货！已收到货，需要退换！"));
        click(pop.findViewById(R.id.tv_sure));
        // The first cell of the voucher grid takes the photo, and the counter reading 1/3 is taken
        // as the sign that it was added.
        photo(apply, ((ViewGroup) apply.findViewById(R.id.rv_voucher_list)).getChildAt(0));
        waitFor("the upload", () -> text(apply).contains("1/3"));
        type(apply, R.id.et_opinion, "杯盖裂了");
        click(apply, R.id.tv_push);

        // The order then has three bills, and the newest row of the whole table is read as the new
        // one, which holds only while no other after_sales row is added meanwhile.
        waitFor("the bill", () -> backEnd.where("after_sales", "source_order_sn", "P20240520001").size() == 3);
        JsonArray bills = backEnd.table("after_sales");
        JsonObject bill = bills.get(bills.size() - 1).getAsJsonObject();
        // One unit, bill status 1 and the single image are stored; the detail below shows that
        // state as 等待卖家确认.
        assertEquals(2, bill.get("after_sale_reason").getAsInt());
        assertEquals(1, bill.get("after_sale_num").getAsInt());
        assertEquals(1, bill.get("bill_status").getAsInt());
        assertEquals(1, bill.getAsJsonArray("imgs").size());
        // The back end keeps the bill before its answer reaches the screen.
        waitFor("the answer", apply::isFinishing);
        Activity detail = next(apply);
        assertTrue(detail instanceof AfterOrderDetalActivity);
        waitFor("the bill detail", () -> text(detail).contains("等待卖家确认"));
        assertTrue(text(detail).contains("换货！已收到货，需要退换！") && text(detail).contains("杯盖裂了"));

        // Nothing of the order is left to claim.
        click(tap(row(done, "麒麟保温杯"), "申请售后"));
        // The tap still starts a screen, which is taken here, but a dialog says no quantity is
        // left, since the exchange above claimed the unit.
        next(home);
        waitFor("the prompt", () -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("没有可售后的数量"));
    }

    @Test
    public void cancellingGivesThePointsBackAndReceiptAndRefundsFollowTheStatus() {
        Activity home = pointOrders();
        // 待付款 is page 1, and cancelling there goes through the confirm dialog.
        click(tap(home, "待付款"));
        View unpaid = page(home, 1);
        waitFor("the unpaid orders", () -> text(unpaid).contains("车载吸尘器"));
        click(tap(row(unpaid, "车载吸尘器"), "取消订单"));
        confirm();
        // Cancelling sets the order to CANCELLED and returns its points, leaving the shop wallet
        // at 2200.
        waitFor("the cancel", () -> order("P20240605001").get("order_status").getAsString().equals("CANCELLED"));
        assertEquals(2200, wallet().get("integral").getAsInt());

        click(tap(home, "待收货"));
        View shipped = page(home, 2);
        waitFor("the orders on their way", () -> text(shipped).contains("麒麟洗车卡") && text(shipped).contains("玻璃水2L"));
        click(tap(row(shipped, "麒麟洗车卡"), "申请售后"));
        // The refusal is read at once with no wait: an order whose receipt is not confirmed cannot
        // start an after-sale.
        assertEquals("请确认收货后再提交售后", lastToast());
        click(tap(row(shipped, "麒麟洗车卡"), "确认收货"));
        confirm();
        // The car wash card belongs to order 20240522001, and confirming receipt turns it
        // COMPLETE.
        waitFor("the receipt", () -> order("20240522001").get("order_status").getAsString().equals("COMPLETE"));

        // Not shipped yet: a refund, to the order's own address.
        click(tap(row(shipped, "玻璃水2L"), "申请退款"));
        confirm();
        // The glass cleaner order P20240601001 then has two bills; as above, the newest table row
        // is read as the refund, with reason 1 and address id 1.
        waitFor("the refund", () -> backEnd.where("after_sales", "source_order_sn", "P20240601001").size() == 2);
        JsonArray bills = backEnd.table("after_sales");
        JsonObject refund = bills.get(bills.size() - 1).getAsJsonObject();
        assertEquals(1, refund.get("after_sale_reason").getAsInt());
        assertEquals(1, refund.get("address_id").getAsInt());
        // Both of its units are claimed now.
        click(tap(row(shipped, "玻璃水2L"), "申请退款"));
        confirm();
        // showedToast looks through every toast shown so far, so it passes even if another toast
        // followed the refusal.
        waitFor("the refusal", () -> ShadowToast.showedToast("超过可申请售后数量"));
    }

    @Test
    public void theReturnParcelIsFilledInAndOnlyWaitingBillsAreWithdrawn() {
        Activity home = pointOrders();
        // 售后 is page 4, the bills list, where one bill is approved and one still awaits the
        // seller.
        click(tap(home, "售后"));
        View bills = page(home, 4);
        waitFor("the bills", () -> text(bills).contains("卖家已同意") && text(bills).contains("等待卖家确认"));
        click(tap(row(bills, "等待卖家确认"), "撤回申请"));
        confirm();
        // Withdrawing the waiting bill S20240604001 sets its status to 25, which the reloaded list
        // later shows as 已取消.
        waitFor("the withdrawal", () -> bill("S20240604001").get("bill_status").getAsInt() == 25);

        click(tap(row(bills, "卖家已同意"), "填写退货信息"));
        Activity form = next(home);
        waitFor("the couriers", () -> text(form).contains("13800138000"));
        click(form, R.id.tv_push);
        // Submitting without a courier is refused at once, before the courier pop-up is used.
        assertEquals("请选择物流公司", lastToast());
        click(form, R.id.tv_logistics_select);
        View pop = popup();
        click(tap(pop, "中通快递"));
        click(pop.findViewById(R.id.tv_sure));
        type(form, R.id.et_logistics_bill_no, "ZT7001");
        click(form, R.id.tv_push);
        // The complete form moves bill S20240602001 to status 15 and stores the courier name and
        // tracking number as chosen and typed.
        waitFor("the parcel", () -> bill("S20240602001").get("bill_status").getAsInt() == 15);
        assertEquals("中通快递", bill("S20240602001").get("logistics_name").getAsString());
        assertEquals("ZT7001", bill("S20240602001").get("logistics_bill_no").getAsString());

        // The list still offers to withdraw it, but the parcel is on its way.
        click(tap(row(bills, "卖家已同意"), "撤回申请"));
        confirm();
        // The refusal arrives as a toast and the bill keeps its state.
        waitFor("the refusal", () -> ShadowToast.showedToast("该售后单当前状态不能撤回"));
        // Tapping the orders tab again brings the reloaded bills, which now show the parcel
        // awaited by the seller and the withdrawn bill.
        ordersTab(home);
        waitFor("the reloaded bills", () -> text(bills).contains("等待卖家收货") && text(bills).contains("已取消"));
    }

    @Test
    public void detailsOpenFromTheListAndTakeComplaints() {
        Activity home = pointOrders();
        click(tap(home, "待收货"));
        View shipped = page(home, 2);
        waitFor("the orders on their way", () -> text(shipped).contains("麒麟保温杯"));
        // Tapping the item name in the cup's row on this tab opens the exchange detail, not an
        // order detail.
        click(tap(row(shipped, "麒麟保温杯"), "麒麟保温杯"));
        Activity exchange = next(home);
        assertTrue(exchange instanceof ExchangeDetalActivity);
        waitFor("the exchange", () -> text(exchange).contains("卖家已发货") && text(exchange).contains("E20240603001"));

        click(tap(row(shipped, "麒麟洗车卡"), "麒麟洗车卡"));
        Activity detail = next(home);
        waitFor("the detail", () -> text(detail).contains("订单编号：20240522001"));
        // The detail's tv_time opens a pop-up whose complaint icon leads to the complaint form.
        click(detail, R.id.tv_time);
        click(popup().findViewById(R.id.img_complaint));
        Activity complaint = next(detail);
        assertTrue(text(complaint).contains("投诉建议") && text(complaint).contains("13800138000"));
        click(complaint, R.id.tv_push);
        // An empty complaint is refused at once; the typed one is stored as a feedbacks row keyed
        // by the order number, with the text as its remark.
        assertEquals("请填写建议信息", lastToast());
        type(complaint, R.id.et_complaint, "快递太慢");
        click(complaint, R.id.tv_push);
        waitFor("the complaint", () -> backEnd.one("feedbacks", "source_bill_no", "20240522001") != null);
        assertEquals("快递太慢", backEnd.one("feedbacks", "source_bill_no", "20240522001").get("remark").getAsString());
    }
}
