/*
 * Checks the monthly programme screen that the mine header opens; programme() waits until the
 * forecast total shows. Each test seeds this month's scans with scanned() (type 3 in, 4 out) and
 * sometimes shop settings. It then follows a forecast row's tv_go to its detail. The points and
 * rebate rows lead to PredictAcquireActivity, which shows task progress and settled months. An
 * IMAGE_SHOP store's fund row leads to PredictRebateActivity, which lists the fund scan by scan.
 * Amounts are matched as rendered, formatting included.
 */
package com.example.kirin.rebate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.example.kirin.R;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.moonWaxingPage.MoonWaxingActivity;
import com.example.kirin.page.moonWaxingPage.PredictAcquireActivity;
import com.example.kirin.page.rebatePage.PredictRebateActivity;

import org.junit.Test;

import java.time.LocalDate;

/** G1 the monthly rebate programme: this month's forecast from the store's scans, its task, the settled months. */
public class RebateTest extends RebateScreenTest {

    /** The programme's screen from the mine header, once its forecast has come. */
    MoonWaxingActivity programme(String total) {
        LaunchActivity launch = mine("麒麟轮胎旗舰店");
        // img_yyy in the shop's header is the entry to the programme.
        click(launch, R.id.img_yyy);
        MoonWaxingActivity moon = (MoonWaxingActivity) next(launch);
        waitFor("the forecast", () -> text(moon).contains(total));
        return moon;
    }

    @Test
    public void theProgrammeForecastsThisMonthsScansAndListsTheSettledMonths() {
        // 205/55R16 and 225/45R17 in, 195/65R15 in, a 205/55R16 sold.
        scanned(3, 0, "690010000001", "690010000003");
        // A second in-scan, one minute older, adds a third tire. The task later reads 3/100 from
        // these three tires.
        scanned(3, 1, "690010000012");
        // An out-scan of type 4 for a sold tire; it counts toward no in-stock task.
        scanned(4, 0, "690010000004");
        // The total 55.00 is the sum of the rows asserted below: 33 points + 17 rebate + 5 coupon.
        MoonWaxingActivity moon = programme("55.00");
        // The white title bar's title reads.
        int bar = ((ColorDrawable) moon.findViewById(R.id.rl_title).getBackground()).getColor();
        // The title's text colour must differ from the bar's colour so the title stays readable.
        assertNotEquals(bar, ((TextView) moon.findViewById(R.id.tv_title)).getCurrentTextColor());
        String shown = text(moon);
        assertTrue(shown, shown.contains("积分\n+33.00元") && shown.contains("返利\n+17.00元") && shown.contains("销售精英券\n+5.00元"));
        // Without the IMAGE_SHOP group no fund row is shown.
        assertFalse(shown.contains("基金"));

        click(row(moon, "返利").findViewById(R.id.tv_go));
        Activity acquire = next(moon);
        assertTrue(acquire instanceof PredictAcquireActivity);
        waitFor("the task and months", () -> text(acquire).contains("3/100") && text(acquire).contains("已获得23返利！"));
        shown = text(acquire);
        // A task of 100 with 3 done leaves 100 - 3 = 97 still to scan in.
        assertTrue(shown, shown.contains("再入库 97 条您最低可拿到 17 返利"));
        // Settled months are listed newest first, so 05月 comes before 04月.
        assertTrue(shown, shown.indexOf("05月") < shown.indexOf("04月") && shown.contains("未完成门店任务，未获得0返利！"));

        click(row(acquire, "05月").findViewById(R.id.tv_detail));
        Activity detail = next(acquire);
        assertEquals("05月份返利明细", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        waitFor("the sizes", () -> text(detail).contains("合计"));
        shown = text(detail);
        // Each size row gives counts and rebate: 16 has 3 tires and 15, 17 has 1 tire and 8. The
        // total row therefore reads 3 + 1 = 4 tires and 15 + 8 = 23.
        assertTrue(shown, shown.contains("16\n3\n15\n") && shown.contains("17\n1\n8\n") && shown.contains("合计\n4\n23\n"));
    }

    @Test
    public void theHistoryFollowsTheChosenMonths() {
        // Lowering min_task to 2 lets the two tires scanned below complete the task.
        backEnd.one("shops", "shop_id", "2001").getAsJsonObject("wallet_vo").getAsJsonObject("shop_type_data_vo")
                .addProperty("min_task", 2);
        scanned(3, 0, "690010000001", "690010000003");
        MoonWaxingActivity moon = programme("38.00");
        click(row(moon, "积分").findViewById(R.id.tv_go));
        Activity acquire = next(moon);
        waitFor("the task", () -> text(acquire).contains("任务已完成，预计可获得 25 积分！"));

        click(acquire, R.id.tv_more);
        Activity history = next(acquire);
        waitFor("the months", () -> text(history).contains("2024-05"));
        // April's row reads 4条, 3条 and 0 in its columns.
        assertTrue(text(history).contains("2024-04\n4条\n3条\n0\n"));
        click(history, R.id.tv_time);
        View pop = popup();
        // month() turns wheels that count from 2010. Choosing May to June 2024 drops April from
        // the history.
        month(pop.findViewById(R.id.tv_start_time), 2024, 5);
        month(pop.findViewById(R.id.tv_end_time), 2024, 6);
        click(pop.findViewById(R.id.tv_sure));
        waitFor("the chosen months", () -> !text(history).contains("2024-04"));
        // After the filter, May reads 4条, 4条 and 45.
        assertTrue(text(history).contains("2024-05\n4条\n4条\n45\n"));
    }

    @Test
    public void anImageStoreForecastsItsFundScanByScan() {
        // The IMAGE_SHOP group adds the fund row to the forecast.
        backEnd.one("shops", "shop_id", "2001").getAsJsonObject("wallet_vo").getAsJsonObject("shop_type_data_vo")
                .addProperty("shop_type_group", "IMAGE_SHOP");
        scanned(3, 0, "690010000001", "690010000003");
        scanned(3, 1, "690010000012");
        MoonWaxingActivity moon = programme("60.00");
        // The fund is 10 of the 60.00 total.
        assertTrue(text(moon).contains("基金\n+10.00元"));
        click(row(moon, "基金").findViewById(R.id.tv_go));
        Activity fund = next(moon);
        assertTrue(fund instanceof PredictRebateActivity);
        waitFor("the scans", () -> text(fund).contains("\n+2\n"));
        String shown = text(fund);
        // The two fund entries +8 and +2 add up to the month's 10, and +8 is listed above +2.
        assertTrue(shown, shown.contains("本月预计基金(元)\n10\n") && shown.indexOf("\n+8\n") < shown.indexOf("\n+2\n"));
        // T30 is the batch_no that scanned(3, 0, ...) builds, which is the newest scan holding two
        // tires.
        assertTrue(shown, shown.contains("订单单号：T30") && shown.contains("入库2条"));

        click(fund, R.id.tv_time);
        View pop = popup();
        waitFor("the tags", () -> text(pop).contains("扫码入库"));
        // A start date of tomorrow excludes every scan made today, so the list gives way to
        // rl_empty.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        day(pop.findViewById(R.id.tv_start_time), tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth());
        click(pop.findViewById(R.id.tv_sure));
        waitFor("no scans", () -> fund.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
    }
}
