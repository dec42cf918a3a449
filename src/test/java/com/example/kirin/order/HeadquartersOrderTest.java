/*
 * Checks the head-store pre-order screen: tabs by status, pages of ten loaded by pulling up, and
 * tab statuses kept through a rebuild. The test copies one pending pre-order eleven times, opens
 * the screen from the mine tab and counts rows in the pending page's adapter. It then switches
 * tabs and checks a field that only that status shows.
 */
package com.example.kirin.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.google.gson.JsonObject;

import org.junit.Test;

/** E5: the head-store pre-orders of this store, by status, ten at a time. */
public class HeadquartersOrderTest extends OrderScreens {

    @Test
    public void preOrdersByStatusLoadTenAtATime() {
        // `i` runs from 10 to 20, giving 11 copies. Two-digit values keep the sn length and the
        // minute field well formed, and `deepCopy` leaves the seed row untouched.
        for (int i = 10; i < 21; i++) {
            JsonObject more = backEnd.one("advance_orders", "sn", "Y20240531001").deepCopy();
            more.addProperty("sn", "Y202405010" + i);
            more.addProperty("create_time", "2024-05-01 09:" + i + ":00");
            backEnd.table("advance_orders").add(more);
        }
        Activity launch = mine();
        click(launch, R.id.ll_headquarters_order);
        Activity orders = next(launch);
        View pending = page(orders, 0);
        waitFor("the pending pre-orders", () -> text(pending).contains("预单编号：Y20240601001"));
        String shown = text(pending);
        assertTrue(shown.indexOf("Y20240601001") < shown.indexOf("Y20240531001"));
        // Two seeded pre-orders are not listed on the pending tab.
        assertFalse(shown.contains("Y20240601101") || shown.contains("Y20240530001"));
        RecyclerView list = pending.findViewById(R.id.rv_list);
        assertEquals(10, list.getAdapter().getItemCount());
        pull(pending.findViewById(R.id.refreshLayout), -300);
        // Thirteen pending rows in all: the first page holds 10, and pulling up by 300 dp loads
        // the remaining 3.
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 13);

        click(tap(orders, "已成单"));
        // Tab pages are not in click order: the closed tab is page 3 and the cancelled tab is page
        // 2.
        waitFor("the placed pre-orders", () -> text(page(orders, 1)).contains("订单编号：20240530009"));
        click(tap(orders, "已关闭"));
        waitFor("the closed pre-orders", () -> text(page(orders, 3)).contains("关闭时间：2024-05-30 09:00:00"));
        click(tap(orders, "已取消"));
        waitFor("the cancelled pre-orders", () -> text(page(orders, 2)).contains("取消时间：2024-05-28 12:00:00"));

        // Rebuilt by the system (a rotation), the tabs keep their statuses.
        Activity rebuilt = recreate(orders);
        // The null check keeps the wait polling until the rebuilt pager has created that page.
        waitFor("the cancelled pre-orders again", () -> page(rebuilt, 2) != null && text(page(rebuilt, 2)).contains("取消时间：2024-05-28 12:00:00"));
    }
}
