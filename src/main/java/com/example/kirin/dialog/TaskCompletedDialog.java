/*
 * Shows a centred, non-cancellable monthly task result: a title, an HTML line with the monthly
 * task, completed amount and reward, and a reminder whose first four characters are coloured. It
 * is built on the first getDialog call and then reused, so the info from that first call is what
 * later showings display. integral_type picks rebate or points wording when the view is created,
 * and the confirm button reports 1 to the listener before closing.
 */
package com.example.kirin.dialog;

import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.example.kirin.R;
import com.example.kirin.base.MyAppLocation;
import com.example.kirin.bean.TaskCompleteInfoResultBean;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.util.PublicUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

/**
 * 任务已完成弹框
 */
public class TaskCompletedDialog {
    private setOnItemClickListener mListener;//点击响应事件
    /**
     * Null until the first getDialog; afterwards the same instance is reshown.
     */
    private NiceDialog dialog;
    /**
     * Read when the view is created, so it must be set before the first show to change the
     * wording.
     */
    private int integral_type;//奖励类型，6为返利，其余为积分
    public void setIntegral_type(int integral_type) {
        this.integral_type = integral_type;
    }

    /**
     * On calls after the first, the info argument is not used because the converter was bound to
     * the earlier one.
     */
    public void getDialog(FragmentManager fragmentManager, TaskCompleteInfoResultBean.DataBean info) {
        if (dialog == null){
            dialog = NiceDialog.init();
            dialog.setLayoutId(R.layout.dialog_task_completed)     //设置dialog布局文件
                    .setConvertListener(listener(info))        //设置dialog回调
                    .setOutCancel(false)                     //点击外部不取消
                    .setGravity(Gravity.CENTER)              //居中显示
                    .show(fragmentManager);                  //显示弹框
        }else {
            dialog.show(fragmentManager);
        }

    }

    private ViewConvertListener listener(final TaskCompleteInfoResultBean.DataBean info) {
        return new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                TextView tv_dialog_title = holder.getView(R.id.tv_dialog_title);

                //任务量 完成量
                String taskIntro = "月度任务量<font color='#FF0000'>" + info.getShop_task_m() + "</font>";
                String completeInfo = "，实际完成<font color='#FF0000'>" + info.getCal_pre_num() + "</font>";
                String tipContent = "";
                // Only flag 0 counts as not completed; every other value takes the completed
                // branch with the amount.
                if (info.getComplete_flag() == 0) {
                    tv_dialog_title.setText("很遗憾！" + info.getCal_pre_month() + "月度任务未完成");
                    // 6 selects rebate wording; any other value selects points.
                    if (integral_type == 6) {
                        tipContent = "，不发放返利";
                    } else {
                        tipContent = "，不发放积分";
                    }
                } else {
                    tv_dialog_title.setText("恭喜！" + info.getCal_pre_month() + "月度任务完成");
                    if (integral_type == 6) {
                        tipContent = "，发放返利<font color='#FF0000'>" + PublicUtils.getBigDecimalToString(info.getAmount()) + "</font>";
                    } else {
                        tipContent = "，发放积分<font color='#FF0000'>" + PublicUtils.getBigDecimalToString(info.getAmount()) + "</font>";
                    }
                }
                ((TextView) holder.getView(R.id.tv_task_title)).setText(Html.fromHtml(taskIntro + completeInfo + tipContent));

                TextView tv_warm_reminder = (TextView) holder.getView(R.id.tv_warm_reminder);

                // The reminder text comes from the warm_reminder string resource through the
                // application's resources.
                SpannableString spanString = new SpannableString(MyAppLocation.getInstance().getResources().getText(R.string.warm_reminder));
                // Colours characters 0 to 3, so the resource text must be at least four characters
                // long or setSpan throws IndexOutOfBoundsException.
                spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#EB3218")), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                tv_warm_reminder.setText(spanString);

                holder.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null){
                            mListener.OnItemClickListener(1);
                        }
                        // Dismissing keeps the cached instance for a later getDialog.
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
