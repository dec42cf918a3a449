/*
 * Checks the store's in/out history, reached from grid entry 0. tab() turns the pager to a tab and
 * waits until that tab's fragment exists, has a view and shows exactly the expected number of
 * rows; for zero rows it also requires rl_empty to be visible. page() takes fragments by index, so
 * the manager must list the tabs in pager order. Tests read rows, open an outbound batch's detail,
 * load a second page by pulling up, and search by spec figures.
 */
package com.example.kirin.scan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.kirin.R;
import com.example.kirin.page.historyPage.InOutHistoryActivity;
import com.example.kirin.page.scanPage.outStorePage.OutOrderDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/** C3: the store's in/out history, by kind and by tire spec. */
public class HistoryTest extends ScanTest {

    /** The list of a tab (0 all, 1 in, 2 out), once it has loaded the given number of rows (none: shows empty). */
    private View tab(InOutHistoryActivity history, int index, int count) {
        ((ViewPager) history.findViewById(R.id.vp)).setCurrentItem(index);
        idle();
        // The size check comes first so page() never indexes past the fragment list.
        waitFor("tab " + index, () -> history.getSupportFragmentManager().getFragments().size() > index
                && page(history, index).getView() != null && rows(page(history, index).getView()) == count
                && (count > 0 || page(history, index).getView().findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE));
        return page(history, index).getView();
    }

    private static Fragment page(InOutHistoryActivity history, int index) {
        return history.getSupportFragmentManager().getFragments().get(index);
    }

    @Test
    public void batchesListByKindAndOpenTheirDetail() {
        InOutHistoryActivity history = (InOutHistoryActivity) openFromGrid(0);
        assertShows(tab(history, 0, 2), "出库单号：CK202405121500002", "2024-05-12 15:00:00", "共计：1条",
                "入库", "2024-05-10 09:30:00", "共计：4条", "麒麟 205/55R16 91V", "3条", "麒麟 225/45R17 94W");

        View out = tab(history, 2, 1);
        // Rows exist as RecyclerView children only after a layout pass, so layOut() runs before
        // getChildAt(0).
        layOut();
        click(((androidx.recyclerview.widget.RecyclerView) out.findViewById(R.id.rv_list)).getChildAt(0));
        Activity detail = next(history);
        assertTrue(detail instanceof OutOrderDetailActivity);
        waitFor("the detail", () -> text(detail).contains("共计：1条"));
        assertShows(detail, "出库单号：CK202405121500002", "李先生", "沪A12345", "880.0", "麒麟保领取成功", "690010000004");
        // The outbound detail offers no 撤销出库 action.
        assertFalse(text(detail).contains("撤销出库"));

        // Rebuilt by the system (a rotation), the out tab still lists the outbound batch only.
        tab(recreate(history), 2, 1);
    }

    @Test
    public void searchBySpecFiguresAndLoadMorePages() {
        // Eleven one-tire in-batches dated June 1 to 11 join the two seeded batches, 13 in all.
        // The first page shows 10 of them, newest 2024-06-11 first, and pulling up loads the
        // remaining 3.
        for (int i = 1; i <= 11; i++) {
            JsonObject batch = new JsonObject();
            batch.addProperty("batch_no", "RK2024060100000" + i);
            batch.addProperty("shop_id", "2001");
            batch.addProperty("scan_type", 3);
            batch.addProperty("create_datetime", String.format("2024-06-%02d 10:00:00", i));
            JsonArray codes = new JsonArray();
            codes.add("690010000002");
            batch.add("bar_codes", codes);
            backEnd.table("scan_batches").add(batch);
        }
        InOutHistoryActivity history = (InOutHistoryActivity) openFromGrid(0);
        View all = tab(history, 0, 10);
        assertShows(all, "2024-06-11 10:00:00");
        pullUp(all.findViewById(R.id.refreshLayout));
        waitFor("the next page", () -> rows(all) == 13);

        // 2254517 are the figures of 225/45R17 without separators. Only the 2024-05-10 in-batch
        // holds that tire, so one row remains and the out tab becomes empty.
        type(history, R.id.et_search, "2254517");
        click(history, R.id.tv_time);
        waitFor("the matching batch", () -> rows(all) == 1);
        assertShows(all, "2024-05-10 09:30:00");
        tab(history, 2, 0);
    }
}
