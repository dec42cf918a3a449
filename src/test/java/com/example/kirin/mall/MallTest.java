/*
 * Drives the mall area of the app against the fake back end `backEnd`, whose JSON tables the tests
 * seed, edit and read back. `mall()` signs in, switches the launch screen to its mall tab and
 * waits for the floors. `detail()` empties the orders table and opens a goods detail with the
 * extras a goods row passes, and `loaded()` waits until the spu has filled the gallery.
 * `shownTab()` reads whichever tire-list fragment is visible, because the list's tabs are
 * fragments. Each test clicks through real views and checks both the shown text and what the back
 * end stored.
 */
package com.example.kirin.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.kirin.R;
import com.example.kirin.ScreenTest;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.commodityInfoPage.CommodityInfoTwoActivity;
import com.example.kirin.page.homePage.HomePageFragment;
import com.example.kirin.page.orderPage.BuyOrderDetalActivity;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.TireTwoActivity;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.TopSearchActivity;
import com.example.kirin.util.StatusUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** D1 the mall tab; D2 the tire list with filters; D3 search; D4 goods detail to cart or buy now. */
@Config(qualifiers = "h2000dp")
public class MallTest extends ScreenTest {

    /** The mall tab of the main screen, its floors loaded. */
    private LaunchActivity mall() {
        signIn();
        LaunchActivity launch = open(LaunchActivity.class);
        click(tap(launch.getWindow().getDecorView(), "商城"));
        // The wait is on a floor goods name, not on the tab itself, because floors arrive from the
        // back end after the tab shows. Without the wait, later text checks would race the load.
        waitFor("the floors", () -> text(launch).contains("麒麟 225/45R17 运动型"));
        return launch;
    }

    /** A goods detail screen with the intent a goods row builds; no orders yet, so only the cart counts against limits. */
    private CommodityInfoTwoActivity detail(int goodsId) {
        // This runs before `signIn` and `open`, so the detail's first request already sees no past
        // orders.
        backEnd.db.add("orders", new JsonArray());
        signIn();
        return loaded(open(CommodityInfoTwoActivity.class, new Intent(app, CommodityInfoTwoActivity.class)
                .putExtra("isShow", 1).putExtra(StatusUtil.GOODSID, goodsId)));
    }

    /** The detail once its spu (gallery, activity times, limits) has come. */
    private CommodityInfoTwoActivity loaded(Activity detail) {
        // The banner's first child is a `ViewPager` whose adapter only appears once the spu has
        // filled the gallery. A non-null adapter therefore marks the detail as loaded.
        ViewPager gallery = (ViewPager) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
        waitFor("the goods", () -> gallery.getAdapter() != null);
        return (CommodityInfoTwoActivity) detail;
    }

    /** The text of the tire list's shown tab. */
    private static String shownTab(Activity list) {
        // Only the shown tab's fragment has a true user-visible hint and a view. Returning "" when
        // none matches lets `waitFor` conditions built on `contains` or `indexOf` keep polling
        // instead of throwing.
        for (Fragment f : ((TireTwoActivity) list).getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) return text(f.getView());
        }
        return "";
    }

    @Test
    public void mallTabShowsBannersActivitiesAndFloors() {
        LaunchActivity launch = mall();
        String shown = text(launch);
        // The seed's banners, activities, a floor goods, the search hint and a rebate line all
        // show, while no goods containing "远行" appears on the tab.
        assertTrue(shown, shown.contains("春季特惠") && shown.contains("新品预售") && shown.contains("麒麟 215/60R16 静音型"));
        assertTrue(shown, shown.contains("大家都在搜205/55R16") && shown.contains("返利20元·积分100分"));
        assertFalse(shown, shown.contains("远行"));
        View home = null;
        // If no `HomePageFragment` is found, `home` stays null and the next line fails with a
        // `NullPointerException`.
        for (Fragment f : launch.getSupportFragmentManager().getFragments()) if (f instanceof HomePageFragment) home = f.getView();
        assertEquals(2, ((ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());

        click(tap(launch.getWindow().getDecorView(), "春季特惠"));
        Activity list = next(launch);
        assertTrue(list instanceof TireTwoActivity);
        // Tapping an activity opens the tire list with the activity's id, 11, as "activityId". The
        // fallback of 0 makes a missing extra fail the check.
        assertEquals(11, list.getIntent().getIntExtra("activityId", 0));
    }

    @Test
    public void closedActivitiesExplainAndPresaleGoodsWait() {
        LaunchActivity launch = mall();
        click(tap(launch.getWindow().getDecorView(), "会员专享"));
        assertEquals("活动暂未开放", lastToast());
        // Every started intent is drained so that no start of the tire list hides behind another
        // start. A null component maps to null, so `equals` stays false for it.
        for (Intent started; (started = shadowOf(launch).getNextStartedActivity()) != null; ) {
            assertFalse(TireTwoActivity.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName()));
        }

        // Goods 103 has not started its sale yet, so its detail shows the waiting label and the
        // buy button opens no pop-up window.
        CommodityInfoTwoActivity detail = detail(103);
        assertTrue(text(detail).contains("即将开始"));
        click(detail, R.id.add_order);
        assertNull(shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void goodsWithoutCouponsShowTheirDetail() {
        // Both coupon fields are removed from sku 1021 before goods 102 opens. This checks that
        // the detail still shows without them, with its coupon amount reading "0" once the sku has
        // arrived.
        JsonObject sku = backEnd.one("goods_skus", "sku_id", "1021");
        sku.remove("coupon_future_issue_amount");
        sku.remove("coupon_issue_volist");
        CommodityInfoTwoActivity detail = detail(102);
        waitFor("the sku", () -> "0".contentEquals(((TextView) detail.findViewById(R.id.tv_coupon_future_issue_amount)).getText()));
        assertTrue(text(detail).contains("麒麟 225/45R17 运动型"));
    }

    @Test
    public void tireListFollowsTheScreeningPopUp() {
        LaunchActivity launch = mall();
        click(tap(launch.getWindow().getDecorView(), "春季特惠"));
        Activity list = next(launch);
        // Within the activity, the comfort model is listed before the sport model, and goods
        // outside the activity are absent.
        waitFor("the activity's goods", () -> shownTab(list).contains("麒麟 225/45R17 运动型"));
        String shown = shownTab(list);
        assertTrue(shown.indexOf("舒适型") < shown.indexOf("运动型"));
        assertFalse(shown, shown.contains("远行") || shown.contains("经济型") || shown.contains("静音型"));

        click(list, R.id.tv_screening);
        View pop = popup();
        waitFor("the specs", () -> text(pop).contains("KR02"));
        assertTrue(text(pop).contains("400-600"));
        // Ascending sales order plus both patterns are picked, and after confirming, the sport
        // model moves ahead of the comfort model.
        click(tap(pop, "销量升序"));
        click(tap(pop, "KR01"));
        click(tap(pop, "KR02"));
        click(pop.findViewById(R.id.tv_sure));
        // If either name is missing, its `indexOf` is -1. Example: a list without the sport model
        // gives -1 < -1, which is false, so the wait continues until both names are present and
        // reordered.
        waitFor("the sorted list", () -> shownTab(list).indexOf("运动型") < shownTab(list).indexOf("舒适型"));

        click(list, R.id.tv_screening);
        // The 400-600 price range drops the comfort model and keeps the sport model.
        click(tap(popup(), "400-600"));
        click(popup().findViewById(R.id.tv_sure));
        waitFor("the price range", () -> !shownTab(list).contains("舒适型"));
        assertTrue(shownTab(list).contains("运动型"));

        // The pop-up opens again with no range picked: confirming it lists every price again.
        click(list, R.id.tv_screening);
        click(popup().findViewById(R.id.tv_sure));
        waitFor("every price again", () -> shownTab(list).contains("舒适型"));

        // Reset then confirm clears sort, patterns and range, so the comfort model returns.
        click(list, R.id.tv_screening);
        click(popup().findViewById(R.id.tv_reset));
        click(popup().findViewById(R.id.tv_sure));
        waitFor("the activity's goods again", () -> shownTab(list).contains("舒适型"));
    }

    @Test
    public void searchByKeywordListsMatchingGoods() {
        LaunchActivity launch = mall();
        // The search hint opens `TopSearchActivity`, which first lists the top goods.
        click(tap(launch.getWindow().getDecorView(), "大家都在搜205/55R16"));
        Activity search = next(launch);
        assertTrue(search instanceof TopSearchActivity);
        waitFor("the top goods", () -> text(search).contains("远行 205/55R16 耐磨型"));

        type(search, R.id.et_search, "静音");
        // Tapping `R.id.tv_time` with a keyword typed starts the search and opens a result list
        // holding only matching goods.
        click(search, R.id.tv_time);
        Activity list = next(search);
        waitFor("the found goods", () -> shownTab(list).contains("麒麟 215/60R16 静音型"));
        assertFalse(shownTab(list).contains("舒适型"));
        // The search was recorded: the keyword's count in `search_words` is now above 5.
        assertTrue(backEnd.one("search_words", "search_name", "静音").get("count").getAsInt() > 5);

        // Rebuilt by the system (a rotation), the list still shows what was searched.
        Activity rebuilt = recreate(list);
        // The wait is needed because the rebuilt list loads its results again from the back end.
        waitFor("the found goods again", () -> shownTab(rebuilt).contains("麒麟 215/60R16 静音型"));
        assertFalse(shownTab(rebuilt).contains("舒适型"));
    }

    @Test
    public void goodsDetailGoesToCartOrBuyNow() {
        // With no orders, the whole limit of 10 is open, which the cart pop-up then shows as 10.
        backEnd.db.add("orders", new JsonArray());
        LaunchActivity launch = mall();
        click(tap(launch.getWindow().getDecorView(), "麒麟 205/55R16 舒适型"));
        CommodityInfoTwoActivity detail = loaded(next(launch));
        // Sale records arrive after the goods, so the wait is for a store name from those records
        // before the text is read.
        waitFor("the sale records", () -> text(detail).contains("城东轮胎店"));
        String shown = text(detail);
        assertTrue(shown, shown.contains("麒麟 205/55R16 舒适型") && shown.contains("限购10件") && shown.contains("买四送十元券"));
        // The reference price, the rebate amount and the points all come from the sku.
        assertTrue(shown, shown.contains("天猫价：¥429.00") && shown.contains("20元") && shown.contains("100分"));

        click(detail, R.id.add_shopping_cart);
        View pop = popup();
        assertTrue(text(pop).contains("可加购物车数量10"));
        // One tap on add raises the quantity from 1 to 2. The cart row for shop 2001 must then
        // hold sku 1011 with num 2.
        click(pop.findViewById(R.id.img_add));
        click(pop.findViewById(R.id.tv_sure));
        waitFor("the cart", () -> "加入购物车成功".equals(lastToast()));
        JsonObject cart = backEnd.one("carts", "shop_id", "2001");
        assertEquals(1011, cart.get("sku_id").getAsInt());
        assertEquals(2, cart.get("num").getAsInt());

        click(detail, R.id.add_order);
        click(popup().findViewById(R.id.tv_sure));
        // `peek` leaves the intent queued, so `getNextStartedActivity` can still take it on the
        // next line.
        waitFor("the order confirmation", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(BuyOrderDetalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StatusUtil.BUY_NOW, next.getStringExtra(StatusUtil.WAY));
        // Buy now with the untouched quantity of 1 writes a `buy_now` row with num 1.
        assertEquals(1, backEnd.one("buy_now", "shop_id", "2001").get("num").getAsInt());
    }

    @Test
    public void purchaseLimitAndStockAreKept() {
        // A cart row of 10 for sku 1011 uses up the limit of 10. That leaves 10 - 10 = 0, so the
        // pop-up offers 0 and confirming only shows a toast.
        JsonObject cart = new JsonObject();
        cart.addProperty("shop_id", "2001");
        cart.addProperty("sku_id", 1011);
        cart.addProperty("goods_id", 101);
        cart.addProperty("num", 10);
        backEnd.table("carts").add(cart);
        CommodityInfoTwoActivity limited = detail(101);
        click(limited, R.id.add_shopping_cart);
        View pop = popup();
        assertTrue(text(pop).contains("可加购物车数量0"));
        click(pop.findViewById(R.id.tv_sure));
        assertEquals("暂无可加入购物车数量", lastToast());

        CommodityInfoTwoActivity few = detail(104);
        click(few, R.id.add_order);
        View buy = popup();
        // Three taps raise the quantity from 1 to 4.
        for (int i = 0; i < 3; i++) click(buy.findViewById(R.id.img_add));
        click(buy.findViewById(R.id.tv_sure));
        // The back end refuses for lack of stock, so no `buy_now` row is written and no order
        // confirmation starts.
        waitFor("the refusal", () -> "库存不足".equals(lastToast()));
        assertNull(backEnd.one("buy_now", "shop_id", "2001"));
        assertNull(shadowOf(few).getNextStartedActivity());
    }
}
