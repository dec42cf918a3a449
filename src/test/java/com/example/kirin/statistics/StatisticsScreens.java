package com.example.kirin.statistics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.example.kirin.ScreenTest;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.workbenchPage.WorkbenchFragment;
import com.example.kirin.util.SharedPreferencesUtil;

import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** What the statistics area's screen tests share: the workbench they start from, taps, the store's scan batches. */
abstract class StatisticsScreens extends ScreenTest {

    static final String NOW = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

    LaunchActivity launch;

    /** The signed-in store's workbench, once the store's id and status are stored. */
    View workbench() {
        signIn();
        launch = open(LaunchActivity.class);
        // The system's location permission request is not a screen of the app.
        while (shadowOf(launch).getNextStartedActivity() != null) {
            continue;
        }
        waitFor("the store", () -> SharedPreferencesUtil.getShopId(app) == 2001 && SharedPreferencesUtil.getShopCheckStatus(app) == 3);
        for (Fragment f : launch.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkbenchFragment) return f.getView();
        }
        throw new AssertionError("no workbench tab");
    }

    /** Opens a workbench grid entry as a finger on its title would. */
    Activity grid(String title) {
        click(tap(workbench(), title));
        return next(launch);
    }

    /** Sets the wheels of the showing picker dialog and confirms. */
    void pick(int... values) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup wheels = (ViewGroup) find(picker.getWindow().getDecorView(), NumberPicker.class).getParent();
        for (int i = 0; i < values.length; i++) ((NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        click(((AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
