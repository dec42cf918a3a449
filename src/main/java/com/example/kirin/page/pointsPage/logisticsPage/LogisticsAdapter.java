/*
 * Renders tracking events as a vertical timeline in item_logistica_adapter rows. Each row shows
 * the event text and time, an optional rejection reason and, after setShow(true), a status label.
 * Row 0 keeps the layout's default dot and text colors, later rows get the f9_corner_bg_6 dot and
 * tv_999 grey text, and the last row hides its connecting line. These choices depend only on the
 * row position and the size of getmDatas.
 */
package com.example.kirin.page.pointsPage.logisticsPage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ExpressResultBean;
import com.example.kirin.util.BindImageUtils;

public class LogisticsAdapter extends BaseRecyclerAdapter<ExpressResultBean.DataBeanX.DataBean> {

    private Context context;
    /**
     * Off by default. setShow does not redraw rows, so it must be called before rows are bound to
     * affect them.
     */
    private boolean isShow = false;

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistica_adapter, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ExpressResultBean.DataBeanX.DataBean data) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_logistica_status.setText(data.getContext());
            myHolder.tv_logistica_time.setText(data.getTime());
            // Hidden first, so a recycled row from an item that had a reason does not show it for
            // an item without one.
            myHolder.tv_reason_rejection.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.getRefuse_txt())) {

                myHolder.tv_reason_rejection.setVisibility(View.VISIBLE);
                myHolder.tv_reason_rejection.setText(data.getRefuse_txt());
            }
            if (isShow) {
                myHolder.tv_tyre_status.setVisibility(View.VISIBLE);
                myHolder.tv_tyre_status.setText(data.getStatus());
            }
            // Every row after the first gets the grey dot and grey text; with three events, rows 1
            // and 2 are greyed and row 0 keeps the default look.
            if (position != 0) {
                BindImageUtils.activityImage(myHolder.img_dot, R.drawable.f9_corner_bg_6);
                myHolder.tv_logistica_status.setTextColor(context.getResources().getColor(R.color.tv_999));
                myHolder.tv_logistica_time.setTextColor(context.getResources().getColor(R.color.tv_999));

            }
            // With three events, only position 2 hides view_line, which ends the timeline, and a
            // single-event list hides it on row 0. INVISIBLE keeps the line's space in the layout.
            if (position == getmDatas().size() - 1) {
                myHolder.view_line.setVisibility(View.INVISIBLE);
            } else {
                myHolder.view_line.setVisibility(View.VISIBLE);
            }
        }
    }

    class MyHolder extends BaseRecyclerAdapter<ExpressResultBean.DataBeanX.DataBean>.Holder {
        TextView tv_logistica_status, tv_logistica_time, tv_tyre_status, tv_reason_rejection;
        ImageView img_dot;
        View view_line;

        public MyHolder(View v) {
            super(v);
            img_dot = v.findViewById(R.id.img_dot);
            view_line = v.findViewById(R.id.view_line);
            tv_logistica_status = v.findViewById(R.id.tv_logistica_status);
            tv_logistica_time = v.findViewById(R.id.tv_logistica_time);
            tv_tyre_status = v.findViewById(R.id.tv_tyre_status);
            tv_reason_rejection = v.findViewById(R.id.tv_reason_rejection);
        }
    }


}
