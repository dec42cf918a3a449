/*
 * Exercises the workbench's statistics screens: operating data, goods statistics with its detail
 * page, the fitment lookup chain from brand to fitting tires, and the list of unmatched online
 * orders. Tests seed scan batches or tire rows in the test back end, open the screen from its grid
 * entry or by intent, and wait for the bound values. The expected figures follow from the seeded
 * rows: three scan-ins this month against a monthly task of 100 give 3.0%. Period changes go
 * through pick from StatisticsScreens, which sets wheel positions rather than labels.
 */
package com.example.kirin.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.page.adaptationPage.AdaptationResultActivity;
import com.example.kirin.page.commodityStatisticsPage.DetailActivity;
import com.example.kirin.page.rebatePage.RebateActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** B8 operating data, B9 goods statistics, B10 fitment lookup, B11 unmatched records. */
public class StatisticsTest extends StatisticsScreens {

    @Test
    public void operatingDataCountsTheMonthsScanInsAgainstTheTask() {
        // Three scan-ins dated now make up the month's completed count.
        batch(3, NOW, 0, "690010000011", "690010000012", "690010000013");
        Activity data = grid("运营数据");
        TextView ratio = data.findViewById(R.id.tv_month_ratio);
        waitFor("the figures", () -> ratio.getText().length() > 0);
        // The store type's monthly task is 100 tires, the quarter's 300.
        assertEquals("3.0%", ratio.getText().toString());
        assertEquals("3", text(data.findViewById(R.id.tv_month_complete_task)).trim());
        assertEquals("100", text(data.findViewById(R.id.tv_month_task)).trim());
        // The quarter uses the same three scan-ins: 3 / 300 = 1.0%.
        assertEquals("1.0%", text(data.findViewById(R.id.tv_quarter_ratio)).trim());
        assertEquals("300", text(data.findViewById(R.id.tv_quarter_task)).trim());
        // The targets: the month's 3 scan-ins, 3.0% of the task, 297 more for the next rank (形象店, 300).
        waitFor("the targets", () -> "3".contentEquals(((TextView) data.findViewById(R.id.tv_a_rank_num)).getText()));
        assertEquals("(完成3.0%)", text(data.findViewById(R.id.tv_finish_proportion)).trim());
        // The next rank needs 300, so 300 − 3 = 297 are still missing.
        assertEquals("297", text(data.findViewById(R.id.tv_b_rank_num)).trim());

        click(tap(data.getWindow().getDecorView(), "门店积分"));
        // The started intent is read instead of a new screen, to check that the points page is
        // asked for integral_type 5.
        Intent points = shadowOf(data).getNextStartedActivity();
        assertEquals(RebateActivity.class.getName(), points.getComponent().getClassName());
        assertEquals(5, points.getIntExtra("integral_type", 0));
    }

    /**
     * The 800dp-tall qualifier gives the card list room to lay out all four period cards, whose
     * child count is checked.
     */
    @Test
    @Config(qualifiers = "h800dp")
    public void goodsStatisticsCountsEachPeriodAndDetailsTheMonth() {
        batch(3, NOW, 0, "690010000011", "690010000013");
        batch(4, NOW, 1, "690010000001");
        batch(4, NOW, 2, "690010000003");
        batch(4, NOW, 4, "690010000002");
        Activity stats = grid("商品统计");
        RecyclerView cards = stats.findViewById(R.id.rv_list);
        waitFor("the periods", () -> count(cards) == 4);
        // Today: 2 in, 2 out (the cancelled one came back: 1 returned), no orders, 1 protection claimed.
        assertEquals("今日概况\n2\n扫码入库\n2\n扫码出库\n1\n扫码退货\n0\n门店下单量\n1\n领取保单\n", text(cards.getChildAt(0)));

        // Card 1 holds the month's figures; tapping its first item opens DetailActivity for
        // scan-ins.
        RecyclerView month = cards.getChildAt(1).findViewById(R.id.rv_list);
        click(month.getChildAt(0));
        Activity detail = next(stats);
        assertTrue(detail instanceof DetailActivity);
        TextView total = detail.findViewById(R.id.tv_content_data);
        // The month's scan-in total is 2, one per code in the first batch.
        waitFor("the month's detail", () -> total.getText().toString().equals("入库量：2"));
        String shown = text(detail);
        assertTrue(shown, shown.contains("商品明细") && shown.contains("尺寸明细") && shown.contains("麒麟 205/55R16 91V")
                && shown.contains("麒麟 225/45R17 94W"));
        // The chart page gets one bar per day of the month.
        WebView chart = detail.findViewById(R.id.web_view);
        assertEquals(backEnd.url() + "h5/zxHtml.html", shadowOf(chart).getLastLoadedUrl());
        // The page-finished callback is fired by hand so the screen pushes its bar data into the
        // page. That data is read back as the last evaluated script.
        shadowOf(chart).getWebViewClient().onPageFinished(chart, backEnd.url() + "h5/zxHtml.html");
        int day = LocalDate.now().getDayOfMonth();
        String bars = shadowOf(chart).getLastEvaluatedJavascript();
        assertEquals(LocalDate.now().lengthOfMonth(), bars.split(",").length);
        // Removing everything except digits and commas leaves one count per day. Index day − 1 is
        // today, with its 2 scan-ins.
        assertEquals("2", bars.replaceAll("[^0-9,]", "").split(",")[day - 1]);

        // Another month through the picker: May 2024 had one scan-in of four tires.
        click(detail, R.id.tv_time_select);
        // The year wheel is indexed from 2010 and the month wheel from zero, so month value 4 is
        // shown as 05.
        pick(2024 - 2010, 4);
        waitFor("May's detail", () -> total.getText().toString().equals("入库量：4"));
        assertEquals("2024年05月", text(detail.findViewById(R.id.tv_time_select)).trim());
    }

    @Test
    public void detailPeriodsFollowTheCountTypeAndTheDays() {
        // One outbound batch is ten days old and one is from today. Ten days lies outside the week
        // but inside 30 days, so the total rises from 1 to 2 once pick(1) switches the period.
        batch(4, LocalDateTime.now().minusDays(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), 1, "690010000001");
        batch(4, NOW, 2, "690010000003");
        workbench();
        Intent intent = new Intent(app, DetailActivity.class).putExtra("date_type", 0).putExtra("count_type", 3).putExtra("content_data", "出库量");
        Activity detail = open(DetailActivity.class, intent);
        TextView total = detail.findViewById(R.id.tv_content_data);
        waitFor("the week", () -> total.getText().toString().equals("出库量：1"));
        // The size breakdown belongs to the scan-in detail and is absent for this outbound count.
        assertFalse(text(detail).contains("尺寸明细"));
        click(detail, R.id.tv_time_select);
        pick(1);
        waitFor("30 days", () -> total.getText().toString().equals("出库量：2"));
    }

    @Test
    public void fitmentLookupGoesFromBrandToModelToFittingTires() {
        Activity brands = grid("适配查询");
        RecyclerView list = brands.findViewById(R.id.rv_list);
        waitFor("the brands", () -> count(list) == 6);
        // The first brand group nests its own list of three brands.
        assertEquals(3, count(((ViewGroup) list.getChildAt(0)).findViewById(R.id.rv_list)));

        type(brands, R.id.et_search, "D");
        // Tapping tv_time runs the search, which leaves two rows for the letter D.
        click(brands, R.id.tv_time);
        waitFor("the search", () -> count(list) == 2);
        click(list.getChildAt(1));
        Activity series = next(brands);
        RecyclerView seriesList = series.findViewById(R.id.rv_list);
        waitFor("the series", () -> count(seriesList) == 3);
        assertEquals("速腾\n朗逸\n帕萨特\n", text(seriesList));

        click(seriesList.getChildAt(1));
        Activity models = next(series);
        RecyclerView modelList = models.findViewById(R.id.rv_list);
        waitFor("the models", () -> count(modelList) == 2);
        click(modelList.getChildAt(0));
        Activity result = next(models);
        assertTrue(result instanceof AdaptationResultActivity);
        waitFor("the tires", () -> count(result.findViewById(R.id.rv_list)) > 0);
        String shown = text(result);
        assertTrue(shown, shown.contains("朗逸 2023款 1.5L 自动舒适版") && shown.contains("麒麟 205/55R16 舒适型"));
        // A size that does not fit the chosen model must not appear among the results.
        assertFalse(shown, shown.contains("225/45R17"));
    }

    @Test
    public void unmatchedRecordsShowDeliveredOrdersNotAllScannedIn() {
        // Order …0520001 has one tire in stock and one sold, so it counts as fully scanned in.
        // Order …0525001 has one tire in stock and one never scanned in.
        tire("T1", "20240520001", 1);
        tire("T2", "20240520001", 2);
        tire("T3", "20240525001", 1);
        tire("T4", "20240525001", 0);
        // This batch on T3 is what the order row reports as its one matched return.
        batch(4, NOW, 4, "T3");
        Activity unmatched = grid("未匹配记录");
        RecyclerView list = unmatched.findViewById(R.id.rv_list);
        waitFor("the orders", () -> count(list) == 1);
        String shown = text(list);
        // 20240520001 is fully scanned in, 20240528001 not shipped yet.
        assertTrue(shown, shown.contains("订单号：20240525001") && shown.contains("抢购总数：4") && shown.contains("匹配总数：1")
                && shown.contains("未匹配：3") && shown.contains("已匹配退货：1"));
    }

    /** A tire of an online order, in the store's stock (1), sold (2) or not scanned in (0). */
    private void tire(String code, String orderSn, int state) {
        // Each tire is a copy of the seeded tire 690010000001 with code, order, name, shop and
        // state overridden. State 0 leaves the tire without a shop.
        JsonObject t = backEnd.one("tires", "bar_code", "690010000001").deepCopy();
        t.addProperty("bar_code", code);
        t.addProperty("order_sn", orderSn);
        t.addProperty("goods_name", orderSn.equals("20240520001") ? "麒麟 205/55R16 91V" : "麒麟 215/60R16 95V");
        t.addProperty("shop_id", state == 0 ? "" : "2001");
        t.addProperty("stock_state", state);
        backEnd.table("tires").add(t);
    }
}
