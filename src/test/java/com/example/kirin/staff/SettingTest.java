/*
 * Opens the settings screen from the mine tab and checks the version text. It then checks that
 * each agreement link opens AgentWebActivity with its title, and that logging out clears the
 * stored login and returns to the start screen, which goes on to sign-in.
 */
package com.example.kirin.staff;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.example.kirin.R;
import com.example.kirin.login.JGLoginActivity;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.start.StartPageActivity;
import com.example.kirin.util.SharedPreferencesUtil;

import org.junit.Test;

/** K10: the settings: the version, the agreements, logging out. */
public class SettingTest extends StaffScreens {

    /** The link opens its agreement (AgentWebActivity loads the page its title names). */
    private void assertAgreement(Activity settings, int link, String title) {
        click(settings, link);
        Activity agreement = next(settings);
        // Only the screen type and the title are checked here; WebPagesTest checks the loaded
        // addresses.
        assertTrue(agreement instanceof AgentWebActivity && text(agreement).contains(title));
    }

    @Test
    public void versionAgreementsAndLogOut() {
        Activity settings = open(mine("麒麟轮胎旗舰店"), "设置");
        assertTrue(text(settings).contains("V1.7.7"));
        assertAgreement(settings, R.id.tv_html_top, "隐私协议");
        assertAgreement(settings, R.id.tv_html_store, "门店注册协议");
        assertAgreement(settings, R.id.tv_html_bottom, "麒麟云店平台服务协议");

        // Logging out clears the login; the app starts again at its sign-in screen.
        click(settings, R.id.tv_out_app);
        confirm("您确定退出麒麟云店吗？");
        // Logging out clears both the login flag and the saved login result.
        assertFalse(SharedPreferencesUtil.getLogin(app));
        assertNull(SharedPreferencesUtil.getLoginResultBean(app));
        // Consent is stored and the splash picture removed before the start screen runs. Without
        // them, the dialog or the advertisement would come up instead of sign-in.
        SharedPreferencesUtil.putPrivacy(app, true);
        backEnd.table("focus_pictures").remove(0);
        Activity start = next(settings);
        assertTrue(start instanceof StartPageActivity);
        // The start screen launches sign-in after it has opened, so the test waits for that start.
        waitFor("the next screen", () -> shadowOf(start).peekNextStartedActivity() != null);
        assertTrue(next(start) instanceof JGLoginActivity);
    }
}
