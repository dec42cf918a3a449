/*
 * Shows a centered result dialog for a monthly store fund, built from one bill record. It shows a
 * failure or success headline and, on success, a highlighted line with the monthly counts and the
 * amount. One NiceDialog is created on the first call and kept; later calls only swap in a
 * listener for the new record and show it again. Pressing the confirm button reports code 1 and
 * dismisses.
 */
package com.example.kirin.dialog;

import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.example.kirin.R;
import com.example.kirin.bean.IntegralBillInfoResultBean;
import com.example.kirin.interfac.setOnItemClickListener;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

public class FundDialog {
    /**
     * Built once and reused. Each call sets a view listener that captures that call's info before
     * showing the dialog.
     */
    private NiceDialog dialog;

    private setOnItemClickListener mListener;

    public void getDialog(FragmentManager fragmentManager, IntegralBillInfoResultBean.DataBean info) {
        // Layout, outside-cancel and gravity are set only on this first call; later calls do not
        // set them again.
        if (dialog == null) {
            dialog = NiceDialog.init();
            dialog.setLayoutId(R.layout.dialog_fund)
                    .setConvertListener(listener(info))
                    .setOutCancel(false)
                    .setGravity(Gravity.CENTER)
                    .show(fragmentManager);
        } else {
            dialog.setConvertListener(listener(info)).show(fragmentManager);
        }
    }

    private ViewConvertListener listener(IntegralBillInfoResultBean.DataBean info) {
        return new ViewConvertListener() {
            @Override
            protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                TextView tv_task_title = (TextView) holder.getView(R.id.tv_task_title);
                TextView tv_warm_reminder = (TextView) holder.getView(R.id.tv_warm_reminder);
                // A complete_flag of 0 takes the failure branch and hides the reminder line; any
                // other value, not only 1, takes the success branch.
                if (info.getComplete_flag() == 0) {
                    tv_task_title.setText("很遗憾！" + info.getCal_pre_month() + "门店基金不发放");
                    tv_warm_reminder.setVisibility(View.GONE);
                } else {
                    tv_task_title.setText("恭喜！" + info.getCal_pre_month() + "门店基金申请通过");
                    // Html.fromHtml turns the font tags into colored spans, so the two counts and
                    // the amount appear in red inside the fixed text; with counts 30 and 50 and
                    // amount 120, those three numbers are red.
                    tv_warm_reminder.setText(Html.fromHtml("月度入库量<font color='#FF0000'>"+ info.getCal_pre_num()+"条</font> (最多发放<font color='#FF0000'>"+ info.getMax_cal_pre_num()+"条</font>)，基金转返利<font color='#FF0000'>"+ info.getAmount()+"</font>"));
                }
                holder.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.OnItemClickListener(1);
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
