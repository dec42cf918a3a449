/*
 * Tests writing off claim vouchers from grid entry 5: searching a write-off code, photographing
 * the tire, submitting the application and following it on the voucher tabs and the application
 * records. secondVoucher adds a claimed batch, a policy and an approved claim with code
 * HX240607002, next to the back end's HX240602001 claim. search opens the screen and searches a
 * code, and photograph fills the first voucher's photo and waits for the upload. An application
 * needs the photo; a passed one removes the voucher from the search, and a rejected one gives it
 * back.
 */
package com.example.kirin.protect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.page.qlProtectPage.verificationPage.ApplicationRecordActivity;
import com.example.kirin.page.qlProtectPage.verificationPage.RecordDetailActivity;
import com.example.kirin.page.qlProtectPage.verificationPage.VerificationActivity;
import com.example.kirin.page.qlProtectPage.verificationPage.VerifyActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.IOException;

/** J2: writing off the vouchers of approved claims with a photo, and following the applications. */
public class VerifyTest extends ProtectTest {

    /** A second approved claim of the store, on a tire of another customer, with its voucher code. */
    private void secondVoucher() {
        outBatch(4, "赵六", "沪C66666", 2, -100, "690010000003");
        // Tire 690010000003 gets a policy with status 2, and the claim ties it to shop 2001 with
        // its voucher and coupon codes.
        policy("690010000003", "CK20240604", 2, "2027-06-05");
        JsonObject claim = new JsonObject();
        claim.addProperty("claim_id", "LP202406060002");
        claim.addProperty("bar_code", "690010000003");
        claim.addProperty("shop_id", "2001");
        claim.addProperty("verify_code", "HX240607002");
        claim.addProperty("coupon_code", "DH240607002");
        claim.addProperty("pass_time", "2024-06-07 09:00:00");
        backEnd.table("qlb_claims").add(claim);
    }

    private VerifyActivity search(String code) {
        VerifyActivity verify = (VerifyActivity) openFromGrid(5);
        type(verify, R.id.et_search_thing, code);
        click(verify, R.id.tv_search);
        answered(verify);
        return verify;
    }

    /** The camera answers the photo button of the first voucher with a picture, which is uploaded. */
    private void photograph(VerifyActivity verify) throws IOException {
        layOut();
        // The upload count is taken before the photo, so the wait ends on this upload whatever the
        // table already held.
        int uploads = backEnd.table("uploads").size();
        photo(verify, ((RecyclerView) verify.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.img_store_panorama));
        waitFor("the upload", () -> backEnd.table("uploads").size() > uploads);
        answered(verify);
    }

    @Test
    public void aVoucherIsWrittenOffWithAPhotoAndFollowedInTheRecords() throws IOException {
        secondVoucher();
        // HX240602001 finds one voucher, claim LP202406010001 of 李先生 on tire 690010000004.
        VerifyActivity verify = search("HX240602001");
        assertEquals(1, rows(verify));
        assertShows(verify, "理赔鉴定单号：LP202406010001", "李先生", "13911112222", "沪A12345", "690010000004", "审核通过时间：", "2024-06-02 09:00:00");
        photograph(verify);
        click(verify, R.id.tv_push);
        waitFor("the application", () -> "申请核销成功".equals(lastToast()));
        // The application is stored with status 0 and the uploaded file's address under the back
        // end's files path, and the submit bar then hides.
        JsonObject apply = backEnd.one("qlb_verify_applies", "verify_code", "HX240602001");
        assertEquals(0, apply.get("verify_status").getAsInt());
        assertTrue(apply.get("img_url").getAsString().startsWith(backEnd.url() + "files/upload-"));
        assertEquals(View.GONE, verify.findViewById(R.id.ll_list_push).getVisibility());

        click(verify, R.id.tv_time);
        VerificationActivity vouchers = (VerificationActivity) next(verify);
        // Tab 0 still holds the second voucher, tab 1 the one just applied for and tab 2 none,
        // matching the counts (1)(1)(0).
        assertShows(tab(vouchers, 0, 1), "LP202406060002", "赵六");
        assertShows(tab(vouchers, 1, 1), "LP202406010001", "李先生");
        tab(vouchers, 2, 0);
        waitFor("the counts", () -> text(vouchers).contains("(1)\n(1)\n(0)"));

        click(vouchers, R.id.tv_time);
        ApplicationRecordActivity records = (ApplicationRecordActivity) next(vouchers);
        // The records list the single application as 待审核, and its detail adds the store, the phone
        // and the product.
        waitFor("the record", () -> rows(records) == 1);
        assertShows(records, "理赔鉴定单号：LP202406010001", "待审核", "车主姓名：李先生", "核销码：HX240602001", "轮胎条码：690010000004");
        click(((RecyclerView) records.findViewById(R.id.rv_list)).getChildAt(0));
        RecordDetailActivity detail = (RecordDetailActivity) next(records);
        assertShows(detail, "核销门店：麒麟轮胎旗舰店", "车主电话：13911112222", "商品名称：麒麟 205/55R16 91V");
    }

    @Test
    public void reviewedApplicationsListByOutcomeAndSearch() {
        secondVoucher();
        JsonObject passed = new JsonObject();
        passed.addProperty("verify_code", "HX240607002");
        passed.addProperty("shop_id", "2001");
        passed.addProperty("img_url", "files/upload-1.png");
        passed.addProperty("verify_status", 1);
        passed.addProperty("verify_time", "2024-06-08 10:00:00");
        // deepCopy gives the rejected application the same shop, photo and time as the passed one
        // before its own code, status 2 and reason replace the copied values.
        JsonObject rejected = passed.deepCopy();
        rejected.addProperty("verify_code", "HX240602001");
        rejected.addProperty("verify_status", 2);
        rejected.addProperty("reject_reason", "照片与轮胎不符");
        backEnd.table("qlb_verify_applies").add(passed);
        backEnd.table("qlb_verify_applies").add(rejected);

        // A rejected application gives the voucher back to write off; a passed one leaves no voucher to find.
        assertEquals(1, rows(search("HX240602001")));
        VerifyActivity verify = search("HX240607002");
        // The passed code finds no voucher: the empty view shows and the list has no rows.
        assertEquals(View.VISIBLE, verify.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(0, rows(verify));
        type(verify, R.id.et_search_thing, "");
        click(verify, R.id.tv_search);
        // An empty code is refused at once with 请输入核销码.
        assertEquals("请输入核销码", lastToast());

        click(verify, R.id.tv_time);
        VerificationActivity vouchers = (VerificationActivity) next(verify);
        // Tab 2 lists the passed voucher with its write-off time and codes, and tab 1 has no row,
        // so the rejected application does not count as pending.
        assertShows(tab(vouchers, 2, 1), "核销时间：", "2024-06-08 10:00:00", "HX240607002", "DH240607002");
        tab(vouchers, 1, 0);

        click(vouchers, R.id.tv_time);
        ApplicationRecordActivity records = (ApplicationRecordActivity) next(vouchers);
        waitFor("the records", () -> rows(records) == 2);
        type(records, R.id.et_search_thing, "690010000004");
        click(records, R.id.tv_search);
        // Searching tire 690010000004 keeps only the rejected application, whose detail shows the
        // reason.
        waitFor("the match", () -> rows(records) == 1);
        assertShows(records, "已驳回");
        click(((RecyclerView) records.findViewById(R.id.rv_list)).getChildAt(0));
        assertShows(next(records), "照片与轮胎不符");
    }

    @Test
    public void aVoucherGoesForReviewOnlyWithItsPhoto() {
        VerifyActivity verify = search("HX240602001");
        // Without a photo, submitting is refused with a toast and no application is stored.
        click(verify, R.id.tv_push);
        assertEquals("请上传鼓包位置割胎照片", lastToast());
        assertTrue(backEnd.table("qlb_verify_applies").isEmpty());
    }
}
