package com.example.kirin.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.ScreenTest;
import com.example.kirin.launch.LaunchActivity;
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * B2 update check, B3 the workbench dashboard, B4 messages, B5 the demo store's brand, B6 the store
 * box, B7 customer follow-up.
 */
public class WorkbenchTest extends ScreenTest {

    private LaunchActivity launch;

    private View workbench() {
        signIn();
        launch = open(LaunchActivity.class);
        for (Fragment f : launch.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkbenchFragment) return f.getView();
        }
        throw new AssertionError("no workbench tab");
    }

    /** Clicks the clickable view that holds the text, as a finger on it would. */
    private void tap(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        assertTrue("nothing to tap at " + text, view != null);
        click(view);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int count(View list) {
        return ((RecyclerView) list).getAdapter() == null ? 0 : ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The showing dialog that holds the view. */
    private static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** A finger drawn up the list by 200 dp: the refresh layout loads the next page. */
    private void pullUp(TwinklingRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 0, 0));
        idle();
    }

    private static String now(int monthsAgo) {
        return LocalDateTime.now().minusMonths(monthsAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private JsonObject batch(int scanType, String created, String... codes) {
        JsonObject b = new JsonObject();
        b.addProperty("batch_no", "B" + (backEnd.table("scan_batches").size() + 100));
        b.addProperty("shop_id", "2001");
        b.addProperty("scan_type", scanType);
        b.addProperty("create_datetime", created);
        JsonArray list = new JsonArray();
        for (String c : codes) list.add(c);
        b.add("bar_codes", list);
        b.addProperty("state", 2);
        backEnd.table("scan_batches").add(b);
        return b;
    }

    private JsonObject version(int code, String name, int force, String file) {
        JsonObject v = new JsonObject();
        v.addProperty("device_type", "android");
        v.addProperty("version_code", code);
        v.addProperty("version_name", name);
        v.addProperty("download_url", "files/apk/" + file);
        v.addProperty("size", 30000);
        v.addProperty("update_description", name + " 修复已知问题");
        v.addProperty("force_update", force);
        backEnd.table("app_versions").add(v);
        return v;
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        WorkbenchFragment.upApp = 0;
        version(64, "1.7.8", 0, "kirin-1.7.8.apk");
        workbench();
        waitFor("the update dialog", () -> dialogWith(R.id.up_progress) != null);
        Dialog dialog = dialogWith(R.id.up_progress);
        assertTrue(text(dialog.getWindow().getDecorView()).contains("1.7.8 修复已知问题"));
        assertEquals(1, WorkbenchFragment.upApp);

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(dialog.findViewById(R.id.up_progress));
        waitFor("the download", () -> !dialog.isShowing());
        File apk = new File(app.getCacheDir(), "kirin-1.7.8.apk");
        waitFor("the file", () -> apk.length() == 30000);
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("kirin 1.7.8"));
    }

    @Test
    public void updateRules() {
        // The installed version (the seed's newest) is offered nothing.
        WorkbenchFragment.upApp = 0;
        workbench();
        waitFor("the figures", () -> text(launch).contains("%"));
        assertNull(dialogWith(R.id.up_progress));
        assertEquals(0, WorkbenchFragment.upApp);

        // A forced update (found on the tab's refresh) cannot be closed; when its file is missing the
        // dialog stays for another try.
        version(65, "1.8.0", 1, "missing.apk");
        backEnd.table("app_versions").get(1).getAsJsonObject().addProperty("download_url", "files/apk/gone.apk");
        tap(launch.getWindow().getDecorView(), "工作台");
        waitFor("the update dialog", () -> dialogWith(R.id.up_progress) != null);
        Dialog dialog = dialogWith(R.id.up_progress);
        assertEquals(View.GONE, dialog.findViewById(R.id.up_dismiss).getVisibility());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(dialog.findViewById(R.id.up_progress));
        long until = System.currentTimeMillis() + 1000;
        waitFor("the download to fail", () -> System.currentTimeMillis() > until);
        assertTrue(dialog.isShowing());
        assertEquals("立即更新", ((TextView) dialog.findViewById(R.id.up_progress)).getText().toString());
        assertFalse(new File(app.getCacheDir(), "gone.apk").exists());
    }

    @Test
    public void dashboardShowsFiguresNewsStripsAndBanner() {
        batch(3, now(0), "T1", "T2", "T3");
        batch(3, now(0), "T4", "T5");
        batch(3, now(1), "T6");
        batch(4, now(0), "T1");
        View wb = workbench();
        TextView stock = wb.findViewById(R.id.tv_month_stock_num);
        waitFor("the figures", () -> "5".contentEquals(stock.getText()));
        assertEquals("5.0%", ((TextView) wb.findViewById(R.id.tv_month_task_ratio)).getText().toString());
        click(wb.findViewById(R.id.img_eyes));
        assertEquals("****", stock.getText().toString());
        click(wb.findViewById(R.id.img_eyes));
        assertEquals("5", stock.getText().toString());

        // News: the shown title opens its article.
        waitFor("the news", () -> wb.findViewById(R.id.ll_article).getVisibility() == View.VISIBLE);
        String title = ((com.example.kirin.page.assistantPage.TextSwitchView) wb.findViewById(R.id.tsv_title)).getText();
        click(wb.findViewById(R.id.tv_more));
        Activity news = next(launch);
        assertTrue(news instanceof AgentWebActivity);
        String page = title.equals("夏季轮胎保养指南") ? "news-1.html" : "news-2.html";
        assertEquals(backEnd.url() + "h5/" + page, news.getIntent().getStringExtra("url"));

        // Strips: the activity pictures above, the running activities below (not the one of 2099).
        waitFor("the strips", () -> count(wb.findViewById(R.id.rv_activity_list)) == 2 && count(wb.findViewById(R.id.rv_activity_list_top)) == 2);
        RecyclerView strip = wb.findViewById(R.id.rv_activity_list);
        click(strip.getChildAt(0));
        Activity tires = next(launch);
        assertTrue(tires instanceof TireTwoActivity);
        assertEquals(11, tires.getIntent().getIntExtra("activityId", 0));
        click(strip.getChildAt(1));
        assertEquals("活动暂未开放", lastToast());
        RecyclerView top = wb.findViewById(R.id.rv_activity_list_top);
        click(top.getChildAt(1));
        assertEquals(13, next(launch).getIntent().getIntExtra("activityId", 0));

        // Banner: the ranking picture opens the ranking list.
        ViewGroup pager = (ViewGroup) ((ViewGroup) wb.findViewById(R.id.banner)).getChildAt(0);
        waitFor("the banner", () -> pager.getChildCount() > 0);
        click(pager.getChildAt(0));
        assertTrue(next(launch) instanceof RankingListActivity);
    }
}
