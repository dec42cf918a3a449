/*
 * Tests the QL-protect screen opened from grid entry 4: its three tabs of unclaimed batches,
 * policies in force and lapsed policies, each tab's row count and the counts shown together,
 * searching by plate, and a policy's detail with its claim page. Each test seeds out batches and
 * policies through the shared helpers before opening the screen, so they are in place before
 * anything loads. clickRow lays the screen out before taking a row of a tab's list.
 */
package com.example.kirin.protect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.kirin.R;
import com.example.kirin.page.qlProtectPage.detailPage.ApproveActivity;
import com.example.kirin.page.qlProtectPage.detailPage.QLProtectDetailActivity;
import com.example.kirin.page.qlProtectPage.qlPage.QLProtectActivity;
import com.example.kirin.page.scanPage.outStorePage.OutOrderDetailActivity;

import org.junit.Test;

/** J1: the store's QL-protect policies by tab, their detail and claim. */
public class PolicyTest extends ProtectTest {

    private void clickRow(Activity screen, View list, int row) {
        // Lays the views out first, so that the list's rows exist as children to click.
        layOut();
        click(((RecyclerView) list.findViewById(R.id.rv_list)).getChildAt(row));
    }

    @Test
    public void policiesListByTabAndShowTheirDetailAndClaim() {
        // Batch 3 still waits for its owner's claim for 100 more hours, and batch 4 was claimed,
        // its claim window having ended 100 hours ago.
        outBatch(3, "张三", "沪B88888", 1, 100, "690010000001", "690010000002");
        outBatch(4, "赵六", "沪C66666", 2, -100, "690010000003", "690010000013");
        policy("690010000003", "CK20240604", 1, "2027-06-05");
        policy("690010000013", "CK20240604", 3, "2027-06-05");
        QLProtectActivity protect = (QLProtectActivity) openFromGrid(4);
        assertShows(tab(protect, 0, 1), "出库单号：CK20240603", "客户姓名：张三", "客户电话：13900000003", "车牌号码：沪B88888", "未领取");
        assertShows(tab(protect, 1, 2), "轮胎条码：690010000003", "商品名称：麒麟 225/45R17 94W", "未申请理赔",
                "轮胎条码：690010000013", "待审核", "出库时间：2024-06-04 10:00:00");
        View lapsed = tab(protect, 2, 1);
        // The counts read one unclaimed batch, two policies in force and one lapsed policy,
        // 690010000004.
        waitFor("the counts", () -> text(protect).contains("(1)\n(2)\n(1)"));
        assertShows(lapsed, "轮胎条码：690010000004", "车牌号码：沪A12345", "已失效");

        clickRow(protect, lapsed, 0);
        QLProtectDetailActivity detail = (QLProtectDetailActivity) next(protect);
        waitFor("the policy", () -> text(detail).contains("李先生"));
        assertShows(detail, "13911112222", "麒麟轮胎旗舰店", "上海市上海市黄浦区", "690010000004", "2027-05-12", "非营运车辆");
        assertFalse(text(detail).contains("驳回原因"));
        ((ViewPager) detail.findViewById(R.id.vp)).setCurrentItem(1);
        // Back and forth before the claim has come: it still shows once.
        ((ViewPager) detail.findViewById(R.id.vp)).setCurrentItem(0);
        ((ViewPager) detail.findViewById(R.id.vp)).setCurrentItem(1);
        waitFor("the claim", () -> text(detail).contains("首次申请"));
        assertShows(detail, "理赔门店信息", "初审", "同意理赔", "2024-06-02 09:00:00", "鼓包位置照片", "鼓包清晰");
        answered(detail);
        // The claim heading appears exactly once, so switching pages before the claim arrived did
        // not add it twice.
        assertEquals(text(detail).indexOf("理赔门店信息"), text(detail).lastIndexOf("理赔门店信息"));
        click(detail, R.id.tv_approve_record);
        assertTrue(next(detail) instanceof ApproveActivity);
        // Rebuilt by the system (a rotation), the detail still shows the policy and its claim.
        QLProtectDetailActivity rebuilt = recreate(detail);
        waitFor("the policy again", () -> text(rebuilt).contains("李先生") && text(rebuilt).contains("首次申请"));

        type(protect, R.id.et_search_thing, "沪C66666");
        click(protect, R.id.tv_search);
        tab(protect, 0, 0);
        tab(protect, 1, 2);
        // Searching 沪C66666 keeps only batch 4's two policies: batch 3 (沪B88888) leaves the
        // unclaimed tab and 690010000004 (沪A12345) leaves the lapsed one.
        waitFor("the counts", () -> text(protect).contains("(0)\n(2)\n(0)"));
    }

    @Test
    public void unclaimedBatchesLapseAndPoliciesEndAtTheirDate() {
        // Batch 3's claim window closed an hour ago, so it shows as 未领取失效; batch 6 still waits,
        // and 钱七's state-4 batch is never listed.
        outBatch(3, "张三", "沪B88888", 1, -1, "690010000001");
        outBatch(5, "钱七", "沪D55555", 4, 100, "690010000002");
        outBatch(6, "孙八", "沪E77777", 1, 100, "690010000013");
        outBatch(4, "赵六", "沪C66666", 2, -100, "690010000003");
        // The policy's end date 2024-06-04 has passed, so it joins 690010000004 in the lapsed tab
        // and no policy is left in force.
        policy("690010000003", "CK20240604", 1, "2024-06-04");
        QLProtectActivity protect = (QLProtectActivity) openFromGrid(4);
        View unclaimed = tab(protect, 0, 2);
        assertShows(unclaimed, "CK20240606", "未领取", "CK20240603", "未领取失效");
        assertFalse(text(unclaimed).contains("钱七"));
        assertShows(tab(protect, 2, 2), "690010000003", "690010000004");
        tab(protect, 1, 0);

        // The out order of an unclaimed batch opens with its QR code for the owner.
        clickRow(protect, unclaimed, 0);
        // Row 0 is batch CK20240606, listed first, whose out order belongs to 孙八.
        Activity order = next(protect);
        assertTrue(order instanceof OutOrderDetailActivity);
        waitFor("the out order", () -> text(order).contains("孙八"));
    }

    @Test
    public void aRejectedCommercialPolicyShowsWhyAndNoClaim() {
        outBatch(4, "赵六", "沪C66666", 2, -100, "690010000003");
        // Status 9 with commerial_stats 1 shows as 保单审核未通过 in the in-force tab and as 营运车辆 in the
        // detail, where the first test's policy shows 非营运车辆.
        policy("690010000003", "CK20240604", 9, "2027-06-05").addProperty("commerial_stats", 1);
        backEnd.one("qlb_policies", "bar_code", "690010000003").addProperty("audit_time", "2024-06-06 12:00:00");
        backEnd.one("qlb_policies", "bar_code", "690010000003").addProperty("refusal_desc", "行驶证照片不清晰");
        QLProtectActivity protect = (QLProtectActivity) openFromGrid(4);
        View inForce = tab(protect, 1, 1);
        assertShows(inForce, "保单审核未通过");
        clickRow(protect, inForce, 0);
        QLProtectDetailActivity detail = (QLProtectDetailActivity) next(protect);
        waitFor("the policy", () -> text(detail).contains("驳回原因"));
        assertShows(detail, "营运车辆", "2024-06-06 12:00:00", "行驶证照片不清晰");
        ((ViewPager) detail.findViewById(R.id.vp)).setCurrentItem(1);
        answered(detail);
        // The rejected policy has no claim: the claim page shows the empty text and no claim
        // heading.
        assertShows(detail, "暂无数据");
        assertFalse(text(detail).contains("理赔门店信息"));
    }
}
