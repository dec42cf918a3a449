package com.example.kirin.sellershow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.ScreenTest;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.seellerShowPage.GambitFragment;
import com.example.kirin.page.seellerShowPage.SellerShowFragment;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** What the seller-show screens' tests share: the feed tab, its lists and rows, tapping and dialogs. */
public abstract class SellerShowScreens extends ScreenTest {

    LaunchActivity launch;

    /** Signed in, the app started and the seller-show tab tapped: its lists, 全部 then 精华. */
    List<RecyclerView> feed() {
        signIn();
        launch = open(LaunchActivity.class);
        // The navigation bar: the tab contents, then the tabs.
        click(tap(((ViewGroup) launch.findViewById(R.id.navigationBar)).getChildAt(1), "卖家秀"));
        return lists(launch);
    }

    /** The seller-show tab's view. */
    View tab() {
        for (Fragment f : launch.getSupportFragmentManager().getFragments()) {
            if (f instanceof SellerShowFragment) return f.getView();
        }
        throw new AssertionError("no seller-show tab");
    }

    /** The post lists of a screen, in the order of its tabs. */
    static List<RecyclerView> lists(FragmentActivity screen) {
        List<RecyclerView> out = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof GambitFragment) out.add(f.getView().findViewById(R.id.rv_list));
        }
        return out;
    }

    /** The row at the position, laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String shown(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The feed's buttons and the publish button drop a second tap within a second of the last one. */
    void pause() {
        long until = System.currentTimeMillis() + 1100;
        waitFor("a second", () -> System.currentTimeMillis() > until);
    }

    JsonObject post(int id) {
        return backEnd.one("show_posts", "id", String.valueOf(id));
    }
}
