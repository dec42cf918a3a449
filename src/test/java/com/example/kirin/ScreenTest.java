package com.example.kirin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.bean.LoginResultBean;
import com.example.kirin.url.Url;
import com.example.kirin.util.SharedPreferencesUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackEnd;

/**
 * What the screen tests share: the back-end stand-in with fresh state, the app pointed at it, and a
 * person's ways with the screens (open, click, wait for an answer, read what shows).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    /** The seed store's phone and password. */
    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "123456";

    protected BackEnd backEnd;
    protected Application app;

    @Before
    public void startBackEnd() throws IOException {
        backEnd = BackEnd.shared();
        Url.BaseUrl = Url.BaseWhiteUrl = Url.BaseRandomUrl = Url.BaseQRCodeUrl = backEnd.url();
        app = RuntimeEnvironment.getApplication();
        // The person has granted what the app asks for.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        // A device has an id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void settle() {
        // ButterKnife's click debounce is reset by a posted runnable.
        idle();
        // Screens left open would go on receiving the EventBus events of the next test.
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed
            }
        }
        idle();
    }

    /** A stored login, as the sign-in screens leave it: the app starts signed in. */
    protected void signIn() {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("success", true);
        answer.add("data", backEnd.gson.toJsonTree(backEnd.signIn(backEnd.one("members", "mobile", PHONE))));
        List<LoginResultBean> login = new ArrayList<>();
        login.add(backEnd.gson.fromJson(answer, LoginResultBean.class));
        SharedPreferencesUtil.putLoginResultBean(app, login);
        SharedPreferencesUtil.putLogin(app, true);
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app, type));
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    private ActivityController<?> controller(Activity activity) {
        for (ActivityController<?> controller : opened) if (controller.get() == activity) return controller;
        throw new AssertionError(activity + " was not opened here");
    }

    /** The system rebuilds the screen, as after a rotation, and gives the new one. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        T rebuilt = (T) controller(activity).recreate().get();
        idle();
        return rebuilt;
    }

    /** The person has left the screen and the system has taken it down. */
    protected void leave(Activity activity) {
        controller(activity).pause().stop().destroy();
    }

    /** Opens the screen that the given one started last, as the system would. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) fail("no screen was started from " + from.getClass().getSimpleName());
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the screen's loading dialog is gone: the back end has answered. */
    protected void answered(AppCompatActivity activity) {
        waitFor("the answer", () -> activity.getSupportFragmentManager().findFragmentByTag("tag") == null);
    }

    /** A photo taken by tapping the view (for rows that share ids). */
    protected void photo(Activity screen, View view) throws IOException {
        // The picture library ignores a second call within 800 ms (of the wall clock).
        long until = System.currentTimeMillis() + 850;
        waitFor("the camera to be free", () -> System.currentTimeMillis() > until);
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // screens started before, not the camera
        }
        click(view);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        Intent picked = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        shadowOf(screen).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, picked);
    }

    /** The device is at the place (its GPS's last fix). */
    protected void at(double latitude, double longitude) {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** A scan batch of the store, as the scan screens store it. */
    protected JsonObject batch(int scanType, String created, int state, String... codes) {
        JsonObject b = new JsonObject();
        b.addProperty("batch_no", "S" + backEnd.table("scan_batches").size());
        b.addProperty("shop_id", "2001");
        b.addProperty("scan_type", scanType);
        b.addProperty("create_datetime", created);
        JsonArray list = new JsonArray();
        for (String c : codes) list.add(c);
        b.add("bar_codes", list);
        if (scanType == 4) b.addProperty("state", state);
        backEnd.table("scan_batches").add(b);
        return b;
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds (answers come from the back end), at most 10 s. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text that shows on the screen, view after view. */
    protected static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    protected static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view that shows the text (blanks around it aside), of those that show. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of the type: the view or one inside it. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What a finger on the text hits: the view that shows it or its first parent that takes a click. */
    protected static View tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.isClickable() && !view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    protected static View tap(Activity activity, String text) {
        return tap(activity.getWindow().getDecorView(), text);
    }

    /** The content of the dialog shown last. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The showing dialog that holds the view, or null. */
    protected static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** The rows a list (a RecyclerView) has. */
    protected static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The content of the pop-up that shows. */
    protected View popup() {
        waitFor("a pop-up", () -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /** The page of a tab pager (R.id.vp) at the given position. */
    protected static View page(Activity activity, int position) {
        return ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp + ":" + position).getView();
    }

    /** Picks the given row of the wheel that a plate field opens. */
    protected void pick(Activity activity, int id, int index) {
        click(activity, id);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup custom = dialog.findViewById(R.id.custom);
        ((NumberPicker) ((ViewGroup) custom.getChildAt(0)).getChildAt(0)).setValue(index);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** A finger drawn up a refresh layout: it loads the next page. */
    protected void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 0, 0));
        idle();
    }
}
