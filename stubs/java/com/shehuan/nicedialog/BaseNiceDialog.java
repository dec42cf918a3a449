// Stand-in for NiceDialog (com.shehuan.nicedialog), written from the app's calls.
package com.shehuan.nicedialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * DialogFragment that inflates the given layout, hands it to the convert listener and applies
 * gravity, size (dp; width 0 = full width, height 0 = wrap), dim and out-cancel to its window.
 */
public abstract class BaseNiceDialog extends DialogFragment {
    int layoutId;
    ViewConvertListener convertListener;
    private int theme;
    private int gravity = Gravity.CENTER;
    private int width;
    private int height;
    private float dimAmount = 0.5f;
    private boolean outCancel = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (layoutId == 0) {
            // Re-created by the system without its layout and listener: nothing to show.
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(layoutId, container, false);
        if (convertListener != null) {
            convertListener.convertView(new ViewHolder(view), this);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(outCancel);
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        lp.dimAmount = dimAmount;
        // Any width of 0 or less fills the whole window here, while the library gives width 0 the
        // screen width less its margin setting and width -1 wrap content, neither of which this
        // stub has.
        lp.width = width > 0 ? (int) (width * density) : WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = height > 0 ? (int) (height * density) : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public BaseNiceDialog setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public BaseNiceDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        manager.beginTransaction().add(this, String.valueOf(System.currentTimeMillis()))
                .commitAllowingStateLoss();
        return this;
    }
}
