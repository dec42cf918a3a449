package com.example.kirin.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.example.kirin.interfac.onClickListener;
import com.example.kirin.interfac.onTimeSelectListener;
import com.example.kirin.interfac.setOnNumChangeListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Wheel pickers in a dialog (platform NumberPicker / DatePickerDialog). Months and days are
 * reported zero-padded, so picked dates of one format compare as text.
 */
public class PickUtil {

    private static final int FIRST_YEAR = 2010;
    private Activity activity;

    public PickUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getNowTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Both times in the same picker format. A start later than the end toasts and gives false.
     */
    public boolean judgmentTime(String startTime, String endTime) {
        if (startTime.compareTo(endTime) > 0) {
            ToastUtil.toast("开始时间不能晚于结束时间");
            return false;
        }
        return true;
    }

    /**
     * Reports the picked index as text.
     */
    public void onOptionPicker(List<String> options, int select, onClickListener listener) {
        onOptionPicker(options.toArray(new String[0]), select, listener);
    }

    public void onOptionPicker(String[] options, int select, onClickListener listener) {
        show(new String[][]{options}, new int[]{select}, picked -> listener.OnListener(String.valueOf(picked[0])));
    }

    /**
     * Two independent columns; reports both picked indexes.
     */
    public void onDoublePicker(List<String> first, List<String> second, int firstSelect, int secondSelect, setOnNumChangeListener listener) {
        show(new String[][]{first.toArray(new String[0]), second.toArray(new String[0])}, new int[]{firstSelect, secondSelect},
                picked -> listener.OnNumChangeListener(picked[0], picked[1]));
    }

    /**
     * Opening and closing hour, reported as "start-end", e.g. "9-18".
     */
    public void onHourPicker(onClickListener listener) {
        String[] hours = new String[24];
        for (int i = 0; i < hours.length; i++) {
            hours[i] = String.valueOf(i);
        }
        show(new String[][]{hours, hours}, new int[]{9, 18}, picked -> listener.OnListener(picked[0] + "-" + picked[1]));
    }

    /**
     * Year (2010 to this year) and month, reported as "yyyy" and "MM". A 0 year or month opens on
     * the current one.
     */
    public void onYearMonthPicker(int year, int month, onTimeSelectListener listener) {
        Calendar now = Calendar.getInstance();
        String[] years = new String[now.get(Calendar.YEAR) - FIRST_YEAR + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(FIRST_YEAR + i);
        }
        String[] months = new String[12];
        for (int i = 0; i < months.length; i++) {
            months[i] = String.format(Locale.CHINA, "%02d", i + 1);
        }
        int y = year == 0 ? now.get(Calendar.YEAR) : year;
        int m = month == 0 ? now.get(Calendar.MONTH) + 1 : month;
        show(new String[][]{years, months}, new int[]{y - FIRST_YEAR, m - 1},
                picked -> listener.OnTimeSelectListener(years[picked[0]], months[picked[1]]));
    }

    /**
     * Reports the picked day as yyyy-MM-dd.
     */
    public void onYearMonthDayPicker(onClickListener listener) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(activity, (view, y, m, d) -> listener.OnListener(String.format(Locale.CHINA, "%d-%02d-%02d", y, m + 1, d)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private interface OnPicked {
        void onPicked(int[] picked);
    }

    /**
     * One wheel per column, opened on the given indexes; "确定" reports the picked ones. An empty
     * column opens nothing.
     */
    private void show(String[][] columns, int[] select, OnPicked onPicked) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        NumberPicker[] pickers = new NumberPicker[columns.length];
        for (int i = 0; i < columns.length; i++) {
            if (columns[i].length == 0) {
                return;
            }
            pickers[i] = new NumberPicker(activity);
            pickers[i].setDisplayedValues(columns[i]);
            pickers[i].setMinValue(0);
            pickers[i].setMaxValue(columns[i].length - 1);
            pickers[i].setValue(Math.min(Math.max(select[i], 0), columns[i].length - 1));
            pickers[i].setWrapSelectorWheel(false);
            layout.addView(pickers[i]);
        }
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    int[] picked = new int[pickers.length];
                    for (int i = 0; i < pickers.length; i++) {
                        picked[i] = pickers[i].getValue();
                    }
                    onPicked.onPicked(picked);
                })
                .show();
    }
}
