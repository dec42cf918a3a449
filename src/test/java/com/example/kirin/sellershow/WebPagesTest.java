/*
 * Checks that each web-page screen loads the right h5 page from the test back end. Three routes
 * reach a page: the help screen's question link, AgentWebActivity opened with a title extra, and
 * the two links in the start screen's privacy dialog. loaded() finds the WebView inside the page's
 * layout and strips the back end's base address, so each assertion compares only a path such as
 * "h5/policy.html".
 */
package com.example.kirin.sellershow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.kirin.R;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.start.StartPageActivity;
import com.example.kirin.util.StatusUtil;

import org.junit.Test;

/** L2 the agreement, FAQ, policy and guide pages. */
public class WebPagesTest extends SellerShowScreens {

    /** The address the page's web view loaded, under the back end's. */
    private String loaded(Activity page) {
        // The web view is expected as the first child of the first child of forum_context. If the
        // page nests its views differently, these casts fail or getChildAt returns null.
        ViewGroup frame = (ViewGroup) ((ViewGroup) page.findViewById(R.id.forum_context)).getChildAt(0);
        // Robolectric's WebView shadow records the last address passed to loadUrl. Removing
        // backEnd.url() leaves only the relative part.
        return shadowOf((WebView) frame.getChildAt(0)).getLastLoadedUrl().replace(backEnd.url(), "");
    }

    @Test
    public void everyNamedPageLoadsItsAddress() {
        signIn();
        launch = open(LaunchActivity.class);
        // The tap is looked up inside the navigation bar's second child, so only that tab's "我的"
        // can match.
        click(tap(((ViewGroup) launch.findViewById(R.id.navigationBar)).getChildAt(1), "我的"));
        click(tap(launch.getWindow().getDecorView(), "帮助反馈"));
        Activity help = next(launch);
        click(help, R.id.tv_question);
        assertEquals("h5/question.html", loaded(next(help)));

        // Each pair is the title extra handed to AgentWebActivity and the page name it must load
        // as h5/<name>.html. For example, "政策支持" must load "h5/policy.html".
        String[][] pages = {{"隐私协议", "privacyAgreement"}, {"麒麟云店平台服务协议", "serviceAgreement"},
                {"门店注册协议", "storeRegistrationAgreement"}, {"政策支持", "policy"}, {"装修协议", "storeFitmentAgreement"},
                {"麒麟保介绍", "qlIntroduce"}, {"出库操作说明", "outStore"}, {"入库操作说明", "inStore"},
                {"连连银通支付结算服务协议", "payForAgreement"}, {"总分店", "totalBranch"}};
        for (String[] page : pages) {
            // A new activity is opened for every title and only TITLE is set, so the page is
            // chosen from the title alone.
            Activity screen = open(AgentWebActivity.class, new Intent(app, AgentWebActivity.class).putExtra(StatusUtil.TITLE, page[0]));
            assertEquals("h5/" + page[1] + ".html", loaded(screen));
        }
    }

    @Test
    public void thePrivacyDialogLinksOpenTheirAgreements() {
        Intent start = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, StartPageActivity.class);
        StartPageActivity screen = open(StartPageActivity.class, start);
        // The dialog appears after the start screen has launched, not during open(), so the test
        // waits for it.
        waitFor("the privacy dialog", () -> dialogWith(R.id.tv_content) != null);
        TextView content = dialogWith(R.id.tv_content).findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans are expected. Their order in the text decides which one
        // opens the privacy agreement and which opens the service agreement.
        assertEquals(2, links.length);
        // Calling onClick directly skips touch dispatch. Each call starts a screen that
        // next(screen) picks up.
        links[0].onClick(content);
        assertEquals("h5/privacyAgreement.html", loaded(next(screen)));
        links[1].onClick(content);
        assertEquals("h5/serviceAgreement.html", loaded(next(screen)));
    }
}
