package com.example.kirin.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.kirin.R;
import com.example.kirin.ScreenTest;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.TireTwoActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** D1 the mall tab; D2 the tire list with filters; D3 search; D4 goods detail to cart or buy now. */
@Config(qualifiers = "h2000dp")
public class MallTest extends ScreenTest {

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

    private LaunchActivity mall() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        signIn();
        LaunchActivity launch = open(LaunchActivity.class);
        tap(launch.getWindow().getDecorView(), "商城");
        return launch;
    }

    @Test
    public void mallTabShowsBannersActivitiesAndFloors() {
        LaunchActivity launch = mall();
        try { waitFor("the floors", () -> text(launch).contains("麒麟 225/45R17 运动型")); } catch (AssertionError e) { System.out.println("DEBUG " + text(launch)); throw e; }
        String shown = text(launch);
        assertTrue(shown, shown.contains("春季特惠") && shown.contains("新品预售") && shown.contains("麒麟 215/60R16 静音型"));
        assertTrue(shown, shown.contains("大家都在搜205/55R16"));
        assertTrue(shown, !shown.contains("远行"));

        tap(launch.getWindow().getDecorView(), "春季特惠");
        Activity list = next(launch);
        assertTrue(list instanceof TireTwoActivity);
        assertEquals(11, list.getIntent().getIntExtra("activityId", 0));
    }
}
