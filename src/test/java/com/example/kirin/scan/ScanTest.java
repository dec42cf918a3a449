package com.example.kirin.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.ScreenTest;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.scanPage.ScanQrActivity;
import com.example.kirin.util.SharedPreferencesUtil;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import org.robolectric.shadows.ShadowDialog;

/** What the scan tests share: the store's workbench, a location fix and the camera's results. */
public abstract class ScanTest extends ScreenTest {

    /** Signs in at the store (or at the given position), opens the workbench and taps scan in (0) or out (1). */
    protected ScanQrActivity startScan(int entry, double latitude, double longitude) {
        signIn();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        LaunchActivity launch = open(LaunchActivity.class);
        waitFor("the store's position", () -> SharedPreferencesUtil.getWarpWeft(app) != null);
        click(((ViewGroup) launch.findViewById(R.id.ll_scan)).getChildAt(entry));
        return (ScanQrActivity) next(launch);
    }

    protected ScanQrActivity startScan(int entry) {
        return startScan(entry, 31.2305, 121.4705);
    }

    protected int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter().getItemCount();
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

    protected JsonObject tire(String code) {
        return backEnd.one("tires", "bar_code", code);
    }

    protected void assertStock(String code, String shop, int state) {
        assertEquals(shop, tire(code).get("shop_id").getAsString());
        assertEquals(state, tire(code).get("stock_state").getAsInt());
    }

    protected static void assertShows(Activity activity, String... texts) {
        String shown = text(activity);
        for (String t : texts) assertTrue(t + " in " + shown, shown.contains(t));
    }
}
