// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * A dialog with one wheel per given level (1 to 3, the lower ones following the one above);
 * OK reports the picked indexes.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    /**
     * Unlike the library, which lays out its own wheel views, this stub shows a platform
     * AlertDialog holding three NumberPickers, and a level whose list is null is hidden.
     */
    public void show() {
        final LinearLayout wheels = new LinearLayout(context);
        final NumberPicker p1 = wheel(wheels);
        final NumberPicker p2 = wheel(wheels);
        final NumberPicker p3 = wheel(wheels);
        fill(p1, options1);
        fill(p2, at(options2, 0));
        fill(p3, at(at(options3, 0), 0));
        p1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(p2, at(options2, newVal));
            fill(p3, at(at(options3, newVal), 0));
        });
        p2.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(p3, at(at(options3, p1.getValue()), newVal)));
        new AlertDialog.Builder(context)
                .setView(wheels)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        listener.onOptionsSelect(p1.getValue(), p2.getValue(), p3.getValue(), wheels))
                .show();
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static <E> E at(List<E> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    private static void fill(NumberPicker picker, List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        for (int i = 0; i < count; i++) {
            // Labels come only from String.valueOf here, while the library takes an item's
            // getPickerViewText() when the item implements IPickerViewData.
            names[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
        picker.setVisibility(items == null ? View.GONE : View.VISIBLE);
    }
}
