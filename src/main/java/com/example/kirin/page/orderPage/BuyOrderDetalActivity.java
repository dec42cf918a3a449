/*
 * Drives an order-confirmation screen in three modes picked by the "isShow" extra: 1 buys cart
 * items with cash coupons, gift coupons and a rebate, 2 exchanges items for points, and 3 swaps
 * goods with a voucher. On start it fetches the checked cart for the "way" extra and the address
 * list, and settingInfo fills totals and the mode's discount sources. Cash and gift coupons share
 * one popup whose list and pricing follow clickId, and getPreferentialMoney re-sums one coupon
 * kind per call before setMoney redraws the totals. Submitting first posts the address, then sends
 * the order; canClick blocks repeat taps until a "can_click" event arrives.
 */
package com.example.kirin.page.orderPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.AddressesResultBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.CartAllSkuResultBean;
import com.example.kirin.bean.CouponInfoResultBean;
import com.example.kirin.bean.SaleDetailResultBean;
import com.example.kirin.bean.SkuListBean;
import com.example.kirin.bean.SubmitOrderResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.page.headquartersOrderPage.HeadquartersOrderActivity;
import com.example.kirin.page.invoicePage.EditAddressActivity;
import com.example.kirin.page.pointsPage.orderDetalPage.PointOrderDetalActivity;
import com.example.kirin.page.pointsPage.orderPointPage.ProjectPointAdapter;
import com.example.kirin.page.shoppingCartPage.ShoppingCartAdapter;
import com.example.kirin.page.vouchersPage.VouchersAdapter;
import com.example.kirin.util.PayUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;
import com.example.kirin.util.ToastUtil;
import com.example.zhouwei.library.CustomPopWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//购买（补交订单）isShow=1
//兑换isShow=2
//换货isShow=3
public class BuyOrderDetalActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Shows cart groups in modes 1 and 3 and point items in mode 2; it is also the anchor the
     * coupon popup is shown against.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_project_status)
    RelativeLayout llProjectStatus;
    /**
     * Shows one of three texts: the gift coupon count, "无可用", or the selected gift amount in red;
     * setMoney chooses by whether gifCouponMcId is empty.
     */
    @BindView(R.id.tv_gift_coupon)
    TextView tvGiftCoupon;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    /**
     * Shown only in mode 1 when the stored dept id is not -1; tapping it submits with advance 1.
     */
    @BindView(R.id.tv_pay_for_another)
    TextView tvPayForAnother;
    @BindView(R.id.tv_create_order)
    TextView tvCreateOrder;
    @BindView(R.id.rl_order_number)
    RelativeLayout rlOrderNumber;//订单编号
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_specific_address)
    TextView tvSpecificAddress;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    /**
     * Holds the offered rebate as "-¥" plus an amount; several methods strip "-¥" and parse the
     * rest with Double.valueOf, so that text must stay a plain number.
     */
    @BindView(R.id.tv_rebate)
    TextView tvRebate;
    @BindView(R.id.img_select_rebate)
    ImageView imgSelectRebate;
    /**
     * Point-use toggle for mode 2; hidden in mode 3, where the row also ignores taps.
     */
    @BindView(R.id.img_select_rebate_point)
    ImageView imgSelectRebatePoint;
    /**
     * Always updated together with tvMoneyPoint through PublicUtils.setMoney, so both payable
     * labels show the same figure.
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_preferential_money)
    TextView tvPreferentialMoney;
    @BindView(R.id.tv_project_money)
    TextView tvProjectMoney;
    @BindView(R.id.tv_point_can_using_str)
    TextView tvPointCanUsingStr;
    @BindView(R.id.tv_goods_address)
    TextView tvGoodsAddress;
    @BindView(R.id.layout_order_project_ticket)
    LinearLayout layoutPrderProjectTicket;
    @BindView(R.id.layout_pay_point)
    LinearLayout layoutPayPoint;//兑换支付界面
    @BindView(R.id.layout_order_project_point)
    LinearLayout layoutOrderProjectPoint;//项目应付积分
    @BindView(R.id.tv_point_can_using)
    TextView tvPointCanUsing;//可用积分
    @BindView(R.id.layout_order_point_protocol)
    LinearLayout layoutOrderPointProtocol;//兑换确认框
    @BindView(R.id.img_point_agreement)
    ImageView imgPointAgreement;
    @BindView(R.id.tv_money_point)
    TextView tvMoneyPoint;//兑换应付金额
    /**
     * In mode 2 this holds "-" plus a whole number of points, which imgSelectRebatePointClick
     * parses with Integer.valueOf; in mode 3 it holds a "-¥" amount that is never parsed.
     */
    @BindView(R.id.tv_rebate_point)
    TextView tvRebatePoint;//兑换使用积分
    @BindView(R.id.et_agreement_point)
    EditText etAgreementPoint;//兑换确认框备注

    /**
     * Used in modes 1 and 3; stays null in mode 2, where pointAdapter is used instead.
     */
    private ShoppingCartAdapter cartAdapter;//购物车适配器
    private CustomPopWindow popWindow;
    /**
     * Built once together with the popup and reused by both coupon kinds; settingTitle and setData
     * swap its list according to clickId.
     */
    private VouchersAdapter vouchersAdapter;
    private TextView tv_pop_title, tv_content;
    /**
     * Identifies which checked cart to load and is sent with the order; when empty, loading and
     * submitOrder both stop early.
     */
    private String way;
    /**
     * 1 purchase, 2 point exchange, 3 goods swap; defaults to 1 when the extra is missing.
     */
    private int isShow;
    private List<AddressesResultBean.DataBean> list;
    private boolean selectRebate = false;//是否使用返利
    private double balance = 0;//用户返利金额
    /**
     * Equals the sum of num over every SKU, so each tire allows one gift coupon; autoSelect and
     * onItemClick both cap gift selections at this value.
     */
    private int giftCouponCanSelectSize = 0;//赠券可选择张数
    /**
     * Also decides which coupon kind getPreferentialMoney resets and re-sums; the other kind keeps
     * its last price and ids.
     */
    private int clickId;//R.id.ll_coupon 代金券, R.id.ll_gift_coupon 赠券
    /**
     * Recounted from the shown list on every gift coupon tap rather than kept in step
     * incrementally.
     */
    private int giftCouponSelectedSize = 0;//赠券选择了几张
    /**
     * -1 means no address is chosen; setAddressId refuses to submit in that case.
     */
    private int address_id = -1;
    private double total_price;
    private List<SaleDetailResultBean.DataBean> saleList = new ArrayList<>();
    private ProjectPointAdapter pointAdapter;
    /**
     * Set to false just before each submit request and set back to true only in messageEventBus.
     */
    private boolean canClick = true;//是否可以点击按钮
    private boolean pointAgree = true;//兑换同意协议框是否被选中
    /**
     * Whole-point part of the type-5 balance, e.g. 123.9 becomes 123.
     */
    private int canUsePoint = 0;//可用积分
    private boolean selectPoint = false;//积分代金券是否使用
    /**
     * Computed in getPreferentialMoney as total_price minus both coupon sums, i.e. what a rebate
     * may still cover.
     */
    private double rebateUsed = 0;//可用返利

    /**
     * Both lists are rebuilt in settingInfo from member_coupon_list: coupon_type 3 goes here, 2
     * goes to giftCouponList, other types are dropped.
     */
    private List<CouponInfoResultBean.DataBean> couponList = new ArrayList<>();//代金券集合
    private List<CouponInfoResultBean.DataBean> giftCouponList = new ArrayList<>();//赠券集合

    /**
     * Sum of selected cash coupons, recomputed only when getPreferentialMoney runs with clickId
     * ll_coupon.
     */
    private double couponPrice = 0;
    private double gifCouponPrice = 0;
    /**
     * Selected ids each followed by a comma, e.g. "11,12,"; sent as user_cash_coupon_ids, and an
     * empty value makes setMoney show the count label instead of an amount.
     */
    private String couponMcId = "";//选择代金券ID
    private String gifCouponMcId = "";//选择赠券ID
    /**
     * Scratch list for getPreferentialMoney; it holds the same coupon objects as the current
     * kind's list, so clearing flags through it clears the popup's ticks as well.
     */
    List<CouponInfoResultBean.DataBean> dataBeans=new ArrayList<>();

    @Override
    protected void init() {
        super.init();
        // Order number and point payment layouts start hidden in every mode; the mode branches
        // below only reveal parts.
        rlOrderNumber.setVisibility(View.GONE);
        layoutPayPoint.setVisibility(View.GONE);
        titleSetting();
        isShow = getIntent().getIntExtra("isShow", 1);
        if (isShow == 1) {//购买（补交订单）
            layoutPrderProjectTicket.setVisibility(View.VISIBLE);
            // The pay-for-another button appears only for users whose stored dept id is not -1.
            if (SharedPreferencesUtil.getDeptId(this) != -1) {
                tvPayForAnother.setVisibility(View.VISIBLE);
            }
        } else if (isShow == 2) {//兑换
            layoutOrderProjectPoint.setVisibility(View.VISIBLE);
            layoutOrderPointProtocol.setVisibility(View.VISIBLE);
        } else if (isShow == 3) {//换货
            layoutOrderProjectPoint.setVisibility(View.VISIBLE);
            // Mode 3 reuses the points row as a voucher row; its icon is hidden because
            // onViewClicked ignores that row outside mode 2.
            tvPointCanUsingStr.setText("使用兑换券");
            imgSelectRebatePoint.setVisibility(View.GONE);
        }
        // The adapters must exist before getData, because settingInfo calls setmDatas on them from
        // the network callback.
        settingRecyclerView();
        getData();
    }

    //设置列表适配器
    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        if (isShow == 1 || isShow == 3) {
            cartAdapter = new ShoppingCartAdapter();
            cartAdapter.setSelectShow(false);
            rvList.setAdapter(cartAdapter);
        } else if (isShow == 2) {
            pointAdapter = new ProjectPointAdapter();
            rvList.setAdapter(pointAdapter);
        }
    }

    //设置标题
    private void titleSetting() {
        setTitle("确认订单");
        // tv_address works as a back button: onClick finishes the activity for it.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        tvCreateOrder.setText("提交订单");
        settingType();
    }

    //暂无物流
    private void settingType() {
        llProjectStatus.setVisibility(View.GONE);
        llPay.setVisibility(View.VISIBLE);
        llOrderInfo.setVisibility(View.GONE);
    }

    //获取数据
    private void getData() {
        // The two requests are independent and may return in either order; one fills totals and
        // discounts, the other only address fields.
        cartSkuChecked();
        listAddresses();
    }

    //获取列表数据
    private void cartSkuChecked() {
        // Read again on each call because cartSkuChecked also reruns after a code-20000 submit
        // reply.
        way = getIntent().getStringExtra(StatusUtil.WAY);
        if (TextUtils.isEmpty(way)) return;
        //获取选中购物车里的商品
        new RetrofitUtil(getSupportFragmentManager()).cartSkuChecked(way, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                settingInfo(o);
            }
        });
    }

    //设置列表基本信息
    private void settingInfo(Object o) {
        CartAllSkuResultBean.DataBean data = ((CartAllSkuResultBean) o).getData();
        if (data == null) return;
        List<CartAllSkuResultBean.DataBean.CartListBean> cart_list = data.getCart_list();
        if (cart_list == null) return;

        // Set before the mode branch because every mode's payable and discount figures derive from
        // it.
        total_price = data.getTotal_price().getTotal_price();
        tvProjectMoney.setText("¥" + StringUtil.moneyNeedTwo(total_price));//设置订单总金额
        // Before any discount is applied, the payable amount equals the total.
        PublicUtils.setMoney(tvMoney, tvMoneyPoint, String.valueOf(total_price));//设置应付金额

        if (isShow == 1) {//设置适配器
            cartAdapter.setmDatas(cart_list);
            // Counters and coupon lists are reset because this method can run again on reload;
            // without it coupons would be listed twice.
            giftCouponCanSelectSize = 0;
            couponList.clear();
            giftCouponList.clear();
            // Example: one group holding two SKUs with num 2 and 1 gives giftCouponCanSelectSize
            // 3.
            for (CartAllSkuResultBean.DataBean.CartListBean cartListBean : cart_list) {//获取赠券可选择张数
                List<SkuListBean> sku_list = cartListBean.getSku_list();
                for (SkuListBean skuListBean : sku_list) {
                    int num = skuListBean.getNum();
                    giftCouponCanSelectSize = giftCouponCanSelectSize + num;
                }
            }

            List<CartAllSkuResultBean.DataBean.MemberCouponListBean> member_coupon_list = data.getMember_coupon_list();
            if (member_coupon_list != null) {
                for (CartAllSkuResultBean.DataBean.MemberCouponListBean memberCouponListBean : member_coupon_list) {
                    CouponInfoResultBean.DataBean dataBean = new CouponInfoResultBean.DataBean();
                    dataBean.setMc_id(memberCouponListBean.getMc_id());
                    dataBean.setCoupon_price(memberCouponListBean.getCoupon_price());
                    dataBean.setTitle(memberCouponListBean.getTitle());
                    dataBean.setEnd_time(memberCouponListBean.getEnd_time());
                    dataBean.setCoupon_sn(memberCouponListBean.getCoupon_sn());
                    dataBean.setCoupon_type(memberCouponListBean.getCoupon_type());
                    if (memberCouponListBean.getCoupon_type() == 3) {
                        couponList.add(dataBean);//代金券
                    } else if (memberCouponListBean.getCoupon_type() == 2) {
                        giftCouponList.add(dataBean);//赠券
                    }
                }
            }
            // Initial labels show only counts; amounts replace them in setMoney once coupons are
            // selected.
            tvGiftCoupon.setTextColor(getResources().getColor(R.color.tv_333));
            if (giftCouponList.size() > 0) {
                tvGiftCoupon.setText(giftCouponList.size() + "张赠券");
            } else {
                tvGiftCoupon.setText("无可用");
            }

            tvCoupon.setTextColor(getResources().getColor(R.color.tv_333));
            if (couponList.size() > 0) {
                tvCoupon.setText(couponList.size() + "张代金券");
            } else {
                tvCoupon.setText("无可用");
            }

            // The first entry with integral_type 6 supplies the rebate balance; if none exists,
            // balance keeps its previous value, 0 at first.
            List<CartAllSkuResultBean.DataBean.MemberIntegralVolistBean> member_integral_volist = data.getMember_integral_volist();
            if (member_integral_volist != null) {
                for (CartAllSkuResultBean.DataBean.MemberIntegralVolistBean volistBean : member_integral_volist) {
                    if (volistBean.getIntegral_type() == 6) {//用户返利金额
                        balance = volistBean.getBalance();
                        break;
                    }
                }
            }
            // Runs only after both coupon lists and balance are filled, since its pricing reads
            // all three.
            autoSelect();//选择优惠券
        } else if (isShow == 2) {//兑换
            // Each cart group is copied into a sale-detail item carrying its SKU list, seller name
            // and shop logo, which is what pointAdapter displays.
            saleList.clear();
            for (CartAllSkuResultBean.DataBean.CartListBean cartListBean : cart_list) {
                SaleDetailResultBean.DataBean dataBean = new SaleDetailResultBean.DataBean();
                dataBean.setSku_list(cartListBean.getSku_list());
                dataBean.setSeller_name(cartListBean.getSeller_name());
                dataBean.setShop_logo(cartListBean.getShop_logo());
                saleList.add(dataBean);
            }
            pointAdapter.setmDatas(saleList);

            List<CartAllSkuResultBean.DataBean.MemberIntegralVolistBean> member_integral_volist = data.getMember_integral_volist();
            if (member_integral_volist != null) {
                for (CartAllSkuResultBean.DataBean.MemberIntegralVolistBean volistBean : member_integral_volist) {
                    if (volistBean.getIntegral_type() == 5) {//用户返利积分
                        double balance = volistBean.getBalance();
                        canUsePoint = new Double(balance).intValue();
                        break;
                    }
                }
            }
            // The 0.08 yuan per point shown here is the same factor imgSelectRebatePointClick uses
            // to turn points into money.
            tvPointCanUsing.setText("可用积分" + canUsePoint + "（1积分=0.08元）");
            tvRebatePoint.setText("-0");
            // Points applied are the smaller of canUsePoint and the first group's exchange_point:
            // 500 available and 300 required shows "-300", 200 available shows "-200", and none or
            // a null price leaves "-0".
            if (cart_list.size() > 0) {
                CartAllSkuResultBean.DataBean.CartListBean.PriceBean price = cart_list.get(0).getPrice();//兑换使用积分只需要取其中一条的设置值即可
                if (price != null) {//设置使用积分
                    int exchange_point = price.getExchange_point();
                    if (canUsePoint > 0) {
                        if (canUsePoint >= exchange_point) {
                            tvRebatePoint.setText("-" + exchange_point);
                        } else {
                            tvRebatePoint.setText("-" + canUsePoint);
                        }
                    } else {
                        tvRebatePoint.setText("-0");
                    }
                }
            }
            // This call toggles selectPoint, which is cleared first, so every load turns point
            // use on.
            selectPoint = false;
            imgSelectRebatePointClick();//默认为使用积分
        } else if (isShow == 3) {//换货
            // Mode 3 shows the whole total as the discount and a payable amount of 0.
            cartAdapter.setmDatas(cart_list);
            tvRebatePoint.setText("-¥" + StringUtil.moneyNeedTwo(total_price));
            tvPreferentialMoney.setText("¥" + StringUtil.moneyNeedTwo(total_price));
            PublicUtils.setMoney(tvMoney, tvMoneyPoint, String.valueOf(0.0));//设置应付金额
        }
    }

    //自动选择优惠券
    private void autoSelect() {
        // Gift coupons are ticked in list order up to the per-tire cap: with 5 coupons and 3 tires
        // the first 3 are ticked, then priced with clickId set to the gift kind.
        for (int i = 0; i < giftCouponList.size(); i++) {
            CouponInfoResultBean.DataBean dataBean = giftCouponList.get(i);
            if (i < giftCouponCanSelectSize) {
                dataBean.setSelected(true);
            }
        }
        clickId = R.id.ll_gift_coupon;
        getPreferentialMoney();
        // Cash coupons are then picked greedily in list order, each only if it fits what is left:
        // with 100 left and coupons 60, 50, 30, it takes 60 (40 left), skips 50 and takes 30 (10
        // left).
        double price = total_price - gifCouponPrice;//应付金额
        // When gift coupons already cover the total, no cash coupon is ticked and clickId stays on
        // the gift kind.
        if (price > 0) {
            for (int i = 0; i < couponList.size(); i++) {
                CouponInfoResultBean.DataBean dataBean = couponList.get(i);
                double coupon_price = dataBean.getCoupon_price();
                if (coupon_price <= price) {
                    dataBean.setSelected(true);
                    price = price - coupon_price;
                }
            }
            // This second pass prices only cash coupons; the gift totals from the first pass are
            // kept because getPreferentialMoney resets only the clickId kind.
            clickId = R.id.ll_coupon;
            getPreferentialMoney();
        }
    }

    //列出所有地址
    private void listAddresses() {
        new RetrofitUtil().listAddresses(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                AddressesResultBean bean = (AddressesResultBean) o;
                // A null reply leaves the current address and prompt untouched.
                if (bean == null) return;
                list = bean.getData();
                if (list.size() > 0) {
                    // The add-address prompt is hidden and the first entry with def_addr 1 is
                    // applied; if no entry is default, no address is set and address_id keeps its
                    // value.
                    tvGoodsAddress.setVisibility(View.GONE);
                    for (AddressesResultBean.DataBean dataBean : list) {
                        if (dataBean.getDef_addr() == 1) {
                            settingAddress(dataBean);
                            break;
                        }
                    }
                } else {
                    tvGoodsAddress.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //设置地址
    private void settingAddress(AddressesResultBean.DataBean dataBean) {
        if (dataBean == null) return;
        // This id is what setAddressId later sends to the server.
        address_id = dataBean.getAddr_id();
        tvName.setText(dataBean.getName());
        tvPhoneNum.setText(dataBean.getMobile());
        // Province, city, county and street are joined without separators.
        tvSpecificAddress.setText(dataBean.getProvince() + dataBean.getCity() + dataBean.getCounty() + dataBean.getAddr());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Closing the popup prices the selection just like confirming, because ticks are set
            // on the coupon objects as they are tapped.
            case R.id.img_dismiss://关闭
                getPreferentialMoney();
                popWindow.dissmiss();
                break;
            // Acts as back: leaves the screen without submitting.
            case R.id.tv_address://返回
                finish();
                break;
            case R.id.tv_sure://确定结果
                // Confirming or closing the popup is the point where the selection is priced and
                // checked against the total.
                getPreferentialMoney();
                popWindow.dissmiss();
                break;
        }
    }

    @OnClick({R.id.ll_address, R.id.ll_coupon, R.id.ll_gift_coupon, R.id.tv_create_order, R.id.tv_goods_address, R.id.tv_pay_for_another, R.id.ll_point_agreement, R.id.ll_rebate, R.id.ll_rebate_point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address://地址
                PublicUtils.startInvoiceInfo(this);
                break;
            case R.id.ll_coupon://代金券
                // The popup opens only when this kind has coupons; clickId is set first so the
                // popup list and the later pricing both use this kind.
                if (couponList.size() > 0) {
                    clickId = R.id.ll_coupon;
                    showPop();
                } else {
                    ToastUtil.toast("暂无可用代金券");
                }
                break;
            case R.id.ll_gift_coupon://赠券
                if (giftCouponList.size() > 0) {
                    clickId = R.id.ll_gift_coupon;
                    showPop();
                } else {
                    ToastUtil.toast("暂无可用赠券");
                }
                break;
            case R.id.tv_create_order://生成订单
                // canClick stops a second submit while one is in flight.
                if (canClick) {
                    payOrder(0);
                }
                break;
            case R.id.tv_goods_address://地址
                // Request code 200: on RESULT_OK, onActivityResult reloads the address list so the
                // new address can become the default.
                startActivityForResult(new Intent(this, EditAddressActivity.class)
                        .putExtra(StatusUtil.TITLE, "编辑地址"), 200);
                break;
            case R.id.tv_pay_for_another://立即支付
                if (canClick) {
                    payOrder(1);
                }
                break;
            case R.id.ll_point_agreement://兑换协议点击选择
                pointAgreeMentClick();
                break;
            case R.id.ll_rebate://设置返利是否使用
                imgSelectRebateClick();
                break;
            case R.id.ll_rebate_point://设置返利积分是否使用
                // Only mode 2 toggles point use; in mode 3 the row shows a fixed voucher deduction
                // and ignores taps.
                if (isShow == 2)
                    imgSelectRebatePointClick();
                break;
        }
    }

    /**
     * 兑换协议点击选择
     */
    private void pointAgreeMentClick() {
        // Starts as agreed; setAddressId blocks a mode-2 submit while this is false.
        pointAgree = !pointAgree;
        if (pointAgree) {
            imgPointAgreement.setImageResource(R.mipmap.shopping_trolley_select);
        } else {
            imgPointAgreement.setImageResource(R.mipmap.shopping_trolley_unselected);
        }
    }

    /**
     * 获取积分代金券
     */
    private void imgSelectRebatePointClick() {
        // Turning on converts the shown points to money: "-300" becomes 300 × 0.08 = 24, and the
        // payable becomes total_price minus that amount rounded by StringUtil.doubleWithTwo.
        selectPoint = !selectPoint;
        if (selectPoint) {
            imgSelectRebatePoint.setImageResource(R.mipmap.shopping_trolley_select);
            String rebate_used = tvRebatePoint.getText().toString().replaceAll("-", "");//积分
            double rebate = Integer.valueOf(rebate_used) * 0.08;//代金券的值
            tvPreferentialMoney.setText("-¥" + StringUtil.moneyNeedTwo(rebate));//优惠金额
            PublicUtils.setMoney(tvMoney, tvMoneyPoint, String.valueOf(total_price - StringUtil.doubleWithTwo(rebate)));
        } else {
            // Turning off drops the point discount entirely and restores the full total as
            // payable.
            imgSelectRebatePoint.setImageResource(R.mipmap.shopping_trolley_unselected);
            tvPreferentialMoney.setText("-¥0.00");//优惠金额
            PublicUtils.setMoney(tvMoney, tvMoneyPoint, String.valueOf(total_price));
        }
    }

    /**
     * 获取返利
     */
    private void imgSelectRebateClick() {
        // Turning the rebate on is refused with a toast if the shown rebate plus either coupon
        // kind, or both, exceeds the total: total 100, cash 30, gift 20, rebate 60 gives 110 and
        // is refused.
        if (selectRebate == false) {
            double tvRebateText = StringUtil.doubleWithTwo(Double.valueOf(tvRebate.getText().toString().replaceAll("-¥", "")));
            if (tvRebateText + couponPrice > total_price) {
                ToastUtil.toast("优惠总金额大于商品总金额");
                return;
            }
            if (tvRebateText + gifCouponPrice > total_price) {
                ToastUtil.toast("优惠总金额大于商品总金额");
                return;
            }
            if (couponPrice + tvRebateText + gifCouponPrice > total_price) {
                ToastUtil.toast("优惠总金额大于商品总金额");
                return;
            }
            selectRebate = true;
            imgSelectRebate.setImageResource(R.mipmap.shopping_trolley_select);
            tvPreferentialMoney.setText("-¥" + StringUtil.moneyNeedTwo(couponPrice + gifCouponPrice + tvRebateText));//优惠金额
            PublicUtils.setMoney(tvMoney, tvMoneyPoint, String.valueOf(total_price - (couponPrice + gifCouponPrice + tvRebateText)));
        } else {
            // Turning it off keeps the coupon discounts and removes only the rebate from the
            // discount and payable amounts.
            selectRebate = false;
            imgSelectRebate.setImageResource(R.mipmap.shopping_trolley_unselected);
            tvPreferentialMoney.setText("-¥" + StringUtil.moneyNeedTwo(couponPrice + gifCouponPrice));//优惠金额
            PublicUtils.setMoney(tvMoney, tvMoneyPoint, String.valueOf(total_price - (couponPrice + gifCouponPrice)));
        }
    }

    //显示弹窗
    private void showPop() {
        // The popup and its list are built only once, at half the window height, and reused on
        // every later open.
        if (popWindow == null) {
            View view = LayoutInflater.from(BuyOrderDetalActivity.this).inflate(R.layout.pop_select_preferential, null);
            settingRecyclerView(view);
            popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .size(-1, PublicUtils.windowHeight(BuyOrderDetalActivity.this) / 2)
                    .enableBackgroundDark(true)
                    .setAnimationStyle(R.style.CustomPopWindowStyle)
                    .setOutsideTouchable(false)
                    .create();
        }
        // On every open the title and list are switched to the kind named by clickId.
        if (popWindow != null) {
            settingTitle();
            setData();
        }
        popWindow.showAtLocation(rvList, Gravity.BOTTOM, 0, 0);
    }

    //设置列表数据
    private void settingRecyclerView(View view) {
        // Wiring runs only once, since vouchersAdapter persists after the first call; later calls
        // only refresh the title and data.
        if (vouchersAdapter == null) {
            RecyclerView popRecyclerView = view.findViewById(R.id.rv_list);
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) popRecyclerView.getItemAnimator();
            // Without change animations, notifyItemChanged after a tick redraws the row without a
            // cross-fade.
            itemAnimator.setSupportsChangeAnimations(false);
            popRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            vouchersAdapter = new VouchersAdapter();
            vouchersAdapter.setForm("OrderDetalActivity");
            popRecyclerView.setAdapter(vouchersAdapter);
            vouchersAdapter.setOnItemClickListener(this);
            // The popup's confirm and close buttons route to this activity's onClick, which prices
            // the selection.
            view.findViewById(R.id.tv_sure).setOnClickListener(this);
            view.findViewById(R.id.img_dismiss).setOnClickListener(this);
            tv_pop_title = view.findViewById(R.id.tv_pop_title);
            tv_content = view.findViewById(R.id.tv_content);
        }
        settingTitle();
        setData();
    }

    //设置弹窗标题
    private void settingTitle() {
        if (clickId == R.id.ll_coupon) {
            vouchersAdapter.setmDatas(couponList);
            tv_pop_title.setText("代金券");
            tv_content.setVisibility(View.GONE);
        } else if (clickId == R.id.ll_gift_coupon) {
            vouchersAdapter.setmDatas(giftCouponList);
            tv_pop_title.setText("赠券");
            // The note shown for gift coupons matches the per-tire limit that onItemClick
            // enforces.
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText("说明：每条轮胎只能使用一张，可叠加使用");
        }
    }

    //设置数据
    private void setData() {
        if (clickId == R.id.ll_coupon) {
            vouchersAdapter.setmDatas(couponList);
        } else if (clickId == R.id.ll_gift_coupon) {
            vouchersAdapter.setmDatas(giftCouponList);
        }
    }

    @Override
    public void onItemClick(int position, Object o) {//打勾选择
        // The list is whichever kind the popup currently shows, so position indexes that kind.
        List<CouponInfoResultBean.DataBean> list = vouchersAdapter.getmDatas();
        CouponInfoResultBean.DataBean dataBean = list.get(position);
        // Cash coupons toggle freely; the check against the total waits until getPreferentialMoney
        // runs on confirm or close.
        if (dataBean.getCoupon_type() == 3) {//代金券
            dataBean.setSelected(!dataBean.isSelected());
            vouchersAdapter.notifyItemChanged(position);
        } else if (dataBean.getCoupon_type() == 2) {//赠券
            giftCouponSelectedSize = 0;
            for (CouponInfoResultBean.DataBean dataBean1 : list) {
                if (dataBean1.isSelected()) {
                    giftCouponSelectedSize++;
                }
            }
            // Unticking is always allowed; ticking is allowed only while fewer than
            // giftCouponCanSelectSize are ticked, e.g. with a cap of 3 and 3 ticked the fourth tap
            // only shows a toast.
            if (dataBean.isSelected()) {
                dataBean.setSelected(!dataBean.isSelected());
                vouchersAdapter.notifyItemChanged(position);
            } else {
                if (giftCouponSelectedSize < giftCouponCanSelectSize) {
                    dataBean.setSelected(!dataBean.isSelected());
                    vouchersAdapter.notifyItemChanged(position);
                } else {
                    ToastUtil.toast("赠券每条轮胎只能用一张");
                }
            }
        }
    }


    /**
     * 获取优惠金额
     */
    private void getPreferentialMoney() {
       // Only the clickId kind is zeroed and re-summed; the other kind's price and id string stay
       // as they were.
       dataBeans.clear();
        if (clickId == R.id.ll_coupon) {
            couponPrice = 0;
            couponMcId = "";
            dataBeans.addAll(couponList);
        } else if (clickId == R.id.ll_gift_coupon) {
            gifCouponPrice = 0;
            gifCouponMcId = "";
            dataBeans.addAll(giftCouponList);
        }
        for (CouponInfoResultBean.DataBean dataBean : dataBeans) {
            if (dataBean.isSelected()) {
                double coupon_price = dataBean.getCoupon_price();
                if (clickId == R.id.ll_coupon) {
                    couponPrice = couponPrice + coupon_price;
                    couponMcId = couponMcId + dataBean.getMc_id() + ",";
                } else if (clickId == R.id.ll_gift_coupon) {
                    gifCouponPrice = gifCouponPrice + coupon_price;
                    gifCouponMcId = gifCouponMcId + dataBean.getMc_id() + ",";
                }
            }
        }
        // Any over-total sum unticks every coupon of the current kind and reprices: total 100 with
        // gift 20 held and cash 50 + 40 gives 110, so all cash coupons are cleared and couponPrice
        // becomes 0.
        if (couponPrice > total_price) {
            ToastUtil.toast("代金券优惠金额大于商品总金额");
            againCalculationMoney(dataBeans);
            return;
        }
        if (gifCouponPrice > total_price) {
            ToastUtil.toast("赠券优惠金额大于商品总金额");
            againCalculationMoney(dataBeans);
            return;
        }
        if (couponPrice + gifCouponPrice > total_price) {
            ToastUtil.toast("优惠金额大于商品总金额");
            againCalculationMoney(dataBeans);
            return;
        }
         // The rebate offered is what is still payable after both coupon kinds. If the balance
         // covers it, the remainder is shown rounded down to 2 decimals (123.451 becomes 123.45).
         // Otherwise the whole balance is shown, and a negative balance shows 0.00.
         rebateUsed = BigDecimal.valueOf(total_price).subtract(BigDecimal.valueOf(couponPrice + gifCouponPrice)).doubleValue();
        if (balance >= rebateUsed) {
            tvRebate.setText("-¥" + BigDecimal.valueOf(rebateUsed).setScale(2, BigDecimal.ROUND_DOWN));
        } else if (balance >= 0) {
            if (balance >= total_price) {
                tvRebate.setText("-¥" + StringUtil.moneyNeedTwo(total_price));
            } else {
                tvRebate.setText("-¥" + StringUtil.moneyNeedTwo(balance));
            }
        } else {
            tvRebate.setText("-¥" + StringUtil.moneyNeedTwo(0.0));
        }

        // With the rebate on, the refreshed rebate text is checked again against each coupon
        // combination; a failure clears the current coupon kind and reprices.
        if (selectRebate) {
            double rebate = Double.valueOf(tvRebate.getText().toString().replaceAll("-¥", ""));
            if (rebate + couponPrice > total_price) {
                ToastUtil.toast("优惠金额大于商品总金额");
                againCalculationMoney(dataBeans);
                return;
            }
            if (rebate + gifCouponPrice > total_price) {
                ToastUtil.toast("优惠金额大于商品总金额");
                againCalculationMoney(dataBeans);
                return;
            }

            if (rebate + couponPrice + gifCouponPrice > total_price) {
                ToastUtil.toast("优惠金额大于商品总金额");
                againCalculationMoney(dataBeans);
                return;
            }

        }
        // setMoney is reached only after every check above passes.
        setMoney();
    }

    //设置金额
    private void setMoney() {
        // A non-empty id string means at least one gift coupon is selected, so the red amount
        // replaces the count label.
        if (!TextUtils.isEmpty(gifCouponMcId)) {
            tvGiftCoupon.setText("-¥" + StringUtil.moneyNeedTwo(gifCouponPrice));
            tvGiftCoupon.setTextColor(getResources().getColor(R.color.tv_red));
        } else {
            if (giftCouponList.size() > 0) {
                tvGiftCoupon.setText(giftCouponList.size() + "张赠券");
            } else {
                tvGiftCoupon.setText("无可用");
            }
            tvGiftCoupon.setTextColor(getResources().getColor(R.color.tv_333));
        }

        if (!TextUtils.isEmpty(couponMcId)) {
            tvCoupon.setText("-¥" + StringUtil.moneyNeedTwo(couponPrice));
            tvCoupon.setTextColor(getResources().getColor(R.color.tv_red));
        } else {
            if (couponList.size() > 0) {
                tvCoupon.setText(couponList.size() + "张代金券");
            } else {
                tvCoupon.setText("无可用");
            }
            tvCoupon.setTextColor(getResources().getColor(R.color.tv_333));
        }

        // Payable = total − cash − gift − rebate when the rebate is on: 100 − 30 − 20 − 50 gives 0
        // with a discount of 100.
        if (selectRebate) {
            double rebate = Double.valueOf(tvRebate.getText().toString().replaceAll("-¥", ""));
            tvPreferentialMoney.setText("-¥" + StringUtil.moneyNeedTwo(couponPrice + gifCouponPrice + rebate));//优惠金额
            PublicUtils.setMoney(tvMoney, tvMoneyPoint, String.valueOf(total_price - (couponPrice + gifCouponPrice + rebate)));
        } else {
            tvPreferentialMoney.setText("-¥" + StringUtil.moneyNeedTwo(couponPrice + gifCouponPrice));//优惠金额
            PublicUtils.setMoney(tvMoney, tvMoneyPoint, String.valueOf(total_price - (couponPrice + gifCouponPrice)));
        }
    }

    //重新计算金额
    private void againCalculationMoney(List<CouponInfoResultBean.DataBean> list) {
        // The list passed in is dataBeans, which holds the same objects as the current kind's
        // list, so these ticks disappear from the popup as well.
        for (CouponInfoResultBean.DataBean dataBean : list) {
            dataBean.setSelected(false);
        }
        getPreferentialMoney();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 100 expects the chosen address as a Serializable "address" extra; request
            // 200 reloads the list instead.
            if (requestCode == 100) {
                settingAddress((AddressesResultBean.DataBean) data.getSerializableExtra("address"));
            } else if (requestCode == 200) {//编辑地址 返回值
                listAddresses();
            }
        }
    }

    /**
     * 设置地址
     */
    private void setAddressId(int advance) {
        // Checks run in order: exchange agreement in mode 2, then a chosen address; only after
        // both pass is canClick cleared and the request sent.
        if (isShow == 2 && !pointAgree) {//兑换时
            ToastUtil.toast("请勾选我已知悉并同意积分兑换后不退货");
            return;
        }
        if (address_id == -1) {
            ToastUtil.toast("收货地址为空");
            return;
        }
        canClick = false;
        new RetrofitUtil(getSupportFragmentManager(), StatusUtil.timeOut600).setAddressId(address_id, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean bean = (BaseResultBean) o;
                // The order is sent only after the server accepts the address; mode 3 goes to its
                // own swap endpoint, and other modes pass advance through.
                if (bean != null && bean.isSuccess()) {
                    if (isShow == 3) {//换货专用
                        submitDisplaceOrder();
                    } else {
                        submitOrder(advance);
                    }
                } else {
                    ToastUtil.toast("收货地址设置失败");
                }
            }
        });
    }

    /**
     * 点击生成支付自己代付
     */
    private void payOrder(int i) {
        // advance is 0 from the create-order button and 1 from the pay-for-another button.
        setAddressId(i);
    }

    /**
     * 提交订单
     */
    private void submitOrder(int advance) {
        if (TextUtils.isEmpty(way)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("client", "WAP");
        // Both id strings keep their trailing commas and are empty when nothing of that kind is
        // selected.
        map.put("user_add_coupon_ids", gifCouponMcId);//选择赠券ID
        map.put("user_cash_coupon_ids", couponMcId);//选择代金券Id
        if (isShow == 1) {//购买（补交订单）
            // Mode 1 sends the shown rebate only while it is switched on; mode 2 sends the point
            // count as a number, "-300" becoming 300.0.
            if (selectRebate)//返利金额
                map.put("user_rebate", Double.valueOf(tvRebate.getText().toString().replaceAll("-¥", "")));
        } else if (isShow == 2) {//积分兑换时
            if (selectPoint)//积分代金券金额
                map.put("user_rebate", Double.valueOf(tvRebatePoint.getText().toString().replaceAll("-", "")));
            if (etAgreementPoint != null && !TextUtils.isEmpty(etAgreementPoint.getText().toString())) {
                map.put("remark", etAgreementPoint.getText().toString());//备注
            }
        }
        map.put("way", way);
        map.put("advance", advance);//是否自己支付
        canClick = false;
        new RetrofitUtil(getSupportFragmentManager(), StatusUtil.timeOut600).submitOrder(map, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                SubmitOrderResultBean bean = (SubmitOrderResultBean) o;
                if (bean == null) return;
                // Code 20000 is handled as a notice: the reply message is shown and the cart is
                // reloaded, with no navigation.
                if (bean.getCode() == 20000) {
                    if (!TextUtils.isEmpty(bean.getMsg())) {
                        ToastUtil.toast(bean.getMsg());
                    } else if (!TextUtils.isEmpty(bean.getMessage()))
                        ToastUtil.toast(bean.getMessage());
                    cartSkuChecked();
                } else {
                    // A success must carry data, a trade_sn and a non-empty order_list; missing
                    // any of them shows the failure toast.
                    if (bean.isSuccess()) {
                        SubmitOrderResultBean.DataBean data = bean.getData();
                        if (data == null) {//空
                            ToastUtil.toast("生成订单失败");
                            return;
                        }
                        if (TextUtils.isEmpty(data.getTrade_sn())) {//没有交易号
                            ToastUtil.toast("生成订单失败");
                            return;
                        }
                        List<SubmitOrderResultBean.DataBean.OrderListBean> order_list = data.getOrder_list();
                        if (order_list == null || order_list.size() == 0) {
                            ToastUtil.toast("生成订单失败");
                            return;
                        }
                        // Listeners get "PointRefresh" before this screen navigates away.
                        MessageEvent event = new MessageEvent();
                        event.setString("PointRefresh");
                        EventBus.getDefault().post(event);//刷新
                        // Only the first order's price and sn are used.
                        double order_price = order_list.get(0).getOrder_price();
                        String order_sn = order_list.get(0).getSn();
                        if (advance == 1) {//自己支付==true
                            startActivity(new Intent(BuyOrderDetalActivity.this, HeadquartersOrderActivity.class));
                        } else {//自己代付==false
                            // A zero-price order goes straight to PayUtil.selectPayResult, typed
                            // PTOrder in mode 1 and JFOrder otherwise; a priced order opens the
                            // detail screen that fits the mode.
                            if (order_price == 0.0) {//支付金额为0
                                double couponprice = 0;
                                PayUtil.selectPayResult(BuyOrderDetalActivity.this, couponprice, order_price, order_sn, isShow == 1 ? StatusUtil.PTOrder : StatusUtil.JFOrder);
                            } else {
                                if (isShow == 2) {//兑换
                                    startActivity(new Intent(BuyOrderDetalActivity.this, PointOrderDetalActivity.class).putExtra("order_sn", order_sn));
                                } else {
                                    startActivity(new Intent(BuyOrderDetalActivity.this, OrderDetalTwoActivity.class).putExtra("order_sn", order_sn).putExtra("isShow", isShow));
                                }
                            }
                        }
                        // Every successful path closes this screen after starting the next one.
                        finish();
                    } else {
                        ToastUtil.toast("生成订单失败");
                    }
                }
            }
        });
    }

    /**
     * 换货     提交换货订单
     */
    private void submitDisplaceOrder() {
        if (TextUtils.isEmpty(way)) return;
        // The swap voucher id comes from the "mc_id" extra; -1 means it is missing and nothing is
        // sent.
        int mc_id = getIntent().getIntExtra("mc_id", -1);
        if (mc_id == -1) return;
        canClick = false;
        // Sends client "WAP", the voucher id and the DISPLACE_BUY_NOW mode constant; coupons,
        // rebate and points play no part in a swap order.
        new RetrofitUtil(getSupportFragmentManager(), StatusUtil.timeOut600).submitDisplaceOrder("WAP", String.valueOf(mc_id), StatusUtil.DISPLACE_BUY_NOW, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                SubmitOrderResultBean bean = (SubmitOrderResultBean) o;
                if (bean != null && bean.isSuccess()) {
                    SubmitOrderResultBean.DataBean data = bean.getData();
                    if (data == null) {//空
                        ToastUtil.toast("生成订单失败");
                        return;
                    }
                    if (TextUtils.isEmpty(data.getTrade_sn())) {//没有交易号
                        ToastUtil.toast("生成订单失败");
                        return;
                    }
                    List<SubmitOrderResultBean.DataBean.OrderListBean> order_list = data.getOrder_list();
                    if (order_list == null || order_list.size() == 0) {
                        ToastUtil.toast("生成订单失败");
                        return;
                    }
                    String order_sn = order_list.get(0).getSn();
                    if (isShow != 2) {
                        startActivity(new Intent(BuyOrderDetalActivity.this, OrderDetalTwoActivity.class).putExtra("order_sn", order_sn).putExtra("isShow", isShow));
                    } else {
                        startActivity(new Intent(BuyOrderDetalActivity.this, PointOrderDetalActivity.class).putExtra("order_sn", order_sn));
                    }
                    // Listeners get "BuyOrderDetalActivity" after the detail screen is started and
                    // before this one closes.
                    MessageEvent event = new MessageEvent();
                    event.setString("BuyOrderDetalActivity");
                    EventBus.getDefault().post(event);
                    finish();
                } else {
                    ToastUtil.toast("生成订单失败");
                }
            }
        });
    }

    @Override
    public void messageEventBus(MessageEvent event) {//刷新
        super.messageEventBus(event);
        // Only an event whose text equals the can_click string re-enables the submit buttons.
        if (event.getString().equals(getResources().getString(R.string.can_click))) {
            canClick = true;
        }
    }

    /**
     * 补全款
     */
    private void tradeHeadPay() {
        String trade_sn = "";//订单交易号
        if (TextUtils.isEmpty(trade_sn)) return;
        new RetrofitUtil(getSupportFragmentManager()).tradeHeadPay("trade_sn", new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean bean = (BaseResultBean) o;
                if (bean == null) return;
                if (bean.isSuccess()) {
                    MessageEvent event = new MessageEvent();
                    event.setString("orderPayQuery");
                    EventBus.getDefault().post(event);//刷新列表
                    ToastUtil.toast("提交成功");
                    finish();
                }
            }
        });
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_order_detal;
    }
}
