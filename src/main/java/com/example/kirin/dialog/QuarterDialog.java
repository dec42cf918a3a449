/*
 * Shows a centred, non-cancellable summary of a quarterly task result: a title, a line with the
 * task and completed amounts plus reward text, and an optional list of monthly settlement rows
 * from QuarterDialogAdapter. The dialog is built on the first getDialog call and reused
 * afterwards, so the info captured then is what every later showing renders. The reward wording
 * depends on integral_type, read when the view is created. The confirm button reports 1 to the
 * listener and closes.
 */
package com.example.kirin.dialog;

import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
 * 季度任务数据弹框
 */
public class QuarterDialog {

    private setOnItemClickListener mListener;//点击响应事件
    /**
     * Null until the first getDialog; kept afterwards so the same instance is shown again.
     */
    private NiceDialog dialog;
    /**
     * Must be set before the view is created to affect the wording.
     */
    private int integral_type;//奖励类型，6为返利，其余为积分

    public void setIntegral_type(int integral_type) {
        this.integral_type = integral_type;
    }

    /**
     * The converter is attached only on the first call; on later calls the info argument is not
     * used and the dialog shows the data from the first call.
     */
    public void getDialog(FragmentManager fragmentManager, TaskCompleteInfoResultBean.DataBean info) {
        if (dialog == null) {
            dialog = NiceDialog.init();
            dialog.setLayoutId(R.layout.dialog_quarter)     //设置dialog布局文件
                    .setConvertListener(listener(info))        //设置dialog回调
                    .setOutCancel(false)                     //点击外部不取消
                    .setGravity(Gravity.CENTER)              //居中显示
                    .show(fragmentManager);                  //显示弹框
        } else {
            dialog.show(fragmentManager);
        }
    }

    private ViewConvertListener listener(final TaskCompleteInfoResultBean.DataBean info) {
        return new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                TextView tv_dialog_title = holder.getView(R.id.tv_dialog_title);
                // Stays empty for complete_flag values other than 0, 2 and 3, and in that case the
                // title also keeps its layout text.
                String tipContent = "";
                // Flag 0 is completed with monthly settlement already covering it, so no quarterly
                // top-up amount is shown.
                if (info.getComplete_flag() == 0) {
                    tv_dialog_title.setText("恭喜！" + info.getCur_year() + "年第" + info.getCur_quater() + "季度任务完成");
                    if (integral_type == 6) {
                        tipContent = "返利已为您月结，无需进行季度补差。";
                    } else {
                        tipContent = "积分已为您月结，无需进行季度补差。";
                    }
                } else if (info.getComplete_flag() == 3) {
                    tv_dialog_title.setText("很遗憾！" + info.getCur_year() + "年第" + info.getCur_quater() + "季度任务未完成");
                    // Starts with a comma because it is appended after the completion figure.
                    tipContent = "，您未完能获得补差奖励，请继续加油";
                } else if (info.getComplete_flag() == 2) {
                    // Flag 2 is completed with a top-up; the amount is wrapped in a red font tag
                    // for Html.fromHtml.
                    tv_dialog_title.setText("恭喜！" + info.getCur_year() + "年第" + info.getCur_quater() + "季度任务完成");
                    if (integral_type == 6) {
                        tipContent = "，发放季度补差返利 <font color='#FF0000'>" + PublicUtils.getBigDecimalToString(info.getAmount()) + "</font>";
                    } else {
                        tipContent = "，发放季度补差积分 <font color='#FF0000'>" + PublicUtils.getBigDecimalToString(info.getAmount()) + "</font>";
                    }
                }

                //任务量 完成量
                String taskIntro = "季度任务量<font color='#FF0000'>" + info.getShop_task_q() + "</font>";
                // Both parts carry font tags so the numbers render red; for example task 100 and
                // completed 120 give "季度任务量100，实际完成120" followed by the reward text.
                String completeInfo = "，实际完成<font color='#FF0000'>" + info.getCal_pre_num_q() + "</font>";

                TextView tv_task_title = (TextView) holder.getView(R.id.tv_task_title);
                // For flag 0 only the tip is shown, set as plain text since it holds no tags and
                // is not preceded by the task figures.
                if (info.getComplete_flag() == 0) {
                    tv_task_title.setText(tipContent);
                } else {
                    tv_task_title.setText(Html.fromHtml(taskIntro + completeInfo + tipContent));
                }

                RecyclerView rv_list = (RecyclerView) holder.getView(R.id.rv_list);

                // A non-null but empty list still shows the RecyclerView, with no rows.
                if (info.getMonth_integral_bill_vos() != null) {
                    rv_list.setVisibility(View.VISIBLE);
                    // Uses the application context from MyAppLocation rather than the dialog's.
                    rv_list.setLayoutManager(new LinearLayoutManager(MyAppLocation.getInstance(), RecyclerView.VERTICAL, false));
                    QuarterDialogAdapter adapter = new QuarterDialogAdapter();
                    rv_list.setAdapter(adapter);
                    adapter.setmDatas(info.getMonth_integral_bill_vos());
                } else {
                    rv_list.setVisibility(View.GONE);
                }
                holder.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.OnItemClickListener(1);
                        }
                        // Dismissing keeps the cached instance, so a later getDialog reshows it.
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
