package com.example.kirin.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.kirin.R;
import com.example.kirin.ScreenTest;
import com.example.kirin.launch.LaunchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** K1 the mine tab. */
public class MinePageTest extends ScreenTest {

    /** The view that shows the text, or the first of its parents that a person would tap. */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    private LaunchActivity mine() {
        signIn();
        LaunchActivity launch = open(LaunchActivity.class);
        click(tap(launch, "我的"));
        waitFor("the store header", () -> text(launch).contains("麒麟轮胎旗舰店"));
        return launch;
    }

    @Test
    public void mineTabShowsTheStoreItsWalletAndCode() {
        LaunchActivity launch = mine();
        System.out.println(text(launch));
        click(launch, R.id.tv_code);
        System.out.println(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        click(tap(launch, "经销商经理"));
        Intent dial = shadowOf(launch).getNextStartedActivity();
        assertEquals("tel:13900139000", dial.getDataString());
    }
}
