/*
 * Shows the detail page of one points-mall order and offers the actions allowed for its state.
 * init() sets up the title bar and the single-row list, then getData() asks
 * RetrofitUtil.ordersDetailPoint for the order_sn passed in the Intent. The callback fills the
 * views from the response and chooses which bottom buttons to show from order_status_main. It also
 * stores the detail in data, with order_price and trade_sn, for later clicks. Bottom-button taps
 * turn the detail into an OrderResultBean row and pass it to BottomBtnClickUtil, except paying,
 * which this class handles. EventBus messages either reload the detail or close the page.
 */
package com.example.kirin.page.pointsPage.orderDetalPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.OrderResultBean;
import com.example.kirin.bean.SaleDetailResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.page.payForPage.CommodityPayForActivity;
import com.example.kirin.page.payForPage.PayForResultActivity;
import com.example.kirin.page.pointsPage.afterSalePage.SalesReturnInfoActivity;
import com.example.kirin.page.pointsPage.orderPointPage.ProjectPointAdapter;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.JZLinearLayoutManager;
import com.example.kirin.util.BottomBtnClickUtil;
import com.example.kirin.util.OnClickUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;
import com.example.kirin.util.TimeUtil;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class PointOrderDetalActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_cancel_left_time)
    TextView tvCancelLeftTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_specific_address)
    TextView tvSpecificAddress;
    @BindView(R.id.img_order_status)
    ImageView imgOrderStatus;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_project_money)
    TextView tvProjectMoney;
    @BindView(R.id.tv_payment_name)
    TextView tvPaymentName;
    @BindView(R.id.tv_rebate_point)
    TextView tvRebatePoint;
    @BindView(R.id.img_select_rebate_point)
    ImageView imgSelectRebatePoint;
    @BindView(R.id.tv_preferential_money)
    TextView tvPreferentialMoney;
    @BindView(R.id.tv_need_money)
    TextView tvNeedMoney;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_return_money)
    TextView tvReturnMoney;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_after)
    TextView tvAfter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_point_can_using_str)
    TextView tvPointCanUsingStr;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;
    @BindView(R.id.tv_point_agreement)
    TextView tvPointAgreement;
    @BindView(R.id.img_point_agreement)
    ImageView imgPointAgreement;
    @BindView(R.id.ll_point_agreement_remark)
    LinearLayout llPointAgreementRemark;
    @BindView(R.id.layout_point_bottom_btn)
    LinearLayout layoutPointBottomBtn;
    @BindView(R.id.layout_order_project_point)
    LinearLayout layoutOrderProjectPoint;
    @BindView(R.id.layout_order_point_protocol)
    LinearLayout layoutOrderPointProtocol;


    /**
     * Runs the unpaid-order countdown in tvOrderTime, and is stopped in onDestroy().
     */
    private TimeUtil timeUtil;
    private View tv_time;
    private ProjectPointAdapter pointAdapter;
    private String order_sn;
    /**
     * The last detail received. The click handlers read it, so taps that come before the first
     * response find it null.
     */
    private SaleDetailResultBean.DataBean data;
    private RetrofitUtil retrofitUtil;
    private long cancel_left_time;
    /**
     * Starts at -1 and holds the amount due once a response arrives. Only an exact 0 sends "去付款"
     * to the result page instead of the payment page.
     */
    private double order_price = -1;
    private BottomBtnClickUtil clickUtil;
    private OrderResultBean.DataBeanX.DataBean dataBean;
    /**
     * Always has zero or one entry, because getData() clears it before each request and the
     * callback adds a single detail.
     */
    private List<SaleDetailResultBean.DataBean> saleList = new ArrayList<>();
    private String mch_no;
    private String ship_dealer_code;
    private String ship_dealer_name;


    @Override
    protected int getContentResid() {
        return R.layout.activity_ponit_order_detal;
    }

    @Override
    protected void init() {
        // The order matters: the title views and the adapter must exist before getData(), since
        // its callback writes into them.
        super.init();
        titleSetting();
        settingRecyclerView();
        getData();
        // These sections stay visible for every order state, and the agreement remark stays
        // collapsed with the check icon shown.
        layoutOrderProjectPoint.setVisibility(View.VISIBLE);

        layoutOrderPointProtocol.setVisibility(View.VISIBLE);
        llPointAgreementRemark.setVisibility(View.GONE);
        tvPointAgreement.setTextColor(getResources().getColor(R.color.tv_999));
        imgPointAgreement.setImageResource(R.mipmap.integral_mall_order_details_icon_hook);

        // Assigned after getData() has started the request; the callback's unpaid branch uses it
        // to start the countdown.
        timeUtil = new TimeUtil();
    }

    private void titleSetting() {
        setTitle("订单详情");
        // The view with id tv_address acts as the back control and just finishes the page; see
        // onClick().
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("", R.mipmap.icon_more);
        // Opens the complaint popup from onClick(), and also serves as the popup's anchor in
        // popShow().
        tv_time = findViewById(R.id.tv_time);
        tv_time.setOnClickListener(this);
        imgRight.setVisibility(View.GONE);
    }

    private void settingRecyclerView() {
        // ProjectPointAdapter receives saleList, which holds the whole order detail as its one
        // item.
        rvList.setLayoutManager(new JZLinearLayoutManager(this));
        pointAdapter = new ProjectPointAdapter();
        rvList.setAdapter(pointAdapter);
    }

    private void getData() {
        // Created lazily, so reloads triggered by EventBus reuse the same instance.
        if (retrofitUtil == null)
            retrofitUtil = new RetrofitUtil();
        // Hides every bottom button first, so after each load or reload only the buttons switched
        // on by the status branch below are showing.
        for (int i = 0; i < layoutPointBottomBtn.getChildCount(); i++) {
            layoutPointBottomBtn.getChildAt(i).setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        order_sn = intent.getStringExtra("order_sn");
        // With no order_sn, no request is made and the page keeps its layout defaults with every
        // bottom button hidden.
        if (TextUtils.isEmpty(order_sn))
            return;
        // Cleared before the request so a reload replaces the previous row instead of adding a
        // second one.
        saleList.clear();
        retrofitUtil.ordersDetailPoint(order_sn, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                SaleDetailResultBean bean = (SaleDetailResultBean) data;
                // A null response or null data leaves the views as they were, except that the
                // bottom buttons are already hidden.
                if (bean == null) {
                    return;
                }
                PointOrderDetalActivity.this.data = bean.getData();
                if (PointOrderDetalActivity.this.data == null) return;

                saleList.add(PointOrderDetalActivity.this.data);
                // The adapter gets a list reference, so saleList must hold the new detail before
                // this call.
                pointAdapter.setmDatas(saleList);

                String order_type = PointOrderDetalActivity.this.data.getOrder_type();

                int order_status_main = PointOrderDetalActivity.this.data.getOrder_status_main();
                // Unpaid orders (status 1) show a fixed prefix here and put the remaining time in
                // tvOrderTime; every other status shows the server's status text.
                if (order_status_main==1) {
                    tvOrderStatus.setText("订单还剩");
                } else {
                    tvOrderStatus.setText(PointOrderDetalActivity.this.data.getOrder_status_text());
                }
                // Status 1: the countdown starts from cancel_left_time and ends with the word
                // "关闭", and the left and right buttons are shown. tvRight keeps its current text,
                // and onViewClicked() checks that text for "去付款".
                if (order_status_main == 1) {
//                    未付款
                    tvOrderTime.setVisibility(View.VISIBLE);
                    cancel_left_time = PointOrderDetalActivity.this.data.getCancel_left_time();
                    timeUtil.time(tvOrderTime, cancel_left_time, "关闭");
                    imgOrderStatus.setImageResource(R.mipmap.order_remaining);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                } else if (order_status_main == 5) {
//                    完成
                    tvOrderTime.setVisibility(View.GONE);
                    tvCancelLeftTime.setVisibility(View.VISIBLE);
                    // When the payment time is empty, a "-" is shown instead, so the label never
                    // ends bare. The other time labels follow the same rule.
                    tvCancelLeftTime.setText("付款时间："
                            + (TextUtils.isEmpty(PointOrderDetalActivity.this.data.getPayment_time_text())?"-":PointOrderDetalActivity.this.data.getPayment_time_text()));

                    tvReturnTime.setVisibility(View.VISIBLE);
                    tvReturnTime.setText("完成时间："
                            + (TextUtils.isEmpty(PointOrderDetalActivity.this.data.getComplete_time())?"-":PointOrderDetalActivity.this.data.getComplete_time()));
                    imgOrderStatus.setImageResource(R.mipmap.order_successful);
                    if (order_type.endsWith(StatusUtil.POINT_EXCHANGE)) {
                        tvAfter.setVisibility(View.GONE);
                    } else {
                        tvAfter.setVisibility(View.VISIBLE);
                    }

                    tvAgain.setVisibility(View.VISIBLE);
                    tvLogistics.setVisibility(View.VISIBLE);

                } else if (order_status_main == 6) {
//                    取消
                    tvOrderTime.setVisibility(View.GONE);
                    tvCancelLeftTime.setVisibility(View.VISIBLE);
                    tvCancelLeftTime.setText("取消时间："
                            + (TextUtils.isEmpty(PointOrderDetalActivity.this.data.getCancel_date_time_text())?"-":PointOrderDetalActivity.this.data.getCancel_date_time_text()));
                    imgOrderStatus.setImageResource(R.mipmap.order_shut_down);
                    tvAgain.setVisibility(View.VISIBLE);
                } else if (order_status_main == 4) {
//                    待收货
                    tvOrderTime.setVisibility(View.GONE);
                    tvCancelLeftTime.setVisibility(View.VISIBLE);
                    tvCancelLeftTime.setText("付款时间："
                            + (TextUtils.isEmpty(PointOrderDetalActivity.this.data.getPayment_time_text())?"-":PointOrderDetalActivity.this.data.getPayment_time_text()));
                    imgOrderStatus.setImageResource(R.mipmap.order_delivery);
                    // Same after-sale rule as status 5. This branch also renames tvRight to
                    // "确认收货", which BottomBtnClickUtil later receives as the action text.
                    if (order_type.endsWith(StatusUtil.POINT_EXCHANGE)) {
                        tvAfter.setVisibility(View.GONE);
                    } else {
                        tvAfter.setVisibility(View.VISIBLE);
                    }
                    tvLogistics.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("确认收货");

                } else if (order_status_main == 2) {
//                    待发货
                    tvOrderTime.setVisibility(View.GONE);
                    tvCancelLeftTime.setVisibility(View.VISIBLE);
                    tvCancelLeftTime.setText("付款时间："
                            + (TextUtils.isEmpty(PointOrderDetalActivity.this.data.getPayment_time_text())?"-":PointOrderDetalActivity.this.data.getPayment_time_text()));
                    imgOrderStatus.setImageResource(R.mipmap.order_wait_for_the_delivery);
                    // The reverse check of the other branches: before shipment, only orders that
                    // are not of the POINT_EXCHANGE type can ask for a refund.
                    if (!order_type.endsWith(StatusUtil.POINT_EXCHANGE)) {
                        tvReturnMoney.setVisibility(View.VISIBLE);
                    }
                } else if (order_status_main == 7) {
                    tvOrderTime.setVisibility(View.GONE);
                    tvCancelLeftTime.setVisibility(View.VISIBLE);
                    tvCancelLeftTime.setText("付款时间："
                            + (TextUtils.isEmpty(PointOrderDetalActivity.this.data.getPayment_time_text())?"-":PointOrderDetalActivity.this.data.getPayment_time_text()));
                    imgOrderStatus.setImageResource(R.mipmap.order_successful);
                    if (order_type.endsWith(StatusUtil.POINT_EXCHANGE)) {
                        tvAfter.setVisibility(View.GONE);
                    } else {
                        tvAfter.setVisibility(View.VISIBLE);
                    }
                    tvLogistics.setVisibility(View.VISIBLE);
                    tvAgain.setVisibility(View.VISIBLE);
                }

                // StringUtil.moneyNeedTwo formats each amount, and the discount gets a minus
                // prefix.
                tvProjectMoney.setText("¥" + StringUtil.moneyNeedTwo(PointOrderDetalActivity.this.data.getGoods_price()));
                tvPreferentialMoney.setText("-¥" + StringUtil.moneyNeedTwo(PointOrderDetalActivity.this.data.getDiscount_price()));
                // Kept in a field because the pay branch of onViewClicked() needs the amount after
                // this callback has returned.
                order_price = PointOrderDetalActivity.this.data.getNeed_pay_money();
                tvNeedMoney.setText("¥" + StringUtil.moneyNeedTwo(order_price));
                if (TextUtils.isEmpty(PointOrderDetalActivity.this.data.getPayment_name())) {
                    tvPaymentName.setVisibility(View.GONE);
                } else {
                    tvPaymentName.setVisibility(View.VISIBLE);
                    tvPaymentName.setText("支付方式：" + PointOrderDetalActivity.this.data.getPayment_name());
                }

                // The trade number, not the order number, is what goes to the payment and result
                // pages.
                trade_sn = PointOrderDetalActivity.this.data.getTrade_sn();
                tvName.setText(PointOrderDetalActivity.this.data.getShip_name());
                tvPhoneNum.setText(PointOrderDetalActivity.this.data.getShip_mobile());
                // String concatenation turns a null field into the text "null", which the next
                // line strips. Example: province "A", city null, the rest "B" gives "AnullBBB",
                // which becomes "ABBB".
                String s = PointOrderDetalActivity.this.data.getShip_province()
                        + PointOrderDetalActivity.this.data.getShip_city()
                        + PointOrderDetalActivity.this.data.getShip_county()
                        + PointOrderDetalActivity.this.data.getShip_town()
                        + PointOrderDetalActivity.this.data.getShip_addr();
                s = s.replaceAll("null", "");
                tvSpecificAddress.setText(s);
                tvOrderSn.setText("订单编号：" + PointOrderDetalActivity.this.data.getSn());
                tvOrderCreateTime.setText("创建时间：" + PointOrderDetalActivity.this.data.getCreate_time_text());
                mch_no = PointOrderDetalActivity.this.data.getMch_no();
                ship_dealer_name = PointOrderDetalActivity.this.data.getShip_dealer_name();
                ship_dealer_code = PointOrderDetalActivity.this.data.getShip_dealer_code();
                // intValue() drops the fraction, so a rebate of 12.9 is shown as "-12".
                tvRebatePoint.setText("-" + new Double(PointOrderDetalActivity.this.data.getRebate_amount()).intValue());

                // The remark row appears only when there is a remark, and it is prefixed with its
                // label.
                if (!TextUtils.isEmpty(PointOrderDetalActivity.this.data.getRemark())) {
                    tvRemark.setText("订单备注：" + PointOrderDetalActivity.this.data.getRemark());
                    tvRemark.setVisibility(View.VISIBLE);
                } else {
                    tvRemark.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Handles the views registered by hand: the title's back view, the time view that opens
        // the popup, and the complaint entry inside the popup.
        switch (v.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.img_complaint:
                // The popup is built only after its first show, so it may still be null here.
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
                // Passes the whole detail bean and the phone number as currently shown to the
                // complaint screen.
                startActivity(new Intent(this, SalesReturnInfoActivity.class)
                        .putExtra(StatusUtil.TITLE, "投诉建议")
                        .putExtra("dataBean", data)
                        .putExtra("PhoneNum",tvPhoneNum.getText().toString()));
                break;
            case R.id.tv_time:
                popShow();
                break;
        }
    }


    //底部按钮Click
    @OnClick({R.id.tv_left, R.id.tv_logistics, R.id.tv_after, R.id.tv_return_money, R.id.tv_again, R.id.tv_delete, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                onBtnStringClick(tvLeft.getText().toString());
                break;
            case R.id.tv_right:
//                    立即支付
                if (OnClickUtils.isFastDoubleClick(R.id.add_shopping_cart)) {
                    break;
                }

                if (tvRight.getText().toString().equals("去付款")) {
                    // A zero amount skips the payment page and opens the result page directly with
                    // price 0. Any other value, including the -1 start value, opens
                    // CommodityPayForActivity.
                    if (order_price == 0) {
                        startActivity(new Intent(this, PayForResultActivity.class)
                                .putExtra("order_price", 0)
                                .putExtra("trade_sn", trade_sn)
                                .putExtra("trade_type", StatusUtil.JFOrder));
                    } else {
                        startActivity(new Intent(this, CommodityPayForActivity.class)
                                .putExtra("trade_type", StatusUtil.JFOrder)
                                .putExtra("trade_sn", trade_sn)
                                .putExtra("target_account_name", "示例商户有限公司")
                                .putExtra("order_price", order_price));
                    }
                } else {
                    // Any other label on the right button, such as "确认收货", is handed to the shared
                    // handler.
                    onBtnStringClick(tvRight.getText().toString());
                }
                break;
            case R.id.tv_delete:
//                    删除订单
                onBtnStringClick(tvDelete.getText().toString());
                break;
            case R.id.tv_logistics:
//                    查看物流
                onBtnStringClick(tvLogistics.getText().toString());
                break;
            case R.id.tv_after:
//                    申请售后
                onBtnStringClick(tvAfter.getText().toString());
                break;
            case R.id.tv_return_money:
                onBtnStringClick(tvReturnMoney.getText().toString());
                break;
            case R.id.tv_again:
                onBtnStringClick(tvAgain.getText().toString());
                break;
        }
    }

    /**
     * Builds a fresh OrderResultBean row on every tap from the latest detail, copying the fields
     * it sets, so the shared BottomBtnClickUtil can act on a detail-page order.
     */
    private void onBtnStringClick(String s) {
        // Created once and tied to this activity the first time any button is used.
        if (clickUtil == null) {
            clickUtil = new BottomBtnClickUtil();
            clickUtil.setActivity(this);
        }
        dataBean = new OrderResultBean.DataBeanX.DataBean();
        dataBean.setSn(data.getSn());
        dataBean.setCancel_left_time(data.getCancel_left_time());
        dataBean.setSku_list(data.getOrder_sku_list());
        dataBean.setOrder_status_main(data.getOrder_status_main());
        dataBean.setLogi_id(data.getLogi_id());
        dataBean.setShip_no(data.getShip_no());
        clickUtil.onBtnStringClick(s, dataBean);
    }
    /**
     * Set by the detail callback and read by the pay branch. It stays null until a response
     * arrives.
     */
    String trade_sn;

    @Override
    public void messageEventBus(MessageEvent event) {
        super.messageEventBus(event);
        // After a payment query or an order refresh, the detail is loaded again and the button
        // states are rebuilt. After an after-sale request or a points refresh, the page simply
        // closes.
        if (event.getString().equals("orderPayQuery")) {
            getData();
        } else if (event.getString().equals("applySaleSuccess")
                || event.getString().equals("PointRefresh")) {
            finish();
        } else if (event.getString().equals("refreshOrder")) {
            getData();
        }
    }

    /**
     * Created on the first popShow() and then reused for the life of the activity.
     */
    CustomPopWindow popWindow;

    private void popShow() {
        // The layout is inflated again on every call, but the window's content view is set only
        // when the window is first built.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_complaint, null, false);
        //处理popWindow 显示内容
        view.findViewById(R.id.img_complaint).setOnClickListener(this);

        //创建并显示popWindow
        if (popWindow == null) {
            // Focusable and outside-touchable, so a tap outside closes the popup.
            popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .create();
        }
        // Drops down directly below tv_time with no offset.
        popWindow.showAsDropDown(tv_time, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes timeUtil's pending messages so the countdown stops updating tvOrderTime once the
        // activity is gone.
        if (timeUtil != null)
            timeUtil.removeMessages();
    }

}
