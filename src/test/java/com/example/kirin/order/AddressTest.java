/*
 * Exercises address management reached from the mine tab. A store on its own edits its addresses
 * directly, while a branch sees the head store's addresses and can only file change applications.
 * `addresses(branch)` sets `dept_id` to -1 for the standalone case before opening, so one seed
 * drives both screens. `back()` hands a finished edit screen's result to the list by hand, which
 * makes the list reload. Each test then reads the outcome from the `addresses` and
 * `address_applies` tables.
 */
package com.example.kirin.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.example.kirin.R;
import com.example.kirin.page.invoicePage.DeptInvoiceInfoActivity;
import com.example.kirin.page.invoicePage.InvoiceInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** E6: delivery addresses of a store on its own, and a branch's change applications. */
public class AddressTest extends OrderScreens {

    private JsonObject address(String name) {
        // The row is found by contact name; it is null once deleted, as the delete test relies on.
        return backEnd.one("addresses", "name", name);
    }

    /** Mine, other functions, 地址管理. */
    private Activity addresses(boolean branch) {
        // A `dept_id` of -1 makes the store standalone, while branch tests keep the seed's dept
        // id.
        if (!branch) backEnd.one("shops", "shop_id", "2001").addProperty("dept_id", -1);
        Activity launch = mine();
        click(tap(launch, "地址管理"));
        Activity list = next(launch);
        // `instanceof` binds tighter than `!=`. A standalone store must therefore get
        // `InvoiceInfoActivity`, and a branch must get any other screen.
        assertTrue(list instanceof InvoiceInfoActivity != branch);
        waitFor("the addresses", () -> text(list).contains("李师傅"));
        return list;
    }

    /** Hands a closed screen's result back to the one that started it. */
    private void back(Activity from, Activity to) {
        waitFor("the screen to close", from::isFinishing);
        // The edit screen's request intent, result code and data are passed on, and `idle` then
        // runs the reload this triggers in the list.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    private View row(Activity list, int position) {
        return ((ViewGroup) list.findViewById(R.id.rv_list)).getChildAt(position);
    }

    /** Opens the region picker once the area data has arrived and picks the given city's first county. */
    private void pickRegion(Activity edit, int city) {
        // The tap is repeated inside the condition because the picker may not open until the area
        // data has arrived.
        waitFor("the region picker", () -> {
            click(edit, R.id.tv_positiong_address);
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup wheels = (ViewGroup) shadowOf(picker).getView();
        ((NumberPicker) wheels.getChildAt(1)).setValue(city);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void addAnAddressWithTheRegionPicker() {
        Activity list = addresses(false);
        String shown = text(list);
        // The default address is listed first, and another store's address is not shown.
        assertTrue(shown.indexOf("王店长") < shown.indexOf("李师傅"));
        assertFalse(shown.contains("赵店长"));

        click(tap(list, "新增地址"));
        Activity edit = next(list);
        type(edit, R.id.tv_name, "周师傅");
        type(edit, R.id.tv_phone_num, "13600136000");
        type(edit, R.id.tv_detailed_address, "中山路5号");
        pickRegion(edit, 1);
        assertEquals("浙江省宁波市海曙区", text(edit.findViewById(R.id.tv_positiong_address)).trim());
        // Ticking default makes the new address the default and clears the old default's flag, so
        // after the reload it is listed first.
        click(edit, R.id.ll_default);
        click(edit, R.id.tv_save);
        waitFor("the save", () -> address("周师傅") != null);
        JsonObject added = address("周师傅");
        assertEquals(330200, added.get("city_id").getAsInt());
        assertEquals(330203, added.get("county_id").getAsInt());
        assertEquals(1, added.get("def_addr").getAsInt());
        assertEquals(0, address("王店长").get("def_addr").getAsInt());

        back(edit, list);
        waitFor("the reloaded list", () -> text(list).contains("周师傅"));
        assertTrue(text(list).indexOf("周师傅") < text(list).indexOf("王店长"));
    }

    @Test
    public void editSetDefaultAndDelete() {
        Activity list = addresses(false);
        // Row 1 is the second address. Editing only the street keeps its stored county.
        click(row(list, 1).findViewById(R.id.tv_edit));
        Activity edit = next(list);
        assertEquals("李师傅", text(edit.findViewById(R.id.tv_name)).trim());
        type(edit, R.id.tv_detailed_address, "漕溪北路18号");
        click(edit, R.id.tv_save);
        waitFor("the edit", () -> address("李师傅").get("addr").getAsString().equals("漕溪北路18号"));
        assertEquals("徐汇区", address("李师傅").get("county").getAsString());
        back(edit, list);
        waitFor("the reloaded list", () -> text(list).contains("漕溪北路18号"));

        // Tapping a row's body makes that address the default.
        click(row(list, 1));
        waitFor("the new default", () -> address("李师傅").get("def_addr").getAsInt() == 1);
        assertEquals(0, address("王店长").get("def_addr").getAsInt());

        // Deleting row 0 takes effect only after the dialog's confirm, and removes the address
        // from both the table and the list.
        click(row(list, 0).findViewById(R.id.tv_delete));
        click(dialog().findViewById(R.id.tv_sure));
        waitFor("the delete", () -> address("王店长") == null);
        waitFor("the shorter list", () -> !text(list).contains("王店长"));
        assertTrue(text(list).contains("李师傅"));
    }

    @Test
    public void theFormIsCheckedBeforeSaving() {
        Activity list = addresses(false);
        click(tap(list, "新增地址"));
        Activity edit = next(list);
        type(edit, R.id.tv_name, "周师傅");
        type(edit, R.id.tv_detailed_address, "中山路5号");
        // The checks run in order: phone missing, then the 10-digit number's format, then the
        // region.
        click(edit, R.id.tv_save);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.tv_phone_num, "1360013600");
        click(edit, R.id.tv_save);
        assertEquals("手机号码格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.tv_phone_num, "13600136000");
        click(edit, R.id.tv_save);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // `idle` lets any pending request finish, so the null check proves nothing was saved.
        idle();
        assertNull(address("周师傅"));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aBranchAppliesForChangesToTheHeadStore() {
        Activity dept = addresses(true);
        assertTrue(dept instanceof DeptInvoiceInfoActivity);
        assertTrue(text(dept.findViewById(R.id.tv_address_people)).contains("王店长"));
        assertTrue(text(dept.findViewById(R.id.rv_list)).contains("李师傅"));

        click(tap(dept, "编辑"));
        Activity edit = next(dept);
        type(edit, R.id.tv_detailed_address, "文三路200号");
        click(edit, R.id.tv_save);
        click(dialog().findViewById(R.id.tv_sure));
        // The table must reach two rows: the new application and the approved one the log shows
        // below.
        waitFor("the application", () -> backEnd.table("address_applies").size() == 2);
        JsonObject applied = backEnd.one("address_applies", "addr_change", "文三路200号");
        assertEquals(1, applied.get("status").getAsInt());
        // The application gets status 1, and the address itself keeps its old street until the
        // head store acts.
        assertEquals("文三路100号", address("王店长").get("addr").getAsString());

        click(tap(dept, "申请记录"));
        Activity log = next(dept);
        waitFor("the applications", () -> text(log).contains("待审核"));
        // Pending applications are listed before approved ones.
        assertTrue(text(log).indexOf("待审核") < text(log).indexOf("已通过"));
    }
}
