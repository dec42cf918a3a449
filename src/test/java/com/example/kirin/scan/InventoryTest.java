/*
 * Checks the stock screen at grid entry 6. inventory() waits for both goods rows. editor() lays
 * out the list and opens a row's correction dialog through its tv_editor. One test lowers a count
 * by one, then checks the stock_edits record and the search by spec figures. The other checks that
 * additions are capped at the scanned stock and that an empty amount is refused with no record
 * written.
 */
package com.example.kirin.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.page.inventoryPage.InventoryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** C4: the store's stock by goods, and its correction. */
public class InventoryTest extends ScanTest {

    private InventoryActivity inventory() {
        InventoryActivity inventory = (InventoryActivity) openFromGrid(6);
        // The wait needs the two goods rows and the total of 3, which is 2 + 1 scanned tires.
        waitFor("the stock", () -> rows(inventory) == 2 && text(inventory).contains("3\n"));
        return inventory;
    }

    private Dialog editor(InventoryActivity inventory, int row) {
        layOut();
        click(((RecyclerView) inventory.findViewById(R.id.rv_list)).getChildAt(row).findViewById(R.id.tv_editor));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void stockListsByGoodsAndTakesACorrection() {
        InventoryActivity inventory = inventory();
        assertShows(inventory, "麒麟 205/55R16 91V", "麒麟 225/45R17 94W",
                "入库：\n2\n修改库存：\n0", "入库：\n1\n修改库存：\n0");

        Dialog editor = editor(inventory, 0);
        assertEquals("2条", ((TextView) editor.findViewById(R.id.tv_inventory_num)).getText().toString());
        // One press of minus takes 2 down to 1, which is stored as edit_stock -1. The screen total
        // falls from 3 to 2.
        click(editor.findViewById(R.id.img_subtract));
        click(editor.findViewById(R.id.tv_sure));
        waitFor("the new total", () -> ((TextView) inventory.findViewById(R.id.tv_inventory_num)).getText().toString().equals("2"));
        assertEquals(-1, backEnd.one("stock_edits", "goods_code", "QL2055516").get("edit_stock").getAsInt());
        assertShows(inventory, "入库：\n2\n修改库存：\n-1");

        type(inventory, R.id.et_search_thing, "2254517");
        click(inventory, R.id.tv_search);
        waitFor("the matching goods", () -> rows(inventory) == 1);
        assertShows(inventory, "麒麟 225/45R17 94W");
    }

    @Test
    public void aCorrectionStaysWithinTheScannedStock() {
        InventoryActivity inventory = inventory();
        Dialog editor = editor(inventory, 1);
        // Row 1 holds one scanned tire, so three presses of add still leave the field at 1.
        for (int i = 0; i < 3; i++) click(editor.findViewById(R.id.img_add));
        assertEquals("1", ((TextView) editor.findViewById(R.id.et_inventory_num)).getText().toString());
        ((TextView) editor.findViewById(R.id.et_inventory_num)).setText("");
        click(editor.findViewById(R.id.tv_sure));
        // An empty amount gets the toast and writes nothing to stock_edits.
        assertEquals("请输入库存数量", lastToast());
        assertTrue(backEnd.table("stock_edits").isEmpty());
    }
}
