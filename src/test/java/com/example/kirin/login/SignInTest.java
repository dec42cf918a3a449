/*
 * Walks the sign-in screens against the test back end. JGLoginActivity is the start screen,
 * loginScreen opens either the code screen or the password screen from it, and every successful
 * path must end in the main screen with the login stored in shared preferences, as
 * assertSignedInTo checks. SMS codes are read from the back end's sms_codes record, WeChat's
 * answer is fed into its callback screen, and the expiry test stores a login whose token the back
 * end answers with 401.
 */
package com.example.kirin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.ScreenTest;
import com.example.kirin.bean.LoginResultBean;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.start.StartPageActivity;
import com.example.kirin.url.Url;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A3-A8: the ways to sign in, the server list, a kept login and its expiry. */
public class SignInTest extends ScreenTest {

    /**
     * Any kind other than 账号 taps the SMS-code button; the screen that the start screen launched
     * is returned.
     */
    private Activity loginScreen(String kind) {
        JGLoginActivity start = open(JGLoginActivity.class);
        click(start, kind.equals("账号") ? R.id.tv_login_buy_password : R.id.tv_login_buy_code);
        return next(start);
    }

    /**
     * Polls until the code request made by the tap has reached the back end, then returns the code
     * stored for that phone.
     */
    private String codeSentTo(String phone) {
        waitFor("the SMS code", () -> backEnd.db.getAsJsonObject("sms_codes").has(phone));
        return backEnd.db.getAsJsonObject("sms_codes").get(phone).getAsString();
    }

    private void assertSignedInTo(Activity screen) {
        // Peeking waits without consuming the intent, and the next line takes it. uid 1001 must be
        // the user the back end signed in.
        waitFor("the main screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LaunchActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SharedPreferencesUtil.getLogin(app));
        assertEquals(1001, SharedPreferencesUtil.getLoginResultBean(app).get(0).getData().getUid());
    }

    @Test
    public void oneTapIsUnavailableSoTheOtherSignInsAreOffered() {
        JGLoginActivity start = open(JGLoginActivity.class);
        click(start, R.id.tv_mobile_login);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.img_close));
    }

    @Test
    public void smsCodeSignsIn() {
        Activity screen = loginScreen("验证码");
        type(screen, R.id.et_phone, PHONE);
        click(screen, R.id.tv_get_code);
        type(screen, R.id.et_code, codeSentTo(PHONE));
        click(screen, R.id.tv_login);
        assertSignedInTo(screen);
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() {
        Activity screen = loginScreen("验证码");
        type(screen, R.id.et_phone, PHONE);
        click(screen, R.id.tv_get_code);
        String code = codeSentTo(PHONE);
        // Picks a code certain to differ from the one sent: 111111 if the sent code happens to be
        // 000000, otherwise 000000.
        type(screen, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(screen, R.id.tv_login);
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));
        assertFalse(SharedPreferencesUtil.getLogin(app));
    }

    @Test
    public void passwordSignInIsOfferedByTheReviewFlagAndChecksTheMd5Password() {
        // The audit flag makes the password button visible on the start screen.
        SharedPreferencesUtil.putAudit(app, true);
        JGLoginActivity start = open(JGLoginActivity.class);
        assertEquals(View.VISIBLE, start.findViewById(R.id.tv_login_buy_password).getVisibility());
        Activity screen = loginScreen("账号");
        type(screen, R.id.et_phone, PHONE);
        // The password screen takes the password in et_code. 654321 is refused with the server's
        // message before the correct PASSWORD succeeds.
        type(screen, R.id.et_code, "654321");
        click(screen, R.id.tv_login);
        waitFor("the refusal", () -> "账号或密码错误".equals(lastToast()));
        type(screen, R.id.et_code, PASSWORD);
        click(screen, R.id.tv_login);
        assertSignedInTo(screen);
    }

    @Test
    public void weChatCodeOfANewUserBindsAPhoneWithAnSmsCode() {
        JGLoginActivity start = open(JGLoginActivity.class);
        click(start, R.id.tv_wx_login);
        // WeChat is not installed under Robolectric, so the tap only shows this toast.
        assertEquals("你还没有安装微信!", lastToast());

        // WeChat answers the SendAuth request through the app's callback screen.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c0de42";
        // The callback activity is built but not started; only its onResp runs, receiving the
        // code.
        Robolectric.buildActivity(WXEntryActivity.class, new Intent()).get().onResp(resp);
        waitFor("the bind-phone screen", () -> shadowOf(start).peekNextStartedActivity() != null);
        Activity bind = next(start);
        // The bind screen receives the openId the back end made from the code, wx_ followed by
        // c0de42. After binding, that openid is stored on the member with this phone.
        assertEquals("wx_c0de42", bind.getIntent().getStringExtra("openId"));

        type(bind, R.id.et_phone, PHONE);
        click(bind, R.id.tv_get_code);
        type(bind, R.id.et_code, codeSentTo(PHONE));
        click(bind, R.id.tv_login);
        assertSignedInTo(bind);
        assertEquals("wx_c0de42", backEnd.one("members", "mobile", PHONE).get("openid").getAsString());
    }

    @Test
    public void theServerListSwitchesTheBaseAddresses() {
        Activity screen = loginScreen("验证码");
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Measuring and laying out the list by hand gives the RecyclerView children. The second
        // child is tapped, which must switch both static base addresses.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.getChildAt(1));
        assertEquals("https://www.storefront.example/buyer/", Url.BaseUrl);
        assertEquals("https://gateway.storefront.example/", Url.BaseRandomUrl);
    }

    @Test
    public void aKeptLoginSkipsSignInAndAnExpiredOneSendsBackToIt() {
        signIn();
        JGLoginActivity start = open(JGLoginActivity.class);
        // With a kept login, the start screen goes straight to the main screen.
        assertEquals(LaunchActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // The server no longer knows the token: its answers are 401.
        List<LoginResultBean> login = SharedPreferencesUtil.getLoginResultBean(app);
        // Round-trips the stored bean through JSON to replace only access_token, then stores the
        // list again.
        JsonObject stale = backEnd.gson.toJsonTree(login.get(0)).getAsJsonObject();
        stale.getAsJsonObject("data").addProperty("access_token", "expired");
        login.set(0, backEnd.gson.fromJson(stale, LoginResultBean.class));
        SharedPreferencesUtil.putLoginResultBean(app, login);
        LaunchActivity main = open(LaunchActivity.class);
        // The main screen's tabs send their requests at once, and each is answered 401: one expiry.
        waitFor("several answers", () -> ShadowToast.shownToastCount() > 1);
        assertFalse(SharedPreferencesUtil.getLogin(app));
        assertEquals("登录已失效，请重新登录", lastToast());
        // Of all the toasts shown, only one is left uncancelled. The main screen starts
        // StartPageActivity once and starts nothing after it.
        assertEquals(1, shadowOf(app).getShownToasts().stream().filter(toast -> !shadowOf(toast).isCancelled()).count());
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(StartPageActivity.class.getName(), back.getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
