/*
 * Polls the server for an order's payment status and broadcasts each answer on the default
 * EventBus tagged "orderPayQuery". setTask stores the trade number and dealer code and starts a
 * Timer whose background task only sends a message to the Handler, so every query is issued from
 * the Handler's thread. The timer keeps firing until stopTask is called, which happens
 * automatically when the query returns nothing or a status of 0 or 2. A cancelled Timer rejects
 * further scheduling, so one instance polls for one session only.
 */
package com.example.kirin.thread;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.example.kirin.bean.AppPayResultResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class AppPayThread {
    private String tradeNo;
    private String ship_dealer_code;

    /**
     * One Timer per instance; stopTask cancels it permanently, so setTask works only before
     * stopTask.
     */
    private final Timer timer = new Timer();
    private TimerTask task;

    /**
     * Must be called once per instance, since scheduling on a cancelled timer or rescheduling the
     * same TimerTask throws.
     */
    public void setTask(String tradeNo,String ship_dealer_code) {
        this.tradeNo = tradeNo;
        this.ship_dealer_code = ship_dealer_code;

        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        startTask();
    }

    private void startTask() {
        timer.schedule(task,1000, 5000);//延时1000ms后执行，5000ms执行一次
    }

    /**
     * Cancels every pending run; a query already in flight can still deliver its callback and post
     * one more event.
     */
    public void stopTask() {
        timer.cancel();
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates this object, and handleMessage runs there rather than on the Timer thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            getAppResult();
            super.handleMessage(msg);
        }
    };


    /**
     * Each tick sends a fresh query with the fixed trade type, client type and pay mode, plus the
     * stored trade number and dealer code.
     */
    private void getAppResult() {
        new RetrofitUtil().orderPayQuery(StatusUtil.TRADE_TYPE, tradeNo, StatusUtil.CLIENT_TYPE, ship_dealer_code, StatusUtil.PAY_MODE, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                AppPayResultResultBean bean = (AppPayResultResultBean) data;

                // A null result is reported as status 1 and ends polling, so subscribers always
                // receive a final event.
                if (bean == null) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setOrderPayType(1);
                    messageEvent.setString("orderPayQuery");
                    EventBus.getDefault().post(messageEvent);
                    stopTask();
                }else {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setOrderPayType(bean.getData());
                    messageEvent.setString("orderPayQuery");
                    EventBus.getDefault().post(messageEvent);

                    // Only 0 and 2 end polling; any other status is posted and the next tick
                    // queries again.
                    if (bean.getData() == 0 || bean.getData() == 2) {
                        stopTask();
                    }
                }
            }
        });
    }
}
