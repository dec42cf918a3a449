/*
 * Shows a centered confirm dialog with an optional message and reports a confirmation to the
 * listener as code 1. Each getDialog call builds a new dialog. mListener is read when the confirm
 * button is tapped, so setmListener only has to be called before that tap.
 */
package com.example.kirin.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.example.kirin.R;
import com.example.kirin.interfac.setOnItemClickListener;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

public class DeleteDialog {

    private setOnItemClickListener mListener;

    public void getDialog(FragmentManager fragmentManager, String info) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_delete)
                .setConvertListener(listener(info))
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .show(fragmentManager);
    }

    private ViewConvertListener listener(String info) {
        return new ViewConvertListener() {
            @Override
            protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                // Empty or null info keeps the message text the layout already holds.
                if (!TextUtils.isEmpty(info)){
                    ((TextView)holder.getView(R.id.tv_delete_info)).setText(info);
                }
                holder.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // Code 1 is the only code sent; the other button closes the dialog
                            // without calling the listener, so a caller gets no event for a
                            // cancel.
                            mListener.OnItemClickListener(1);
                        }
                        dialog.dismiss();
                    }
                });
                holder.getView(R.id.tv_again).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        };
    }

    public void setmListener(setOnItemClickListener mListener) {
        this.mListener = mListener;
    }
}
