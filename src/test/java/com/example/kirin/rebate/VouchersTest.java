/*
 * Checks the voucher and gift-coupon screens that wallet items open; coupons() waits for the tab
 * counts. expired() turns the pager to the 已失效 tab at index 4. It picks one of that tab's three
 * inner pages with a radio button and returns the page's view. coupon() reads a record from the
 * back end's coupons table by mc_id, so a test can check or change it mid-flow. The tests extend
 * vouchers, search by coupon code or tire bar code, and confirm that a refused extension changes
 * nothing.
 */
package com.example.kirin.rebate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.kirin.R;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.vouchersPage.ExpiredFragment;
import com.example.kirin.page.vouchersPage.SearchVouchersActivity;
import com.example.kirin.page.vouchersPage.VouchersActivity;
import com.google.gson.JsonObject;

import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDate;

/** G3 vouchers and gift coupons: the tabs and their counts, extending expired ones, search. */
public class VouchersTest extends RebateScreenTest {

    /** The coupons screen that a wallet item of the mine tab opens, once its counts have come. */
    VouchersActivity coupons(String item, String counts) {
        LaunchActivity launch = mine("麒麟轮胎旗舰店");
        click(tap(launch, item));
        VouchersActivity coupons = (VouchersActivity) next(launch);
        waitFor("the counts", () -> text(coupons).contains(counts));
        return coupons;
    }

    /** The list of the 已失效 tab's page (0 expired, 1 extendable, 2 extended), the tab shown. */
    View expired(VouchersActivity coupons, int page) {
        ((ViewPager) coupons.findViewById(R.id.vp)).setCurrentItem(4);
        // The pager is laid out again, so that the page shows its rows.
        coupons.findViewById(R.id.vp).requestLayout();
        // Running the main looper for 20 ms lets the requested layout happen before the fragments
        // are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExpiredFragment) {
                // rb_left, rb_in and rb_right select pages 0, 1 and 2. The child page is then
                // taken by the same index, so the child manager must hold the three pages in that
                // order. null is returned when no ExpiredFragment exists.
                click(f.getView().findViewById(new int[]{R.id.rb_left, R.id.rb_in, R.id.rb_right}[page]));
                return f.getChildFragmentManager().getFragments().get(page).getView();
            }
        }
        return null;
    }

    JsonObject coupon(int id) {
        // Coupons are keyed by mc_id stored as a string, hence the conversion.
        return backEnd.one("coupons", "mc_id", String.valueOf(id));
    }

    @Test
    public void expiredVouchersAreExtendedAndFoundAgain() {
        // The counts follow the tab order, and the last one, (3), belongs to the 已失效 tab.
        VouchersActivity coupons = coupons("代金券", "(0)\n(1)\n(1)\n(1)\n(3)\n");
        assertEquals("我的代金券", ((TextView) coupons.findViewById(R.id.tv_title)).getText().toString());
        // The tab names read on the light page.
        int tab = ((SlidingTabLayout) coupons.findViewById(R.id.tl)).getTitleView(1).getCurrentTextColor();
        // Full opacity with a luminance under 0.5 means a dark colour that reads on the light
        // page.
        assertTrue(Color.alpha(tab) == 255 && Color.luminance(tab) < 0.5f);
        View extendable = expired(coupons, 1);
        waitFor("the extendable vouchers", () -> text(extendable).contains("三十元代金券"));
        // A swipe doesn't move the pages: only the tabs turn them.
        ViewPager pages = (ViewPager) extendable.getParent();
        int scrolled = pages.getScrollX();
        long t = SystemClock.uptimeMillis();
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 400, 0));
        // Ten moves of 28 px each drag the finger from x 300 to 20, a 280 px leftward swipe over
        // 100 ms. The scroll position must still match the value taken before the gesture.
        for (int i = 1; i <= 10; i++) pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 300 - 28 * i, 400, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 20, 400, 0));
        idle();
        assertEquals(scrolled, pages.getScrollX());
        String shown = text(extendable);
        // The extendable page shows 五十元 but not 六十元, which belongs to another page.
        assertTrue(shown, shown.contains("五十元代金券") && !shown.contains("六十元代金券"));

        // Selecting all picks the two extendable vouchers, 922 and 904, as 共2张 confirms.
        click(extendable.findViewById(R.id.ll_select_all));
        assertTrue(text(extendable).contains("共2张"));
        click(extendable.findViewById(R.id.tv_expired));
        waitFor("the extension", () -> !text(extendable).contains("三十元代金券"));
        // LocalDate prints as yyyy-MM-dd, matching how end_time is stored. An extension ends 30
        // days from today at 23:59:59.
        String end = LocalDate.now().plusDays(30) + " 23:59:59";
        assertEquals(end, coupon(922).get("end_time").getAsString());
        assertEquals(end, coupon(904).get("end_time").getAsString());

        // tv_time opens search from the coupons screen, and on the search screen it runs the
        // query.
        click(coupons, R.id.tv_time);
        SearchVouchersActivity search = (SearchVouchersActivity) next(coupons);
        type(search, R.id.et_search, "DJ0922");
        click(search, R.id.tv_time);
        waitFor("the voucher", () -> text(search).contains("三十元代金券"));
        shown = text(search);
        // Searching DJ0922 finds only the extended voucher, now 待使用 with its new end date.
        assertTrue(shown, shown.contains("待使用") && shown.contains("有效期至 " + end) && !shown.contains("五十元代金券"));
    }

    @Test
    public void aVoucherNoLongerExtendableStopsTheWholeExtension() {
        VouchersActivity coupons = coupons("代金券", "(3)\n");
        View shown = expired(coupons, 1);
        waitFor("the extendable vouchers", () -> text(shown).contains("三十元代金券"));
        // Rebuilt by the system (a rotation), the page still lists the extendable vouchers.
        VouchersActivity rebuilt = recreate(coupons);
        // recreate() returns a new activity, so all further reads use rebuilt and the views it
        // holds.
        waitFor("the counts again", () -> text(rebuilt).contains("(3)\n"));
        View extendable = expired(rebuilt, 1);
        waitFor("the extendable vouchers again", () -> text(extendable).contains("三十元代金券"));
        click(extendable.findViewById(R.id.ll_select_all));
        // Marking 922 as extended after selection makes the whole submit fail. 904 keeps its
        // 2024-06-30 end, and both vouchers stay selected.
        coupon(922).addProperty("extended", 1);
        click(extendable.findViewById(R.id.tv_expired));
        waitFor("the refusal", () -> "所选券不可延期".equals(lastToast()));
        assertEquals("2024-06-30 23:59:59", coupon(904).get("end_time").getAsString());
        assertTrue(text(extendable).contains("共2张"));
    }

    @Test
    public void giftCouponsShowTheirStatesAndAreFoundByTireBarCode() {
        // The counts read in tab order, as for the vouchers.
        VouchersActivity gifts = coupons("赠券", "(1)\n(2)\n(0)\n(1)\n(1)\n");
        waitFor("the coupon to activate", () -> text(gifts).contains("未激活\n"));
        assertTrue(text(gifts).contains("买四送十元券"));

        click(gifts, R.id.tv_time);
        SearchVouchersActivity search = (SearchVouchersActivity) next(gifts);
        // Searching by a tire's bar code finds the gift coupon ZQ0911 linked to that tire.
        type(search, R.id.et_search, "690010000011");
        click(search, R.id.tv_time);
        waitFor("the coupon", () -> text(search).contains("ZQ0911"));
        type(search, R.id.et_search, "ZQ0912");
        click(search, R.id.tv_time);
        // Each new query replaces the previous results rather than adding to them.
        waitFor("the other coupon", () -> text(search).contains("券码  ZQ0912") && !text(search).contains("ZQ0911"));
        // tv_detail expands the coupon to show its state and its order number 20240525001.
        click(search, R.id.tv_detail);
        String shown = text(search);
        assertTrue(shown, shown.contains("已使用") && shown.contains("20240525001") && !shown.contains("ZQ0911"));
        // A coupon without an order then opens no other coupon's order.
        type(search, R.id.et_search, "ZQ0911");
        click(search, R.id.tv_time);
        waitFor("the coupon to activate", () -> text(search).contains("券码  ZQ0911") && !text(search).contains("ZQ0912"));
        click(search, R.id.tv_detail);
        // ZQ0911 has no order yet, so tapping tv_order_id must not start any activity.
        click(search, R.id.tv_order_id);
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
