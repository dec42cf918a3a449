/*
 * Shows a centered informational dialog whose only wired control is a close button and which
 * reports nothing back. Unlike the other dialogs here, it is created with outside-cancel enabled.
 * A new dialog is built on each getDialog call.
 */
package com.example.kirin.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kirin.R;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

public class JGLoginDialog {

    public void getDialog(AppCompatActivity context) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_jg_login)
                .setConvertListener(listener())
                .setOutCancel(true)
                .setGravity(Gravity.CENTER)
                .show(context.getSupportFragmentManager());
    }

    private ViewConvertListener listener() {
        return new ViewConvertListener() {
            @Override
            protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                holder.getView(R.id.img_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        };
    }

}
