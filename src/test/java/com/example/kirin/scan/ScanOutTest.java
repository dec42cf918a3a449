/*
 * Tests that scan tires out of the store to a customer, from the scan screen through the out-store
 * form to the out order's detail, checked against the back end's scan_batches and tires tables.
 * Each test uses ScanTest's helpers: startScan(1) opens the scan-out entry, and scan codes go to
 * the camera kit's callback. Each later screen is taken from the intent the screen before it
 * started. The first test follows one order from scan to cancel and checks the batch state and the
 * tire stock after each step. The other two check the codes the scan refuses and the form's check
 * of the car details.
 */
package com.example.kirin.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.kirin.R;
import com.example.kirin.page.scanPage.ScanQrActivity;
import com.example.kirin.page.scanPage.outStorePage.OutOrderDetailActivity;
import com.example.kirin.page.scanPage.outStorePage.OutStoreActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** C2: tires scanned out of the store to a customer, the out order and its cancelling. */
public class ScanOutTest extends ScanTest {

    /** The camera screen that the photo button opens answers with a photo of the car. */
    private void photograph(OutStoreActivity form) throws IOException {
        // Tapping the photo button starts the camera screen for a result, so its intent is kept
        // here to address the result that comes back.
        click(form, R.id.tv_camera);
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        // Robolectric also records the same start in the plain queue of started activities, so it
        // is popped here; otherwise a later look at the form's started screens would find the
        // camera before the order screen.
        shadowOf(form).getNextStartedActivity();
        // A temporary file with three bytes is written, so the path handed back points at a file
        // that exists.
        File photo = File.createTempFile("car", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        // The media list is wrapped the way the picker library returns it and delivered as an OK
        // result to the camera request kept above.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void scannedTiresLeaveForTheCustomerUntilTheOrderIsCancelled() throws IOException {
        // Two codes in stock are listed at once, while 690010000013 is not in stock and first
        // brings up a prompt; confirming it lists it too, so the submit button counts 3.
        ScanQrActivity scan = startScan(1);
        scanListed(scan, "690010000001");
        scanListed(scan, "690010000002");
        scan(scan, "690010000013");
        click(prompt().findViewById(R.id.tv_sure));
        assertShows(scan, "扫码出库", "确认提交(3)", "该轮胎未入库，是否确认出库");

        click(scan, R.id.tv_push);
        OutStoreActivity form = (OutStoreActivity) next(scan);
        photograph(form);
        answered(form);
        // Province item 2 and letter item 1, with the typed 88888, make up the plate 沪B88888 that
        // the order's detail shows below.
        pick(form, R.id.tv_provinces, 2);
        pick(form, R.id.tv_letter, 1);
        type(form, R.id.et_suser_car_code, "88888");
        type(form, R.id.et_suser_name, "张三");
        type(form, R.id.et_suser_phone, "13912345678");
        type(form, R.id.et_total_money, "1200");
        click(form, R.id.tv_push);
        // The order screen is started only after the submission is answered, so the test waits
        // until a screen has been started before it takes one.
        waitFor("the out order", () -> shadowOf(form).peekNextStartedActivity() != null);
        OutOrderDetailActivity order = (OutOrderDetailActivity) next(form);
        // The detail loads after the screen opens; 共计：3条 confirms that all three scanned tires
        // went into the order.
        waitFor("the out order's detail", () -> text(order).contains("共计：3条"));
        // The typed amount 1200 comes back as 1200.0, so it is shown as a number and not as the
        // typed text.
        assertShows(order, "张三", "13912345678", "沪B88888", "1200.0", "请出示给车主，车主使用微信扫一扫领取麒麟保",
                "麒麟 205/55R16 91V", "690010000013", "未入库出库", "撤销出库");
        // The order screen gets the batch number in its intent, and that number finds the batch
        // row in the back end.
        String batchNo = order.getIntent().getStringExtra("batch_no");
        assertEquals(1, backEnd.one("scan_batches", "batch_no", batchNo).get("state").getAsInt());
        // The stored car photo is an address under the back end's files/upload- prefix, not the
        // local path, so the photo was uploaded.
        assertTrue(backEnd.one("scan_batches", "batch_no", batchNo).get("car_photo").getAsString().startsWith(backEnd.url() + "files/upload-"));
        // Tire 001 stays with shop 2001, and submitting moved its stock_state to 2.
        assertStock("690010000001", "2001", 2);

        click(order, R.id.tv_cancel);
        // Cancelling closes the order screen once the back end has answered.
        waitFor("the order closed", order::isFinishing);
        assertEquals(4, backEnd.one("scan_batches", "batch_no", batchNo).get("state").getAsInt());
        // After the cancel, both the stocked tire and the not-stocked one read stock_state 1 at
        // shop 2001.
        assertStock("690010000001", "2001", 1);
        assertStock("690010000013", "2001", 1);
    }

    @Test
    public void onlyTiresOfThisStoreGoOut() {
        // Each refusal comes in a prompt and leaves the list as it was: a tire of another store, a
        // tire already out and a code the back end doesn't know.
        ScanQrActivity scan = startScan(1);
        assertRefused(scan, "690010000031", "该轮胎不在本店库存");
        assertRefused(scan, "690010000004", "该轮胎已出库");
        assertRefused(scan, "690099999999", "条码不存在");
    }

    @Test
    public void theFormWantsTheCarBeforeSubmitting() {
        signIn();
        // The form is opened directly with type 4 and one code in its extras, so no scan is
        // needed.
        Intent intent = new Intent(app, OutStoreActivity.class).putExtra("type", 4)
                .putStringArrayListExtra("stringList", new ArrayList<>(Collections.singletonList("690010000001")));
        OutStoreActivity form = open(OutStoreActivity.class, intent);
        type(form, R.id.et_suser_car_code, "88888");
        // Only the plate digits are filled in, so submitting is refused with a toast, and the
        // batch table keeps its two rows.
        click(form, R.id.tv_push);
        assertEquals("请完善车辆信息", lastToast());
        assertEquals(2, backEnd.table("scan_batches").size());
    }
}
