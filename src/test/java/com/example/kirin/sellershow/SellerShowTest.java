/*
 * Tests of the seller-show tab: its feed, search, shop spaces and themes. Each test starts from
 * feed() or opens a screen by intent, and checks what the screen shows against the back end's
 * show_posts, show_interactions and theme data. Lists are read through lists(), row() and shown()
 * from SellerShowScreens, which lay a row out when it is asked for. pause() separates taps on
 * buttons that drop a quick second tap. One test adds posts to the back end directly, after the
 * feed has loaded and before the search screen loads them.
 */
package com.example.kirin.sellershow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.kirin.R;
import com.example.kirin.page.knowledge.VideoPlayActivity;
import com.example.kirin.page.seellerShowPage.MineSpaceActivity;
import com.example.kirin.page.seellerShowPage.ReleaseActivity;
import com.example.kirin.page.seellerShowPage.SearchTopicActivity;
import com.example.kirin.page.seellerShowPage.ThemeActivity;
import com.example.kirin.page.seellerShowPage.ThemeDetailActivity;
import com.example.kirin.page.seellerShowPage.ThemeDetailInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** I1 the seller-show feed, I2 themes and a theme's posts. */
public class SellerShowTest extends SellerShowScreens {

    @Test
    public void feedIsLikedCollectedSharedAndPlayed() {
        // The first list is the 全部 tab and the second the 精华 tab.
        List<RecyclerView> tabs = feed();
        RecyclerView all = tabs.get(0);
        waitFor("the feed", () -> count(all) == 3);
        // The pinned post first, then the newest; posts in review or rejected don't show.
        assertEquals("麒麟轮胎旗舰店", shown(all, 0, R.id.tv_shop_name));
        assertEquals("城东轮胎店", shown(all, 1, R.id.tv_shop_name));
        assertEquals("西郊汽修", shown(all, 2, R.id.tv_shop_name));
        waitFor("the best posts", () -> count(tabs.get(1)) == 1);
        assertEquals("城东轮胎店", shown(tabs.get(1), 0, R.id.tv_shop_name));

        pause();
        // Liking post 101 raises its count to 9 both in the row and in the back end.
        click(row(all, 1).findViewById(R.id.ll_praise));
        waitFor("the like", () -> "9".equals(shown(all, 1, R.id.tv_praise_num)));
        assertEquals(9, post(101).get("praise_num").getAsInt());
        pause();
        // Collected before: a tap takes it back.
        click(row(all, 1).findViewById(R.id.ll_collect));
        waitFor("the collect taken back", () -> "1".equals(shown(all, 1, R.id.tv_collect_num)));
        assertEquals(1, post(101).get("collect_num").getAsInt());
        assertTrue(backEnd.where("show_interactions", "issue_id", "101").toString().contains("\"interact_type\":2"));
        assertFalse(backEnd.where("show_interactions", "issue_id", "101").toString().contains("\"interact_type\":1"));

        pause();
        // Sharing raises the forward count to 2 and opens a share popup; choosing 微信好友 ends with
        // the toast 分享失败.
        click(row(all, 1).findViewById(R.id.ll_transmit));
        waitFor("the share", () -> "2".equals(shown(all, 1, R.id.tv_transmit_num)));
        PopupWindow share = shadowOf(app).getLatestPopupWindow();
        assertTrue(share.isShowing());
        click(tap(share.getContentView(), "微信好友"));
        assertEquals("分享失败", lastToast());

        pause();
        // A video post's row holds an inner list, and its first item opens the player with that
        // post's video address.
        RecyclerView video = row(all, 2).findViewById(R.id.rv_list);
        click(video.getChildAt(0));
        Activity player = next(launch);
        assertTrue(player instanceof VideoPlayActivity);
        assertEquals(backEnd.url() + "files/post-103.mp4", player.getIntent().getStringExtra("url_path"));
    }

    @Test
    public void feedIsSearchedAndShopSpacesShowTheirPosts() {
        List<RecyclerView> tabs = feed();
        waitFor("the feed", () -> count(tabs.get(0)) == 3);
        // Nine copies of post 103 get ids 201 to 209, so the search screen has 3 + 9 = 12 posts:
        // ten on the first page and two more after pulling up.
        for (int id = 201; id <= 209; id++) {
            JsonObject copy = post(103).deepCopy();
            copy.addProperty("id", id);
            backEnd.table("show_posts").add(copy);
        }
        click(tab().findViewById(R.id.tv_address));
        SearchTopicActivity search = (SearchTopicActivity) next(launch);
        RecyclerView found = lists(search).get(0);
        waitFor("a page of posts", () -> count(found) == 10);
        pullUp(search.findViewById(R.id.refreshLayout));
        waitFor("all posts", () -> count(found) == 12);
        // A new search starts again from its first page.
        type(search, R.id.et_search, "朗逸");
        click(search, R.id.tv_time);
        // A new search narrows the list to the single post that matches 朗逸, from 城东轮胎店.
        waitFor("the search", () -> count(found) == 1);
        assertEquals("城东轮胎店", shown(found, 0, R.id.tv_shop_name));

        // Another shop's space: its posts and figures, no collected or pending tabs.
        click(row(found, 0).findViewById(R.id.tv_shop_name));
        MineSpaceActivity other = (MineSpaceActivity) next(search);
        waitFor("the shop's figures", () -> "8".contentEquals(((TextView) other.findViewById(R.id.tv_praise_num)).getText()));
        assertEquals(4, lists(other).size());
        // Rebuilt by the system (a rotation), the space still lists that shop's posts only.
        MineSpaceActivity rebuilt = recreate(other);
        waitFor("the shop's posts again", () -> count(lists(rebuilt).get(0)) == 1);

        // The own space: pending posts can be deleted once rejected; collected ones are listed.
        click(tab().findViewById(R.id.tv_time));
        MineSpaceActivity mine = (MineSpaceActivity) next(launch);
        List<RecyclerView> own = lists(mine);
        // In the own space, list 4 holds the collected post, from 城东轮胎店, and list 5 a rejected
        // post waiting in review.
        waitFor("the own tabs", () -> count(own.get(0)) == 1 && count(own.get(1)) == 1 && count(own.get(4)) == 1 && count(own.get(5)) == 1);
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_publish)).getText().toString());
        assertEquals("城东轮胎店", shown(own.get(4), 0, R.id.tv_shop_name));
        assertEquals("已驳回", shown(own.get(5), 0, R.id.tv_type));
        pause();
        // Only the rejected post offers deletion; after the dialog is confirmed, its row goes away
        // and post 104 is gone from the back end.
        click(row(own.get(5), 0).findViewById(R.id.tv_detail));
        click(dialogWith(R.id.tv_sure).findViewById(R.id.tv_sure));
        waitFor("the delete", () -> count(own.get(5)) == 0);
        assertNull(post(104));
    }

    @Test
    public void themesAreBrowsedSearchedAndOpened() {
        feed();
        // The banner: the open themes with a title picture; a tap opens the theme.
        ViewPager banner = (ViewPager) ((ViewGroup) tab().findViewById(R.id.banner)).getChildAt(0);
        waitFor("the banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        click(banner.getChildAt(0));
        // The first banner page opens theme 1, passed as the showId extra.
        assertEquals(1, shadowOf(launch).getNextStartedActivity().getIntExtra("showId", 0));

        click(tab().findViewById(R.id.tv_theme_more));
        ThemeActivity themes = (ThemeActivity) next(launch);
        RecyclerView list = themes.findViewById(R.id.rv_list);
        waitFor("the themes", () -> count(list) == 3);
        // The theme list holds three themes, and the closed one comes last.
        assertEquals("已关闭", shown(list, 2, R.id.tv_show_state));
        type(themes, R.id.et_search, "换胎");
        click(themes, R.id.tv_time);
        waitFor("the search", () -> count(list) == 1);
        click(row(list, 0));

        ThemeDetailActivity theme = (ThemeDetailActivity) next(themes);
        waitFor("the theme", () -> text(theme).contains("春季换胎季"));
        String shown = text(theme);
        // The theme's header shows its state and its figures: views, posts, likes and forwards.
        assertTrue(shown, shown.contains("活动中") && shown.contains("浏览 121 · 发布 1 · 点赞 8 · 转发 1"));
        List<RecyclerView> posts = lists(theme);
        // Both of the theme's lists hold its single post.
        waitFor("the theme's posts", () -> count(posts.get(0)) == 1 && count(posts.get(1)) == 1);
        assertEquals("城东轮胎店", shown(posts.get(0), 0, R.id.tv_shop_name));
        click(theme, R.id.tv_open_detail);
        ThemeDetailInfoActivity info = (ThemeDetailInfoActivity) next(theme);
        assertTrue(text(info).contains("晒出门店春季换胎的精彩瞬间\n优质内容将评为精华"));
        // The theme's tv_time opens the publish screen with this theme already chosen.
        click(theme, R.id.tv_time);
        Activity release = next(theme);
        assertTrue(release instanceof ReleaseActivity);
        waitFor("the chosen theme", () -> text(release).contains("春季换胎季"));
    }

    @Test
    public void closedAndMissingThemes() {
        signIn();
        // Theme 3 is closed, so its page says 已关闭 and hides the publish button.
        ThemeDetailActivity closed = open(ThemeDetailActivity.class, new Intent(app, ThemeDetailActivity.class).putExtra("showId", 3));
        waitFor("the theme", () -> text(closed).contains("冬季安全驾驶"));
        assertTrue(text(closed).contains("已关闭"));
        assertEquals(View.GONE, closed.findViewById(R.id.tv_time).getVisibility());

        // For an unknown theme id the back end's refusal comes as a toast, and the page never
        // shows 活动中.
        ThemeDetailActivity missing = open(ThemeDetailActivity.class, new Intent(app, ThemeDetailActivity.class).putExtra("showId", 99));
        waitFor("the refusal", () -> "主题不存在".equals(lastToast()));
        assertFalse(text(missing).contains("活动中"));
    }
}
