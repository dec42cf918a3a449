/*
 * Tests browsing and redeeming in the points mall through its screens, checking shown text and the
 * back end's tables. loadedHome opens the mall and waits until goods and the figure 1200 appear,
 * and every test starts from it. Browsing covers a category, searched stores, sorting and a points
 * range. Redeeming goes from a product's detail through the point_buy_now row, the confirm page
 * and the placed order to the cashier intent, and checks that a chosen spec cannot exceed its
 * stock.
 */
package com.example.kirin.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.kirin.R;
import com.example.kirin.page.orderPage.BuyOrderDetalActivity;
import com.example.kirin.page.payForPage.CommodityPayForActivity;
import com.example.kirin.page.pointsPage.orderDetalPage.PointOrderDetalActivity;
import com.example.kirin.page.pointsPage.storePage.StoreDetailActivity;
import com.example.kirin.page.pointsPage.storePage.StorePointFragment;
import com.example.kirin.util.StatusUtil;
import com.google.gson.JsonObject;

import org.junit.Test;

/** H1 browsing the points mall, its stores and categories; H2 redeeming. */
public class PointsMallTest extends PointScreens {

    private Activity loadedHome() {
        Activity home = pointsHome();
        // Both texts must be present, so a partly loaded page does not end the wait.
        waitFor("the mall", () -> text(home).contains("玻璃水2L") && text(home).contains("1200"));
        return home;
    }

    @Test
    public void theMallShowsGoodsStoresAndCategories() {
        Activity home = loadedHome();
        String shown = text(home);
        assertTrue(shown, shown.contains("麒麟洗车卡") && shown.contains("1500积分") && shown.contains("车享好礼专营店"));
        assertTrue(shown, shown.contains("汽车养护") && shown.contains("数码电器"));
        assertFalse(shown, shown.contains("麒麟 205/55R16"));

        // The category opens a list of its own goods only: the car-care goods are there, and the
        // vacuum cleaner and the cup are not.
        click(tap(home, "汽车养护"));
        Activity list = next(home);
        waitFor("the category's goods", () -> text(list).contains("玻璃水2L"));
        assertTrue(text(list).contains("麒麟洗车卡"));
        assertFalse(text(list).contains("车载吸尘器") || text(list).contains("麒麟保温杯"));
    }

    @Test
    public void storesAreSearchedAndOpenWithTheirGoods() {
        Activity home = loadedHome();
        click(tap(home, "积分店铺"));
        // The stores tab counts as loaded once a store's new-goods count shows.
        waitFor("the stores", () -> text(home).contains("2件新品"));
        assertTrue(text(home).contains("麒麟轮胎自营店"));
        // Each tab has its own search box; the shown one is the stores'.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof StorePointFragment) ((TextView) f.getView().findViewById(R.id.et_search)).setText("车享");
        }
        click(tap(home, "搜索"));
        // The search has worked once the tire store is gone from the list, and the remaining store
        // then opens its detail.
        waitFor("the found store", () -> !text(home).contains("麒麟轮胎自营店"));

        click(tap(home, "车享好礼专营店"));
        Activity store = next(home);
        assertTrue(store instanceof StoreDetailActivity);
        // The store page shows the vacuum cleaner and the glass cleaner but not the car wash card.
        waitFor("the store's goods", () -> text(store).contains("车品好物，积分兑换") && text(store).contains("车载吸尘器"));
        assertTrue(text(store).contains("玻璃水2L"));
        assertFalse(text(store).contains("麒麟洗车卡"));
    }

    @Test
    public void goodsSortByPointsAndFilterByRange() {
        Activity home = loadedHome();
        click(tap(home, "搜索"));
        Activity list = next(home);
        waitFor("the goods", () -> text(list).contains("车载吸尘器"));
        // 估价 sorts the search list; the expected order is 玻璃水2L, 麒麟保温杯, 麒麟洗车卡, 车载吸尘器, checked
        // through the positions of their names in the shown text.
        click(tap(list, "估价"));
        waitFor("the sort", () -> text(list).indexOf("玻璃水2L") < text(list).indexOf("麒麟保温杯"));
        String shown = text(list);
        assertTrue(shown.indexOf("麒麟保温杯") < shown.indexOf("麒麟洗车卡") && shown.indexOf("麒麟洗车卡") < shown.indexOf("车载吸尘器"));

        // The range 200 to 600 keeps the cup and the car wash card and drops the glass cleaner and
        // the vacuum cleaner, the two ends of the sorted list.
        click(tap(list, "筛选"));
        View pop = popup();
        ((TextView) pop.findViewById(R.id.et_point_min)).setText("200");
        ((TextView) pop.findViewById(R.id.et_point_max)).setText("600");
        click(pop.findViewById(R.id.tv_sure));
        waitFor("the range", () -> !text(list).contains("玻璃水2L"));
        assertTrue(text(list).contains("麒麟保温杯") && text(list).contains("麒麟洗车卡"));
        assertFalse(text(list).contains("车载吸尘器"));
    }

    @Test
    public void redeemingTakesTheStorePointsAndLeavesTheRestToPay() {
        Activity home = loadedHome();
        click(tap(home, "车载吸尘器"));
        Activity detail = next(home);
        // The detail shows the sku's 1500 points, 20 left in stock and 12 sold this month.
        waitFor("the sku", () -> text(detail).contains("1500积分"));
        assertTrue(text(detail).contains("仅剩20件") && text(detail).contains("月销12件") && text(detail).contains("车享好礼专营店"));
        click(detail, R.id.tv_promptly_exchange);
        click(popup().findViewById(R.id.tv_sure));
        // peekNextStartedActivity leaves the intent in place, so next(detail) below can still take
        // it.
        waitFor("the confirmation", () -> shadowOf(detail).peekNextStartedActivity() != null);
        // Exchanging at once stores one unit in point_buy_now for shop 2001.
        assertEquals(1, backEnd.one("point_buy_now", "shop_id", "2001").get("num").getAsInt());

        Activity confirm = next(detail);
        assertTrue(confirm instanceof BuyOrderDetalActivity);
        waitFor("the lines", () -> text(confirm).contains("车载吸尘器") && text(confirm).contains("可用积分1200"));
        click(confirm, R.id.tv_create_order);
        waitFor("the order", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        // The newest orders row is the one just created: a points order that spends the wallet's
        // 1200 points and leaves 24.00 to pay, after which the wallet holds 0 and the
        // point_buy_now row is gone.
        JsonObject order = backEnd.table("orders").get(backEnd.table("orders").size() - 1).getAsJsonObject();
        assertEquals("point", order.get("order_type").getAsString());
        assertEquals(1200, order.get("user_point").getAsInt());
        assertEquals(24.0, order.get("need_pay_money").getAsDouble(), 0.001);
        assertEquals(0, wallet().get("integral").getAsInt());
        assertNull(backEnd.one("point_buy_now", "shop_id", "2001"));

        Activity placed = next(confirm);
        assertTrue(placed instanceof PointOrderDetalActivity);
        waitFor("the order detail", () -> text(placed).contains("¥24.00"));
        // Besides the 24.00 to pay, the placed order shows a 96.00 deduction.
        assertTrue(text(placed).contains("-¥96.00"));
        click(tap(placed, "去付款"));
        // getNextStartedActivity takes the cashier intent, which carries the points-order trade
        // type and the order's trade_sn.
        Intent cashier = shadowOf(placed).getNextStartedActivity();
        assertEquals(CommodityPayForActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals(StatusUtil.JFOrder, cashier.getIntExtra("trade_type", 0));
        assertEquals(order.get("trade_sn").getAsString(), cashier.getStringExtra("trade_sn"));
    }

    @Test
    public void theChosenSpecIsRedeemedWithinItsStock() {
        Activity home = loadedHome();
        click(tap(home, "麒麟洗车卡"));
        Activity detail = next(home);
        waitFor("the skus", () -> text(detail).contains("500积分"));
        click(detail, R.id.tv_promptly_exchange);
        View pop = popup();
        // The sku that carries the most chosen specs: 年卡 for cars, then 年卡 for SUVs.
        click(tap(pop, "年卡"));
        // 年卡 alone gives 1800 points and 8 in stock, and adding SUV narrows it to 2000 points and
        // 5 in stock.
        assertTrue(text(pop), text(pop).contains("1800") && text(pop).contains("库存8件"));
        click(tap(pop, "SUV"));
        assertTrue(text(pop), text(pop).contains("2000") && text(pop).contains("库存5件"));
        // Five taps on add bring the quantity to 6, one over the stock of 5 (one reduce below
        // gives the accepted 5), so the sure button is refused with 库存不足, no row is stored and no
        // screen opens.
        for (int i = 0; i < 5; i++) click(pop.findViewById(R.id.img_add));
        click(pop.findViewById(R.id.tv_sure));
        waitFor("the refusal", () -> "库存不足".equals(lastToast()));
        assertNull(backEnd.one("point_buy_now", "shop_id", "2001"));
        assertNull(shadowOf(detail).getNextStartedActivity());

        // One tap on reduce brings it to 5, the stock, and the row for sku 3013 is stored with num
        // 5.
        click(pop.findViewById(R.id.img_reduce));
        click(pop.findViewById(R.id.tv_sure));
        waitFor("the confirmation", () -> shadowOf(detail).peekNextStartedActivity() != null);
        JsonObject row = backEnd.one("point_buy_now", "shop_id", "2001");
        assertEquals(3013, row.get("sku_id").getAsInt());
        assertEquals(5, row.get("num").getAsInt());
    }
}
