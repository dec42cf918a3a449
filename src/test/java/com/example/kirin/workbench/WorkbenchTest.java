/*
 * Exercises the workbench tab of LaunchActivity: the update check, the dashboard figures, news,
 * strips and banner, and the message, brand, store box and customer screens it opens. Tests seed
 * backEnd tables before calling workbench(), because the tab loads its data as it starts.
 * workbench() drains the intents started on launch, so later reads of started intents show only
 * what the test's own taps caused. WorkbenchFragment.upApp is static and outlives a test, so the
 * update tests reset it first.
 */
package com.example.kirin.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.ScreenTest;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.assistantPage.TextSwitchView;
import com.example.kirin.page.boxPage.StoreBoxActivity;
import com.example.kirin.page.changeBrandPage.ChangeBrandActivity;
import com.example.kirin.page.customerPage.CustomerActivity;
import com.example.kirin.page.customerPage.VisitDetailActivity;
import com.example.kirin.page.messagePage.MessageActivity;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.page.rankingPage.RankingListActivity;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.TireTwoActivity;
import com.example.kirin.page.workbenchPage.WorkbenchFragment;
import com.example.kirin.util.SharedPreferencesUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * B2 update check, B3 the workbench dashboard, B4 messages, B5 the demo store's brand, B6 the store
 * box, B7 customer follow-up.
 */
public class WorkbenchTest extends ScreenTest {

    /**
     * Set by workbench(); next(launch) and the intent checks read it.
     */
    private LaunchActivity launch;

    private View workbench() {
        signIn();
        launch = open(LaunchActivity.class);
        // The system's location permission request is not a screen of the app.
        while (shadowOf(launch).getNextStartedActivity() != null) {
            continue;
        }
        for (Fragment f : launch.getSupportFragmentManager().getFragments()) {
            // Returns the view of the workbench fragment; the test fails if LaunchActivity has not
            // attached one.
            if (f instanceof WorkbenchFragment) return f.getView();
        }
        throw new AssertionError("no workbench tab");
    }

    /** Lets answers that show nothing arrive. */
    private void settle(long ms) {
        // Waiting through waitFor keeps the looper running during the pause, so answers that
        // change nothing visible still arrive before a check of what stays absent.
        long until = System.currentTimeMillis() + ms;
        waitFor("time to pass", () -> System.currentTimeMillis() > until);
    }

    private static String now(int monthsAgo) {
        // A current timestamp moved back whole months, so now(0) falls in the current month and
        // now(1) in the previous one.
        return LocalDateTime.now().minusMonths(monthsAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private JsonObject version(int code, String name, int force, String file) {
        JsonObject v = new JsonObject();
        v.addProperty("device_type", "android");
        v.addProperty("version_code", code);
        v.addProperty("version_name", name);
        // The download path is relative; the force flag 1 hides the dismiss control.
        v.addProperty("download_url", "files/apk/" + file);
        v.addProperty("size", 30000);
        v.addProperty("update_description", name + " 修复已知问题");
        v.addProperty("force_update", force);
        backEnd.table("app_versions").add(v);
        return v;
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() {
        // Reset because the static flag survives earlier tests; the offer sets it to 1.
        WorkbenchFragment.upApp = 0;
        version(64, "1.7.8", 0, "kirin-1.7.8.apk");
        workbench();
        waitFor("the update dialog", () -> dialogWith(R.id.up_progress) != null);
        Dialog dialog = dialogWith(R.id.up_progress);
        assertTrue(text(dialog.getWindow().getDecorView()).contains("1.7.8 修复已知问题"));
        assertEquals(1, WorkbenchFragment.upApp);

        // Granting storage first lets the tap start the download instead of a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(dialog.findViewById(R.id.up_progress));
        waitFor("the download", () -> !dialog.isShowing());
    }

    @Test
    public void updateRules() {
        // The installed version (the seed's newest) is offered nothing.
        WorkbenchFragment.upApp = 0;
        workbench();
        // With no newer row nothing arrives to wait for, so half a second passes before the
        // absence is checked.
        settle(500);
        assertNull(dialogWith(R.id.up_progress));
        assertEquals(0, WorkbenchFragment.upApp);

        // A forced update (found on the tab's refresh) cannot be closed; when its file is gone the
        // dialog stays for another try.
        version(65, "1.8.0", 1, "gone.apk");
        // Tapping the tab again runs the check anew and finds the added version.
        click(tap(launch.getWindow().getDecorView(), "工作台"));
        waitFor("the update dialog", () -> dialogWith(R.id.up_progress) != null);
        Dialog dialog = dialogWith(R.id.up_progress);
        assertEquals(View.GONE, dialog.findViewById(R.id.up_dismiss).getVisibility());
        backEnd.table("app_versions").remove(1);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(dialog.findViewById(R.id.up_progress));
        settle(1000);
        assertTrue(dialog.isShowing());
        // After the failed download the forced dialog stays and the button shows its first label
        // again.
        assertEquals("立即更新", ((TextView) dialog.findViewById(R.id.up_progress)).getText().toString());
    }

    @Test
    public void dashboardShowsFiguresNewsStripsAndBanner() {
        // An empty table replaces the seed, so only the batches below count.
        backEnd.db.add("scan_batches", new JsonArray());
        batch(3, now(0), 2, "T1", "T2", "T3");
        batch(3, now(0), 2, "T4", "T5");
        batch(3, now(1), 2, "T6");
        batch(4, now(0), 2, "T1");
        View wb = workbench();
        TextView stock = wb.findViewById(R.id.tv_month_stock_num);
        // The expected 5 equals the codes of the two current-month batches with first argument 3
        // (3 + 2); the previous month's batch and the batch with 4 stay out of it.
        waitFor("the figures", () -> "5".contentEquals(stock.getText()));
        assertEquals("5.0%", ((TextView) wb.findViewById(R.id.tv_month_task_ratio)).getText().toString());
        // The eye masks the figure as **** and a second tap restores it.
        click(wb.findViewById(R.id.img_eyes));
        assertEquals("****", stock.getText().toString());
        click(wb.findViewById(R.id.img_eyes));
        assertEquals("5", stock.getText().toString());

        // News: the shown title opens its article.
        waitFor("the news", () -> wb.findViewById(R.id.ll_article).getVisibility() == View.VISIBLE);
        String title = ((TextSwitchView) wb.findViewById(R.id.tsv_title)).getText();
        click(wb.findViewById(R.id.tv_more));
        Intent news = shadowOf(launch).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), news.getComponent().getClassName());
        // The switching title may show either article when read, so the expected page follows from
        // the title seen.
        String page = title.equals("夏季轮胎保养指南") ? "news-1.html" : "news-2.html";
        assertEquals(backEnd.url() + "h5/" + page, news.getStringExtra("url"));

        // Strips: the activity pictures above, the running activities below (not the one of 2099).
        waitFor("the strips", () -> count(wb.findViewById(R.id.rv_activity_list)) == 2 && count(wb.findViewById(R.id.rv_activity_list_top)) == 2);
        RecyclerView strip = wb.findViewById(R.id.rv_activity_list);
        click(strip.getChildAt(0));
        Intent tires = shadowOf(launch).getNextStartedActivity();
        assertEquals(TireTwoActivity.class.getName(), tires.getComponent().getClassName());
        // The first item opens the tire screen with activity 11; the second only raises a toast.
        assertEquals(11, tires.getIntExtra("activityId", 0));
        click(strip.getChildAt(1));
        assertEquals("活动暂未开放", lastToast());
        RecyclerView top = wb.findViewById(R.id.rv_activity_list_top);
        click(top.getChildAt(1));
        assertEquals(13, shadowOf(launch).getNextStartedActivity().getIntExtra("activityId", 0));

        // Banner: the ranking picture opens the ranking list.
        ViewGroup pager = (ViewGroup) ((ViewGroup) wb.findViewById(R.id.banner)).getChildAt(0);
        waitFor("the banner", () -> pager.getChildCount() > 0);
        click(pager.getChildAt(0));
        assertEquals(RankingListActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uncertifiedStoreGridShowsWhatCertificationUnlocks() {
        backEnd.one("shops", "shop_id", "2001").addProperty("shop_check_status", 0);
        View wb = workbench();
        // Waits until the store's list and status are stored, so the tap meets the uncertified
        // state.
        waitFor("the offer", () -> SharedPreferencesUtil.getStringList(app) != null && SharedPreferencesUtil.getShopCheckStatus(app) == 0);
        click(tap(wb, "客户回访"));
        waitFor("the certification dialog", () -> dialogWith(R.id.ll_text) != null);
        assertTrue(text(dialogWith(R.id.ll_text).getWindow().getDecorView()).contains("返利与积分"));
        // Null because workbench() drained the launch intents and the gate started nothing.
        assertNull(shadowOf(launch).getNextStartedActivity());
    }

    @Test
    public void subAccountsSeeMaskedFiguresAndNoMessages() {
        // As a sub account the figures stay masked, the eye does nothing, messages raise a toast
        // and follow-up opens nothing.
        backEnd.one("members", "mobile", PHONE).addProperty("sub_member", true);
        batch(3, now(0), 2, "T1", "T2");
        View wb = workbench();
        TextView stock = wb.findViewById(R.id.tv_month_stock_num);
        waitFor("the figures", () -> "****".contentEquals(stock.getText()) && "****".contentEquals(((TextView) wb.findViewById(R.id.tv_month_task_ratio)).getText()));
        click(wb.findViewById(R.id.img_eyes));
        assertEquals("****", stock.getText().toString());
        click(wb.findViewById(R.id.img_message));
        assertEquals("子账号暂无此权限", lastToast());
        click(tap(wb, "客户回访"));
        assertNull(shadowOf(launch).getNextStartedActivity());
    }

    private void notice(String shop, String title, String sent) {
        JsonObject n = new JsonObject();
        n.addProperty("shop_id", shop);
        n.addProperty("title", title);
        n.addProperty("content", title + "的内容");
        // Only the type and the text send time are set on each notice, besides shop, title and
        // content.
        n.addProperty("notice_type", 2);
        n.addProperty("send_time_text", sent);
        backEnd.table("notices").add(n);
    }

    @Test
    public void messagesArePagedNewestFirst() {
        // Ten notices for shop 2001 dated June 1 to 10, and one for another shop that must never
        // show.
        for (int i = 1; i <= 10; i++) notice("2001", "通知" + i, String.format("2024-06-%02d 08:00:00", i));
        notice("2002", "别家的通知", "2024-07-01 08:00:00");
        click(workbench().findViewById(R.id.img_message));
        Activity messages = next(launch);
        assertTrue(messages instanceof MessageActivity);
        RecyclerView list = messages.findViewById(R.id.rv_list);
        // The first page holds ten rows with the newest first and neither the other shop's notice
        // nor the shipped-order one.
        waitFor("the first page", () -> count(list) == 10);
        String shown = text(messages);
        assertTrue(shown, shown.indexOf("通知10") < shown.indexOf("通知9") && !shown.contains("订单已发货") && !shown.contains("别家"));

        pullUp(messages.findViewById(R.id.refreshLayout));
        // Pulling up loads the next page, taking the list to 12 rows.
        waitFor("the second page", () -> count(list) == 12);
        // Scrolling to the last row binds it, so its text is laid out after idle().
        list.scrollToPosition(11);
        idle();
        assertTrue(text(messages).contains("系统维护通知"));
    }

    @Test
    public void demoStoreSwitchesItsBrand() {
        // A demo status of 1 makes the brand line visible.
        backEnd.one("shops", "shop_id", "2001").addProperty("demo_status", 1);
        View wb = workbench();
        TextView brand = wb.findViewById(R.id.tv_change_brand);
        waitFor("the brand", () -> brand.getVisibility() == View.VISIBLE);
        assertEquals("当前品牌: 路航", brand.getText().toString());

        click(brand);
        Activity change = next(launch);
        assertTrue(change instanceof ChangeBrandActivity);
        RecyclerView list = change.findViewById(R.id.rv_list);
        waitFor("the brands", () -> count(list) == 3);
        // After scrolling to the third of three brands and confirming, brand_id 3 is expected, and
        // the workbench shows the new name.
        list.scrollToPosition(2);
        click(change, R.id.img_notarize);
        waitFor("the switch", () -> change.isFinishing());
        assertEquals("切换成功", lastToast());
        assertEquals(3, backEnd.one("shops", "shop_id", "2001").get("brand_id").getAsInt());
        assertEquals("当前品牌: 星驰", brand.getText().toString());
    }

    @Test
    public void otherStoresShowNoBrand() {
        View wb = workbench();
        // Waiting for the stored shop id shows the store answer arrived, so GONE is the result and
        // not just the starting state.
        waitFor("the store", () -> SharedPreferencesUtil.getShopId(app) == 2001);
        assertEquals(View.GONE, wb.findViewById(R.id.tv_change_brand).getVisibility());
    }

    @Test
    public void storeBoxListsGoodsAndTheirOrders() {
        JsonObject goods = new JsonObject();
        // One row added for 2001, so the goods list holds three.
        goods.addProperty("shop_id", "2001");
        goods.addProperty("goods_name", "双十一礼盒 195/65R15");
        goods.addProperty("spu_sn", "SPU1111C");
        backEnd.table("box_goods").add(goods);
        View wb = workbench();
        waitFor("the box", () -> wb.findViewById(R.id.img_box).getVisibility() == View.VISIBLE);
        click(wb.findViewById(R.id.img_box));
        Activity box = next(launch);
        assertTrue(box instanceof StoreBoxActivity);
        ListView goodsList = box.findViewById(R.id.lv_goods);
        waitFor("the goods", () -> goodsList.getAdapter() != null && goodsList.getAdapter().getCount() == 3);
        assertTrue(text(box).contains("双十一礼盒 195/65R15"));

        // The first goods row lists two orders, newest first; the third lists none and raises a
        // toast.
        goodsList.performItemClick(null, 0, 0);
        ListView orders = box.findViewById(R.id.lv_order);
        waitFor("the orders", () -> orders.getAdapter() != null && orders.getAdapter().getCount() == 2);
        assertEquals("D20241111002  2024-11-11 11:00:00", orders.getAdapter().getItem(0));
        goodsList.performItemClick(null, 2, 2);
        waitFor("no orders", () -> orders.getAdapter().getCount() == 0);
        assertEquals("暂无订单", lastToast());
    }

    @Test
    public void storeBoxIsHiddenWithoutGoods() {
        // An empty table replaces the seed, so the box icon must stay hidden.
        backEnd.db.add("box_goods", new JsonArray());
        View wb = workbench();
        waitFor("the store", () -> SharedPreferencesUtil.getShopId(app) == 2001);
        settle(500);
        assertEquals(View.GONE, wb.findViewById(R.id.img_box).getVisibility());
    }

    @Test
    public void customersAreFollowedUpWithTheirScanOuts() {
        backEnd.db.add("scan_batches", new JsonArray());
        // Names T3 differently from T1 and T2, so the first visit groups its tires as 2 and 1.
        for (String code : new String[]{"T1", "T2", "T3", "T4"}) {
            JsonObject tire = new JsonObject();
            tire.addProperty("bar_code", code);
            tire.addProperty("goods_name", code.equals("T3") ? "麒麟 225/45R17" : "麒麟 205/55R16");
            backEnd.table("tires").add(tire);
        }
        JsonObject out = batch(4, "2024-06-01 10:00:00", 2, "T1", "T2", "T3");
        out.addProperty("customer_phone", "13911112222");
        out.addProperty("total_price", 1200.0);
        batch(4, "2024-06-05 10:00:00", 2, "T4").addProperty("car_number", "沪A12345");
        JsonObject cancelled = batch(4, "2024-06-07 10:00:00", 2, "T5");
        cancelled.addProperty("customer_phone", "13911112222");
        // Its state 4 keeps this batch out of the visit list, though it shares a phone.
        cancelled.addProperty("state", 4);
        batch(4, "2024-06-08 10:00:00", 2, "T6").addProperty("customer_phone", "13933334444");
        JsonObject newcomer = batch(4, "2024-06-09 10:00:00", 2, "T7");
        newcomer.addProperty("customer_name", "孙先生");
        newcomer.addProperty("customer_phone", "13955556666");

        click(tap(workbench(), "客户回访"));
        Activity customers = next(launch);
        assertTrue(customers instanceof CustomerActivity);
        RecyclerView list = customers.findViewById(R.id.rv_list);
        waitFor("the customers", () -> count(list) == 3);
        String shown = text(customers);
        assertTrue(shown, shown.contains("孙先生") && shown.indexOf("孙先生") < shown.indexOf("赵女士"));
        // Naming a customer in a scan-out creates that customer with its phone.
        assertEquals("13955556666", backEnd.one("customers", "suser_name", "孙先生").get("suser_phone").getAsString());

        // Searching by plate prefix leaves the one customer whose batch has that plate.
        type(customers, R.id.et_search_thing, "沪A");
        click(customers, R.id.tv_search);
        waitFor("the search", () -> count(list) == 1);
        assertTrue(text(customers).contains("李先生"));
        click(list.getChildAt(0));
        Activity detail = next(customers);
        assertTrue(detail instanceof VisitDetailActivity);
        waitFor("the visits", () -> count(detail.findViewById(R.id.rv_list)) == 2);
        shown = text(detail);
        // The batch given a total shows 1200.0, and the one without shows --.
        assertTrue(shown, shown.contains("订单总价：1200.0") && shown.contains("订单总价：--")
                && shown.contains("麒麟 205/55R16\n2条\n麒麟 225/45R17\n1条"));
        assertTrue(shown, !shown.contains(cancelled.get("batch_no").getAsString()));
    }

    @Test
    public void aSearchThatFindsNoCustomerShowsTheEmptyView() {
        click(tap(workbench(), "客户回访"));
        Activity customers = next(launch);
        // With the seed data two customers show; an unknown phone leaves none and the empty view
        // appears.
        waitFor("the customers", () -> count(customers.findViewById(R.id.rv_list)) == 2);
        type(customers, R.id.et_search_thing, "13800000000");
        click(customers, R.id.tv_search);
        waitFor("the empty view", () -> customers.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
    }
}
