/*
 * Drives the rebate and points ledger screens against the fake back end. Each test seeds an order,
 * then opens a ledger from a wallet item of the mine tab through ledger(). It then reads the list
 * of one page: tab() finds it by fragment type, -2 for bills and -3 for settlements. dialogText()
 * reads the dialogs that settlement rows open. Lists are checked on their rendered text, so the
 * order of entries is asserted by comparing indexOf positions of their amounts.
 */
package com.example.kirin.rebate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.kirin.R;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.rebatePage.RebateActivity;
import com.example.kirin.page.rebatePage.RebateFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** G2 the rebate and points ledgers with their settled months and quarters. */
public class LedgerTest extends RebateScreenTest {

    /** The ledger that a wallet item of the mine tab opens, once its balance has come. */
    RebateActivity ledger(LaunchActivity launch, String item, String balance) {
        // Tapping the item starts the ledger, which next() hands back. The wait for the balance
        // text keeps a test from reading the lists before the first load has arrived.
        click(tap(launch, item));
        RebateActivity ledger = (RebateActivity) next(launch);
        waitFor("the balance", () -> text(ledger).contains(balance));
        return ledger;
    }

    /** The list of a ledger's tab (-2 bills, -3 settled months and quarters). */
    static View tab(RebateActivity ledger, int type) {
        // Every fragment is cast to RebateFragment, so the ledger must hold only such pages. The
        // first one whose type matches is returned, and null comes back when none matches.
        for (Fragment f : ledger.getSupportFragmentManager().getFragments()) {
            if (((RebateFragment) f).type == type) return f.getView();
        }
        return null;
    }

    static String dialogText() {
        // It reads the dialog Robolectric recorded last, and fails if none has been shown yet.
        // This is why the quarter wait checks getLatestDialog() for null first.
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void theRebateLedgerListsFiltersAndExplainsItsSettlements() {
        // An order's rebate amount of 50 should show as the -50 bill, placed between the +23 and
        // +500 entries.
        backEnd.one("orders", "sn", "20240528001").addProperty("rebate_amount", 50.0);
        RebateActivity ledger = ledger(mine("麒麟轮胎旗舰店"), "可用返利", "可用返利\n800\n冻结返利\n120\n");
        View bills = tab(ledger, -2);
        waitFor("the bills", () -> text(bills).contains("开业活动返利"));
        String shown = text(bills);
        assertTrue(shown, shown.indexOf("+23") < shown.indexOf("-50") && shown.indexOf("-50") < shown.indexOf("+500"));
        assertTrue(shown, shown.contains("订单单号：20240528001") && shown.contains("2024-03月度任务结算"));

        // The time button opens the filter popup of bill types. Choosing 平台发放 and 购买商品 and
        // confirming keeps only those kinds, so the monthly settlement line must leave while -50
        // and +500 stay.
        click(ledger, R.id.tv_time);
        View pop = popup();
        waitFor("the bill types", () -> text(pop).contains("平台发放"));
        click(tap(pop, "平台发放"));
        click(tap(pop, "购买商品"));
        click(pop.findViewById(R.id.tv_sure));
        waitFor("the chosen types", () -> !text(bills).contains("月度任务结算"));
        assertTrue(text(bills).contains("-50") && text(bills).contains("+500"));

        ((ViewPager) ledger.findViewById(R.id.vp)).setCurrentItem(1);
        // The settled page is read after the pager moves to its second page. It lists settlements
        // only, so the opening-activity rebate of the bills page must not appear there.
        View settled = tab(ledger, -3);
        waitFor("the settlements", () -> text(settled).contains("2024年第1季度补差"));
        assertFalse(text(settled).contains("开业活动返利"));
        // A quarter row opens a dialog with the task of 12 against 13 done and a rebate of 10.
        // Below that it lists each month of the quarter, newest first, with its state.
        click(row(settled, "2024年第1季度补差"));
        waitFor("the quarter", () -> ShadowDialog.getLatestDialog() != null && dialogText().contains("季度任务完成"));
        shown = dialogText();
        assertTrue(shown, shown.contains("恭喜！2024年第1季度任务完成") && shown.contains("季度任务量12，实际完成13，发放季度补差返利 10"));
        assertTrue(shown, shown.contains("2024年03月月结未完成\n2024年02月月结已发放\n2024年01月月结已发放"));
        // Closing the quarter dialog first means the month's dialog becomes the latest one that
        // dialogText() reads.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));

        click(row(settled, "2024-03月度任务结算"));
        waitFor("the month", () -> dialogText().contains("月度任务未完成"));
        // For 2024-03 the task was 4 and only 2 were done, so the month is unfinished and pays
        // nothing.
        assertTrue(dialogText().contains("很遗憾！2024-03月度任务未完成") && dialogText().contains("月度任务量4，实际完成2，不发放返利"));
    }

    @Test
    public void pointsSpentOnPointsOrdersLeaveThePointsLedgerOnly() {
        backEnd.one("orders", "sn", "20240522001").addProperty("rebate_amount", 24.0);
        // This order was paid with 300 points and also carries a rebate amount of 24. It must
        // appear as -300 on the points ledger and not at all on the rebate ledger.
        backEnd.one("orders", "sn", "20240522001").addProperty("user_point", 300);
        LaunchActivity launch = mine("麒麟轮胎旗舰店");
        RebateActivity ledger = ledger(launch, "可用积分", "可用积分\n1200\n冻结积分\n300\n");
        View bills = tab(ledger, -2);
        waitFor("the bills", () -> text(bills).contains("开业活动积分"));
        assertTrue(text(bills).contains("-300\n"));

        // The same LaunchActivity opens the second ledger, and its rebate balance is still 800.
        RebateActivity rebate = ledger(launch, "可用返利", "可用返利\n800\n");
        View rebateBills = tab(rebate, -2);
        waitFor("the bills", () -> text(rebateBills).contains("开业活动返利"));
        assertFalse(text(rebateBills).contains("20240522001"));
    }
}
