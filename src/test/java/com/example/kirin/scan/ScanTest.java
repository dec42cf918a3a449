package com.example.kirin.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.ScreenTest;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.scanPage.ScanQrActivity;
import com.example.kirin.util.SharedPreferencesUtil;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * What the scan tests share: the store's workbench, a location fix and the camera's results. A tall
 * screen, so that every listed row is laid out.
 */
@Config(qualifiers = "w400dp-h2000dp")
public abstract class ScanTest extends ScreenTest {

    /** At the store: opens the workbench and taps scan in (0) or out (1). */
    protected ScanQrActivity startScan(int entry) {
        return startScan(entry, 31.2305, 121.4705);
    }

    /** The same with the device at the given position. */
    protected ScanQrActivity startScan(int entry, double latitude, double longitude) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        at(latitude, longitude);
        LaunchActivity launch = workbench();
        click(((ViewGroup) launch.findViewById(R.id.ll_scan)).getChildAt(entry));
        return (ScanQrActivity) next(launch);
    }

    /** Signs in and opens the app at the workbench, once the store's status is in. */
    protected LaunchActivity workbench() {
        signIn();
        LaunchActivity launch = open(LaunchActivity.class);
        waitFor("the store's status", () -> SharedPreferencesUtil.getWarpWeft(app) != null);
        return launch;
    }

    /** Taps the workbench grid's entry at the position and opens the screen it starts. */
    protected Activity openFromGrid(int position) {
        LaunchActivity launch = workbench();
        RecyclerView grid = launch.findViewById(R.id.rv_work);
        layOut();
        click(grid.getChildAt(position));
        return next(launch);
    }

    /** Lets a frame or two pass, so that lists lay out their rows. */
    protected static void layOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Pulls the list up at its end: the next page loads. */
    protected int rows(Activity activity) {
        return rows(activity.getWindow().getDecorView());
    }

    protected static int rows(View screen) {
        return ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter().getItemCount();
    }

    /** The camera reads a code: the kit hands it to the screen's callback. */
    protected void scan(ScanQrActivity activity, String code) {
        HmsScan result = new HmsScan();
        result.originalValue = code;
        ViewGroup frame = activity.findViewById(R.id.scan_qr_rim);
        ((RemoteView) frame.getChildAt(frame.getChildCount() - 1)).onScanResult(new HmsScan[]{result});
    }

    /** Scans a code that the screen lists at once. */
    protected void scanListed(ScanQrActivity activity, String code) {
        int before = rows(activity);
        scan(activity, code);
        waitFor(code + " listed", () -> rows(activity) == before + 1);
    }

    /** The prompt the screen shows (a scan result to confirm or a refusal). */
    protected Dialog prompt() {
        waitFor("a prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Scans a code that the screen refuses with the message (in a prompt), and closes the prompt. */
    protected void assertRefused(ScanQrActivity activity, String code, String message) {
        int before = rows(activity);
        scan(activity, code);
        Dialog prompt = prompt();
        assertEquals(message, ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        click(prompt.findViewById(R.id.tv_sure));
        assertEquals(before, rows(activity));
    }

    protected JsonObject tire(String code) {
        return backEnd.one("tires", "bar_code", code);
    }

    protected void assertStock(String code, String shop, int state) {
        assertEquals(shop, tire(code).get("shop_id").getAsString());
        assertEquals(state, tire(code).get("stock_state").getAsInt());
    }

    /** Lets the screen lay out its lists (a frame or two), then checks that it shows the texts. */
    protected static void assertShows(Activity activity, String... texts) {
        assertShows(activity.getWindow().getDecorView(), texts);
    }

    protected static void assertShows(View screen, String... texts) {
        layOut();
        String shown = text(screen);
        for (String t : texts) assertTrue(t + " in " + shown, shown.contains(t));
    }
}
