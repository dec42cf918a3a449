package com.example.kirin.staff;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.example.kirin.R;
import com.example.kirin.store.StoreScreenTest;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** What the staff area's tests share: a tall screen (every row laid out), prompts, results, the place. */
@Config(qualifiers = "h5000dp")
public abstract class StaffScreens extends StoreScreenTest {

    /** The prompt showing now, once it shows the text. */
    protected Dialog prompt(String text) {
        waitFor("the prompt " + text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    protected void confirm(String text) {
        click(prompt(text).findViewById(R.id.tv_sure));
    }

    /** Taps the text (its first clickable parent) and opens the screen that tap started. */
    protected Activity open(Activity from, String text) {
        click(tap(from, text));
        return next(from);
    }

    /** A closed screen's result handed back to the one that started it. */
    protected void back(Activity from, Activity to) {
        waitFor("the screen to close", from::isFinishing);
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }
}
