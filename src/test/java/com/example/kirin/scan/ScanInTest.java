/*
 * Checks scanning tires into the store through the first scan entry, startScan(0). One test builds
 * a three-code batch, including a code from another dealer that needs a confirmation prompt. It
 * submits the batch and checks the in-store order, the stored batch with scan_type 3 and the
 * tire's stock in shop 2001. The other tests cover unknown, already stocked and repeated codes, a
 * recheck at submit time, and a scan made more than 1 km from the store.
 */
package com.example.kirin.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.example.kirin.R;
import com.example.kirin.page.historyPage.InOutHistoryActivity;
import com.example.kirin.page.scanPage.ScanQrActivity;
import com.example.kirin.page.scanPage.inStorePage.InStoreActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** C1: tires scanned into the store. */
public class ScanInTest extends ScanTest {

    @Test
    public void scannedTiresGoIntoStockAsOneBatch() {
        ScanQrActivity scan = startScan(0);
        scanListed(scan, "690010000011");
        scanListed(scan, "690010000012");
        // A third code belonging to another dealer raises a confirmation before it is listed.
        scan(scan, "690010000021");
        Dialog confirm = prompt();
        assertEquals("非本经销商轮胎，是否确认入库", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        click(confirm.findViewById(R.id.tv_sure));
        assertEquals(3, rows(scan));
        assertShows(scan, "确认提交(3)", "条码：690010000021");

        click(scan, R.id.tv_push);
        // tv_push submits the batch, and the test waits until the next activity has been started.
        waitFor("the in-store order", () -> shadowOf(scan).peekNextStartedActivity() != null);
        Activity order = next(scan);
        assertTrue(order instanceof InStoreActivity);
        waitFor("the batch", () -> text(order).contains("共计：3条"));
        assertShows(order, "入库单", "麒麟 205/55R16 91V", "麒麟 195/65R15 91H", "690010000021");
        // The order screen's batch_no extra links it to the stored batch.
        JsonObject batch = backEnd.one("scan_batches", "batch_no", order.getIntent().getStringExtra("batch_no"));
        assertEquals(3, batch.get("scan_type").getAsInt());
        assertStock("690010000021", "2001", 1);

        click(tap(order, "确认入库"));
        assertTrue(next(order) instanceof InOutHistoryActivity);
    }

    @Test
    public void refusedAndRepeatedCodesAreNotListed() {
        ScanQrActivity scan = startScan(0);
        assertRefused(scan, "690099999999", "条码不存在");
        assertRefused(scan, "690010000001", "该轮胎已入库");
        scanListed(scan, "690010000011");
        scan(scan, "690010000011");
        waitFor("the repeat refused", () -> "此条码已在入库单中，请勿重复扫码".equals(lastToast()));
        assertEquals(1, rows(scan));

        // Meanwhile the tire went into another store: the submit checks every code again.
        tire("690010000011").addProperty("stock_state", 1);
        click(scan, R.id.tv_push);
        waitFor("the refusal", () -> "690010000011该轮胎已入库".equals(lastToast()));
        // The refusal adds no batch, so the table keeps the two it already had.
        assertEquals(2, backEnd.table("scan_batches").size());
    }

    @Test
    public void farFromTheStoreNothingGoesIn() {
        // These coordinates are more than 1 km from the store, so the code is refused. The tire
        // keeps an empty shop and a stock of 0.
        ScanQrActivity scan = startScan(0, 31.30, 121.47);
        assertRefused(scan, "690010000011", "门店扫码距离大于1公里");
        assertStock("690010000011", "", 0);
    }
}
