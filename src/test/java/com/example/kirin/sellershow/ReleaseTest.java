/*
 * Tests of the publish screen: a template, a car, an out-store order, photos and a publicity
 * picture are chosen, and then the post is submitted and checked in the back end's show_posts.
 * pick opens each chooser screen from the intent the publish screen started and saves its request
 * code in request. handBack then delivers that screen's result to the publish screen under the
 * saved code, so each pick must be followed by its handBack before the next pick. The car chooser
 * is never opened: car answers its request directly. The second test opens the screen with an
 * order already given and goes through the checks that refuse a post.
 */
package com.example.kirin.sellershow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.page.adaptationPage.AdaptationActivity;
import com.example.kirin.page.seellerShowPage.OutOrderListActivity;
import com.example.kirin.page.seellerShowPage.PublicityActivity;
import com.example.kirin.page.seellerShowPage.ReleaseActivity;
import com.example.kirin.page.seellerShowPage.ThemeActivity;
import com.example.kirin.page.seellerShowPage.TopicFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;

/** I3 publishing a post: template, car, out-store order, photos and a publicity picture. */
public class ReleaseTest extends SellerShowScreens {

    /** The request code of the screen picked last. */
    private int request;

    /** The template form (the page the publish screen opens on). */
    private static View form(ReleaseActivity release) {
        // The template form is the TopicFragment whose select title reads 使用模板, and it is told
        // apart from the screen's other fragments by that text.
        for (Fragment f : release.getSupportFragmentManager().getFragments()) {
            if (f instanceof TopicFragment && "使用模板".contentEquals(((TextView) f.getView().findViewById(R.id.tv_select_title)).getText())) {
                return f.getView();
            }
        }
        throw new AssertionError("no template form");
    }

    private static String shown(View form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /** Taps the view and opens the screen it starts for a result. */
    private <T extends Activity> T pick(ReleaseActivity release, View view, Class<T> type) {
        // Checks that the tap started the expected screen, saves its request code for handBack and
        // opens a real instance of that screen from the same intent.
        click(view);
        ShadowActivity.IntentForResult started = shadowOf(release).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        request = started.requestCode;
        return open(type, started.intent);
    }

    private void handBack(ReleaseActivity release, Activity from) {
        // The chosen screen must already have finished. Its recorded result code and data are then
        // delivered to the publish screen, and idle lets the publish screen finish what the result
        // starts.
        assertTrue(from.isFinishing());
        shadowOf(release).callOnActivityResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** The car picker (the fit lookup, B10) hands back the brand and id a person chose there. */
    private void car(ReleaseActivity release, View form) {
        click(form.findViewById(R.id.ll_select_car));
        ShadowActivity.IntentForResult started = shadowOf(release).getNextStartedActivityForResult();
        assertEquals(AdaptationActivity.class.getName(), started.intent.getComponent().getClassName());
        // The fit lookup is told by the from extra which screen started it.
        assertEquals("ReleaseActivity", started.intent.getStringExtra("from"));
        // The answer hands back brand 大众 朗逸 and car id 12, as the fit lookup would after a choice
        // there.
        shadowOf(release).callOnActivityResult(started.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("carBrand", "大众 朗逸").putExtra("carId", 12));
        idle();
    }

    @Test
    public void aPostIsPublishedForReview() throws IOException {
        feed();
        // The seller-show tab's publish button opens the publish screen from the launch activity.
        click(tab().findViewById(R.id.img_push));
        ReleaseActivity release = (ReleaseActivity) next(launch);
        View form = form(release);
        ThemeActivity templates = pick(release, form.findViewById(R.id.ll_select_theme), ThemeActivity.class);
        RecyclerView list = templates.findViewById(R.id.rv_list);
        waitFor("the templates", () -> count(list) == 2);
        click(row(list, 0));
        handBack(release, templates);
        // Choosing the first template fills the title and the description and shows the order
        // selector, which the later steps need.
        waitFor("the template", () -> "安装交车模板".equals(shown(form, R.id.tv_show_title)));
        assertEquals("安装完成，车主满意", shown(form, R.id.et_complaint));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_select_order).getVisibility());

        car(release, form);
        OutOrderListActivity orders = pick(release, form.findViewById(R.id.ll_select_order), OutOrderListActivity.class);
        RecyclerView rows = orders.findViewById(R.id.rv_list);
        waitFor("the out-store orders", () -> count(rows) == 1);
        click(row(rows, 0));
        handBack(release, orders);
        // The chosen order's install place, time, spec and count are built into these four lines
        // of car content.
        waitFor("the order", () -> shown(form, R.id.tv_car_content).equals(
                "【安装地点】麒麟轮胎旗舰店\n【安装时间】2024-05-12 15:00:00\n【安装规格】麒麟 205/55R16 91V\n【安装数量】1"));

        RecyclerView slots = form.findViewById(R.id.rv_list);
        photo(release, row(slots, 0));
        photo(release, row(slots, 1));
        // Each photo slot uploads its picture, so two filled slots make two rows in uploads.
        waitFor("the uploads", () -> backEnd.table("uploads").size() == 2);
        PublicityActivity ads = pick(release, row(form.findViewById(R.id.rv_publicity_picture), 0), PublicityActivity.class);
        RecyclerView pictures = ads.findViewById(R.id.rv_list);
        waitFor("the publicity pictures", () -> count(pictures) == 3);
        // The second picture is ticked, and tv_time confirms the choice and closes the picture
        // screen.
        click(row(pictures, 1).findViewById(R.id.img_select));
        click(ads, R.id.tv_time);
        handBack(release, ads);

        type(release, R.id.et_complaint, "四条新胎，车主很满意");
        click(release, R.id.tv_time);
        // Publishing shows a confirmation dialog, and the screen closes only after its button is
        // tapped.
        waitFor("the confirmation", () -> dialogWith(R.id.tv_sure) != null);
        assertTrue(text(dialogWith(R.id.tv_sure).getWindow().getDecorView()).contains("发布申请成功，请等待审核后可见！"));
        click(dialogWith(R.id.tv_sure).findViewById(R.id.tv_sure));
        assertTrue(release.isFinishing());

        // The new post gets id 105 and carries the chosen template's id 4, the car's brand and the
        // order's number.
        JsonObject post = backEnd.one("show_posts", "id", "105");
        assertEquals(0, post.get("audit_state").getAsInt());
        assertEquals(4, post.get("show_id").getAsInt());
        assertEquals("大众 朗逸", post.get("car_class_name").getAsString());
        assertEquals("CK202405121500002", post.get("outbound_sn").getAsString());
        // The content is the order's four lines, then ~, then the typed description.
        assertTrue(post.get("issue_content").getAsString().endsWith("【安装数量】1~四条新胎，车主很满意"));
        // With the back end's address removed, the pictures are the two uploads and the publicity
        // picture chosen in row 1.
        String pictureList = post.get("show_img_list").toString().replace(backEnd.url(), "");
        assertTrue(pictureList, pictureList.contains("files/upload-1.png") && pictureList.contains("files/upload-2.png")
                && pictureList.contains("files/ad-2.png"));
    }

    @Test
    public void aPostFromAnOutStoreOrderNeedsCarPhotosAndAnOpenTemplate() throws IOException {
        // After an out-store scan, the order's screen opens the publish screen with its order.
        signIn();
        // The order number is passed both as batch_no and as outbound_sn.
        ReleaseActivity release = open(ReleaseActivity.class, new Intent(app, ReleaseActivity.class)
                .putExtra("batch_no", "CK202405121500002").putExtra("outbound_sn", "CK202405121500002"));
        View form = form(release);
        // Here the first template is set without a pick, and the order's content is loaded from
        // the extras.
        waitFor("the first template and the order", () -> "安装交车模板".equals(shown(form, R.id.tv_show_title))
                && shown(form, R.id.tv_car_content).startsWith("【安装地点】麒麟轮胎旗舰店"));

        // Each tap on the publish button is preceded by a pause, since a second tap within a
        // second would be dropped.
        pause();
        click(release, R.id.tv_time);
        // The checks come in order: first the car, and once a car is chosen, the photos taken
        // before the install.
        assertEquals("请选择车型信息", lastToast());
        car(release, form);
        pause();
        click(release, R.id.tv_time);
        assertEquals("请上传安装前照片", lastToast());

        RecyclerView slots = form.findViewById(R.id.rv_list);
        photo(release, row(slots, 0));
        photo(release, row(slots, 1));
        waitFor("the uploads", () -> backEnd.table("uploads").size() == 2);
        // The template is closed meanwhile: the back end refuses the post.
        backEnd.one("show_issues", "id", "4").addProperty("show_state", 0);
        click(release, R.id.tv_time);
        waitFor("the refusal", () -> "该主题已关闭".equals(lastToast()));
        // The refused screen stays open, and show_posts keeps its four rows.
        assertFalse(release.isFinishing());
        assertEquals(4, backEnd.table("show_posts").size());
    }
}
