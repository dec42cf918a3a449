/*
 * Checks the mine tab and the store-certification flow that starts from its header. Each test
 * edits the shop row (type group, credit, check status) or its stored application before mine(...)
 * opens the tab on the expected header text. The certification tests then step through
 * StoreAuditActivity: photos that fail recognition, typed fields, service choices, business hours,
 * and an address picked on MapLocationActivity and handed back as a result. Afterwards they verify
 * the stored application row and the header that follows. Permissions are granted up front so the
 * camera and location paths run without a system request.
 */
package com.example.kirin.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.kirin.R;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.helpPage.HelpActivity;
import com.example.kirin.page.storeAuditPage.MapLocationActivity;
import com.example.kirin.page.storeAuditPage.StoreAuditActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** K1 the mine tab; K2 certifying the store from its header. */
public class MinePageTest extends StoreScreenTest {

    @Test
    public void mineTabShowsTheStoreItsWalletCodeAndManagers() {
        LaunchActivity launch = mine("麒麟轮胎旗舰店");
        String shown = text(launch);
        assertTrue(shown.contains("金牌店\n"));
        assertTrue(shown.contains("5000.00\n余额\n800.00\n可用返利\n"));
        assertTrue(shown.contains("5000.00\n可用欠条\n"));

        // The code dialog must show the store name. It is dismissed so it does not cover the rows
        // tapped next.
        click(launch, R.id.tv_code);
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(text(code.getWindow().getDecorView()).contains("麒麟轮胎旗舰店"));
        code.dismiss();

        click(tap(launch, "经销商经理"));
        // Each manager row starts a dial intent whose tel: URI carries that manager's number.
        assertEquals("tel:13900139000", shadowOf(launch).getNextStartedActivity().getDataString());
        click(tap(launch, "厂家经理"));
        assertEquals("tel:13700137000", shadowOf(launch).getNextStartedActivity().getDataString());
        click(tap(launch, "帮助反馈"));
        assertTrue(next(launch) instanceof HelpActivity);
    }

    @Test
    public void anImageStoreWithoutCreditSeesItsFundReminderAndNoIou() {
        // The IMAGE_SHOP type group together with iou_state 0 should show the fund reminder and
        // hide the IOU figure.
        JsonObject wallet = backEnd.one("shops", "shop_id", "2001").getAsJsonObject("wallet_vo");
        wallet.getAsJsonObject("shop_type_data_vo").addProperty("shop_type_group", "IMAGE_SHOP");
        backEnd.one("shops", "shop_id", "2001").addProperty("iou_state", 0);
        LaunchActivity launch = mine("麒麟轮胎旗舰店");
        // The rows are bound again as answers come in: the fund row is looked up each time.
        waitFor("the fund reminder", () -> ((View) find(launch.getWindow().getDecorView(), "门店基金").getParent())
                .findViewById(R.id.img_my_icon_fund_remind).getVisibility() == View.VISIBLE);
        assertFalse(text(launch).contains("可用欠条"));
    }

    @Test
    public void anUncertifiedStoreAppliesForCertification() throws IOException {
        JsonObject shop = backEnd.one("shops", "shop_id", "2001");
        shop.addProperty("shop_check_status", 0);
        // Camera, storage and fine location are granted so that the photo and location steps
        // proceed without prompts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        LaunchActivity launch = mine("去认证门店");
        click(launch, R.id.tv_authentication);
        StoreAuditActivity audit = (StoreAuditActivity) next(launch);
        waitFor("the store's set-up", () -> text(audit).contains("13800138000"));

        // The papers can't be read off the photos: the person types what they say.
        photo(audit, R.id.img_license);
        // Recognition of the licence fails, so the number is typed into et_shop_coding.
        waitFor("the licence", () -> prompt().contains("未识别出营业执照信息"));
        type(audit, R.id.et_shop_coding, "91310101MA1FPX0001");
        photo(audit, R.id.img_keeper_img);
        waitFor("the ID card", () -> prompt().contains("未识别出身份证信息"));
        type(audit, R.id.tv_keeper_id_number, "110101198001010011");
        type(audit, R.id.tv_keeper_birthday, "1980-01-01");
        photo(audit, R.id.img_keeper_img_bak);
        photo(audit, R.id.img_shop);
        // Four photos mean four uploads; the shop photo, taken last, is the fourth.
        waitFor("the uploads", () -> backEnd.table("uploads").size() == 4);
        type(audit, R.id.et_legal_name, "王建国");
        type(audit, R.id.et_shop_keeper, "王店长");
        click(tap(audit, "换胎"));
        click(tap(audit, "保养"));
        click(audit, R.id.tv_start_time);
        // Accepting the time picker's defaults yields the 9:00-18:00 hours checked further down.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        location.setLocationEnabled(true);
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2);
        here.setLongitude(121.5);
        // A GPS fix at latitude 31.2 and longitude 121.5 is simulated before the map is opened.
        // The application stores it longitude first as "121.5,31.2".
        location.simulateLocation(here);
        click(audit, R.id.tv_store_add);
        Intent pick = shadowOf(audit).getNextStartedActivityForResult().intent;
        // The picker is started for a result, so its intent is opened by hand and handBack returns
        // to the audit screen with code 300.
        MapLocationActivity map = open(MapLocationActivity.class, pick);
        type(map, R.id.et_address, "上海市黄浦区中山东一路1号");
        click(map, R.id.tv_push);
        handBack(audit, map, 300);

        click(audit, R.id.ll_push);
        // On success the audit screen finishes itself and shows the submission toast.
        waitFor("the application", () -> audit.isFinishing());
        assertEquals("提交成功，请等待审核", lastToast());
        JsonObject application = backEnd.where("shop_applications", "status", "1").get(0);
        assertEquals("[\"换胎\",\"保养\"]", application.get("shop_service_contents").toString());
        assertEquals("121.5,31.2", application.get("warp_weft").getAsString());
        assertEquals("9:00-18:00", application.get("shop_busi_time").getAsString());
        assertEquals("110101198001010011", application.get("keeper_id_number").getAsString());
        assertEquals("files/upload-4.png", application.get("shop_img").getAsString().replace(backEnd.url(), ""));
        // The stored shop_img URL is fetched from the back end, and the file must hold exactly the
        // bytes 1, 2, 3.
        try (InputStream shown = new URL(application.get("shop_img").getAsString()).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, shown.readAllBytes());
        }
        // The shop's check status moves from 0 to 1, and the mine tab's header then reads 审核中.
        assertEquals(1, shop.get("shop_check_status").getAsInt());
        click(tap(launch, "我的"));
        waitFor("the header in review", () -> text(launch).contains("审核中"));
    }

    private static String prompt() {
        // Returns "" while no dialog exists, so waitFor can poll before the recognition prompt
        // appears without failing on null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : text(dialog.getWindow().getDecorView());
    }

    @Test
    public void aRejectedApplicationShowsWhyAndIsResubmitted() throws IOException {
        JsonObject shop = backEnd.one("shops", "shop_id", "2001");
        shop.addProperty("shop_check_status", 2);
        // The rejected application carries a reason; the audit screen must show it together with
        // the stored fields.
        JsonObject rejected = backEnd.one("shop_applications", "shop_id", "2001");
        rejected.addProperty("status", 2);
        rejected.addProperty("rec_msg", "门头照不清晰，请重新拍摄");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LaunchActivity launch = mine("审核未通过");
        click(launch, R.id.tv_authentication);
        StoreAuditActivity audit = (StoreAuditActivity) next(launch);
        waitFor("the rejected application", () -> text(audit).contains("门头照不清晰，请重新拍摄"));
        assertTrue(text(audit).contains("门店认证驳回"));
        assertTrue(text(audit).contains("91310101MA1FPX0001"));
        photo(audit, R.id.img_shop);
        // Only the shop photo is retaken, so a single upload is expected, and the new URL ends in
        // upload-1.
        waitFor("the upload", () -> backEnd.table("uploads").size() == 1);
        answered(audit);
        click(audit, R.id.ll_push);
        waitFor("the application", () -> audit.isFinishing());
        JsonObject again = backEnd.where("shop_applications", "status", "1").get(0);
        assertTrue(again.get("shop_img").getAsString().endsWith("files/upload-1.png"));
        assertEquals("[\"拖车\"]", again.get("shop_rescue_contents").toString());

        click(tap(launch, "我的"));
        waitFor("the header in review", () -> text(launch).contains("审核中"));
        // The in-review header now leads to a screen that shows the submitted application under
        // review.
        click(launch, R.id.tv_authentication);
        Activity review = next(launch);
        waitFor("the application in review", () -> text(review).contains("王建国"));
        assertTrue(text(review).contains("门店认证审核中"));
    }
}
