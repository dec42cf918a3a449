/*
 * Shows a full-screen, dimmed popup centred on the anchor's window, with an image loaded from a
 * URL. The window and the image are set up on the first showWebPop and reused after that. Touches
 * outside do not close it; only a click on the dismiss area does.
 */
package com.example.kirin.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.kirin.R;
import com.example.kirin.util.BindImageUtils;
import com.example.zhouwei.library.CustomPopWindow;

public class RulePopWindow implements View.OnClickListener {
    /**
     * Null until the first showWebPop; onClick checks for that before dismissing.
     */
    private CustomPopWindow webPopWindow;

    /**
     * imgUrl is bound only when the window is first built, so later calls show the first image
     * whatever URL they pass.
     */
    public void showWebPop(Context context, View view,String imgUrl) {
        if (webPopWindow == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.pop_web, null);

            ImageView img_rule = contentView.findViewById(R.id.img_rule);

            contentView.findViewById(R.id.ll_dismiss).setOnClickListener(this);


            webPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                    .setView(contentView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setOutsideTouchable(false)
                    .create();

            // Runs after the window is built and only on that first call.
            BindImageUtils.brandRuleImage(img_rule,imgUrl);
        }
        webPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Only the dismiss area is registered with this listener, so any other id does nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_dismiss:
                if (webPopWindow != null) {
                    webPopWindow.dissmiss();
                }
                break;
        }
    }

}
