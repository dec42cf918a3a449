/*
 * Shows a bottom-anchored unbind confirmation dialog and reports the user's choice through one
 * stored callback. getDialog builds the dialog from a layout and passes it the convert listener,
 * which wires the two buttons when the view is bound. Each button first notifies mListener and
 * then dismisses the dialog. The callback is read at click time, so setmListener may run before or
 * after getDialog, as long as it runs before a tap.
 */
package com.example.kirin.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.example.kirin.R;
import com.example.kirin.interfac.setOnItemClickListener;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

public class UnbindDialog {

    /**
     * Optional; when it is null, either button only dismisses the dialog.
     */
    private setOnItemClickListener mListener;

    /**
     * 解绑弹窗
     *
     * @param fragmentManager
     */
    public void getDialog(FragmentManager fragmentManager) {
        // setOutCancel(false) keeps touches outside the dialog from closing it, so it normally
        // ends through one of the two buttons.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_unbind_bank)
                .setConvertListener(listener())
                .setOutCancel(false)
                .setGravity(Gravity.BOTTOM)
                .show(fragmentManager);
    }

    private ViewConvertListener listener() {
        return new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.getView(R.id.tv_unbind).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // 1 signals that the user confirmed unbinding.
                            mListener.OnItemClickListener(1);
                        }
                        dialog.dismiss();
                    }
                });
                holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mListener != null){
                            // 0 signals cancel, so the listener receives a result on either path
                            // before the dialog closes.
                            mListener.OnItemClickListener(0);
                        }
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
