/*
 * Shows the outcome of a payment and sends the user on to the next screen. init reads trade_type,
 * then settingNoPrice either shows a paid state at once when the order_price extra is 0 or hands
 * trade_sn, pay_type and wx_no to an AppPayThreadTwo task. messageEventBus then takes
 * MessageEvents tagged "PayForResultActivity" and switches the screen between waiting, success and
 * closed or cancelled layouts, stopping the task on each final status. A non-empty "url" extra is
 * opened with ACTION_VIEW after this setup. The back key is swallowed, so the user leaves through
 * the buttons, and onDestroy stops any task.
 */
package com.example.kirin.page.payForPage;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.page.limitPage.MineBillActivity;
import com.example.kirin.page.orderPage.OrderDetalTwoActivity;
import com.example.kirin.page.pointsPage.launch.PointsHomeLaunch;
import com.example.kirin.page.pointsPage.orderDetalPage.PointOrderDetalActivity;
import com.example.kirin.page.rechargePage.RechargeActivity;
import com.example.kirin.thread.AppPayThreadTwo;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;

import org.greenrobot.eventbus.EventBus;

public class PayForResultActivity extends BaseActivity {

    @BindView(R.id.img_pay_result)
    ImageView imgPayResult;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ll_pay_money)
    LinearLayout llPayMoney;
    @BindView(R.id.tv_go_order)
    TextView tvGoOrder;
    @BindView(R.id.tv_go_home)
    TextView tvGoHome;
    @BindView(R.id.ll_check_order)
    LinearLayout llCheckOrder;
    @BindView(R.id.tv_waiting_go_home)
    TextView tvWaitingGoHome;
    /**
     * Amount to display, defaulting to 0 when the extra is absent; a value of 0 also makes the
     * check-order button finish this screen.
     */
    private double need_pay_price;
    /**
     * Serial passed to the payment task and, as "order_sn", to the order detail screens.
     */
    private String trade_sn;
    /**
     * Compared against StatusUtil trade constants to pick labels and destinations; it is 0 when
     * the extra is missing.
     */
    private int trade_type;
    /**
     * Created lazily in startTask, so it stays null on the zero-price path; the null checks before
     * stopTask rely on that.
     */
    private AppPayThreadTwo appPayThread;

    @Override
    protected int getContentResid() {
        return R.layout.activity_pay_for_result;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        // Read before settingNoPrice so trade_type is already set when a task starts and events
        // reach messageEventBus.
        trade_type = getIntent().getIntExtra("trade_type",0);
        settingNoPrice();
        payByZFB();
    }

    private void payByZFB() {
        String url = getIntent().getStringExtra("url");
        // A null or empty url launches nothing, and the result screen stays as it is.
        if(url != null && !url.isEmpty()){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    private void titleSetting() {
        setTitle("支付结果");
    }

    private void settingNoPrice() {
        trade_sn = getIntent().getStringExtra("trade_sn");
        need_pay_price = getIntent().getDoubleExtra("need_pay_price",0);
        tvPayMoney.setText(StringUtil.moneyNeedTwo(need_pay_price));
        // Exact double comparison: a missing order_price extra also reads as 0. Example: 0.0 shows
        // success at once with no polling, while 12.5 calls getData and the layout waits for
        // events.
        if (getIntent().getDoubleExtra("order_price",0) == 0){
            imgPayResult.setImageResource(R.mipmap.pay_successful);
            llPayMoney.setVisibility(View.VISIBLE);
            llCheckOrder.setVisibility(View.VISIBLE);
            tvWaitingGoHome.setVisibility(View.GONE);
            tvPayTitle.setText("支付总额");
            tvGoOrder.setText("查看订单");
            // Posts "refreshOrder" on the default EventBus, as the success branch of
            // messageEventBus also does.
            setEventBus();
        }else {
            getData();
        }
    }

    private void getData() {
        startTask(trade_sn);
    }

    @OnClick({R.id.tv_go_home, R.id.tv_go_order, R.id.tv_waiting_go_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_home:
            case R.id.tv_waiting_go_home:
                // Points orders (JFOrder) go to the points home and every other type goes to
                // LaunchActivity; this screen is not finished.
                if(trade_type == StatusUtil.JFOrder){
                    startActivity(new Intent(this, PointsHomeLaunch.class));
                }else {
                    startActivity(new Intent(this, LaunchActivity.class));
                }
                break;
            case R.id.tv_go_order:
                // Each trade type maps to one destination; a type matching none of these opens
                // nothing but still reaches the finish check below.
                if(trade_type == StatusUtil.YFKCZ || trade_type == StatusUtil.YECZ){
                    startActivity(new Intent(this, RechargeActivity.class));
                }else if(trade_type == StatusUtil.PTOrder){
                    startActivity(new Intent(this, OrderDetalTwoActivity.class).putExtra("order_sn",trade_sn).putExtra("isShow",1));
                }else if(trade_type == StatusUtil.JFOrder){
                    startActivity(new Intent(this, PointOrderDetalActivity.class).putExtra("order_sn",trade_sn));
                }else if(trade_type == StatusUtil.QTOrder){
                    startActivity(new Intent(this, MineBillActivity.class));
                }
                // With need_pay_price 12.5 this screen stays under the opened one; with 0 it
                // closes, so back returns past it.
                if(need_pay_price == 0){
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key is consumed on its down event, so super never handles the press.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void startTask(String trade_sn) {
        // Reuses an existing task object and only resets its inputs; pay_type and wx_no come
        // straight from the intent and may be null.
        if (appPayThread == null){
            appPayThread = new AppPayThreadTwo();
        }
        appPayThread.setTask(trade_sn,getIntent().getStringExtra("pay_type"),getIntent().getStringExtra("wx_no"));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any task that startTask created, once the screen is destroyed.
        if (appPayThread != null){
            appPayThread.stopTask();
        }
    }

    @Override
    public void messageEventBus(MessageEvent event) {
        super.messageEventBus(event);
        // getString() is expected to be non-null here; empty tags and tags other than
        // "PayForResultActivity" are ignored.
        if(!event.getString().isEmpty()){
            if(event.getString().equals("PayForResultActivity")){
                // Waiting leaves the task running, so later statuses can still update this screen.
                if (event.getTxn_status().equals(StatusUtil.TRADE_WAIT_PAY)){
                    imgPayResult.setImageResource(R.mipmap.pay_waiting);
                    llPayMoney.setVisibility(View.GONE);
                    llCheckOrder.setVisibility(View.GONE);
                    tvWaitingGoHome.setVisibility(View.VISIBLE);
                }else if (event.getTxn_status().equals(StatusUtil.TRADE_SUCCESS)){
                    imgPayResult.setImageResource(R.mipmap.pay_successful);
                    llPayMoney.setVisibility(View.VISIBLE);
                    // Recharge types and QTOrder hide the check-order row on success and show only
                    // the go-home button.
                    if(trade_type == StatusUtil.YFKCZ || trade_type == StatusUtil.YECZ || trade_type == StatusUtil.QTOrder){
                        llCheckOrder.setVisibility(View.GONE);
                        tvWaitingGoHome.setVisibility(View.VISIBLE);
                    }else {
                        llCheckOrder.setVisibility(View.VISIBLE);
                        tvWaitingGoHome.setVisibility(View.GONE);
                    }
                    tvPayTitle.setText("支付总额");
                    tvGoOrder.setText("查看订单");
                    setEventBus();
                    if(appPayThread != null){
                        appPayThread.stopTask();
                    }
                }else if(event.getTxn_status().equals(StatusUtil.TRADE_CLOSE) || event.getTxn_status().equals(StatusUtil.TRADE_CANCEL)){
                    imgPayResult.setImageResource(R.mipmap.pay_failure);
                    llPayMoney.setVisibility(View.VISIBLE);
                    llCheckOrder.setVisibility(View.VISIBLE);
                    tvWaitingGoHome.setVisibility(View.GONE);
                    tvPayTitle.setText("待支付总额");
                    tvGoOrder.setText("重新支付");
                    if(appPayThread != null){
                        appPayThread.stopTask();
                    }
                }
            }
        }
    }
    /**
     * A fresh MessageEvent whose only set field is the "refreshOrder" string.
     */
    private void setEventBus() {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setString("refreshOrder");
        EventBus.getDefault().post(messageEvent);
    }
}
