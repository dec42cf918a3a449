package com.example.kirin.rebate;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.store.StoreScreenTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** What the rebate screens' tests share: the store's scans, list rows, the pickers of the filters. A tall screen for whole lists. */
@Config(qualifiers = "h2000dp")
public abstract class RebateScreenTest extends StoreScreenTest {

    /** A scan of the store (3 in, 4 out) a few minutes ago, as the scan screens store it. */
    protected void scanned(int type, int minutesAgo, String... barCodes) {
        JsonObject batch = new JsonObject();
        batch.addProperty("batch_no", "T" + type + minutesAgo);
        batch.addProperty("shop_id", "2001");
        batch.addProperty("scan_type", type);
        batch.addProperty("create_datetime", LocalDateTime.now().minusMinutes(minutesAgo)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        JsonArray codes = new JsonArray();
        for (String code : barCodes) codes.add(code);
        batch.add("bar_codes", codes);
        backEnd.table("scan_batches").add(batch);
    }

    /** The row of a list that shows the text. */
    protected static View row(View root, String text) {
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    protected static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /** Picks a day in the date picker that the view opens. */
    protected void day(View opener, int year, int month, int day) {
        click(opener);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month - 1, day);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Picks a month (2010 is the picker's first year) in the wheel that the view opens. */
    protected void month(View opener, int year, int month) {
        click(opener);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup wheels = (ViewGroup) find(dialog.getWindow().getDecorView(), NumberPicker.class).getParent();
        ((NumberPicker) wheels.getChildAt(0)).setValue(year - 2010);
        ((NumberPicker) wheels.getChildAt(1)).setValue(month - 1);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
