/*
 * Drives the cart tab, the standalone cart screen and the order confirmation under Robolectric
 * against the shared test back end. Every test seeds lines into the back end's carts table with
 * put, opens a screen and taps through it, then checks both what the screen shows and how the
 * back-end tables changed. cartTab signs in and reaches the cart fragment inside the main screen,
 * confirm opens the confirmation as a cart checkout would, and started reports which screen an
 * activity launched. The totals asserted below imply unit prices of 599 for the sport tire, 299
 * for the economy tire and 359 for the far tire.
 */
package com.example.kirin.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.kirin.R;
import com.example.kirin.ScreenTest;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.headquartersOrderPage.HeadquartersOrderActivity;
import com.example.kirin.page.orderPage.BuyOrderDetalActivity;
import com.example.kirin.page.orderPage.OrderDetalTwoActivity;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import androidx.fragment.app.Fragment;

import com.example.kirin.page.shoppingCartPage.ShoppingCartFragment;
import com.example.kirin.page.shoppingCartPage.ShoppingCartTwoActivity;

import org.junit.Test;

/** E1 the cart tab: list, delete, check, quantities, checkout; E2 confirming and submitting the order. */
public class CartTest extends ScreenTest {

    /**
     * Set by cartTab; the first test reads it afterwards to see which screen the checkout started.
     */
    LaunchActivity launch;
    /**
     * The goods names exactly as the screens show them; the tests wait for and search for these
     * texts.
     */
    static final String SPORT = "麒麟 225/45R17 运动型", ECONOMY = "麒麟 195/65R15 经济型", FAR = "远行 205/55R16 耐磨型";

    /** A line the store put in its cart (sku 1021 sport, 1031 economy, 1041 quiet, 2011 far). */
    void put(int sku, int num, int checked) {
        // checked is 1 or 0 as the callers pass it, and goods_id is derived as sku / 10, so 1021
        // gives 102.
        JsonObject row = new JsonObject();
        row.addProperty("shop_id", "2001");
        row.addProperty("sku_id", sku);
        row.addProperty("goods_id", sku / 10);
        row.addProperty("activity_id", 0);
        row.addProperty("num", num);
        row.addProperty("checked", checked);
        backEnd.table("carts").add(row);
    }

    /**
     * Linear scan of the back end's carts table; it returns null once the line is gone, which the
     * delete checks rely on.
     */
    JsonObject row(int sku) {
        for (JsonElement e : backEnd.table("carts")) {
            if (e.getAsJsonObject().get("sku_id").getAsInt() == sku) return e.getAsJsonObject();
        }
        return null;
    }

    /** The cart tab's view, tapped once the store's status has come. */
    View cartTab() {
        signIn();
        launch = open(LaunchActivity.class);
        waitFor("the store status", () -> SharedPreferencesUtil.getShopCheckStatus(app) == 3);
        click(tap(launch.findViewById(R.id.navigationBar), "购物车"));
        // Searches the attached fragments rather than the view tree; if no cart fragment is
        // attached, the test fails with an AssertionError.
        for (Fragment f : launch.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCartFragment) return f.getView();
        }
        throw new AssertionError("no cart tab");
    }

    /** The screen of that kind the activity started last, if any (the main screen also asks for permissions). */
    static Intent started(Activity activity, Class<?> type) {
        // Each getNextStartedActivity call removes an intent from the shadow's queue, so this
        // drains every pending start and keeps the last match. Starts of other screens are dropped
        // along the way, and a second call sees none of them.
        Intent found = null;
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found = i;
        }
        return found;
    }

    static String money(View cart) {
        return ((TextView) cart.findViewById(R.id.tv_all_money)).getText().toString();
    }

    @Test
    public void cartTabKeepsEveryChangeAndChecksOut() {
        put(1021, 2, 0);
        put(1031, 1, 1);
        put(2011, 1, 0);
        View cart = cartTab();
        waitFor("the cart", () -> text(cart).contains(SPORT) && text(cart).contains(FAR));
        assertTrue(text(cart).contains(ECONOMY));
        // Only the economy line starts out checked: 1 × 299 gives ¥299.0.
        assertEquals("¥299.0", money(cart));

        // Tapping tv_time turns the settlement button into a delete button, which removes the
        // checked lines once the dialog is confirmed.
        click(cart.findViewById(R.id.tv_time));
        assertEquals("删除", ((TextView) cart.findViewById(R.id.tv_settlement)).getText().toString());
        click(cart.findViewById(R.id.tv_settlement));
        click(dialog().findViewById(R.id.tv_sure));
        // Economy was the only checked line, so it disappears both from the list and from the back
        // end.
        waitFor("the deleted line", () -> !text(cart).contains(ECONOMY));
        assertNull(row(1031));

        // Select all checks the two remaining lines: 2 × 599 + 359 gives ¥1557.0.
        click(cart.findViewById(R.id.ll_select_all));
        waitFor("all checked", () -> money(cart).equals("¥1557.0"));
        click(tap(cart.findViewById(R.id.rv_list), FAR));
        // Unchecking the far line leaves 2 × 599, which is ¥1198.0, and the unchecked state is
        // saved to the back end.
        waitFor("the unchecked line", () -> money(cart).equals("¥1198.0"));
        assertEquals(0, row(2011).get("checked").getAsInt());
        // find returns a view holding the name; climbing its parents reaches the first ancestor
        // that contains the add button, which is that line's row.
        View sport = find(cart.findViewById(R.id.rv_list), SPORT);
        while (sport.findViewById(R.id.img_add) == null) sport = (View) sport.getParent();
        click(sport.findViewById(R.id.img_add));
        // One more sport tire makes 3 × 599, which is ¥1797.0, and the back end holds the new
        // count.
        waitFor("the new quantity", () -> money(cart).equals("¥1797.0"));
        assertEquals(3, row(1021).get("num").getAsInt());

        click(cart.findViewById(R.id.tv_settlement));
        // A one-element array lets the lambda record the intent, because a captured local must
        // stay effectively final.
        Intent[] next = new Intent[1];
        waitFor("the order confirmation", () -> (next[0] = started(launch, BuyOrderDetalActivity.class)) != null);
        // The checkout tells the confirmation screen that it came from the cart through the WAY
        // extra.
        assertEquals(StatusUtil.CART, next[0].getStringExtra(StatusUtil.WAY));
    }

    @Test
    public void checkoutRefusesWhatIsOutOfStock() {
        // One sport tire at 599 plus four quiet tires at 459 gives the ¥2435.0 awaited below.
        // cartTab runs first for its sign-in and store-status wait.
        put(1021, 1, 1);
        put(1041, 4, 1);
        cartTab();
        // The same cart as the goods detail's cart icon opens it.
        ShoppingCartTwoActivity two = open(ShoppingCartTwoActivity.class);
        waitFor("the cart", () -> money(two.getWindow().getDecorView()).equals("¥2435.0"));
        click(two, R.id.tv_settlement);
        // The refusal names the quiet tire, and no confirmation screen is started.
        waitFor("the refusal", () -> "麒麟 215/60R16 静音型库存不足".equals(lastToast()));
        assertNull(started(two, BuyOrderDetalActivity.class));

        // Leaving while the delete is on its way.
        click(two, R.id.tv_time);
        click(two, R.id.tv_settlement);
        // performClick is called directly on both views, so the back press follows the delete
        // confirmation before the delete's answer has come.
        dialog().findViewById(R.id.tv_sure).performClick();
        two.findViewById(R.id.img_back).performClick();
        assertTrue(two.isFinishing());
        leave(two);
        // After the row is gone, the test lingers 300 ms more so the delete's answer reaches the
        // finished screen while the test is still running.
        waitFor("the delete", () -> row(1041) == null);
        long until = System.currentTimeMillis() + 300;
        waitFor("the answer to come", () -> System.currentTimeMillis() > until);
    }

    /**
     * Passing WAY = CART makes the confirmation list the cart's checked lines, as a checkout from
     * the cart would.
     */
    BuyOrderDetalActivity confirm() {
        signIn();
        return open(BuyOrderDetalActivity.class, new Intent(app, BuyOrderDetalActivity.class).putExtra(StatusUtil.WAY, StatusUtil.CART));
    }

    @Test
    public void submittingMakesTheOrderWithCouponsAndRebate() {
        put(1021, 2, 1);
        put(1031, 1, 1);
        put(2011, 1, 0);
        BuyOrderDetalActivity buy = confirm();
        // Waits for both the goods and the 王店长 text, so both parts of the screen have loaded
        // before anything is read.
        waitFor("the checked lines", () -> text(buy).contains(SPORT) && text(buy).contains("王店长"));
        String shown = text(buy);
        assertFalse(shown.contains(FAR));
        // The unchecked far line is left out. The goods total is 2 × 599 + 299 = ¥1497.00, and
        // deductions of 30, 100 and 800 are shown; the failure message is the whole screen text.
        assertTrue(shown, shown.contains("¥1497.00") && shown.contains("-¥30.00") && shown.contains("-¥100.00") && shown.contains("-¥800.00"));

        // After the rebate row is tapped, the deduction reads ¥930.00, which equals 30 + 100 +
        // 800. The order therefore needs 1497 − 930 = 567.
        click(buy, R.id.ll_rebate);
        assertTrue(text(buy).contains("-¥930.00"));
        click(buy, R.id.tv_create_order);
        waitFor("the order", () -> shadowOf(buy).peekNextStartedActivity() != null);
        Intent next = shadowOf(buy).getNextStartedActivity();
        assertEquals(OrderDetalTwoActivity.class.getName(), next.getComponent().getClassName());
        // The order is looked up by the sn that the order-detail screen received.
        JsonObject order = backEnd.one("orders", "sn", next.getStringExtra("order_sn"));
        assertEquals("WAIT_PAY", order.get("order_status").getAsString());
        assertEquals(567.0, order.get("need_pay_money").getAsDouble(), 0.001);
        assertEquals(3, order.get("goods_total_num").getAsInt());
        assertEquals("文三路100号", order.get("ship_addr").getAsString());
        // Coupon 903 is marked used and the store's rebate drops to 0. Only the unchecked far line
        // stays in the cart.
        assertEquals(1, backEnd.one("coupons", "mc_id", "903").get("used_status").getAsInt());
        assertEquals(0.0, backEnd.one("shops", "shop_id", "2001").getAsJsonObject("wallet_vo").get("rebate").getAsDouble(), 0.001);
        assertEquals(1, backEnd.table("carts").size());
        assertTrue(buy.isFinishing());
    }

    @Test
    public void payForAnotherMakesAHeadStorePreOrder() {
        put(1031, 4, 1);
        BuyOrderDetalActivity buy = confirm();
        waitFor("the lines", () -> text(buy).contains(ECONOMY) && text(buy).contains("王店长"));
        // The count is taken before the tap, so the test can show that paying for another adds no
        // regular order.
        int orders = backEnd.table("orders").size();
        click(buy, R.id.tv_pay_for_another);
        Intent[] next = new Intent[1];
        waitFor("the head-store orders", () -> (next[0] = started(buy, HeadquartersOrderActivity.class)) != null);
        // The last advance_orders row is the pre-order just made: status 1, with its first sku
        // carrying the cart's quantity of 4.
        JsonObject pre = backEnd.table("advance_orders").get(backEnd.table("advance_orders").size() - 1).getAsJsonObject();
        assertEquals(1, pre.get("status").getAsInt());
        assertEquals(4, pre.getAsJsonArray("sku_list").get(0).getAsJsonObject().get("num").getAsInt());
        assertEquals(orders, backEnd.table("orders").size());
        assertTrue(backEnd.table("carts").isEmpty());
    }

    @Test
    public void submittingRefusesWhatChangedSinceTheConfirmation() {
        put(1021, 2, 1);
        BuyOrderDetalActivity buy = confirm();
        waitFor("the lines", () -> text(buy).contains(SPORT) && text(buy).contains("王店长"));
        // Once the confirmation is shown, stock of 1021 drops to 1, below the 2 in the cart. The
        // submit is refused, the screen stays open and the cart line is kept.
        backEnd.one("goods_skus", "sku_id", "1021").addProperty("enable_quantity", 1);
        click(buy, R.id.tv_create_order);
        waitFor("the refusal", () -> (SPORT + "库存不足").equals(lastToast()));
        assertFalse(buy.isFinishing());
        assertEquals(1, backEnd.table("carts").size());

        // With both addresses removed, a fresh confirmation has no address, shows
        // tv_goods_address, and refuses the submit with an empty-address toast.
        backEnd.table("addresses").remove(backEnd.one("addresses", "addr_id", "1"));
        backEnd.table("addresses").remove(backEnd.one("addresses", "addr_id", "2"));
        BuyOrderDetalActivity none = confirm();
        waitFor("the lines", () -> text(none).contains(SPORT));
        waitFor("the empty address", () -> none.findViewById(R.id.tv_goods_address).getVisibility() == View.VISIBLE);
        click(none, R.id.tv_create_order);
        assertEquals("收货地址为空", lastToast());
    }
}
