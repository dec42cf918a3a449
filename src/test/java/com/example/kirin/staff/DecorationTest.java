/*
 * Drives the store decoration screens against the fake back end's fitments record for shop 2001.
 * The tests set up a state by editing the object fitment() returns, such as closed or rejected.
 * After submitting, they read that same record again to check what the app sent. decoration()
 * keeps one LaunchActivity per test, so a later visit re-selects the mine tab instead of signing
 * in again. submit() ticks the agreement box and accepts the two confirmation prompts in the order
 * they appear.
 */
package com.example.kirin.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.kirin.R;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.storeDecorationPage.StoreDecorationActivity;
import com.example.kirin.page.storeDecorationPage.StoreDecorationSuccessActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.IOException;

/** K7: applying for the store's decoration with photos and sizes, and confirming or refusing its design. */
public class DecorationTest extends StaffScreens {

    /**
     * Starts null in every test, because JUnit makes a new instance for each one. It is then kept
     * between decoration() calls within that test.
     */
    private LaunchActivity launch;

    private JsonObject fitment() {
        return backEnd.one("fitments", "shop_id", "2001");
    }

    /** Mine, 门店装修, once the tab knows the decoration's state (it asks after the store's status). */
    private Activity decoration() {
        // The first visit signs in and opens the mine tab. Later visits tap the tab again so it
        // reloads the decoration state.
        if (launch == null) launch = mine("麒麟轮胎旗舰店");
        else click(tap(launch, "我的"));
        // waitFor is given a purely time-based condition, which makes it a fixed pause of about
        // 300 ms. The status request behind the tab has no visible marker to wait on.
        long until = System.currentTimeMillis() + 300;
        waitFor("the decoration state", () -> System.currentTimeMillis() > until);
        return open(launch, "门店装修");
    }

    private static TextView size(Activity form, int row) {
        // The row index selects a child of ll_store_fitment, and each row carries its own
        // et_store_fitment field. Row 3 is the door-head length, as the later door_head_length
        // checks show.
        return ((ViewGroup) form.findViewById(R.id.ll_store_fitment)).getChildAt(row).findViewById(R.id.et_store_fitment);
    }

    /** The design, opened from the application's page while it waits for the store. */
    private Activity design(Activity page) {
        // The design button is used only after the application shows that it is waiting for the
        // store's confirmation.
        waitFor("the application", () -> text(page).contains("装修效果图等待确认"));
        click(page, R.id.tv_effect_check);
        Activity effect = next(page);
        // The design screen loads its data asynchronously. Waiting for the advertiser's name keeps
        // the later text assertions from reading an empty screen.
        waitFor("the design", () -> text(effect).contains("上海锦绣广告制作有限公司"));
        return effect;
    }

    private void submit(Activity form) {
        // The agreement box is ticked before tv_push. The two prompts are then accepted strictly
        // in this order.
        click(form, R.id.img_agreement);
        click(form, R.id.tv_push);
        confirm("确认提交门店装修申请？");
        confirm("门店类型变更须待装修完成且广告商提交验收资料。");
    }

    @Test
    public void aClosedDecorationIsAppliedForAgainWithPhotosAndSizes() throws IOException {
        JsonObject fitment = fitment();
        // process_status false, together with the close fields, puts the record into a closed
        // state. decoration() then lands on the page that shows who closed it and why.
        fitment.addProperty("process_status", false);
        fitment.addProperty("close_user_name", "李经理");
        fitment.addProperty("close_time", "2025-06-20 10:00");
        fitment.addProperty("close_msg", "门店未按期开工，装修申请已关闭");
        Activity closed = decoration();
        waitFor("who closed it", () -> text(closed).contains("关 闭 人：李经理\n关闭时间：2025-06-20 10:00\n门店未按期开工"));

        click(closed, R.id.tv_again);
        Activity form = next(closed);
        // The form is filled from the closed application. The test waits until the type option is
        // shown before tapping anything.
        waitFor("the form", () -> text(form).contains("老店翻新"));
        assertTrue(text(form).contains("品牌\n路航"));
        click(tap(form, "老店翻新"));
        click(tap(form, "形象店"));
        click(tap(form, "自有"));
        click(form, R.id.img_add);
        // The two arrays are matched by index. Row 3 gets 8.5, which the assertion below reads
        // back as door_head_length 8.5.
        int[] rows = {3, 4, 5, 6, 9, 10};
        String[] sizes = {"8.5", "3", "0.5", "2", "6", "150"};
        for (int i = 0; i < rows.length; i++) size(form, rows[i]).setText(sizes[i]);
        ViewGroup photos = form.findViewById(R.id.ll_store_panorama);
        // Each of the four panorama slots gets a photo. Waiting for four rows in uploads makes
        // sure every upload has finished before submitting, and shop_img4 later ends in
        // upload-4.png.
        for (int i = 0; i < 4; i++) photo(form, photos.getChildAt(i).findViewById(R.id.img_store_panorama));
        waitFor("the uploads", () -> backEnd.table("uploads").size() == 4);
        type(form, R.id.et_feedback, "门头朝东");
        submit(form);
        // back() hands each closed screen's result to the screen that opened it, so the pages
        // refresh on the way back to the main screen.
        back(form, closed);
        back(closed, launch);

        // The fields are joined into one string so a single assertion checks all of them. Expected
        // are id 2, page_audit_status 2, the chosen type name, apply_shop_task_m 400,
        // door_head_length 8.5 and lease_term 0.0.
        assertEquals("2 2 老店翻新 400 8.5 0.0", fitment.get("id") + " " + fitment.get("page_audit_status") + " "
                + fitment.get("figure_apply_type_name").getAsString() + " " + fitment.get("apply_shop_task_m") + " "
                + fitment.get("door_head_length") + " " + fitment.get("lease_term"));
        assertTrue(fitment.get("shop_img4").getAsString().endsWith("files/upload-4.png"));
        // Once an application is in, the same route opens StoreDecorationSuccessActivity instead
        // of the form.
        Activity applied = decoration();
        assertTrue(applied instanceof StoreDecorationSuccessActivity);
        waitFor("the application", () -> text(applied).contains("门头朝东"));
        // The shown length is formatted with two decimals, so a stored 8.5 appears as "8.50".
        assertTrue(text(applied).contains("门店类型\n形象店\n") && text(applied).contains("门头长\n8.50\n米"));
    }

    @Test
    public void theDesignIsSeenAndConfirmed() {
        // In the default record, the application is waiting for the store to confirm its design.
        Activity page = decoration();
        Activity effect = design(page);
        assertTrue(text(page).contains("自有/租赁\n租赁\n") && text(page).contains("门头朝南"));
        assertTrue(text(effect).contains("装修效果图确认"));
        assertTrue(text(effect).contains("门头尺寸图\n立面尺寸图") && text(effect).contains("门头效果图\n室内效果图"));
        type(effect, R.id.et_feedback, "门头颜色再亮一些");
        click(effect, R.id.tv_user_agree);
        // The prompt is matched by its string resource, so the test follows any change to that
        // text.
        confirm(app.getString(R.string.store_effect_sure));
        back(effect, page);
        waitFor("the confirmed design", () -> !text(page).contains("等待确认"));
        // A confirmed design is stored as shop_audit_status 2, and a refused one as 3 (see the
        // refusal test). The feedback typed on the design screen is stored as effect_remark.
        assertEquals(2, fitment().get("shop_audit_status").getAsInt());
        assertEquals("门头颜色再亮一些", fitment().get("effect_remark").getAsString());
    }

    @Test
    public void aRefusedDesignAndARejectedApplication() {
        // The store refuses the design: the designers start anew.
        Activity page = decoration();
        Activity effect = design(page);
        click(effect, R.id.tv_dont_agree);
        confirm(app.getString(R.string.store_effect_dont_agree));
        back(effect, page);
        waitFor("the refused design", () -> text(page).contains("您已驳回装修效果图"));
        assertEquals(3, fitment().get("shop_audit_status").getAsInt());

        // A rejected application opens filled in with the reason, and goes again under its id.
        fitment().addProperty("page_audit_status", 4);
        // page_audit_status 4, together with an audit_msg, makes decoration() open
        // StoreDecorationActivity filled with the rejection reason.
        fitment().addProperty("audit_msg", "门头照片不清晰");
        Activity form = decoration();
        assertTrue(form instanceof StoreDecorationActivity);
        waitFor("the rejected application", () -> text(form).contains("门头照片不清晰"));
        ViewGroup sizes = form.findViewById(R.id.ll_store_fitment);
        // The size rows are added only after the saved data arrives. Waiting for more than three
        // rows, with row 3 already holding 12.5, keeps the edit from being overwritten.
        waitFor("the sizes", () -> sizes.getChildCount() > 3 && "12.5".equals(size(form, 3).getText().toString()));
        size(form, 3).setText("13");
        submit(form);
        // This form is not left through back(), so the test only waits until it finishes.
        waitFor("the application", () -> form.isFinishing());
        // id 1 shows that the resubmission keeps the record's id. The typed "13" comes back as
        // 13.0.
        assertEquals("1 2 13.0", fitment().get("id") + " " + fitment().get("page_audit_status") + " " + fitment().get("door_head_length"));
    }
}
