/*
 * Covers the change menu reached from the settings: changes to store information, task level and
 * account phone. Each change is submitted for review, and each is refused when a monthly limit
 * applies or the SMS code is wrong. changes() walks from the mine tab through the settings to the
 * menu. confirm() taps the tv_sure of the dialog raised by a submission. changedThisMonth seeds
 * shop_changes rows dated now, so the limits are already reached when the test submits. Submitted
 * requests are read back from shop_changes, and the live shop row is checked to stay unchanged
 * while a request awaits review.
 */
package com.example.kirin.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.kirin.R;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.changePhonePage.ApplyChangeActivity;
import com.example.kirin.page.changePhonePage.ChangePhoneActivity;
import com.example.kirin.page.changePhonePage.PhoneDetailActivity;
import com.example.kirin.page.changeStoreInfoPage.ChangeInfoActivity;
import com.example.kirin.page.changeStoreInfoPage.ChangeStireInfoActivity;
import com.example.kirin.page.changeStoreInfoPage.ChangeStoreLevelActivity;
import com.example.kirin.page.changeStoreInfoPage.StireInfoActivity;
import com.example.kirin.util.SharedPreferencesUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** K3 changing the store's information, K4 its task level, K5 the account phone; all from the settings. */
public class StoreChangeTest extends StoreScreenTest {

    /** The change menu, the way the settings open it, after the mine tab has loaded the store. */
    private ChangeInfoActivity changes() {
        LaunchActivity launch = mine("麒麟轮胎旗舰店");
        click(tap(launch, "设置"));
        Activity settings = next(launch);
        // The change menu is only opened after the mine tab has loaded the store, which changes()
        // awaits through mine(...).
        click(settings, R.id.rl_change_store_info);
        return (ChangeInfoActivity) next(settings);
    }

    /** The PromptDialog's confirmation. */
    private void confirm() {
        // Relies on the submission having raised the dialog; getLatestDialog returns the most
        // recent one.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
    }

    /** A change of the store made earlier this month, as the review left it. */
    private void changedThisMonth(String kind, int status) {
        JsonObject change = new JsonObject();
        change.addProperty("shop_id", "2001");
        change.addProperty("kind", kind);
        change.addProperty("approval_status", status);
        // create_time is set to now, so the row falls within the current month that the limits
        // count.
        change.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        backEnd.table("shop_changes").add(change);
    }

    @Test
    public void storeInformationChangeWaitsForReview() throws IOException {
        ChangeInfoActivity menu = changes();
        click(tap(menu, "门店信息修改"));
        ChangeStireInfoActivity change = (ChangeStireInfoActivity) next(menu);
        waitFor("the store's information", () -> text(change).contains("王建国"));
        type(change, R.id.et_shop_name, "麒麟轮胎南京东路店");
        photo(change, R.id.img_shop);
        waitFor("the upload", () -> backEnd.table("uploads").size() == 1);
        // answered fills the remaining required fields of the form before it is submitted.
        answered(change);
        click(tap(change, "四轮定位"));
        click(change, R.id.ll_push);
        confirm();
        waitFor("the request", () -> change.isFinishing());
        assertEquals("提交成功，请等待审核", lastToast());

        JsonObject sent = backEnd.where("shop_changes", "kind", "info").get(0);
        assertEquals("麒麟轮胎南京东路店", sent.get("shop_name").getAsString());
        // The seeded services 换胎 and 补胎 keep their order, and the tapped 四轮定位 is appended.
        assertEquals("[\"换胎\",\"补胎\",\"四轮定位\"]", sent.get("shop_service_contents").toString());
        assertTrue(sent.get("shop_img").getAsString().endsWith("files/upload-1.png"));
        // The live shop name stays unchanged until the request is approved.
        assertEquals("麒麟轮胎旗舰店", backEnd.one("shops", "shop_id", "2001").get("shop_name").getAsString());

        handBack(menu, change, 1000);
        // Handing back to the menu makes it reload the approval status, which becomes 0 while the
        // change awaits review.
        waitFor("the review status", () -> SharedPreferencesUtil.getApprovalStatus(app) == 0);
        click(tap(menu, "门店信息修改"));
        StireInfoActivity review = (StireInfoActivity) next(menu);
        waitFor("the change under review", () -> text(review).contains("麒麟轮胎南京东路店"));
        assertTrue(text(review).contains("门店信息修改审核中"));
    }

    @Test
    public void storeInformationChangesTwiceAMonthAtMost() {
        // Two changes already dated this month reach the limit of two. The count stays at 2
        // afterwards, which shows that nothing new was stored.
        changedThisMonth("info", 1);
        changedThisMonth("info", 1);
        ChangeInfoActivity menu = changes();
        click(tap(menu, "门店信息修改"));
        ChangeStireInfoActivity change = (ChangeStireInfoActivity) next(menu);
        waitFor("the store's information", () -> text(change).contains("王建国"));
        type(change, R.id.et_legal_name, "王建军");
        click(change, R.id.ll_push);
        confirm();
        waitFor("the refusal", () -> "门店信息本月只能修改两次".equals(lastToast()));
        assertEquals(2, backEnd.where("shop_changes", "kind", "info").size());
    }

    @Test
    public void taskLevelChangeWaitsForReview() {
        ChangeInfoActivity menu = changes();
        click(tap(menu, "任务等级变更"));
        ChangeStoreLevelActivity level = (ChangeStoreLevelActivity) next(menu);
        waitFor("the store types", () -> text(level).contains("银牌店"));
        assertTrue(text(level).contains("2025-06-05 14:00:00"));
        click(tap(level, "银牌店"));
        // Two taps on the plus raise the monthly task to the 70 stored in shop_task_mchange;
        // choosing 银牌店 gives shop_type_change 1.
        click(level, R.id.img_add);
        click(level, R.id.img_add);
        click(level, R.id.tv_save);
        confirm();
        waitFor("the request", () -> level.isFinishing());
        assertEquals("任务等级变更已提交，等待审核中", lastToast());
        JsonObject sent = backEnd.where("shop_changes", "approval_status", "0").get(0);
        assertEquals(1, sent.get("shop_type_change").getAsInt());
        assertEquals(70, sent.get("shop_task_mchange").getAsInt());

        click(tap(menu, "任务等级变更"));
        ChangeStoreLevelActivity review = (ChangeStoreLevelActivity) next(menu);
        // Reopening the level screen shows the pending request, with its 70-tire task, instead of
        // the form.
        waitFor("the change under review", () -> text(review).contains("70条"));
        assertTrue(text(review).contains("任务等级变更审核中"));
    }

    @Test
    public void taskLevelChangesOnceAMonth() {
        // A single level change dated this month uses up the once-a-month allowance.
        changedThisMonth("level", 1);
        ChangeInfoActivity menu = changes();
        click(tap(menu, "任务等级变更"));
        ChangeStoreLevelActivity level = (ChangeStoreLevelActivity) next(menu);
        waitFor("the store types", () -> text(level).contains("银牌店"));
        click(level, R.id.tv_save);
        confirm();
        waitFor("the refusal", () -> "门店每月升降级合计一次机会，本月已变更".equals(lastToast()));
    }

    @Test
    public void phoneChangeIsAppliedForWithACode() {
        ChangeInfoActivity menu = changes();
        click(tap(menu, "手机号变更"));
        ChangePhoneActivity list = (ChangePhoneActivity) next(menu);
        waitFor("the earlier requests", () -> text(list).contains("13600136000"));
        assertTrue(text(list).contains("已驳回"));
        click(list, R.id.tv_push);
        ApplyChangeActivity apply = (ApplyChangeActivity) next(list);
        assertTrue(text(apply).contains("13800138000"));
        type(apply, R.id.et_new_phone, "13912345678");
        click(apply, R.id.tv_get_code);
        // The back end keeps sent codes in db.sms_codes, keyed by phone number, so the test types
        // the code it issued.
        waitFor("the code", () -> backEnd.db.getAsJsonObject("sms_codes").has("13912345678"));
        type(apply, R.id.et_code, backEnd.db.getAsJsonObject("sms_codes").get("13912345678").getAsString());
        click(apply, R.id.tv_push);
        waitFor("the request", () -> apply.isFinishing());

        handBack(list, apply, 1000);
        waitFor("the new request", () -> text(list).contains("13912345678"));
        // The new request is listed before the older one.
        assertTrue(text(list).indexOf("13912345678") < text(list).indexOf("13800138001"));
        click(tap(list, "13912345678"));
        PhoneDetailActivity detail = (PhoneDetailActivity) next(list);
        assertTrue(text(detail).contains("待审核"));
    }

    @Test
    public void phoneChangeNeedsItsCode() {
        ChangeInfoActivity menu = changes();
        click(tap(menu, "手机号变更"));
        Activity list = next(menu);
        click(list, R.id.tv_push);
        ApplyChangeActivity apply = (ApplyChangeActivity) next(list);
        type(apply, R.id.et_new_phone, "13912345678");
        // A code that was never issued is refused by toast, and the apply screen stays open.
        type(apply, R.id.et_code, "000000");
        click(apply, R.id.tv_push);
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));
        assertFalse(apply.isFinishing());
    }
}
