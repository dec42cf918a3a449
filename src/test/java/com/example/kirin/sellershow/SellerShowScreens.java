package com.example.kirin.sellershow;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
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

import org.robolectric.shadows.ShadowDialog;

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

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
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

    /** The view showing the text, or its first clickable parent. */
    static View tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The showing dialog that holds the view, or null. */
    static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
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
