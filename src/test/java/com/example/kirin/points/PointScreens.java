package com.example.kirin.points;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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
        click(tap(launch, "积分商城"));
        Activity home = next(launch);
        assertTrue(home instanceof PointsHomeLaunch);
        return home;
    }

    /** The row of a list (R.id.rv_list under root) that shows the text. */
    protected static View row(View root, String text) {
        ViewGroup list = root.findViewById(R.id.rv_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text);
    }

    protected JsonObject wallet() {
        return backEnd.one("shops", "shop_id", "2001").getAsJsonObject("wallet_vo");
    }
}
