/*
 * Takes one service order through the fake back end's tm_orders table: notifying the customer,
 * scanning the tires out, verifying with the customer's code, and searching. It also checks the
 * refusals for a wrong tire, for a wrong code, and that a finished order offers no buttons.
 * services() places the device and opens the order list, and detail() opens an order by customer
 * name once the given text shows. scanOut() feeds codes straight into the scanner, then fills in
 * the car photo and plate on the screen that follows. status() reads busi_status: 5 after a
 * refused scan-out, 15 after a scan-out and 20 after verification.
 */
package com.example.kirin.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.page.scanPage.ScanQrActivity;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Test;

import java.io.IOException;

/** K9: the store's tire-installation service orders: notify the customer, scan the tires out, verify. */
public class ServiceOrderTest extends StaffScreens {

    /**
     * The order that both tests open, scan and check through status().
     */
    private static final String ORDER = "TM202506010001";

    private Activity services() {
        at(31.2305, 121.4705);
        Activity list = open(mine("麒麟轮胎旗舰店"), "我的服务");
        waitFor("the orders", () -> text(list).contains("王先生"));
        return list;
    }

    private int status() {
        return backEnd.one("tm_orders", "order_sn", ORDER).get("busi_status").getAsInt();
    }

    private Activity detail(Activity list, String customer, String shows) {
        Activity detail = open(list, customer);
        waitFor("the order", () -> text(detail).contains(shows));
        return detail;
    }

    /** The scanner reads the codes (the kit hands them to the screen), then they go out to the car. */
    private void scanOut(Activity detail, String... codes) throws IOException {
        click(detail, R.id.tv_scan_code);
        ScanQrActivity scan = (ScanQrActivity) next(detail);
        RecyclerView rows = scan.findViewById(R.id.rv_list);
        for (String code : codes) {
            // The row count is read before each code, so every code must add exactly one row. A
            // code the list does not take leaves the count unchanged, and the wait fails.
            int before = rows.getAdapter().getItemCount();
            // The result is built by hand; originalValue is the one field set.
            HmsScan result = new HmsScan();
            result.originalValue = code;
            // The scanner's RemoteView is taken to be the last child of scan_qr_rim. Calling its
            // onScanResult acts as if the camera had read the code.
            ViewGroup frame = scan.findViewById(R.id.scan_qr_rim);
            ((RemoteView) frame.getChildAt(frame.getChildCount() - 1)).onScanResult(new HmsScan[]{result});
            waitFor(code + " listed", () -> rows.getAdapter().getItemCount() == before + 1);
        }
        click(scan, R.id.tv_push);
        Activity out = next(scan);
        photo(out, out.findViewById(R.id.tv_camera));
        // The photo picker is shown as a fragment tagged "tag". Choosing the plate while it is
        // still open would tap behind it.
        waitFor("the car photo", () -> ((AppCompatActivity) out).getSupportFragmentManager().findFragmentByTag("tag") == null);
        // Province option 2, letter option 1 and "12345" are stored together as the plate 沪B12345,
        // as the batch check shows.
        pick(out, R.id.tv_provinces, 2);
        pick(out, R.id.tv_letter, 1);
        type(out, R.id.et_suser_car_code, "12345");
        click(out, R.id.tv_push);
    }

    @Test
    public void anOrderIsNotifiedScannedOutAndVerified() throws IOException {
        Activity list = services();
        String shown = text(list);
        assertTrue(shown.contains("订单编号：TM202506010001\n已接单\n张先生\n13911112222\n天猫\n2025-06-01 09:30:00"));
        // Comparing index positions checks the list order: the order waiting for verification
        // comes before the completed one.
        assertTrue(shown.indexOf("待核销\n李女士") < shown.indexOf("已完成\n王先生"));

        // The tires are in: the customer is told to book the installation.
        Activity detail = detail(list, "张先生", "共计：2条");
        assertTrue(text(detail).contains("周六上午到店安装") && text(detail).contains("麒麟 205/55R16 91V\n2条\n399.00"));
        click(detail, R.id.tv_call_client);
        confirm("将通知客户开始预约安装，确认轮胎已备齐。");
        back(detail, list);
        // Notifying the customer only records notice_time on the order.
        assertTrue(backEnd.one("tm_orders", "order_sn", ORDER).has("notice_time"));

        // The customer comes: the two tires are scanned out to the car.
        Activity scanning = detail(list, "张先生", "扫码出库");
        scanOut(scanning, "690010000001", "690010000002");
        back(scanning, list);
        assertEquals(15, status());
        // stock_state 2 marks a tire that has been scanned out.
        assertEquals(2, backEnd.one("tires", "bar_code", "690010000002").get("stock_state").getAsInt());
        JsonObject batch = backEnd.one("scan_batches", "order_sn", ORDER);
        assertEquals("张先生 沪B12345", batch.get("customer_name").getAsString() + " " + batch.get("car_number").getAsString());

        // The customer's code closes the order.
        waitFor("the list to show the order to verify", () -> text(list).contains("待核销\n张先生"));
        Activity verify = detail(list, "张先生", "确认核销");
        assertTrue(text(verify).contains("服务核销"));
        type(verify, R.id.et_search_thing, "000000");
        click(verify, R.id.tv_scan_code);
        // A wrong code is refused with a toast and the order stays open; "852046" is the code
        // accepted next.
        waitFor("the refusal", () -> "核销码错误".equals(lastToast()));
        type(verify, R.id.et_search_thing, "852046");
        click(verify, R.id.tv_scan_code);
        back(verify, list);
        assertEquals(20, status());
        waitFor("the completed order", () -> !text(list).contains("已接单"));
        // The search matches on a partial phone number, so only the other customer's order
        // remains.
        type(list, R.id.et_search_thing, "13922");
        click(list, R.id.tv_search);
        waitFor("the search", () -> !text(list).contains("张先生") && text(list).contains("李女士"));
    }

    @Test
    public void onlyTheTiresTheOrderAsksForGoOutAndACompletedOrderOffersNothing() throws IOException {
        Activity list = services();
        Activity detail = detail(list, "张先生", "扫码出库");
        // The scan itself lists the code. The refusal comes only when pushing, and the order stays
        // at status 5.
        scanOut(detail, "690010000003");
        waitFor("the refusal", () -> "690010000003不是订单需要的轮胎".equals(lastToast()));
        assertEquals(5, status());

        Activity done = detail(list, "王先生", "共计：4条");
        // A completed order hides its whole button bar.
        assertEquals(View.GONE, done.findViewById(R.id.ll_btn).getVisibility());
    }
}
