/*
 * Exercises the store fund screens, with a shadowed Geocoder that turns any coordinates into the
 * one address held in Place.line. fund() sets the store's group to IMAGE_SHOP, moves the device to
 * the given coordinates, signs in and opens the fund list. The tests read the list and a monthly
 * statement, submit this month's application with photos, and relocate. They also check the
 * refusals for being out of range, for a missing photo and for a store outside the image group.
 */
package com.example.kirin.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.view.ViewGroup;

import com.example.kirin.R;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.util.SharedPreferencesUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** K8: the store fund's applications and monthly statements. */
@Config(shadows = FundTest.Place.class)
public class FundTest extends StaffScreens {

    /** The device's geocoder names the place the store stands at. */
    @Implements(Geocoder.class)
    public static class Place {
        /**
         * Static, so a test can change the address while the screen is open. It outlives a single
         * test, so any test that changes it must restore it.
         */
        static String line = "上海市黄浦区南京东路100号";

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, line);
            return Collections.singletonList(address);
        }
    }

    private LaunchActivity launch;

    private void group(String group) {
        // Changes the nested shop_type_data_vo of shop 2001 in the back end. The app picks up the
        // new group the next time the mine tab loads.
        backEnd.one("shops", "shop_id", "2001").getAsJsonObject("wallet_vo").getAsJsonObject("shop_type_data_vo")
                .addProperty("shop_type_group", group);
    }

    /** An image store (the fund's group) at the given place, on its mine tab's 门店基金. */
    private Activity fund(double latitude, double longitude) {
        group("IMAGE_SHOP");
        at(latitude, longitude);
        launch = mine("麒麟轮胎旗舰店");
        Activity fund = open(launch, "门店基金");
        // The wait is for the oldest application in the list, so the rows above it have been drawn
        // too.
        waitFor("the applications", () -> text(fund).contains("申请基金年月：2025-03"));
        return fund;
    }

    @Test
    public void monthlyStatementsAreReadAndTheMonthsFundAppliedFor() throws IOException {
        Activity fund = fund(31.2305, 121.4705);
        String shown = text(fund);
        // The visible text joins separate views with newlines, so each expected string spells out
        // several fields in their on-screen order.
        assertTrue(shown.contains("申请基金年月：2025-06\n未提交\n门店类型：挂牌店\n申请基金：5元/条"));
        assertTrue(shown.contains("申请基金年月：2025-05\n已通过\n门店类型：挂牌店\n申请基金：5元/条\n评分：92"));
        assertTrue(shown.contains("2025-04\n未通过") && shown.contains("2025-03\n已过期"));

        // The monthly statements: a granted month tells how it was reckoned.
        waitFor("the statements", () -> text(fund).contains("2025-05门店基金"));
        click(tap(fund, "2025-05门店基金"));
        // The statement shows how the amount was reckoned: 120 entries are stocked in, only 100
        // count, and 100 × 5 per entry gives 600.
        prompt("月度入库量120条 (最多发放100条)，基金转返利600");
        confirm("恭喜！2025-05门店基金申请通过");

        // This month's application: the store's photos, taken at the store.
        Activity form = open(fund, "未提交");
        waitFor("the store", () -> text(form).contains("上海市黄浦区南京东路100号"));
        assertTrue(text(form).contains("门店名称\n麒麟轮胎旗舰店\n品牌\n路航\n门店类型\n挂牌店\n门店基金\n5元/条"));
        ViewGroup photos = form.findViewById(R.id.ll_store_panorama);
        // This month's application offers exactly two photo slots, and both must be filled.
        assertEquals(2, photos.getChildCount());
        photo(form, photos.getChildAt(0).findViewById(R.id.img_store_panorama));
        photo(form, photos.getChildAt(1).findViewById(R.id.img_store_panorama));
        // Pushing before both uploads are recorded could send the application without its images.
        waitFor("the uploads", () -> backEnd.table("uploads").size() == 2);
        click(form, R.id.tv_push);
        confirm(app.getString(R.string.fund_string));
        back(form, fund);
        waitFor("the application in review", () -> text(fund).contains("2025-06\n审核中"));
        JsonObject applied = backEnd.one("shop_funds", "id", "4");
        // Application 4 is this month's. After the push, its apply_status goes to 30; the
        // fundRules test shows it staying at 10 when nothing is sent.
        assertEquals("30 上海市黄浦区南京东路100号", applied.get("apply_status") + " " + applied.get("shop_add").getAsString());
        // Each image in imgs carries its name and its place in the order. The second slot is the
        // distant view, with img_order 2.
        assertTrue(applied.get("imgs").toString().contains("\"img_name\":\"门店清晰照片(远景)\",\"img_order\":2"));
    }

    @Test
    public void relocatingShowsTheNewPlace() {
        Activity fund = fund(31.2305, 121.4705);
        Activity form = open(fund, "未提交");
        waitFor("the store", () -> text(form).contains("上海市黄浦区南京东路100号"));
        // The address changes only after the form has shown the old one, so the new text can come
        // only from tapping "重新定位".
        Place.line = "上海市黄浦区南京东路101号";
        try {
            click(tap(form, "重新定位"));
            waitFor("the new place", () -> text(form).contains("地址\n上海市黄浦区南京东路101号"));
        } finally {
            Place.line = "上海市黄浦区南京东路100号";
        }
    }

    @Test
    public void fundRules() throws IOException {
        // A reviewed application shows how each photo was judged.
        Activity fund = fund(31.30, 121.60);
        Activity rejected = open(fund, "未通过");
        waitFor("the review", () -> text(rejected).contains("门店编码不清晰"));
        assertTrue(text(rejected).contains("得分\n55"));

        // Away from the store, or without every photo, nothing is sent.
        Activity form = open(fund, "未提交");
        waitFor("the place", () -> text(form).contains("上海市黄浦区南京东路100号"));
        click(form, R.id.tv_push);
        assertEquals("当前定位超出门店范围", lastToast());
        // After moving to the store's coordinates and relocating, the push gets past the range
        // check and stops at the first missing photo instead.
        at(31.2305, 121.4705);
        click(tap(form, "重新定位"));
        click(form, R.id.tv_push);
        confirm(app.getString(R.string.fund_string));
        assertEquals("请上传门店清晰照片(近景)", lastToast());
        // apply_status is still 10, so neither refusal reached the back end.
        assertEquals(10, backEnd.one("shop_funds", "id", "4").get("apply_status").getAsInt());

        // A store that is not an image store is sent to decorate first.
        group("COMMON_SHOP");
        // Re-selecting the mine tab reloads the shop. The test waits until SharedPreferences holds
        // the new group, because tapping earlier would still use IMAGE_SHOP.
        click(tap(launch, "我的"));
        waitFor("the store's group", () -> "COMMON_SHOP".equals(SharedPreferencesUtil.getShop_type_group(app)));
        click(tap(launch, "门店基金"));
        prompt("门店装修成为挂牌店、形象店即可享受基金福利");
    }
}
