/*
 * Drives the campaign screens of the statistics area end to end under Robolectric: linking a
 * branch store to a head store and the rules that refuse it, the sales-elite campaign's tiers and
 * detail pages, and the ranking list with its running, past and settled campaigns. Each test first
 * seeds or edits tables in the test back end. It then opens a screen from the workbench, either
 * through grid or through open after workbench(), and polls with waitFor until the answer is
 * bound, because every screen loads its data asynchronously. The private helpers bundle repeated
 * tap sequences. ranking() reuses the launch activity that workbench() stores, so it signs in only
 * once per test.
 */
package com.example.kirin.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.page.rankingPage.RankingListActivity;
import com.example.kirin.page.salesExecutivePage.SalesExecutiveActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/** B12 linking to a head store, B13 the sales-elite campaign, B14 the ranking list. */
public class CampaignTest extends StatisticsScreens {

    /** Picks a head store in the pop-up and confirms the prompt. */
    private void apply(Activity branch, int row) {
        click(branch, R.id.tv_push);
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView shops = pop.findViewById(R.id.rv_list);
        // The pop-up must list exactly three head stores. A negative row skips the selection and
        // the second confirmation, so a test can reach the refusal that comes before any dialog.
        assertEquals(3, count(shops));
        if (row >= 0) click(shops.getChildAt(row));
        click(pop.findViewById(R.id.tv_sure));
        // Confirming a picked store raises a dialog with its own tv_sure, and only that second tap
        // sends the application.
        if (row >= 0) click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
    }

    @Test
    public void branchStoreAppliesToAHeadStoreAndSeesTheApplication() {
        Activity branch = grid("总分店");
        // The link list fills after the request returns, so its two rows are awaited before any
        // text is read. The expected text pins the order: the linked store comes before the
        // unbound one.
        waitFor("the links", () -> count(branch.findViewById(R.id.rv_list)) == 2);
        assertTrue(text(branch), text(branch).contains("已关联\n华东总店\n\n已解绑\n华北总店"));

        apply(branch, 1);
        waitFor("the application", () -> "操作成功".equals(lastToast()));
        // The new application is stored under dept_id 15. Status 1 is the pending state: the
        // history shows 待审核 for it, and the refusal test uses the same value as an open request.
        List<JsonObject> applies = backEnd.where("mainshop_applies", "dept_id", "15");
        assertEquals(1, applies.size());
        assertEquals(1, applies.get(0).get("status").getAsInt());

        click(branch, R.id.tv_history);
        Activity history = next(branch);
        // Two rows are expected: the seeded application and the one just sent.
        waitFor("the applications", () -> count(history.findViewById(R.id.rv_list)) == 2);
        String shown = text(history);
        assertTrue(shown, shown.indexOf("华南总店") < shown.indexOf("华东总店") && shown.contains("待审核") && shown.contains("已通过"));
    }

    @Test
    public void applicationNeedsAHeadStoreADefaultAddressAndNoPendingOne() {
        // Clearing def_addr on address 1 sets up the missing-default-address refusal further down.
        backEnd.one("addresses", "addr_id", "1").addProperty("def_addr", 0);
        Activity branch = grid("总分店");
        waitFor("the links", () -> count(branch.findViewById(R.id.rv_list)) == 2);
        // With no row picked, the app refuses before sending any request, so the toast is read at
        // once without waitFor.
        apply(branch, -1);
        assertEquals("请选择需要关联的总店！", lastToast());

        apply(branch, 2);
        // Row 2 corresponds to dept_id 18. Only the prompt appears, and the empty query result
        // below shows that nothing was stored.
        waitFor("the address prompt", () -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前门店尚未设置默认收货地址！"));
        assertTrue(backEnd.where("mainshop_applies", "dept_id", "18").isEmpty());

        backEnd.one("addresses", "addr_id", "1").addProperty("def_addr", 1);
        // A pending copy of the seeded application gives the store an open request, so the third
        // attempt is refused and again stores nothing.
        JsonObject pending = backEnd.one("mainshop_applies", "dept_id", "12").deepCopy();
        pending.addProperty("status", 1);
        backEnd.table("mainshop_applies").add(pending);
        apply(branch, 2);
        waitFor("the refusal", () -> "已有待审核的申请，请耐心等待".equals(lastToast()));
        assertTrue(backEnd.where("mainshop_applies", "dept_id", "18").isEmpty());
    }

    @Test
    public void salesEliteShowsTheMonthsLargeTiresAndTheirHistory() {
        // Only …13 and …21 are 17 inches or larger, since both show up on the 17-inch detail page,
        // so the banner counts 2. The next tier starts at 20, so 20 − 2 = 18 more are needed for
        // that tier's 2 vouchers worth 200.00.
        batch(3, NOW, 0, "690010000011", "690010000012", "690010000013", "690010000021");
        workbench();
        Activity elite = open(SalesExecutiveActivity.class);
        TextView detail = elite.findViewById(R.id.tv_detail_in);
        waitFor("the campaign", () -> detail.getText().length() > 0);
        assertEquals("当前17寸及以上本月入库数：2条 ，再入库17寸及以上 18条 即可获得 2张 奖励赠券，总价值 200.00 元", detail.getText().toString());
        // The month label uses getMonthValue, so the number has no zero padding.
        assertEquals(LocalDate.now().getMonthValue() + "月份数据", text(elite.findViewById(R.id.tv_month_size)).trim());
        RecyclerView tiers = elite.findViewById(R.id.rv_scan_in_list);
        // There are five tier rows; row 2 is the 20–50 tier named in the banner.
        assertEquals(5, count(tiers));
        assertEquals("20≤入库条数＜50\n2\n200.00\n", text(tiers.getChildAt(2)));
        RecyclerView under = elite.findViewById(R.id.rv_detail_under_list);
        // One 15-inch tire appears in the list of sizes under 17 inches.
        assertEquals("15\n1\n详情 >\n", text(under.getChildAt(1)));
        WebView chart = elite.findViewById(R.id.web_view);
        assertEquals(backEnd.url() + "h5/dashboard.html", shadowOf(chart).getLastLoadedUrl());

        RecyclerView large = elite.findViewById(R.id.rv_detail_list);
        // Row 2 of the large-size list is the total row. Row 1, the 17-inch size, has the detail
        // link tapped next.
        assertEquals("合计(条)\n2\n", text(large.getChildAt(2)));
        click(large.getChildAt(1).findViewById(R.id.tv_detail));
        Activity sizes = next(elite);
        // Both 17-inch codes sit in one batch row, with a total of 2.
        waitFor("the scan-ins", () -> count(sizes.findViewById(R.id.rv_list)) == 1);
        assertTrue(text(sizes), text(sizes).contains("17寸入库详情") && text(sizes).contains("麒麟 225/45R17 94W")
                && text(sizes).contains("690010000013\n690010000021\n总计：2条"));
        click(under.getChildAt(1).findViewById(R.id.tv_detail));
        // The 15-inch link opens the same kind of detail screen, titled for its own size.
        assertTrue(text(next(elite)).contains("15寸入库详情"));

        click(elite, R.id.tv_vouchers);
        Activity history = next(elite);
        waitFor("the months", () -> count(history.findViewById(R.id.rv_list)) > 0);
        // May 2024: four tires scanned in, one of them 17-inch, short of the first tier.
        assertTrue(text(history), text(history).contains("2024-05\n4条\n1条\n25.0%\n0张"));
    }

    @Test
    public void rankingShowsTheRunningCampaignAndThePastOnes() {
        // These three scan-ins this month are the store's own count, which shows in its row at
        // rank 4.
        batch(3, NOW, 0, "690010000011", "690010000012", "690010000013");
        RankingListActivity ranking = ranking();
        assertEquals(View.VISIBLE, ranking.findViewById(R.id.ll_reach).getVisibility());
        // The top three totals (22, 16, 4) are concatenated into one string so a single assertion
        // pins the podium's order.
        assertEquals("远行汽车服务中心共入库22条速驰轮胎店共入库16条安途养护店共入库4条", text(ranking.findViewById(R.id.tv_shop_name_one)).trim()
                + text(ranking.findViewById(R.id.tv_scan_in_one)).trim() + text(ranking.findViewById(R.id.tv_shop_name_two)).trim()
                + text(ranking.findViewById(R.id.tv_scan_in_two)).trim() + text(ranking.findViewById(R.id.tv_shop_name_three)).trim()
                + text(ranking.findViewById(R.id.tv_scan_in_three)).trim());
        assertEquals("4\n麒麟轮胎旗舰店\n共入库3条\n", text(ranking.findViewById(R.id.rv_list_mine)));
        // The animation and its bubble start 800 ms after the answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // The bubble text is only checked after the main looper has been advanced by the 800 ms
        // delay.
        assertTrue(text(ranking), text(ranking).contains("再入库22条可开启第1个宝箱"));

        click(ranking, R.id.tv_history);
        Activity history = next(ranking);
        RecyclerView past = history.findViewById(R.id.rv_list_history);
        // One header row plus the store's one past campaign.
        assertEquals(2, count(past));
        assertEquals("已参加往期活动1期", text(history.findViewById(R.id.tv_history_msg)).trim());
        assertTrue(text(past), text(past.getChildAt(1)).contains("第一期冲榜赛\n获得赠券2张\n28"));

        // A long history scrolled down and back up still starts with its header row.
        for (int id = 3; id <= 22; id++) {
            // Twenty copies of campaign 1, with ids 3 to 22, each start 40 days further back: id 3
            // starts 160 days ago and id 22 starts 920. Together with the header and campaign 1
            // this gives 22 rows.
            JsonObject earlier = backEnd.one("ranking_campaigns", "id", "1").deepCopy();
            earlier.addProperty("id", id);
            earlier.addProperty("start_days_ago", 40 + 40 * id);
            backEnd.table("ranking_campaigns").add(earlier);
        }
        // A fresh ranking screen is opened so the longer campaign table is requested again.
        RankingListActivity again = ranking();
        click(again, R.id.tv_history);
        RecyclerView longer = next(again).findViewById(R.id.rv_list_history);
        assertEquals(22, count(longer));
        // Scrolling to the end and back makes the RecyclerView rebind its first position. The
        // check confirms that row 0 still uses the header layout with its 月份 label.
        longer.scrollToPosition(21);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        longer.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("月份", ((TextView) longer.getChildAt(0).findViewById(R.id.tv_history_time)).getText().toString());
    }

    @Test
    public void rankingAfterTheCampaignShowsTheSettlementAndTheResult() {
        // Campaign 2 is the one that was running. With its start moved 33 days back it shows the
        // "still being tallied" message; at 40 days back the tally is final, and with zero
        // scan-ins it shows the try-again message.
        JsonObject running = backEnd.one("ranking_campaigns", "id", "2");
        running.addProperty("start_days_ago", 33);
        assertEquals("活动期间有效入库数0数据正在核算中…", inStorage());

        running.addProperty("start_days_ago", 40);
        assertEquals("活动期间有效入库数0，请下次再接再厉", inStorage());

        // A scan row of 30, dated 20 days ago, falls inside a campaign that started 40 days ago.
        // The count therefore becomes 30 and the prize message replaces the try-again one.
        JsonObject scans = new JsonObject();
        scans.addProperty("shop_id", "2001");
        scans.addProperty("days_ago", 20);
        scans.addProperty("scan_in", 30);
        backEnd.table("rank_scans").add(scans);
        assertEquals("活动期间有效入库数30，奖品陆续发放中，最终结果以平台发放为准", inStorage());

        // Dropping the first entry of campaign 2's shops and deleting campaign 1 leaves the empty
        // layout. Its history link only answers with a toast.
        running.getAsJsonArray("shops").remove(0);
        backEnd.table("ranking_campaigns").remove(backEnd.one("ranking_campaigns", "id", "1"));
        RankingListActivity outside = ranking();
        assertEquals(View.VISIBLE, outside.findViewById(R.id.ll_reach_empty).getVisibility());
        click(outside, R.id.tv_history_empty);
        assertEquals("数据还在统计中，请耐心等待", lastToast());
    }

    /** The ranking list as the workbench banner opens it, once its answer shows. */
    private RankingListActivity ranking() {
        // Signs in only when no launch activity exists yet, so repeated calls within one test
        // share one session.
        if (launch == null) workbench();
        RankingListActivity ranking = open(RankingListActivity.class);
        // The wait ends on either layout: the empty one used after or outside a campaign, or the
        // running one once its shop name is bound.
        waitFor("the ranking", () -> ranking.findViewById(R.id.ll_reach_empty).getVisibility() == View.VISIBLE
                || ((TextView) ranking.findViewById(R.id.tv_shop_name)).getText().length() > 0);
        return ranking;
    }

    private String inStorage() {
        RankingListActivity ranking = ranking();
        // inStorage is only meaningful on the empty layout, so it asserts that layout before
        // reading tv_in_storage.
        assertEquals(View.VISIBLE, ranking.findViewById(R.id.ll_reach_empty).getVisibility());
        return text(ranking.findViewById(R.id.tv_in_storage)).trim();
    }
}
