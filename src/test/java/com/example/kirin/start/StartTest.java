/*
 * Covers how StartPageActivity behaves when opened through a launcher intent. On first start it
 * shows the privacy dialog and sets the review flag, and after consent it opens the splash
 * advertisement and then sign-in. Refusing consent closes the app, and with consent stored and no
 * picture, sign-in follows straight away.
 */
package com.example.kirin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.example.kirin.R;
import com.example.kirin.ScreenTest;
import com.example.kirin.login.JGLoginActivity;
import com.example.kirin.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A1 first start with the privacy dialog and the review flag; A2 the splash advertisement. */
public class StartTest extends ScreenTest {

    private StartPageActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The intent carries the launcher action and category, as when the app is started from the
        // home screen.
        return open(StartPageActivity.class, intent.setClass(app, StartPageActivity.class));
    }

    private Dialog privacyDialog() {
        waitFor("the privacy dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartAsksConsentThenShowsTheAdvertisement() {
        StartPageActivity start = launch();
        Dialog dialog = privacyDialog();
        // The review flag is set asynchronously while the dialog is showing, so the test waits for
        // it.
        waitFor("the review flag", () -> SharedPreferencesUtil.getAudit(app));

        click(dialog.findViewById(R.id.tv_sure));
        assertTrue(SharedPreferencesUtil.getPrivacy(app));
        waitFor("the advertisement", () -> shadowOf(start).peekNextStartedActivity() != null);
        Activity ad = next(start);
        assertTrue(ad instanceof AdvertisingActivity);
        // The picture address is the back end's base address plus the file path, handed over in
        // the pic_url extra.
        assertEquals(backEnd.url() + "files/splash.png", ad.getIntent().getStringExtra("pic_url"));

        // tv_jump skips the rest of the advertisement and goes on to sign-in.
        click(ad, R.id.tv_jump);
        assertTrue(next(ad) instanceof JGLoginActivity);
    }

    @Test
    public void refusingConsentClosesTheApp() {
        StartPageActivity start = launch();
        click(privacyDialog().findViewById(R.id.tv_again));
        assertFalse(SharedPreferencesUtil.getPrivacy(app));
        // Refusing consent leaves the privacy flag false and finishes the start screen.
        assertTrue(start.isFinishing());
    }

    @Test
    public void withoutAPictureTheSignInScreenFollowsAtOnce() {
        SharedPreferencesUtil.putPrivacy(app, true);
        // Removing the first focus_pictures entry leaves no splash picture, so no advertisement
        // screen comes between start and sign-in.
        backEnd.table("focus_pictures").remove(0);
        StartPageActivity start = launch();
        waitFor("the next screen", () -> shadowOf(start).peekNextStartedActivity() != null);
        assertTrue(next(start) instanceof JGLoginActivity);
    }
}
