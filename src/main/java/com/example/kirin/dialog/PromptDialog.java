/*
 * Shows a centred, non-cancellable prompt with a message, a confirm button and an optional second
 * button. Each getDialog call builds a new dialog, and the showAgain flag and button label are
 * read when its view is created, so the setters must run before getDialog to apply. Confirm
 * reports index 1 to the listener and closes; the second button only closes.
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
public class PromptDialog {

    private setOnItemClickListener mListener;//点击响应事件
    /**
     * When false, tv_again is neither made visible nor given a click handler, so its state comes
     * from the layout.
     */
    private boolean showAgain = false;//再想想是否显示
    /**
     * Null or empty keeps the confirm button's layout text.
     */
    private String btnString;

    public void getDialog(FragmentManager fragmentManager, final String info) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_prompt)     //设置dialog布局文件
                .setConvertListener(listener(info))        //设置dialog回调
                .setOutCancel(false)                     //点击外部不取消
                .setGravity(Gravity.CENTER)              //居中显示
                .show(fragmentManager);                  //显示弹框
    }

    private ViewConvertListener listener(final String info) {
        return new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                ((TextView) holder.getView(R.id.tv_content)).setText(info);

                TextView tvSure = holder.getView(R.id.tv_sure);
                // TextUtils.isEmpty treats both null and "" as empty.
                if (!TextUtils.isEmpty(btnString)) {
                    tvSure.setText(btnString);
                }
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null){
                            mListener.OnItemClickListener(1);
                        }
                        // Dismissal follows the callback, so the listener runs while the dialog is
                        // still showing.
                        dialog.dismiss();
                    }
                });

                //是否显示再想想 按钮
                if (showAgain) {
                    holder.getView(R.id.tv_again).setVisibility(View.VISIBLE);

                    holder.getView(R.id.tv_again).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes without calling the listener, so the caller receives no index
                            // for this choice.
                            dialog.dismiss();
                        }
                    });
                }
            }
        };
    }

    public void setmListener(setOnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Leaves btnString as it was, so a label set by an earlier call stays in effect.
     */
    public void setShowAgain(boolean showAgain) {
        this.showAgain = showAgain;
    }

    /**
     * Sets the second-button flag and the confirm label in one call.
     */
    public void setShowAgain(boolean showAgain, String btnString) {
        this.showAgain = showAgain;
        this.btnString = btnString;
    }
}
