/*
 * Checks helper rules against backEnd under Robolectric: HTTP calls signed on the way out,
 * ArithUtil.div rounding, and the UserTypeUtil gates that read values stored through
 * SharedPreferencesUtil. Each test writes the stored values or backEnd rows first and then asks
 * the helper, so every outcome follows from what was written just before it.
 */
package com.example.kirin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.example.kirin.ScreenTest;
import com.example.kirin.bean.LoginResultBean;
import com.example.kirin.enumerate.BypassAccountEnum;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The rules the jobs rest on: request signing, the money division, and the permission gates. */
public class RulesTest extends ScreenTest {

    /**
     * Sends a bare GET through a new client whose only interceptor is LoggerInterceptor, so any
     * signature behind the status comes from that interceptor and the login it reads;
     * try-with-resources closes the response.
     */
    private int status(String path) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LoggerInterceptor()).build();
        try (Response response = client.newCall(new Request.Builder().url(backEnd.url() + path).build()).execute()) {
            return response.code();
        }
    }

    @Test
    public void requestsAreSignedWithTheMd5OfUidNonceTimestampAndToken() throws Exception {
        // Before signIn nothing is stored, so the same path answers 401 and then 200 once a login
        // exists.
        assertEquals(401, status("members/sub/getAuth"));
        signIn();
        assertEquals(200, status("members/sub/getAuth"));
        // Another token than the one the server issued no longer passes.
        List<LoginResultBean> login = SharedPreferencesUtil.getLoginResultBean(app);
        // Keeps the first login, signs in again, then stores the first one back, so requests carry
        // a token that differs from the one backEnd last issued.
        signIn();
        SharedPreferencesUtil.putLoginResultBean(app, login);
        assertEquals(401, status("members/sub/getAuth"));
    }

    @Test
    public void divisionRoundsHalfUpAtTheScaleAndAZeroDivisorGivesZero() {
        // 10/3 = 3.333… gives 3.33 and 2/3 = 0.666… gives 0.67 rather than 0.66, so the digit at
        // the scale rounds up instead of being cut off.
        assertEquals(3.33, ArithUtil.div(10, 3, 2), 0);
        assertEquals(0.67, ArithUtil.div(2, 3, 2), 0);
        assertEquals(0, ArithUtil.div(5, 0, 2), 0);
    }

    @Test
    public void storeGatesFollowTheCertificationStatus() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        SharedPreferencesUtil.putShopCheckStatus(app, 3);
        assertTrue(UserTypeUtil.getUserType(activity.getSupportFragmentManager(), activity));
        assertTrue(UserTypeUtil.getUserTypePublic(activity.getSupportFragmentManager(), activity));

        // Status 1 with permission "2": the general gate passes but the public one refuses and
        // raises a dialog, which shows only after idle() runs the main looper.
        SharedPreferencesUtil.putShopCheckStatus(app, 1);
        SharedPreferencesUtil.putPermission(app, "2");
        assertTrue(UserTypeUtil.getUserType(activity.getSupportFragmentManager(), activity));
        assertFalse(UserTypeUtil.getUserTypePublic(activity.getSupportFragmentManager(), activity));
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // An uncertified store the server has not opened is refused.
        SharedPreferencesUtil.putPermission(app, "1");
        assertFalse(UserTypeUtil.getUserType(activity.getSupportFragmentManager(), activity));
    }

    @Test
    public void subAccountsPassOnlyTheFunctionsTheyWereGranted() {
        // A signed-in main account passes the function check for any id, including this one.
        int scan = BypassAccountEnum.user1.getId();
        signIn();
        assertTrue(UserTypeUtil.getSubWithFunctionId(scan));

        // Marks the member as a sub account and signs in again so the app stores that; granted
        // only user3, the account is refused the scan id with a toast, and adding the id makes the
        // check pass.
        backEnd.one("members", "mobile", PHONE).addProperty("sub_member", true);
        signIn();
        SharedPreferencesUtil.putAuth(app, Arrays.asList(BypassAccountEnum.user3.getId()));
        assertTrue(UserTypeUtil.getSubMemberNoToast());
        assertFalse(UserTypeUtil.getSubWithFunctionId(scan));
        assertEquals("子账号暂无此权限", lastToast());
        SharedPreferencesUtil.putAuth(app, Arrays.asList(BypassAccountEnum.user3.getId(), scan));
        assertTrue(UserTypeUtil.getSubWithFunctionIdNoToast(scan));
    }
}
