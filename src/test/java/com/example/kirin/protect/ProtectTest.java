package com.example.kirin.protect;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.kirin.R;
import com.example.kirin.scan.ScanTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** What the QL-protect tests share: out batches their owners claimed, policies, claims, and the tabbed lists. */
public abstract class ProtectTest extends ScanTest {

    /**
     * An out batch of the store on June the day-th, no. CK2024060{day}, to the customer (phone
     * 1390000000{day}); state 1 waits for the owner's claim until the hours from now, 2 claimed.
     */
    protected void outBatch(int day, String name, String car, int state, int claimHours, String... codes) {
        String batchNo = "CK2024060" + day;
        JsonObject batch = new JsonObject();
        batch.addProperty("batch_no", batchNo);
        batch.addProperty("outbound_sn", batchNo);
        batch.addProperty("shop_id", "2001");
        batch.addProperty("scan_type", 4);
        batch.addProperty("create_datetime", "2024-06-0" + day + " 10:00:00");
        JsonArray list = new JsonArray();
        for (String code : codes) {
            list.add(code);
            tire(code).addProperty("shop_id", "2001");
            tire(code).addProperty("stock_state", 2);
        }
        batch.add("bar_codes", list);
        batch.addProperty("customer_name", name);
        batch.addProperty("customer_phone", "1390000000" + day);
        batch.addProperty("car_number", car);
        batch.addProperty("total_price", 800.0);
        batch.addProperty("state", state);
        batch.addProperty("claim_until", LocalDateTime.now().plusHours(claimHours).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        backEnd.table("scan_batches").add(batch);
    }

    /** The policy of a claimed tire. */
    protected JsonObject policy(String code, String batchNo, int status, String lapse) {
        JsonObject policy = new JsonObject();
        policy.addProperty("bar_code", code);
        policy.addProperty("batch_no", batchNo);
        policy.addProperty("shop_id", "2001");
        policy.addProperty("status", status);
        policy.addProperty("create_time", "2024-06-05");
        policy.addProperty("lapse_time", lapse);
        backEnd.table("qlb_policies").add(policy);
        return policy;
    }

    /** The list of a tab, once it shows the given number of rows (none: the empty view). */
    protected View tab(Activity screen, int index, int count) {
        ViewPager pager = screen.findViewById(R.id.vp);
        pager.setCurrentItem(index);
        idle();
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        waitFor("tab " + index, () -> page.getView() != null && rows(page.getView()) == count
                && (count > 0 || page.getView().findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE));
        return page.getView();
    }
}
