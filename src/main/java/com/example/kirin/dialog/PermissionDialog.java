/*
 * Shows one of three centered permission-related dialogs, chosen by an int, each with a button
 * that may report a code back. getDialog picks the layout for info 0, 1 or 2 and passes the same
 * info to listener, so convertView branches on the value that chose the layout. For info 0, the
 * dialog also lists strings read through SharedPreferencesUtil. Any value other than 0, 1 or 2
 * shows nothing.
 */
package com.example.kirin.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.example.kirin.R;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.util.SharedPreferencesUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import java.util.List;

public class PermissionDialog {

    public void getDialog(FragmentManager fragmentManager, Activity activity, int info, final setOnItemClickListener onBtnStringClick) {
        if (info == 0) {
            NiceDialog.init()
                    .setLayoutId(R.layout.dialog_permission)
                    .setConvertListener(listener(onBtnStringClick, activity, info))
                    .setOutCancel(false)
                    .setGravity(Gravity.CENTER)
                    .show(fragmentManager);
        }else if (info == 1){
            NiceDialog.init()
                    .setLayoutId(R.layout.dialog_permission_ing)
                    .setConvertListener(listener(onBtnStringClick, activity, info))
                    .setOutCancel(false)
                    .setGravity(Gravity.CENTER)
                    .show(fragmentManager);
        }else if (info == 2){
            NiceDialog.init()
                    .setLayoutId(R.layout.dialog_public_store)
                    .setConvertListener(listener(onBtnStringClick, activity, info))
                    .setOutCancel(false)
                    .setGravity(Gravity.CENTER)
                    .show(fragmentManager);
        }
    }

    private ViewConvertListener listener(setOnItemClickListener mListener, Activity activity, int info) {
        return new ViewConvertListener() {
            @Override
            protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                // Only the info 0 layout gets the saved-string rows and the extra dismiss button,
                // so ll_text and tv_other are looked up only here.
                if (info == 0) {
                    LinearLayout ll_text = ((LinearLayout) holder.getView(R.id.ll_text));
                    // A null list adds no rows; otherwise each string gets one inflated text row
                    // appended in list order, so three saved strings add three rows under ll_text.
                    List<String> list = SharedPreferencesUtil.getStringList(activity);
                    if (list != null) {
                        for (String item : list) {
                            TextView tv_other = (TextView) LayoutInflater.from(activity).
                                    inflate(R.layout.dialog_item_text, ll_text, false);
                            tv_other.setText(item);
                            ll_text.addView(tv_other);
                        }
                    }
                    holder.getView(R.id.tv_other).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                // This button is bound for every value of info, so each of the three layouts is
                // read for tv_renzheng.
                holder.getView(R.id.tv_renzheng).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Info 0 reports 1, info 2 reports 0, and info 1 reports nothing but still
                        // closes the dialog.
                        if (mListener != null) {
                            if (info == 0) {
                                mListener.OnItemClickListener(1);
                            }else if (info == 2){
                                mListener.OnItemClickListener(0);
                            }
                        }
                        dialog.dismiss();
                    }
                });
            }
        };
    }


}
