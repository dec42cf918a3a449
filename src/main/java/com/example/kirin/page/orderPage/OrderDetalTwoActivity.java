/*
 * Shows one order's details, loaded from the server by the "order_sn" intent extra, in one of
 * three layouts: normal (isShow 1), point (isShow 2) or exchange voucher (isShow 3). init sets the
 * title and base visibility and picks the list adapter from the "isShow" extra, then getData
 * requests the detail. Its callback re-picks isShow from order_type and fills the status,
 * countdown, amounts, coupon lists, address and payment fields. The bottom buttons act on their
 * own current text: "去付款" starts payment and "确认收货" opens a confirm dialog whose success reloads
 * the order. The two coupon rows share one lazily built popup, and the clickId field decides which
 * list it shows.
 */
package com.example.kirin.page.orderPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.CouponInfoResultBean;
import com.example.kirin.bean.OrdersDetailResultBean;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.pointsPage.buyProjectPage.OrderDetalPointAdapter;
import com.example.kirin.page.pointsPage.logisticsPage.LogisticsActivity;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.JZLinearLayoutManager;
import com.example.kirin.page.vouchersPage.VouchersAdapter;
import com.example.kirin.util.OnClickUtils;
import com.example.kirin.util.PayUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;
import com.example.kirin.util.TimeUtil;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
public class OrderDetalTwoActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_cancel_left_time)
    TextView tvCancelLeftTime;
    @BindView(R.id.tv_cancel_reason)
    TextView tvCancelReason;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;

    @BindView(R.id.rl_order_number)
    RelativeLayout rlOrderNumber;

    @BindView(R.id.tv_rebate)
    TextView tvRebate;
    @BindView(R.id.img_select_rebate)
    ImageView imgSelectRebate;
    @BindView(R.id.img_order_status)
    ImageView imgOrderStatus;
    @BindView(R.id.img_select_rebate_point)
    ImageView imgSelectRebatePoint;

    @BindView(R.id.rl_order_number_point)
    RelativeLayout rlOrderNumberPoint;

    @BindView(R.id.layout_pay_point)
    LinearLayout layoutPayPoint;
    @BindView(R.id.tv_create_order_point)
    TextView tvCreateOrderPoint;
    @BindView(R.id.layout_order_project_ticket)
    LinearLayout layoutPrderProjectTicket;
    @BindView(R.id.layout_order_project_point)
    LinearLayout layoutOrderProjectPoint;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_order_name_point)
    TextView tvOrderNamePoint;
    @BindView(R.id.tv_money_point)
    TextView tvMoneyPoint;
    @BindView(R.id.tv_need_pay_money_point)
    TextView tvNeedPayMoneyPoint;
    @BindView(R.id.tv_point_can_using_str)
    TextView tvPointCanUsingStr;
    @BindView(R.id.tv_rebate_point)
    TextView tvRebatePoint;
    @BindView(R.id.tv_money_point_point_point)
    TextView tvMoneyPointPointPoint;
    @BindView(R.id.tv_check_express)
    TextView tvCheckExpress;
    @BindView(R.id.img_right)
    ImageView imgRight;


    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;

    @BindView(R.id.tv_order_name)
    TextView tvOrderName;

    @BindView(R.id.tv_project_money)
    TextView tvProjectMoney;
    @BindView(R.id.tv_gift_coupon)
    TextView tvGiftCoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_need_pay_money)
    TextView tvNeedPayMoney;
    @BindView(R.id.ll_order_money)
    LinearLayout llOrderMoney;
    @BindView(R.id.tv_payment_name)
    TextView tvPaymentName;

    @BindView(R.id.ll_pay)
    LinearLayout llPay;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_specific_address)
    TextView tvSpecificAddress;
    @BindView(R.id.tv_preferential_money_str)
    TextView tvPreferentialMoneyStr;
    @BindView(R.id.tv_preferential_money)
    TextView tvPreferentialMoney;

    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_create_order)
    TextView tvCreateOrder;
    @BindView(R.id.tv_buy_again)
    TextView tvBuyAgain;
    @BindView(R.id.tv_money_point_point)
    TextView tvMoneyPointPoint;

    /**
     * Remaining time before the unpaid order closes, copied from the response and handed to
     * timeUtil for the countdown shown in tvOrderTime.
     */
    private long cancel_left_time;

    /**
     * Amount still to pay. It is -1 until the first response stores need_pay_money. payForOrder
     * branches on whether it equals 0.
     */
    private double order_price = -1;

    /**
     * List adapter used by both the normal (isShow 1) and exchange-voucher (isShow 3) layouts.
     */
    private OrderDetalAdapter adapter;

    /**
     * Adapter inside the coupon popup. It is created once and then refilled with either
     * giftCouponList or couponList.
     */
    private VouchersAdapter vouchersAdapter;

    /**
     * List adapter used only by the point layout (isShow 2).
     */
    private OrderDetalPointAdapter buyProjectPointAdapter;

    /**
     * Logistics id and shipment number from a point order, passed to LogisticsActivity by the
     * check-express button.
     */
    private int logi_id;

    private String ship_no;

    /**
     * mch_no value copied from each detail response.
     */
    private String mch_no;

    /**
     * Layout mode: 1 normal, 2 point, 3 exchange voucher. It starts from the "isShow" intent extra
     * (default 1), and settingUI overwrites it when the response carries a known order_type.
     */
    private int isShow;

    /**
     * Trade number from the response. payForOrder passes it to the payment helpers.
     */
    String trade_sn;
    private String order_sn;
    /**
     * Set from ship_dealer_name in the response and passed as the target account to
     * PayUtil.freezeInfo.
     */
    private String target_account_name;

    /**
     * Drives the pay-before-close countdown. onDestroy clears its pending messages.
     */
    private TimeUtil timeUtil;

    /**
     * Coupon popup, built on the first showPop call and reused afterwards.
     */
    private CustomPopWindow popWindow;
    private TextView tv_pop_title;//弹框标题
    private TextView tv_content;//弹框内容

    /**
     * Cash coupons (代金券) built from cash_coupon_list on each load and shown when ll_coupon is
     * tapped.
     */
    private List<CouponInfoResultBean.DataBean> couponList = new ArrayList<>();

    /**
     * Gift coupons (赠券) built from shop_coupon_list on each load and shown when ll_gift_coupon is
     * tapped.
     */
    private List<CouponInfoResultBean.DataBean> giftCouponList = new ArrayList<>();

    /**
     * Quantity and image of the first SKU of a point order, sent to the logistics screen.
     */
    private int num;

    private String goods_image;

    /**
     * Layout that BaseActivity inflates for this screen before the ButterKnife fields are used.
     */
    @Override
    protected int getContentResid() {
        return R.layout.activity_order_detal;
    }


    /**
     * The order matters. settingRecyclerView reads isShow from the intent before any response
     * exists, so the adapter type is fixed by the extra. For example, with no extra isShow is 1
     * and an OrderDetalAdapter is installed. getData then fetches the order, and its callback may
     * change isShow through settingUI.
     */
    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingType();
        isShow = getIntent().getIntExtra("isShow", 1);
        settingRecyclerView();
        getData();
        timeUtil = new TimeUtil();
    }

    /**
     * Maps the server order_type to isShow: "normal" gives 1, "point" gives 2 and "displace" gives
     * 3. An empty or unknown type keeps the current value. It only turns the matching sections
     * VISIBLE and never hides the others, so it relies on the layout's defaults. imgRight is
     * hidden in every mode.
     */
    private void settingUI(String order_type) {
        if (!TextUtils.isEmpty(order_type)) {
            if (order_type.equals("normal")) {//正常
                isShow = 1;
            } else if (order_type.equals("displace")) {//兑换券
                isShow = 3;
            } else if (order_type.equals("point")) {//积分
                isShow = 2;
            }
        }
        if (isShow == 1) {
            layoutPrderProjectTicket.setVisibility(View.VISIBLE);
            rlOrderNumber.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.VISIBLE);
        } else if (isShow == 2) {
            layoutOrderProjectPoint.setVisibility(View.VISIBLE);
            rlOrderNumberPoint.setVisibility(View.VISIBLE);
            imgSelectRebatePoint.setVisibility(View.GONE);
            layoutPayPoint.setVisibility(View.VISIBLE);
        } else if (isShow == 3) {
            layoutOrderProjectPoint.setVisibility(View.VISIBLE);
            // In voucher mode the point-style layout is reused, and the deduction row is
            // relabelled to "使用兑换券" (use exchange voucher).
            tvPointCanUsingStr.setText("使用兑换券");
            imgSelectRebatePoint.setVisibility(View.GONE);
        }
        imgRight.setVisibility(View.GONE);
    }


    private void titleSetting() {
        setTitle("订单详情");
        // tv_address is the tap target that onClick treats as back and closes the screen.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        // Sets the default button text. onViewClicked compares against this exact string to decide
        // whether to pay.
        tvCreateOrder.setText("去付款");
    }

    /**
     * Chooses the item adapter from isShow. Modes 1 and 3 share OrderDetalAdapter with the same
     * form tag, and mode 2 uses OrderDetalPointAdapter. Any other value leaves rvList without an
     * adapter.
     */
    private void settingRecyclerView() {
        rvList.setLayoutManager(new JZLinearLayoutManager(this));
        if (isShow == 1) {
            adapter = new OrderDetalAdapter();
            adapter.setForm("OrderDetalTwoActivity");
            rvList.setAdapter(adapter);
        } else if (isShow == 2) {
            buyProjectPointAdapter = new OrderDetalPointAdapter();
            rvList.setAdapter(buyProjectPointAdapter);
        } else if (isShow == 3) {
            adapter = new OrderDetalAdapter();
            adapter.setForm("OrderDetalTwoActivity");
            rvList.setAdapter(adapter);
        }
    }

    /**
     * Base state before data arrives: order info shown, pay bar and rebate selector hidden.
     * getData re-shows the pay bar only for cases that need it.
     */
    private void settingType() {
        llOrderInfo.setVisibility(View.VISIBLE);
        llPay.setVisibility(View.GONE);
        imgSelectRebate.setVisibility(View.GONE);
    }

    /**
     * Re-reads order_sn from the intent on every call, so reloads after payment or receipt
     * confirmation fetch the same order. The callback returns silently when the bean or its data
     * is null, leaving the screen as it was.
     */
    private void getData() {
        order_sn = getIntent().getStringExtra("order_sn");
        new RetrofitUtil().ordersDetail(order_sn, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                OrdersDetailResultBean bean = (OrdersDetailResultBean) object;
                if (bean == null)
                    return;
                OrdersDetailResultBean.DataBean data = bean.getData();
                if (data == null)
                    return;
                List<OrdersDetailResultBean.DataBean.OrderSkuListBean> order_sku_list = data.getOrder_sku_list();
                // Status codes handled below: 1 pending payment, 2 not shipped, 3 and 4 shipped, 5
                // completed, 6 cancelled, and 7 completed in point mode only. Status 1 shows the
                // fixed prefix "订单还剩" (time left) in place of the server text, with the countdown
                // beside it.
                int order_status_main = data.getOrder_status_main();
                if (order_status_main == 1) {
                    tvOrderStatus.setText("订单还剩");
                } else {
                    tvOrderStatus.setText(data.getOrder_status_text());
                }
                String order_type = data.getOrder_type();

                // Must run before the branches below, because it may change isShow from its intent
                // value.
                settingUI(order_type);
                if (isShow == 1) {//正常
                    // Defaults for a normal order: no pay bar, and the amount row labelled "实付款"
                    // (amount paid). Only the pending-payment case switches the row to the
                    // discount amount and shows the bar.
                    llPay.setVisibility(View.GONE);
                    tvPreferentialMoneyStr.setText("实付款");
                    tvPreferentialMoney.setText("¥" + StringUtil.moneyNeedTwo(data.getNeed_pay_money()));
                    if (order_status_main == 1) {//待支付
                        tvOrderTime.setVisibility(View.VISIBLE);
                        cancel_left_time = data.getCancel_left_time();
                        // Counts cancel_left_time down into tvOrderTime, with "关闭" (close) as the
                        // suffix text.
                        timeUtil.time(tvOrderTime, cancel_left_time, "关闭");
                        llPay.setVisibility(View.VISIBLE);
                        imgOrderStatus.setImageResource(R.mipmap.order_remaining);
                        tvPreferentialMoneyStr.setText("优惠金额");
                        tvPreferentialMoney.setText("-¥" + StringUtil.moneyNeedTwo(data.getDiscount_price()));
                        // A nonzero bill_status hides the pay button even though the order is
                        // still pending.
                        if (data.getBill_status() != 0) {
                            tvCreateOrder.setVisibility(View.GONE);
                        }
                    } else if (order_status_main == 2) {//未发货
                        tvOrderTime.setVisibility(View.GONE);
                        tvBuyAgain.setVisibility(View.GONE);
                        tvCancelLeftTime.setVisibility(View.VISIBLE);
                        tvCancelLeftTime.setText("付款时间：" + (TextUtils.isEmpty(data.getPayment_time_text()) ? "-" : data.getPayment_time_text()));
                        imgOrderStatus.setImageResource(R.mipmap.order_wait_for_the_delivery);
                    } else if (order_status_main == 5) {//已完成
                        tvOrderTime.setVisibility(View.GONE);
                        tvCancelLeftTime.setVisibility(View.VISIBLE);
                        tvCancelLeftTime.setText("付款时间：" + (TextUtils.isEmpty(data.getPayment_time_text()) ? "-" : data.getPayment_time_text()));
                        imgOrderStatus.setImageResource(R.mipmap.order_successful);
                    } else if (order_status_main == 6) {//已取消
                        tvOrderTime.setVisibility(View.GONE);
                        tvCancelLeftTime.setVisibility(View.VISIBLE);
                        tvCancelLeftTime.setText("取消时间：" + (TextUtils.isEmpty(data.getCancel_date_time_text()) ? "-" : data.getCancel_date_time_text()));
                        tvCancelReason.setVisibility(View.VISIBLE);
                        tvCancelReason.setText("取消原因：" + data.getCancel_reason());
                        imgOrderStatus.setImageResource(R.mipmap.order_shut_down);
                    } else if (order_status_main == 4) {//已发货

                        tvOrderTime.setVisibility(View.GONE);
                        tvBuyAgain.setVisibility(View.GONE);
                        tvCancelLeftTime.setVisibility(View.VISIBLE);
                        tvCancelLeftTime.setText("付款时间：" + (TextUtils.isEmpty(data.getPayment_time_text()) ? "-" : data.getPayment_time_text()));
                        imgOrderStatus.setImageResource(R.mipmap.order_delivery);
                    } else if (order_status_main == 3) {

                        tvOrderTime.setVisibility(View.GONE);
                        tvBuyAgain.setVisibility(View.GONE);
                        tvCancelLeftTime.setVisibility(View.VISIBLE);
                        tvCancelLeftTime.setText("付款时间：" + (TextUtils.isEmpty(data.getPayment_time_text()) ? "-" : data.getPayment_time_text()));
                        imgOrderStatus.setImageResource(R.mipmap.order_delivery);
                        // Status 3 with shop_status 0 turns the bottom bar into a receipt
                        // confirmation. The money block becomes INVISIBLE, so it keeps its space,
                        // and the button text changes to "确认收货", which onViewClicked reads to open
                        // the confirm dialog.
                        if (data.getShop_status() == 0) {
                            llPay.setVisibility(View.VISIBLE);
                            llOrderMoney.setVisibility(View.INVISIBLE);
                            tvCreateOrder.setText("确认收货");
                        }
                    }
                    tvOrderName.setText(data.getSeller_name());
                    // A null SKU list leaves whatever the adapter showed before.
                    if (order_sku_list != null) {
                        adapter.setmDatas(order_sku_list);
                    }

                    // 重新加载时先清空，避免优惠券重复
                    giftCouponList.clear();
                    couponList.clear();
                    // Both server coupon lists are copied field by field into
                    // CouponInfoResultBean.DataBean, the item type VouchersAdapter displays.
                    // end_time takes the server's end_time_str text.
                    OrdersDetailResultBean.DataBean.DiscountInfoVoBean discount_info_vo = data.getDiscount_info_vo();
                    if (discount_info_vo != null) {
                        tvGiftCoupon.setText("-¥" + StringUtil.moneyNeedTwo(discount_info_vo.getCoupons_price()));
                        tvCoupon.setText("-¥" + StringUtil.moneyNeedTwo(discount_info_vo.getCash_coupons_price()));
                        tvRebate.setText("-¥" + StringUtil.moneyNeedTwo(discount_info_vo.getRebate_amount()));

                        List<OrdersDetailResultBean.DataBean.DiscountInfoVoBean.ShopCouponListBean> shop_coupon_list = discount_info_vo.getShop_coupon_list();
                        if (shop_coupon_list != null) {
                            for (OrdersDetailResultBean.DataBean.DiscountInfoVoBean.ShopCouponListBean shopCouponBean : shop_coupon_list) {
                                CouponInfoResultBean.DataBean couponBean = new CouponInfoResultBean.DataBean();
                                couponBean.setCoupon_price(shopCouponBean.getCoupon_price());
                                couponBean.setTitle(shopCouponBean.getTitle());
                                couponBean.setCoupon_sn(shopCouponBean.getCoupon_sn());
                                couponBean.setCoupon_type(shopCouponBean.getCoupon_type());
                                couponBean.setEnd_time(shopCouponBean.getEnd_time_str());
                                giftCouponList.add(couponBean);
                            }
                        }
                        List<OrdersDetailResultBean.DataBean.DiscountInfoVoBean.ShopCouponListBean> cash_coupon_list = discount_info_vo.getCash_coupon_list();
                        if (cash_coupon_list != null) {
                            for (OrdersDetailResultBean.DataBean.DiscountInfoVoBean.ShopCouponListBean shopCouponBean : cash_coupon_list) {
                                CouponInfoResultBean.DataBean couponBean = new CouponInfoResultBean.DataBean();
                                couponBean.setCoupon_price(shopCouponBean.getCoupon_price());
                                couponBean.setTitle(shopCouponBean.getTitle());
                                couponBean.setCoupon_sn(shopCouponBean.getCoupon_sn());
                                couponBean.setCoupon_type(shopCouponBean.getCoupon_type());
                                couponBean.setEnd_time(shopCouponBean.getEnd_time_str());
                                couponList.add(couponBean);
                            }
                        }
                    }

                    // Stored for payForOrder. setMoney gets the double's string form: for example,
                    // 12.5 is passed as "12.5".
                    order_price = data.getNeed_pay_money();
                    PublicUtils.setMoney(tvMoney, tvMoneyPoint, String.valueOf(order_price));
                } else if (isShow == 2) {//积分

                    // In point mode the amount row always shows the discount, whatever the status.
                    tvPreferentialMoneyStr.setText("优惠金额");
                    tvPreferentialMoney.setText("-¥" + StringUtil.moneyNeedTwo(data.getDiscount_price()));
                    if (order_status_main == 1) {//待支付
                        tvOrderTime.setVisibility(View.VISIBLE);
                        cancel_left_time = data.getCancel_left_time();
                        timeUtil.time(tvOrderTime, data.getCancel_left_time(), "关闭");
                        imgOrderStatus.setImageResource(R.mipmap.order_remaining);
                        // Pending point orders relabel the total and show "去付款" on the point
                        // button, which onViewClicked reads to start payment.
                        tvNeedPayMoneyPoint.setText("总金额");
                        tvCheckExpress.setVisibility(View.GONE);
                        tvCreateOrderPoint.setVisibility(View.VISIBLE);
                        tvCreateOrderPoint.setText("去付款");
                    } else if (order_status_main == 2) {//未发货
                        tvOrderTime.setVisibility(View.GONE);
                        tvBuyAgain.setVisibility(View.GONE);
                        tvCancelLeftTime.setVisibility(View.VISIBLE);
                        tvCancelLeftTime.setText("付款时间：" + (TextUtils.isEmpty(data.getPayment_time_text()) ? "-" : data.getPayment_time_text()));
                        imgOrderStatus.setImageResource(R.mipmap.order_wait_for_the_delivery);
                        tvCheckExpress.setVisibility(View.GONE);
                        tvCreateOrderPoint.setVisibility(View.GONE);
                    } else if (order_status_main == 5) {//已完成
                        tvOrderTime.setVisibility(View.GONE);
                        tvCancelLeftTime.setVisibility(View.VISIBLE);
                        tvCancelLeftTime.setText("付款时间：" + (TextUtils.isEmpty(data.getPayment_time_text()) ? "-" : data.getPayment_time_text()));
                        tvReturnTime.setVisibility(View.VISIBLE);
                        tvReturnTime.setText("完成时间：" + (TextUtils.isEmpty(data.getComplete_time()) ? "-" : data.getComplete_time()));
                        imgOrderStatus.setImageResource(R.mipmap.order_successful);
                        tvCheckExpress.setVisibility(View.VISIBLE);
                        tvCreateOrderPoint.setVisibility(View.GONE);
                    } else if (order_status_main == 6) {//已取消
                        tvOrderTime.setVisibility(View.GONE);
                        tvCancelLeftTime.setVisibility(View.VISIBLE);
                        tvCancelLeftTime.setText("取消时间：" + (TextUtils.isEmpty(data.getCancel_date_time_text()) ? "-" : data.getCancel_date_time_text()));
                        tvCancelReason.setVisibility(View.VISIBLE);
                        tvCancelReason.setText("取消原因：" + data.getCancel_reason());
                        imgOrderStatus.setImageResource(R.mipmap.order_shut_down);
                        tvCheckExpress.setVisibility(View.GONE);
                        tvCreateOrderPoint.setVisibility(View.GONE);
                        layoutPayPoint.setVisibility(View.GONE);
                    } else if (order_status_main == 4) {//已发货
                        tvOrderTime.setVisibility(View.GONE);
                        tvBuyAgain.setVisibility(View.GONE);
                        tvCancelLeftTime.setVisibility(View.VISIBLE);
                        tvCancelLeftTime.setText("付款时间：" + (TextUtils.isEmpty(data.getPayment_time_text()) ? "-" : data.getPayment_time_text()));
                        imgOrderStatus.setImageResource(R.mipmap.order_delivery);
                        tvCheckExpress.setVisibility(View.VISIBLE);
                        // Shipped point orders show both the express check and a "确认收货" button
                        // that leads to the confirm dialog.
                        tvCreateOrderPoint.setVisibility(View.VISIBLE);
                        tvCreateOrderPoint.setText("确认收货");
                    } else if (order_status_main == 3) {
                        tvOrderTime.setVisibility(View.GONE);
                        tvBuyAgain.setVisibility(View.GONE);
                        tvCancelLeftTime.setVisibility(View.VISIBLE);
                        tvCancelLeftTime.setText("付款时间：" + (TextUtils.isEmpty(data.getPayment_time_text()) ? "-" : data.getPayment_time_text()));
                        imgOrderStatus.setImageResource(R.mipmap.order_delivery);
                    } else if (order_status_main == 7) {//已完成
                        tvOrderTime.setVisibility(View.GONE);
                        tvCancelLeftTime.setVisibility(View.VISIBLE);
                        tvCancelLeftTime.setText("付款时间：" + (TextUtils.isEmpty(data.getPayment_time_text()) ? "-" : data.getPayment_time_text()));
                        imgOrderStatus.setImageResource(R.mipmap.order_successful);
                        tvCheckExpress.setVisibility(View.VISIBLE);
                        tvCreateOrderPoint.setVisibility(View.GONE);
                    }


                    order_price = data.getNeed_pay_money();
                    PublicUtils.setMoney(tvMoneyPointPoint, tvMoneyPointPointPoint, String.valueOf(order_price));

                    tvOrderNamePoint.setText(data.getSeller_name());
                    if (order_sku_list != null) {
                        buyProjectPointAdapter.setmDatas(order_sku_list);
                    }
                    logi_id = data.getLogi_id();
                    ship_no = data.getShip_no();
                    // Only the first SKU feeds the logistics screen. An empty list, or a null
                    // first item, leaves num and goods_image at their previous values.
                    if (order_sku_list != null && order_sku_list.size() > 0) {
                        if (order_sku_list.get(0) != null) {
                            num = order_sku_list.get(0).getNum();
                            goods_image = order_sku_list.get(0).getGoods_image();
                        }
                    }
                    // Shows the rebate as whole points by truncating toward zero. For example, a
                    // rebate of 12.9 is shown as "-12".
                    tvRebatePoint.setText("-" + (new Double(data.getRebate_amount()).intValue()));
                } else if (isShow == 3) {//兑换券
                    // Voucher orders handle only statuses 2, 4, 5 and 6. Any other status leaves
                    // the status views as the layout and earlier calls set them.
                    if (order_status_main == 2) {//未发货
                        tvOrderTime.setVisibility(View.GONE);
                        tvBuyAgain.setVisibility(View.GONE);
                        tvCancelLeftTime.setVisibility(View.VISIBLE);
                        tvCancelLeftTime.setText("付款时间：" + (TextUtils.isEmpty(data.getPayment_time_text()) ? "-" : data.getPayment_time_text()));
                        imgOrderStatus.setImageResource(R.mipmap.order_wait_for_the_delivery);
                    } else if (order_status_main == 4) {//已发货
                        tvOrderTime.setVisibility(View.GONE);
                        tvBuyAgain.setVisibility(View.GONE);
                        tvCancelLeftTime.setVisibility(View.VISIBLE);
                        tvCancelLeftTime.setText("付款时间：" + (TextUtils.isEmpty(data.getPayment_time_text()) ? "-" : data.getPayment_time_text()));
                        imgOrderStatus.setImageResource(R.mipmap.order_delivery);
                    } else if (order_status_main == 5) {//已完成
                        tvOrderTime.setVisibility(View.GONE);
                        tvCancelLeftTime.setVisibility(View.VISIBLE);
                        tvCancelLeftTime.setText("付款时间：" + (TextUtils.isEmpty(data.getPayment_time_text()) ? "-" : data.getPayment_time_text()));
                        imgOrderStatus.setImageResource(R.mipmap.order_successful);
                    } else if (order_status_main == 6) {//已取消
                        tvOrderTime.setVisibility(View.GONE);
                        tvCancelLeftTime.setVisibility(View.VISIBLE);
                        tvCancelLeftTime.setText("取消时间：" + (TextUtils.isEmpty(data.getCancel_date_time_text()) ? "-" : data.getCancel_date_time_text()));
                        tvCancelReason.setVisibility(View.VISIBLE);
                        tvCancelReason.setText("取消原因：" + data.getCancel_reason());
                        imgOrderStatus.setImageResource(R.mipmap.order_shut_down);
                    }

                    tvPreferentialMoneyStr.setText("实付款");
                    tvPreferentialMoney.setText("¥" + StringUtil.moneyNeedTwo(data.getNeed_pay_money()));
                    tvOrderName.setText(data.getSeller_name());
                    adapter.setmDatas(order_sku_list);
                    // In voucher mode the row labelled "使用兑换券" shows the full goods price as the
                    // deduction.
                    tvRebatePoint.setText("-¥" + StringUtil.moneyNeedTwo(data.getGoods_price()));
                }
                // Goods total is shown for every mode.
                tvProjectMoney.setText("¥" + StringUtil.moneyNeedTwo(data.getGoods_price()));


                // The payment-method line is hidden when the server gives no payment name, for
                // example on unpaid orders.
                if (TextUtils.isEmpty(data.getPayment_name())) {
                    tvPaymentName.setVisibility(View.GONE);
                } else {
                    tvPaymentName.setVisibility(View.VISIBLE);
                    tvPaymentName.setText("支付方式：" + data.getPayment_name());
                }
                trade_sn = data.getTrade_sn();
                target_account_name = data.getShip_dealer_name();
                tvName.setText(data.getShip_name());
                tvPhoneNum.setText(data.getShip_mobile());
                // Joining a null part with + inserts the text "null", which replaceAll then
                // removes. For example, province "A" with town null gives "A...null..." and ends
                // up as "A...". Any literal "null" inside real address text is removed too.
                String address = data.getShip_province() + data.getShip_city() + data.getShip_county() + data.getShip_town() + data.getShip_addr();
                tvSpecificAddress.setText(address.replaceAll("null", ""));
                tvOrderSn.setText("订单编号：" + data.getSn());
                tvOrderCreateTime.setText("创建时间：" + data.getCreate_time_text());

                // Values kept from the response for use outside this callback.
                mch_no = data.getMch_no();
                ship_dealer_name = data.getShip_dealer_name();
                ship_dealer_code = data.getShip_dealer_code();
            }
        });
    }


    /**
     * Ship dealer name and code, refreshed by every getData response.
     */
    private String ship_dealer_name;
    private String ship_dealer_code;

    /**
     * Handles only the back area registered in titleSetting. Every other id is ignored here and
     * handled by onViewClicked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Id of the coupon row that last opened the popup. settingTitle and setData switch on it to
     * pick the list and the title.
     */
    private int clickId;

    /**
     * ButterKnife binds these ids to this handler. Coupon rows open the popup only when their list
     * is non-empty. Both order buttons act on their current text, which getData sets according to
     * the order status.
     */
    @OnClick({2131232000, 2131231764, 2131231812, 2131231813, 2131231783, 2131231252, 2131231238})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gift_coupon:
                if (giftCouponList.size() > 0) {
                    clickId = R.id.ll_gift_coupon;
                    showPop();
                }
                break;
            case R.id.ll_coupon:
                if (couponList.size() > 0) {
                    clickId = R.id.ll_coupon;
                    showPop();
                }
                break;
            case R.id.tv_create_order://去付款 / 确认收货
                if (tvCreateOrder.getText().toString().equals("去付款")) {
                    // Skips repeated taps within the helper's double-click window, so one tap
                    // cannot start payment twice.
                    if (!OnClickUtils.isFastDoubleClick(R.id.tv_create_order)) {
                        payForOrder();
                    }
                } else if (tvCreateOrder.getText().toString().equals("确认收货")) {
                    confirmReceiptDialog(getResources().getString(R.string.delivery_of_goods));
                }
                break;
            case R.id.tv_create_order_point://积分相关
                if (tvCreateOrderPoint.getText().toString().equals("去付款")) {
                    if (!OnClickUtils.isFastDoubleClick(R.id.tv_create_order)) {
                        payForOrder();
                    }
                } else if (tvCreateOrderPoint.getText().toString().equals("确认收货")) {
                    // The point button uses its own fixed prompt, while the normal button takes
                    // its prompt from the delivery_of_goods string resource.
                    confirmReceiptDialog("完成确认收货前，请确保您已收到货？");
                }
                break;
            case R.id.tv_check_express:
                startActivity(new Intent(this, LogisticsActivity.class)
                        .putExtra("img_url", goods_image)
                        .putExtra("goods_no", String.valueOf(num))
                        .putExtra("logi_id", logi_id)
                        .putExtra("ship_no", ship_no)
                );
                break;
            default:
                break;
        }
    }

    /**
     * Shows a confirm dialog with the given prompt and a "确定" button. Only a callback position of
     * 1 sends the receipt request. Any other position does nothing.
     */
    private void confirmReceiptDialog(String str) {
        PromptHDialog promptHDialog = new PromptHDialog();
        promptHDialog.getDialog(getSupportFragmentManager(), str, "确定");
        promptHDialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                if (position == 1) {
                    confirmReceipt();
                }
            }
        });
    }

    /**
     * Sends order_sn to confirm receipt. On success it posts an "orderPayQuery" event for other
     * screens and reloads this order, so the buttons reflect the new status. A null or failed
     * result changes nothing.
     */
    private void confirmReceipt() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn",order_sn);
        new RetrofitUtil().confirmReceipt(map, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BaseResultBean bean = (BaseResultBean) object;
                if (bean == null)
                    return;
                if (bean.isSuccess() == true) {
                    MessageEvent event = new MessageEvent();
                    event.setString("orderPayQuery");
                    EventBus.getDefault().post(event);
                    getData();
                }

            }
        });
    }


    /**
     * Clears timeUtil's pending messages so the countdown stops posting updates to the views of a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeUtil != null) {
            timeUtil.removeMessages();
        }

    }

    /**
     * A zero amount goes straight to the pay-result step, with 0 as both amounts. Any other
     * amount, for example 35.0, goes through freezeInfo with the trade number and target account.
     */
    private void payForOrder() {
        if (order_price == 0) {
            PayUtil.selectPayResult(this, order_price, order_price, trade_sn, StatusUtil.PTOrder);
        } else {
            PayUtil.freezeInfo(this, trade_sn, order_price, target_account_name, StatusUtil.PTOrder);
        }
    }

    /**
     * Both "orderPayQuery" (after a payment or receipt confirmation) and "refreshOrder" reload the
     * order from the server.
     */
    @Override
    public void messageEventBus(MessageEvent event) {
        super.messageEventBus(event);
        if (event.getString().equals("orderPayQuery")) {
            getData();
        } else if (event.getString().equals("refreshOrder")) {
            getData();
        }
    }

    /**
     * The first call inflates the popup view, fills it and builds a full-width window half the
     * screen height, which outside touches do not close. Later calls only refill the title and
     * list for the current clickId before showing it at the bottom.
     */
    private void showPop() {
        if (popWindow == null) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.pop_select_preferential, null);
            settingRecyclerView(inflate);
            popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(inflate)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtils.windowHeight(this) / 2)
                    .enableBackgroundDark(true)
                    .setAnimationStyle(R.style.CustomPopWindowStyle)
                    .setOutsideTouchable(false)
                    .create();
        }

        if (popWindow != null) {
            settingTitle();
            setData();
        }
        // rvList serves only as the anchor window token, and the popup is placed at the screen
        // bottom.
        popWindow.showAtLocation(rvList, Gravity.BOTTOM, 0, 0);

    }

    /**
     * The one-time setup is guarded by vouchersAdapter being null, so the popup list and its views
     * are wired once. The local rvList shadows the order list field. tv_sure is hidden because the
     * popup only displays coupons, and img_dismiss is the way to close it.
     */
    private void settingRecyclerView(View inflate) {
        if (vouchersAdapter == null) {
            RecyclerView rvList = inflate.findViewById(R.id.rv_list);
            ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);//解决RecyleView Item 刷新闪烁的问题
            rvList.setLayoutManager(new LinearLayoutManager(this));
            vouchersAdapter = new VouchersAdapter();
            vouchersAdapter.setForm("OrderDetalTwoActivity");
            rvList.setAdapter(vouchersAdapter);
            inflate.findViewById(R.id.tv_sure).setVisibility(View.GONE);
            inflate.findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popWindow.dissmiss();
                }
            });
            tv_pop_title = inflate.findViewById(R.id.tv_pop_title);
            tv_content = inflate.findViewById(R.id.tv_content);

        }
        settingTitle();
        setData();
    }

    /**
     * Loads the list matching clickId into the popup adapter and sets its title: "赠券" for gift
     * coupons, "代金券" for cash coupons. Any other clickId, including the initial 0, changes
     * nothing.
     */
    private void settingTitle() {
        switch (clickId) {
            case R.id.ll_gift_coupon:
                vouchersAdapter.setmDatas(giftCouponList);
                tv_pop_title.setText("赠券");
                tv_content.setVisibility(View.GONE);
                break;
            case R.id.ll_coupon:
                vouchersAdapter.setmDatas(couponList);
                tv_pop_title.setText("代金券");
                tv_content.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Refills the popup adapter from the list chosen by clickId. An unmatched clickId leaves the
     * current items in place.
     */
    private void setData() {
        switch (clickId) {
            case R.id.ll_gift_coupon:
                vouchersAdapter.setmDatas(giftCouponList);
                break;
            case R.id.ll_coupon:
                vouchersAdapter.setmDatas(couponList);
                break;
        }
    }
}
