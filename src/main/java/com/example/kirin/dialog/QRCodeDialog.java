/*
 * Shows a centred dialog holding an image and a shop name, which closes when the user taps outside
 * it. Each getDialog call builds a new dialog; the image view is filled by PublicUtils.establish
 * from the imgCode string with a size argument of 200, and the name is set on tv_shop_name. The
 * dialog has no buttons or listener.
 */
package com.example.kirin.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.example.kirin.R;
import com.example.kirin.util.PublicUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

/**
 * 二维码弹框
 */
public class QRCodeDialog {

    private Activity activity;

    /**
     * Stores the activity, then builds and shows the dialog in one chain.
     */
    public void getDialog(Activity activity, FragmentManager fragmentManager,final String imgCode, final String shopName) {
        this.activity = activity;
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_show_code)     //设置dialog布局文件
                .setConvertListener(listener(imgCode,shopName))             //设置dialog回调
                .setOutCancel(true)                        //点击外部取消
                .setGravity(Gravity.CENTER)                 //居中显示
                .show(fragmentManager);                     //显示弹框

    }

    private ViewConvertListener listener(final String imgCode, final String shopName) {
        return new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                // Runs whenever the dialog view is created, using the strings captured when
                // getDialog was called.
                PublicUtils.establish((ImageView) holder.getView(R.id.img_code),imgCode, 200);

                ((TextView) holder.getView(R.id.tv_shop_name)).setText(shopName);

            }
        };
    }
}
