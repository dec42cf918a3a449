/*
 * Shows one card per unpaid bill, with a live countdown, the bill number, the total amount and a
 * nested list of the bill's orders drawn by WaitingPayItemAdapter. Each bind starts a
 * CountDownTimer and stores it in countDownCounters under the hash code of the card's countdown
 * view, so rebinding a recycled card stops that card's old timer first. cancelAllTimers stops
 * every stored timer when the owner goes away. Cancel and pay taps are passed to the registered
 * setOnNumChangeListener as type 0 or 1, together with the row position.
 */
package com.example.kirin.page.limitPage;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.IouOrderResultBean;
import com.example.kirin.interfac.setOnNumChangeListener;
import com.example.kirin.util.TimeTools;

public class WaitingPayAdapter extends BaseRecyclerAdapter<IouOrderResultBean.DataBean> {
    /**
     * Set in onCreate from the parent before the holder is built, because MyHolder's constructor
     * reads it for its layout manager.
     */
    private Context context;
    private setOnNumChangeListener numChangeListener;
    /**
     * Running timers keyed by the hash code of each holder's countdown TextView, so there is one
     * slot per holder view rather than one per data row.
     */
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();

    /**
     * Cancels every stored timer; the map entries themselves stay in place.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        for (int i = 0, length = countDownCounters.size(); i < length; i++) {
            int key = countDownCounters.keyAt(i);
            CountDownTimer timer = countDownCounters.get(key);
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Must come before new MyHolder below, since the holder constructor uses this context.
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_waiting_pay, parent, false);
        MyHolder holder = new MyHolder(v);
        return holder;

    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int RealPosition, final IouOrderResultBean.DataBean data) {
        final MyHolder holder = (MyHolder) viewHolder;
        // The nested adapter is attached once in MyHolder, so binding only swaps its data.
        WaitingPayItemAdapter adapter = (WaitingPayItemAdapter) holder.rvList.getAdapter();
        adapter.setmDatas(data.getItems());

        /**
         * 倒计时
         */
        CountDownTimer timer = countDownCounters.get(holder.tv_cancel_time.hashCode());
        // A recycled holder may still be running the timer for the row it showed before; without
        // this cancel, two timers would write to the same TextView.
        if (timer != null) {
            timer.cancel();
        }

        // The fragment has already scaled this to milliseconds, so 90 seconds from the server
        // arrives here as 90000 and ticks once every 1000 ms.
        long totalTime = data.getCancel_left_time();
        CountDownTimer timers = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                holder.tv_cancel_time.setText("待付款剩余 " + TimeTools.getCountTimeByLong(millisUntilFinished));
                //防止后面刷新或者复位后利用原有data的到剩下的时间
                data.setCancel_left_time(millisUntilFinished);

            }

            @Override
            public void onFinish() {
                //防止后面刷新或者复位后利用原有data的到剩下的时间
                data.setCancel_left_time(0);
                holder.tv_cancel_time.setText("待付款剩余 00:00:00");
            }
        }.start();
        // Takes over the slot of the timer cancelled above.
        countDownCounters.put(holder.tv_cancel_time.hashCode(), timers);

        //账单号
        holder.tv_iou_order_sn.setText("账单号：" + data.getIou_order_sn());

        //总金额
        holder.tv_total_amount.setText("¥" + data.getOrder_price());

        holder.tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (numChangeListener != null) {
                    // The position is captured at bind time; the listener uses it to look the row
                    // up in the adapter's list.
                    numChangeListener.OnNumChangeListener(0, RealPosition);
                }
            }
        });

        holder.tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (numChangeListener != null) {
                    numChangeListener.OnNumChangeListener(1, RealPosition);
                }
            }
        });
    }

    public void setNumberListener(setOnNumChangeListener numberListener) {
        this.numChangeListener = numberListener;
    }

    class MyHolder extends BaseRecyclerAdapter<IouOrderResultBean.DataBean>.Holder {
        TextView tv_cancel_time, tv_cancel, tv_pay;
        RecyclerView rvList;
        TextView tv_total_amount;
        TextView tv_iou_order_sn;

        public MyHolder(View view) {
            super(view);
            tv_cancel_time = view.findViewById(R.id.tv_cancel_time);
            rvList = (RecyclerView) view.findViewById(R.id.rv_list);
            ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
            rvList.setLayoutManager(new LinearLayoutManager(context));
            WaitingPayItemAdapter adapter = new WaitingPayItemAdapter();
            rvList.setAdapter(adapter);
            tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_pay = view.findViewById(R.id.tv_pay);
            tv_total_amount = view.findViewById(R.id.tv_total_amount);
            tv_iou_order_sn = view.findViewById(R.id.tv_iou_order_sn);
        }
    }

}
