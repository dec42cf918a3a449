/*
 * Tests staff sub-accounts against the fake back end's members table and its SMS codes.
 * codeSentTo() waits for the code the app requested and returns it, so adding staff and signing in
 * both use the code the back end issued. The main account lists, adds, edits and deletes staff. A
 * sub-account signs in and is refused the screens it was not granted, and a wrong code adds
 * nobody.
 */
package com.example.kirin.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.example.kirin.R;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.login.JGLoginActivity;
import com.example.kirin.page.myServicePage.MyServiceActivity;
import com.example.kirin.util.SharedPreferencesUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** K6: the store's staff sub-accounts, their permissions, and what a sub-account may open. */
public class StaffTest extends StaffScreens {

    private Activity staffList() {
        LaunchActivity launch = mine("麒麟轮胎旗舰店");
        Activity list = open(launch, "员工管理");
        waitFor("the staff", () -> text(list).contains("李店员"));
        return list;
    }

    private String codeSentTo(String phone) {
        // The code request is sent asynchronously. Reading sms_codes before the phone's key exists
        // would fail.
        waitFor("the SMS code", () -> backEnd.db.getAsJsonObject("sms_codes").has(phone));
        return backEnd.db.getAsJsonObject("sms_codes").get(phone).getAsString();
    }

    /** Signs in with the SMS code sent to the phone. */
    private Activity signIn(String phone) {
        // Sign-in goes through the code-login screen reached from JGLoginActivity.
        JGLoginActivity start = open(JGLoginActivity.class);
        click(start, R.id.tv_login_buy_code);
        Activity login = next(start);
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_get_code);
        type(login, R.id.et_code, codeSentTo(phone));
        click(login, R.id.tv_login);
        return login;
    }

    private JsonObject member(String phone) {
        return backEnd.one("members", "mobile", phone);
    }

    @Test
    public void staffAreListedAddedEditedAndDeleted() {
        Activity list = staffList();
        assertTrue(text(list).contains("李店员\n已启用\n手机号：13800138002\n创建时间：2025-03-01 10:00:00\n赵师傅\n已停用"));

        // A new staff member with every permission but the store fund and decoration.
        click(list, R.id.tv_time);
        Activity add = next(list);
        type(add, R.id.et_nick_name, "孙店员");
        type(add, R.id.et_phone_number, "13800138005");
        // tv_add_staff requests the SMS code for the typed phone.
        click(add, R.id.tv_add_staff);
        type(add, R.id.et_sms_code, codeSentTo("13800138005"));
        click(tap(add, "门店基金"));
        click(tap(add, "门店装修"));
        // tv_time saves on this screen; on the list the same id opens the add form.
        click(add, R.id.tv_time);
        confirm("员工信息新增成功");
        back(add, list);
        waitFor("the new staff member", () -> text(list).contains("孙店员"));
        // Fifteen function ids are stored in the order the form lists them. The fund and
        // decoration ids are missing because their boxes were untapped.
        assertEquals("[100,101,102,103,4,104,105,106,107,1,2,3,300,303,304]", member("13800138005").get("functions").toString());

        // 李店员 renamed, granted the store fund and stopped.
        Activity edit = open(list, "李店员");
        waitFor("the permissions", () -> text(edit).contains("13800138002") && text(edit).contains("星驰保核销"));
        type(edit, R.id.tv_nickname, "李主管");
        click(tap(edit, "门店基金"));
        // img_select_state switches the account from enabled to stopped, as the list then shows
        // "已停用".
        click(edit, R.id.img_select_state);
        click(edit, R.id.tv_time);
        confirm("员工信息保存成功");
        back(edit, list);
        waitFor("the edited staff member", () -> text(list).contains("李主管\n已停用"));
        // Granting the store fund adds 301 to the account's earlier 4, 105 and 300.
        assertEquals("[4,105,300,301]", member("13800138002").get("functions").toString());

        // 赵师傅 deleted.
        Activity delete = open(list, "赵师傅");
        click(delete, R.id.tv_delete_staff);
        confirm("您确定删除员工吗？");
        back(delete, list);
        waitFor("the list without him", () -> !text(list).contains("赵师傅"));
        assertNull(member("13800138003"));
    }

    @Test
    public void aSubAccountOpensOnlyWhatItWasGranted() {
        // 李店员 signs in with an SMS code; the app keeps the functions granted to the account.
        Activity login = signIn("13800138002");
        waitFor("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        // The stored functions come back as a Java list, so they print with spaces, unlike the
        // JSON above.
        assertEquals("[4, 105, 300]", SharedPreferencesUtil.getAuth(app).toString());

        LaunchActivity launch = open(LaunchActivity.class);
        click(tap(launch, "我的"));
        waitFor("the store header", () -> text(launch).contains("麒麟轮胎旗舰店"));
        click(tap(launch, "门店装修"));
        // Decoration was not granted and is refused with a toast. The service screen, which was
        // granted, opens.
        assertEquals("子账号暂无此权限", lastToast());
        assertTrue(open(launch, "我的服务") instanceof MyServiceActivity);
        // Staff are managed by the store's main account only.
        ShadowToast.reset();
        open(launch, "员工管理");
        waitFor("the refusal", () -> "子账号暂无此权限".equals(lastToast()));
    }

    @Test
    public void aWrongCodeAddsNoStaff() {
        Activity list = staffList();
        click(list, R.id.tv_time);
        Activity add = next(list);
        type(add, R.id.et_nick_name, "周店员");
        type(add, R.id.et_phone_number, "13800138006");
        click(add, R.id.tv_add_staff);
        // Whatever code was sent, a different six digits are typed, so the code is always wrong.
        type(add, R.id.et_sms_code, codeSentTo("13800138006").equals("000000") ? "111111" : "000000");
        click(add, R.id.tv_time);
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));
        assertNull(member("13800138006"));
    }
}
