/*
 * Checks the main screen's five tabs against the test back end. The test counts the app's own
 * fragments, waits for the workbench's first figures and works through two active-page pop-ups. It
 * then switches tabs, changes the store's name in the back end and taps the mine tab again to see
 * it reload. tab finds a navigation-bar entry by title, and shown returns the app fragment that is
 * visible at that moment.
 */
package com.example.kirin.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.kirin.R;
import com.example.kirin.ScreenTest;
import com.example.kirin.page.homePage.HomePageFragment;
import com.example.kirin.page.minePage.MinePageFragment;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.page.rankingPage.RankingListActivity;
import com.example.kirin.page.workbenchPage.WorkbenchFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** B1 the five tabs, their first answers, switching, the re-tap refresh and the active-page pop-ups. */
public class TabsTest extends ScreenTest {

    /**
     * A tab matches either as a TextView whose text equals the title, or as a view whose collected
     * text begins with the title and a line break. A longer label that only starts with the title
     * therefore does not match.
     */
    private View tab(LaunchActivity launch, String title) {
        View nav = launch.findViewById(R.id.navigationBar);
        for (View v : nav.getTouchables()) {
            if (v instanceof TextView && title.equals(((TextView) v).getText().toString())) return v;
            if (text(v).startsWith(title + "\n")) return v;
        }
        throw new AssertionError("no tab " + title);
    }

    /**
     * Only fragments whose class is in the app's package count, so library fragments on the same
     * manager are skipped; the result is null if none is visible.
     */
    private Fragment shown(LaunchActivity launch) {
        for (Fragment f : launch.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getClass().getName().startsWith("com.example.kirin")) return f;
        }
        return null;
    }

    @Test
    public void theFiveTabsOpenSwitchAndRefresh() {
        signIn();
        // A deep copy of the first active page, retitled 排行榜 with type 4, gives the main screen
        // two pop-ups while the seeded row stays unchanged.
        JsonObject twoPops = backEnd.table("active_pages").get(0).getAsJsonObject().deepCopy();
        twoPops.addProperty("title", "排行榜");
        twoPops.addProperty("type", 4);
        backEnd.table("active_pages").add(twoPops);
        LaunchActivity launch = open(LaunchActivity.class);
        int tabs = 0;
        // All five app fragments are already attached when the screen opens, even though only one
        // of them is shown.
        for (Fragment f : launch.getSupportFragmentManager().getFragments()) if (f.getClass().getName().startsWith("com.example.kirin")) tabs++;
        assertEquals(5, tabs);
        assertTrue(shown(launch) instanceof WorkbenchFragment);
        // The ratio text ends in % only once the workbench's answer has been shown.
        waitFor("the workbench figures", () -> ((TextView) launch.findViewById(R.id.tv_month_task_ratio)).getText().toString().endsWith("%"));

        // The pop-ups come last to first; the first one shown is the ranking, then the page.
        waitFor("the pop-up", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog first = ShadowDialog.getLatestDialog();
        // Tapping the first pop-up's image opens the ranking list and brings up the second pop-up
        // as a separate dialog that is showing.
        click(first.findViewById(R.id.img_activity));
        assertEquals(RankingListActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());
        click(second.findViewById(R.id.img_activity));
        Intent page = shadowOf(launch).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), page.getComponent().getClassName());
        // The page's address is the back end's base URL joined with h5/spring.html.
        assertEquals(backEnd.url() + "h5/spring.html", page.getStringExtra("url"));

        click(tab(launch, "商城"));
        assertTrue(shown(launch) instanceof HomePageFragment);
        click(tab(launch, "我的"));
        assertTrue(shown(launch) instanceof MinePageFragment);
        View minePage = shown(launch).getView();
        waitFor("the store's name on the mine tab", () -> text(minePage).contains("麒麟轮胎旗舰店"));
        // The name changes only in the back end, so it can appear on screen only if the second tap
        // on the already-shown mine tab requests it again and replaces the old name.
        backEnd.one("shops", "shop_id", "2001").getAsJsonObject("wallet_vo").addProperty("shop_name", "麒麟轮胎二号店");
        click(tab(launch, "我的"));
        waitFor("the refreshed name", () -> text(minePage).contains("麒麟轮胎二号店"));
        assertFalse(text(minePage).contains("麒麟轮胎旗舰店"));
    }
}
