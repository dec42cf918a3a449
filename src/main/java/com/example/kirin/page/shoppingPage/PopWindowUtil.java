/*
 * Holds an activity and a layout resource and lazily builds a full-screen, focusable popup window
 * from that layout, which a touch outside it can dismiss.
 */
package com.example.kirin.page.shoppingPage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopWindowUtil {

    private Activity activity;
    private int layoutId;
    private PopupWindow popupWindow;

    public PopWindowUtil(Activity activity, int layoutId) {
        this.activity = activity;
        this.layoutId = layoutId;
    }

    private void popWindow() {
        View contentView = activity.getLayoutInflater().inflate(layoutId, null);
        // The window is built only once, even though the content view is inflated again on each
        // call.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setOutsideTouchable(true);
        }
    }
}
