/*
 * Wraps one loading dialog per instance, set to width and height 100, and shows or hides it by
 * adding it to or removing it from the given manager as a fragment. show must come before dismiss.
 * Both commit with state loss allowed, so they still run after the host's state has been saved.
 */
package com.example.kirin.dialog;

import androidx.fragment.app.FragmentManager;

import com.example.kirin.R;
import com.shehuan.nicedialog.NiceDialog;

public class LoadingDialog {

    private NiceDialog dialog;
    private FragmentManager manager;

    public LoadingDialog(FragmentManager manager, boolean basemapType) {
        this.manager = manager;
        // Inside a constructor the field is always still null, so each instance builds its own
        // dialog.
        if (dialog == null) {
            dialog = NiceDialog.init();
            dialog.setLayoutId(R.layout.loading_layout).setTheme(R.style.MyDialog).setWidth(100)
                    .setHeight(100).setDimAmount(0f).setDimAmount(0.5f).setOutCancel(basemapType);
        }

    }

    public LoadingDialog(FragmentManager manager) {
        this.manager = manager;
        if (dialog == null) {
            dialog = NiceDialog.init();
            dialog.setLayoutId(R.layout.loading_layout).setTheme(R.style.MyDialog).setWidth(100)
                    .setHeight(100).setDimAmount(0f).setDimAmount(0.5f).setOutCancel(true);
        }
    }

    public void show() {
        manager.beginTransaction().add(dialog, "tag").commitAllowingStateLoss();
    }

    public void dismiss() {
        manager.beginTransaction().remove(dialog).commitAllowingStateLoss();
    }
}
