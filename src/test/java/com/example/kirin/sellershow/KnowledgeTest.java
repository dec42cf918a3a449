/*
 * Tests of the knowledge-base screen opened from the workbench: a 全部 page and then one list per
 * file type, with search, paging and opening of files. openKnowledge signs in, taps 知识库 and waits
 * for the type tabs before any helper reads the pager. tab() and list() reach a page through the
 * pager's adapter, so they need the screen open and that page's view created. Each opening is
 * checked twice: on the intent that was started and on view_count in the back end's
 * knowledge_files table.
 */
package com.example.kirin.sellershow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.kirin.R;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.knowledge.KnowledgeActivity;
import com.example.kirin.page.knowledge.VideoPlayActivity;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;

/** L1 the knowledge base. */
public class KnowledgeTest extends SellerShowScreens {

    /**
     * The screen under test. openKnowledge sets it and the rotation in the first test replaces it,
     * so the helpers always read the current instance.
     */
    private KnowledgeActivity knowledge;

    /** The workbench's 知识库 entry, once the screen shows its type tabs. */
    private void openKnowledge() {
        signIn();
        launch = open(LaunchActivity.class);
        click(tap(launch.getWindow().getDecorView(), "知识库"));
        knowledge = (KnowledgeActivity) next(launch);
        waitFor("the types", () -> text(knowledge).contains("安装视频"));
    }

    /** The tab's page: 全部, then one per type. */
    private Fragment tab(int position) {
        return ((FragmentPagerAdapter) ((ViewPager) knowledge.findViewById(R.id.vp)).getAdapter()).getItem(position);
    }

    private RecyclerView list(int position) {
        return tab(position).getView().findViewById(R.id.rv_list);
    }

    private JsonObject file(int id) {
        return backEnd.one("knowledge_files", "id", String.valueOf(id));
    }

    @Test
    public void filesAreListedByTypeSearchedAndOpened() {
        openKnowledge();
        RecyclerView all = list(0);
        // The 全部 list holds all three files and the first type's list two of them; both load on
        // their own, so the test waits for both.
        waitFor("the files", () -> count(all) == 3 && count(list(1)) == 2);
        assertEquals("动平衡操作", shown(all, 0, R.id.tv_file_name));
        assertEquals("30", shown(all, 0, R.id.tv_view_count));
        assertEquals("麒麟轮胎产品手册", shown(all, 2, R.id.tv_file_name));

        // A video plays in the app; a document opens by its address. Each opening counts a view.
        click(row(all, 0));
        // A video opens the in-app player with the back end's address joined to the file's path.
        Activity player = next(knowledge);
        assertTrue(player instanceof VideoPlayActivity);
        assertEquals(backEnd.url() + "files/balance.mp4", player.getIntent().getStringExtra("url_path"));
        click(row(all, 2));
        // A document is started as an ACTION_VIEW intent whose data is the file's full address.
        Intent document = shadowOf(knowledge).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, document.getAction());
        assertEquals(backEnd.url() + "files/manual.pdf", document.getDataString());
        // Each opening adds one view: the video's row showed 30 and file 3 now reads 31, and the
        // manual, file 1, reads 13.
        waitFor("the views", () -> file(3).get("view_count").getAsInt() == 31 && file(1).get("view_count").getAsInt() == 13);

        type(knowledge, R.id.et_search, "花纹");
        // The typed text is searched only when tv_time is tapped, and only 花纹图鉴 matches.
        click(knowledge, R.id.tv_time);
        waitFor("the search", () -> count(all) == 1);
        assertEquals("花纹图鉴", shown(all, 0, R.id.tv_file_name));

        // Rebuilt by the system (a rotation), the all tab lists every type and the search reaches it.
        knowledge = recreate(knowledge);
        waitFor("the rebuilt tabs", () -> text(knowledge).contains("安装视频") && tab(0).getView() != null && count(list(0)) == 3);
        click(knowledge, R.id.tv_time);
        waitFor("the search again", () -> count(list(0)) == 1);
    }

    @Test
    public void filesArePagedAndOneWithoutAddressIsNotOpened() {
        // Eleven copies of file 3 get ids 4 to 14, names 视频4 to 视频14 and a create_time that grows
        // with the id; id 14 gets an empty address.
        for (int i = 4; i <= 14; i++) {
            JsonObject f = file(3).deepCopy();
            f.addProperty("id", i);
            f.addProperty("file_name", "视频" + i);
            f.addProperty("url_path", i == 14 ? "" : "files/video-" + i + ".mp4");
            f.addProperty("create_time", String.format("2024-06-%02d 09:00:00", i));
            backEnd.table("knowledge_files").add(f);
        }
        openKnowledge();
        click(tap(knowledge.findViewById(R.id.tl), "安装视频"));
        RecyclerView videos = list(2);
        // With file 3 and its eleven copies the video tab has twelve files, and the first page
        // shows ten of them.
        waitFor("the first page", () -> count(videos) == 10);
        TwinklingRefreshLayout layout = tab(2).getView().findViewById(R.id.refreshLayout);
        // A drag from y 600 up to 0 at the list's end makes the refresh layout load the next page,
        // which brings the last two files.
        long t = SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 0, 0));
        waitFor("the second page", () -> count(videos) == 12);

        // Files are listed newest first, so 视频14, created last, is at the top.
        assertEquals("视频14", shown(videos, 0, R.id.tv_file_name));
        click(row(videos, 0));
        // A file with an empty address shows 地址错误, starts nothing and keeps the view count of 30
        // that it copied from file 3.
        assertEquals("地址错误", lastToast());
        assertNull(shadowOf(knowledge).getNextStartedActivity());
        assertEquals(30, file(14).get("view_count").getAsInt());

        // A search after the second page starts again from the first page.
        type(knowledge, R.id.et_search, "视频1");
        click(knowledge, R.id.tv_time);
        waitFor("the search", () -> count(videos) == 5);
        assertEquals("视频14", shown(videos, 0, R.id.tv_file_name));
    }
}
