package com.example.kirin.points;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.kirin.R;
import com.example.kirin.ScreenTest;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.pointsPage.launch.PointsHomeLaunch;
import com.example.kirin.util.SharedPreferencesUtil;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Config;

/** What the points tests share: the points mall opened from the workbench, taps on texts, pop-ups. */
@Config(qualifiers = "h5000dp")
abstract class PointScreens extends ScreenTest {

    /** The workbench's "积分商城" entry, once the store's status has arrived (the grid checks it). */
    protected Activity pointsHome() {
        signIn();
        LaunchActivity launch = open(LaunchActivity.class);
        waitFor("the store status", () -> SharedPreferencesUtil.getShopCheckStatus(app) == 3);
        // The system's location permission request is not a screen of the app.
        while (shadowOf(launch).getNextStartedActivity() != null) {
            continue;
        }
        tap(launch, "积分商城");
        Activity home = next(launch);
        assertTrue(home instanceof PointsHomeLaunch);
        return home;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text as a finger would: the view that handles it is the text's or a parent's. */
    protected void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    protected void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The row of a list (R.id.rv_list under root) that shows the text. */
    protected static View row(View root, String text) {
        ViewGroup list = root.findViewById(R.id.rv_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text);
    }

    /** The page of a tab pager (R.id.vp) at the given position. */
    protected static View page(Activity activity, int position) {
        return ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp + ":" + position).getView();
    }

    protected View popup() {
        waitFor("a pop-up", () -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    protected JsonObject wallet() {
        return backEnd.one("shops", "shop_id", "2001").getAsJsonObject("wallet_vo");
    }
}
