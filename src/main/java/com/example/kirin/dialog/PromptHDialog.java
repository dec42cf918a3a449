/*
 * Shows a centred, non-cancellable two-button prompt from the dialog_prompt_h layout, building a
 * new dialog on each getDialog call. Both overloads feed the same converter, which replaces the
 * message and each button label only when the given string is non-empty. The confirm button
 * reports 1 and the other button reports 0 to the listener, and each then closes the dialog.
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

/**
 * 提示弹框
 */
public class PromptHDialog {

    /**
     * Read when a button is tapped, so it may be set after getDialog; while null, taps only close
     * the dialog.
     */
    private setOnItemClickListener mListener;//点击响应事件

    /**
     * Passes "" as the second label, so tv_again keeps its layout text.
     */
    public void getDialog(FragmentManager fragmentManager, final String info, final String sureInfo) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_prompt_h)     //设置dialog布局文件
                .setConvertListener(listener(info,sureInfo,""))        //设置dialog回调
                .setOutCancel(false)                     //点击外部不取消
                .setGravity(Gravity.CENTER)              //居中显示
                .show(fragmentManager);                  //显示弹框
    }

    /**
     * Same as the three-argument form but lets the caller relabel tv_again.
     */
    public void getDialog(FragmentManager fragmentManager, final String info, final String sureInfo,final String againInfo) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_prompt_h)     //设置dialog布局文件
                .setConvertListener(listener(info,sureInfo,againInfo))        //设置dialog回调
                .setOutCancel(false)                     //点击外部不取消
                .setGravity(Gravity.CENTER)              //居中显示
                .show(fragmentManager);                  //显示弹框
    }

    private ViewConvertListener listener(final String info,final String sureInfo,final String againInfo) {
        return new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                // A null or empty message leaves the layout's text in place; for example
                // getDialog(fm, "", "OK") shows the default content with the confirm button
                // reading OK.
                if (!TextUtils.isEmpty(info)){
                    ((TextView) holder.getView(R.id.tv_content)).setText(info);
                }

                TextView tv_again = holder.getView(R.id.tv_again);
                if (!TextUtils.isEmpty(againInfo)){
                    tv_again.setText(againInfo);
                }

                TextView tv_sure = holder.getView(R.id.tv_sure);

                if (!TextUtils.isEmpty(sureInfo)){
                    tv_sure.setText(sureInfo);
                }

                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null){
                            mListener.OnItemClickListener(1);
                        }
                        // In both handlers closing comes after the callback, so the listener runs
                        // while the dialog is still open.
                        dialog.dismiss();
                    }
                });

                holder.getView(R.id.tv_again).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null){
                            // Index 0 tells this button apart from the confirm button's 1.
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
