/*
 * Shows the detail of one outbound record. The batch number from the launching Intent drives a
 * detail query, and its response fills the header texts, the goods list, the customer fields, the
 * cancel buttons and the QR/status area. establish and setQlbStr set the status area. When the
 * status is 1, a CountDownHandler reposts itself once a second to update the remaining-time text,
 * and onDestroy removes its pending messages. Clicks route through onClick: tv_address closes the
 * page, tv_time opens ReleaseActivity, and tv_cancel asks the server to revoke the outbound and
 * closes the page on success.
 */
package com.example.kirin.page.scanPage.outStorePage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.HistoryQueryRequestBean;
import com.example.kirin.bean.ScannerSubmitResultBean;
import com.example.kirin.page.scanPage.inStorePage.InStoreAdapter;
import com.example.kirin.page.seellerShowPage.ReleaseActivity;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;

import java.util.List;

/**
 * 历史记录-出库详情
 **/
public class OutOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Created in settingRecyclerView, which init calls after getdata, so the query listener's
     * adapter.setmDatas relies on the response arriving after init returns.
     */
    private InStoreAdapter adapter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_create_datetime)
    TextView tvCreateDatetime;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_customer_car)
    TextView tvCustomerCar;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_scan_total_amount)
    TextView tvScanTotalAmount;
    @BindView(R.id.tv_none_money)
    TextView tvNoneMoney;
    @BindView(R.id.tv_qlb_str)
    TextView tvQlbStr;
    @BindView(R.id.tv_qlb_time)
    TextView tvQlbTime;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.ll_without_qlb)
    LinearLayout llWithoutQlb;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ck_cancel)
    TextView tvCkCancel;
    /**
     * Read from the Intent in queryDetail; when it is empty no query is sent and the publish and
     * cancel clicks do nothing.
     */
    private String batch_no;
    /**
     * Set only when the query listener reaches its last lines; if the goods list is empty or the
     * customer is null it stays null and ReleaseActivity receives null.
     */
    private String outbound_sn;

    @Override
    protected int getContentResid() {
        return R.layout.activity_out_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown tick so the handler stops updating views of a finished page;
        // the handler is null when the status never started a countdown.
        if (mCountDownHandler != null) mCountDownHandler.removeMessages(88888);
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        getdata();
        settingRecyclerView();
    }

    private void titleSetting() {
        setTitle("出库记录详情");
        // Listener is attached here in code as well as through the @OnClick binding; both paths
        // lead to onClick.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("发布卖家秀", 0);

    }

    private void getdata() {
        queryDetail();
    }

    //查询详情
    private void queryDetail() {
        batch_no = getIntent().getStringExtra("batch_no");
        // Without a batch number nothing is requested and every view keeps its layout default.
        if (TextUtils.isEmpty(batch_no))return;
        HistoryQueryRequestBean bean=new HistoryQueryRequestBean();
        bean.setBatch_no(batch_no);
        bean.setQuary_type(4);
        new RetrofitUtil(getSupportFragmentManager()).queryDetail(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object t) {
                ScannerSubmitResultBean resultBean= (ScannerSubmitResultBean) t;
                // Each null check ends the update early, so views set after that point keep their
                // previous content.
                if (resultBean == null) return;
                ScannerSubmitResultBean.DataBean dataBean=resultBean.getData();
                if(dataBean==null)return;
                int state_no_qlb=dataBean.getState_no_qlb();
                // A value of 0 hides llWithoutQlb, and 1 or 2 shows it; any other value leaves its
                // visibility as in the layout.
                if (state_no_qlb == 0) {
                    llWithoutQlb.setVisibility(View.GONE);
                } else if (state_no_qlb == 1) {
                    llWithoutQlb.setVisibility(View.VISIBLE);
                } else if (state_no_qlb == 2) {
                    llWithoutQlb.setVisibility(View.VISIBLE);
                }
                // QR image and status text are set before the list checks below, so they appear
                // even when the goods list is empty.
                establish(dataBean.getState(),dataBean.getQrcode(), state_no_qlb);
                setQlbStr(dataBean.getState(),dataBean.getCountdown(), state_no_qlb);
                tvCreateDatetime.setText(dataBean.getCreate_datetime());
                List<ScannerSubmitResultBean.DataBean.GmodesBean> listData=dataBean.getGmodes();
                // An empty or null goods list stops here, leaving the total, customer fields,
                // cancel buttons and order number unset.
                if(listData==null||listData.size()==0)return;
                adapter.setmDatas(listData);
                tvTotal.setText("共计："+dataBean.getTotal_num()+"条");
                ScannerSubmitResultBean.DataBean.CustomerBean customerBean=dataBean.getCustomer();
                if(customerBean==null)return;
                tvCustomerName.setText(TextUtils.isEmpty(customerBean.getSuser_name())? "无":customerBean.getSuser_name());
                tvCustomerPhone.setText(TextUtils.isEmpty(customerBean.getSuser_phone())? "无":customerBean.getSuser_phone());
                tvCustomerCar.setText(TextUtils.isEmpty(customerBean.getSuser_car_code())? "无":customerBean.getSuser_car_code());
                // A zero amount writes "无" into tvNoneMoney and leaves tvScanTotalAmount
                // untouched; otherwise only tvScanTotalAmount is written.
                if (customerBean.getScan_total_amount()==0) {
                    tvNoneMoney.setText("无");
                } else {
                    tvScanTotalAmount.setText(String.valueOf(customerBean.getScan_total_amount()));
                }
                // Only the value 1 shows both cancel views; any other value hides them.
                if (dataBean.getShow_out_back_button() == 1) {
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCkCancel.setVisibility(View.VISIBLE);
                } else {
                    tvCancel.setVisibility(View.GONE);
                    tvCkCancel.setVisibility(View.GONE);
                }
                outbound_sn=dataBean.getOutbound_sn();
                tvName.setText("出库单号："+(TextUtils.isEmpty(dataBean.getOutbound_sn())?"":dataBean.getOutbound_sn()));
            }
        });
    }

    /**
     * Draws the QR code into imgCode, with 200 as the size argument, only when qrcode is
     * non-empty, state_no_qlb is not 2 and state is not 3; the empty branches leave imgCode
     * unchanged.
     */
    private void establish(int state,String qrcode, int state_no_qlb) {
        if (TextUtils.isEmpty(qrcode)) {
        } else if (state_no_qlb == 2) {
        } else if (state == 3) {
        }else {
            PublicUtils.establish(imgCode, qrcode, 200);
        }
    }

    /**
     * A state_no_qlb of 2 overrides state. Otherwise each state from 0 to 6 maps to one message
     * and colour, and only state 1 shows tvQlbTime and starts the countdown; other states leave
     * the texts untouched. The countdown calls this with (0,0,0) to switch to the expired message.
     */
    private void setQlbStr(int state,long countdown, int state_no_qlb) {
        if (state_no_qlb == 2) {
            tvQlbStr.setText("该尺寸暂无麒麟保服务");
            tvQlbStr.setTextColor(getResources().getColor(R.color.tv_333));
            tvQlbTime.setVisibility(View.GONE);
        } else {
            if(state==0){
                tvQlbStr.setText("已过7天领取有效期，麒麟保超时失效");
                tvQlbStr.setTextColor(getResources().getColor(R.color.tv_red));
                tvQlbTime.setVisibility(View.GONE);
            }else if(state==1){
                tvQlbStr.setText("请出示给车主，车主使用微信扫一扫领取麒麟保");
                tvQlbStr.setTextColor(getResources().getColor(R.color.tv_999));
                tvQlbTime.setVisibility(View.VISIBLE);
                startCountdown(countdown);
            }else if(state==2){
                tvQlbStr.setText("麒麟保领取成功");
                tvQlbStr.setTextColor(getResources().getColor(R.color.tv_004EA2));
                tvQlbTime.setVisibility(View.GONE);
            }else if(state==3){
                tvQlbStr.setText("无麒麟保服务");
                tvQlbStr.setTextColor(getResources().getColor(R.color.tv_333));
                tvQlbTime.setVisibility(View.GONE);
            }else if(state==4){
                tvQlbStr.setText("出库单已撤销出库，此二维码已失效");
                tvQlbStr.setTextColor(getResources().getColor(R.color.tv_999));
                tvQlbTime.setVisibility(View.GONE);
            }else if(state==5){
                tvQlbStr.setText("麒麟保领取审核中");
                tvQlbStr.setTextColor(getResources().getColor(R.color.tv_ff7f04));
                tvQlbTime.setVisibility(View.GONE);
            }else if(state==6){
                tvQlbStr.setText("审核未通过");
                tvQlbStr.setTextColor(getResources().getColor(R.color.tv_eb3218));
                tvQlbTime.setVisibility(View.GONE);
            }
        }
    }

    private void settingRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        adapter=new InStoreAdapter();
        adapter.setType("");
        rvList.setAdapter(adapter);
    }

    @Override
    @OnClick({R.id.tv_address,R.id.tv_time,R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time:
                // Without a batch number the release page is not opened.
                if (TextUtils.isEmpty(batch_no))return;
                //发布卖家秀
                startActivity(new Intent(this, ReleaseActivity.class)
                        .putExtra("batch_no",batch_no)
                        .putExtra("outbound_sn",outbound_sn)
                );
                break;
            case R.id.tv_cancel:
                cancel();
                break;
        }
    }

    /**
     * Created lazily on the first positive countdown and null otherwise, which onDestroy checks.
     */
    private CountDownHandler mCountDownHandler;
    private void startCountdown(long millisUntilFinished) {
        // A non-positive remaining value shows the expired text at once, through state 0 with
        // state_no_qlb 0.
        if(millisUntilFinished<=0){
            setQlbStr(0,0,0);
            return;
        }
        if(mCountDownHandler==null)mCountDownHandler=new CountDownHandler();
        Message message = mCountDownHandler.obtainMessage();
        message.arg1 = 0;
        message.arg2 = 1;
        message.what =88888;
        // The first tick fires after 1000 ms carrying the full remaining value; each later tick is
        // posted by handleMessage.
        message.obj = millisUntilFinished;
        mCountDownHandler.sendMessageDelayed(message,1000);
    }

    /**
     * Each message carries the remaining count in obj; handleMessage shows it and reposts the
     * count minus 1 after 1000 ms until the count reaches 0.
     */
    class CountDownHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 88888) {
                long millisUntilFinished = (long) msg.obj;
                // Splits the count as seconds. For example, 3725 gives 3725/60 = 62, so hour 1,
                // minute 62%60 = 2 and second 3725%60 = 5, shown as "1:2:5后失效"; no field is
                // zero-padded.
                long second = millisUntilFinished / 60;
                long hour = second / 60;
                long minute = second % 60;
                second = millisUntilFinished % 60;
                tvQlbTime.setText(hour + ":" + minute + ":" + second + "后失效");
                Message message1 = Message.obtain();
                message1.arg1 = 0;
                message1.arg2 = 1;
                message1.what = 88888;
                message1.obj = millisUntilFinished - 1;
                // At 0 the text just shown is "0:0:0后失效". Then setQlbStr(0,0,0) replaces the
                // status with the expired message and hides tvQlbTime.
                if(millisUntilFinished>0)sendMessageDelayed(message1,1000);
                else setQlbStr(0,0,0);
            }
        }
    }


    //撤销出库
    private void cancel() {
        // No request is sent without a batch number.
        if (TextUtils.isEmpty(batch_no))return;
        new RetrofitUtil(getSupportFragmentManager())
                .cancel(batch_no, new RetrofitUtil.onListener() {
                    @Override
                    public void OnListener(Object t) {
                        BaseResultBean resultBean= (BaseResultBean) t;
                        if (resultBean == null) return;
                        // On failure or a null result the page stays open, and this code shows no
                        // message.
                        if(resultBean.isSuccess()){
                            finish();
                        }
                    }
                });
    }
}
