/*
 * Polls payment status every 5 s after a 1 s delay and posts each transaction status on the
 * default EventBus tagged "PayForResultActivity". A Timer task only sends a Handler message, and
 * the Handler runs getAppResult on its own thread. When payType contains "WX" and wxNo is
 * non-empty, each tick first resolves the trade number through wxBindQuery and then queries the
 * payment; otherwise it queries with the trade number given to setTask. Nothing in this class
 * stops the timer, so the caller must call stopTask once it has a final status.
 */
package com.example.kirin.thread;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.example.kirin.bean.ChargeCreateRequestBean;
import com.example.kirin.bean.QueryPaymentResultBean;
import com.example.kirin.bean.StringDataResultBean;
import com.example.kirin.enumerate.AccpAccountTradeType;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.url.Url;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class AppPayThreadTwo {
    private String tradeNo;
    private String payType;
    private String wxNo;

    /**
     * Cancelled only by stopTask; after that setTask on the same instance cannot schedule again.
     */
    private final Timer timer = new Timer();
    private TimerTask task;

    /**
     * wxNo is needed only for the "WX" path; with any other payType, tradeNo alone is queried.
     */
    public void setTask(String tradeNo, String payType,String wxNo) {
        this.tradeNo = tradeNo;
        this.payType = payType;
        this.wxNo = wxNo;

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

    public void stopTask() {
        timer.cancel();
    }

    /**
     * Bound to the creating thread's looper, so both network calls start from that thread rather
     * than the Timer thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            getAppResult();
            super.handleMessage(msg);
        }
    };


    private void getAppResult() {
        // The condition is checked on every tick, so the "WX" path calls wxBindQuery each time
        // even after tradeNo has been filled in.
        if (!TextUtils.isEmpty(payType) && payType.contains(AccpAccountTradeType.WX.name()) &&!TextUtils.isEmpty(wxNo)) {
            wxBindQuery();
        }else {
            queryPayment();
        }
    }

    /**
     * Looks up the trade number bound to wxNo and, only when one comes back, chains into
     * queryPayment.
     */
    private void wxBindQuery() {
        new RetrofitUtil().wxBindQuery(wxNo, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                StringDataResultBean bean = (StringDataResultBean) data;

                if (bean == null) {
                    // A null reply posts no event and leaves tradeNo unchanged; the next tick
                    // retries.
                    return;
                }
                // Overwrites the tradeNo from setTask, so a later queryPayment uses the looked-up
                // number.
                tradeNo = bean.getData();

                if(!TextUtils.isEmpty(tradeNo)) {
                    queryPayment();
                }
            }
        });
    }


    /**
     * Sends tradeNo as txn_seqno to the Url.BaseRandomUrl base rather than RetrofitUtil's default
     * base.
     */
    private void queryPayment() {
        ChargeCreateRequestBean queryRequestBean = new ChargeCreateRequestBean();
        queryRequestBean.setTxn_seqno(tradeNo);
        new RetrofitUtil(Url.BaseRandomUrl).queryPayment(queryRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                QueryPaymentResultBean paymentResultBean = (QueryPaymentResultBean) data;
                // A missing response is reported as TRADE_CANCEL, the same as a missing data
                // block.
                if (paymentResultBean == null) {
                    setEventBus(StatusUtil.TRADE_CANCEL);
                    return;
                }
                QueryPaymentResultBean.DataBean dataBean = paymentResultBean.getData();
                if (dataBean == null) {
                    setEventBus(StatusUtil.TRADE_CANCEL);
                    return;
                }
                setEventBus(dataBean.getTxn_status());
            }
        });
    }


    /**
     * Subscribers tell these events apart from other MessageEvents by the "PayForResultActivity"
     * string.
     */
    private void setEventBus(String str) {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setTxn_status(str);
        messageEvent.setString("PayForResultActivity");
        EventBus.getDefault().post(messageEvent);
    }



}
