/*
 * Shows a centered dialog holding an image and a close cross, and reports which one was tapped
 * through a numeric code. Each getDialog call builds a fresh dialog and passes the info string and
 * callback to listener. The listener's convertView binds the views when the dialog's layout is
 * created. Both tap handlers call the callback first and then dismiss.
 */
package com.example.kirin.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kirin.R;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.util.BindImageUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

public class ActivityDialog {

    public void getDialog(AppCompatActivity context,String info, final setOnItemClickListener onBtnStringClick) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_activity)
                .setConvertListener(listener(onBtnStringClick,info))
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .show(context.getSupportFragmentManager());
    }

    /**
     * The returned listener captures mListener and info, so each dialog keeps the values from its
     * own getDialog call.
     */
    private ViewConvertListener listener(setOnItemClickListener mListener,String info) {
        return new ViewConvertListener() {
            @Override
            protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                // With empty or null info no image is loaded, and the view keeps whatever the
                // layout gives it.
                if (!TextUtils.isEmpty(info)){
                    BindImageUtils.activityImage(((ImageView)holder.getView(R.id.img_activity)),info);
                }
                holder.getView(R.id.img_activity).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener!=null){
                            // Code 1 means the image was tapped; the cross handler below sends 2
                            // instead.
                            mListener.OnItemClickListener(1);
                        }
                        dialog.dismiss();
                    }
                });
                holder.getView(R.id.img_cross).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener!=null){
                            mListener.OnItemClickListener(2);
                        }
                        dialog.dismiss();
                    }
                });
            }
        };
    }

}
