/*
 * Drives the order confirmation screen. It loads the items to buy, offers coupon and payment
 * popups, and switches layout by an integer extra. The intent's StatusUtil.ORDER extra picks the
 * mode: -1 (also the default when the extra is missing) shows the pay bar, and any other value
 * shows the project status and order info with a coloured title bar. The "form" extra picks the
 * data source: cart-checked items or a single buy-now request through RetrofitUtil.
 * ButterKnife-bound layout views route taps to onViewClicked. Views inside the title bar and
 * inside the popups use this activity as their View.OnClickListener, and those taps go to onClick.
 */
package com.example.kirin.page.orderPage;

import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.CartAllSkuResultBean;
import com.example.kirin.page.vouchersPage.VouchersAdapter;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.HashMap;
import java.util.Map;

public class OrderDetalActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_project_status)
    LinearLayout llProjectStatus;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.tv_create_order)
    TextView tvCreateOrder;
    private CustomPopWindow popWindow;
    private CustomPopWindow payPopWindow;
    private OrderDetalAdapter adapter;
    /**
     * Holds the mode from the StatusUtil.ORDER extra, where -1 means no mode was passed.
     */
    private int vouchersType;
    /**
     * The chosen payment method, where true means WeChat and false means Alipay. It survives
     * closing and reopening the pay popup, because each new popup reads it in selectPayType.
     */
    private boolean weixin = true;//默认微信支付
    /**
     * These two icons are assigned only when the pay popup is built, so selectPayType can run only
     * after showPayPop.
     */
    ImageView img_zhifubao;
    ImageView img_weixin;

    @Override
    protected int getContentResid() {
        return R.layout.activity_order_detal;
    }


    @Override
    protected void init() {
        // The title is set up first because it reads the intent mode that decides which panels are
        // visible. Data loading and the item list come after.
        super.init();
        titleSetting();//标题栏
        getData();//数据

        //列表
        settingRecyclerView();
    }

    private void titleSetting() {
        setTitle("订单详情");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        vouchersType = getIntent().getIntExtra(StatusUtil.ORDER, -1);
        settingType();
    }

    /**
     * In mode -1, only the pay bar is visible. In every other mode, the pay bar is hidden, the
     * status and order-info panels are shown, and both the status bar colour and the title
     * background switch to base_color.
     */
    private void settingType() {
        if (vouchersType == -1) {
            llProjectStatus.setVisibility(View.GONE);
            llPay.setVisibility(View.VISIBLE);
            llOrderInfo.setVisibility(View.GONE);
        } else {
            llProjectStatus.setVisibility(View.VISIBLE);
            llOrderInfo.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.GONE);
            PublicUtils.setCorlor(this, getResources().getColor(R.color.base_color));
            rlTitle.setBackgroundResource(R.color.base_color);
        }
    }

    /**
     * 获取订单数据
     */
    private void getData() {

        // Callers must pass a "form" extra. Values other than "ShoppingCartFragment" and
        // "CommodityInfoActivity" load nothing.
        String form = getIntent().getStringExtra("form");
        if (form.equals("ShoppingCartFragment")) {//购物车模块
            cartSkuChecked();
        } else if (form.equals("CommodityInfoActivity")) {//立即购买
            buyNow();
        }

    }

    /**
     * 购物车选中的商品
     */
    private void cartSkuChecked() {
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        // Asks for the cart's checked SKUs of type "CART". A response whose data part is null is
        // ignored.
        retrofitUtil.cartSkuChecked("CART", new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                CartAllSkuResultBean resultBean = (CartAllSkuResultBean) data;
                CartAllSkuResultBean.DataBean resultBeanData = resultBean.getData();
                if (resultBeanData == null) {
                    return;
                }
                resultBeanData.getCart_list();
            }
        });
    }

    /**
     * A buy-now request needs all three extras. If activity_id or sku_id is missing (it defaults
     * to -1), or num is empty, no request is sent.
     */
    private void buyNow() {
        int activity_id = getIntent().getIntExtra("activity_id", -1);
        int sku_id = getIntent().getIntExtra("sku_id", -1);
        String num = getIntent().getStringExtra("num");
        if (activity_id == -1 || sku_id == -1 || TextUtils.isEmpty(num)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Quantity is sent as the string it arrived in, while the two ids are sent as ints.
        map.put("activity_id", activity_id);
        map.put("num", num);
        map.put("sku_id", sku_id);
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.buyNow(map, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {

            }
        });
    }

    private void settingRecyclerView() {
        // The bound rvList is given a vertical layout and a fresh OrderDetalAdapter. The popup
        // lists get their own adapters in the overload below.
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderDetalAdapter();
        rvList.setAdapter(adapter);
    }

    /**
     * Handles views outside ButterKnife's bindings: the title's back control and the buttons
     * inside the two popups. Each popup field is assigned when its popup is shown, and its buttons
     * exist only inside that popup, so a dismiss here acts on the window that contains the tapped
     * view.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_sure:
                popWindow.dissmiss();
                break;
            case R.id.img_dismiss:
                popWindow.dissmiss();
                break;
            case R.id.tv_pay_buy://支付
                payOrder();
                break;
            case R.id.img_close:
                payPopWindow.dissmiss();
                break;
            case R.id.img_weixin://微信支付
                // Changing the flag and then repainting both icons keeps exactly one of them
                // showing the selected image.
                weixin = true;
                selectPayType();
                break;
            case R.id.img_zhifubao://支付宝支付
                weixin = false;
                selectPayType();
                break;

        }
    }

    /**
     * 选择支付方式
     */
    private void selectPayType() {
        if (weixin) {
            img_weixin.setImageResource(R.mipmap.shopping_trolley_select);
            img_zhifubao.setImageResource(R.mipmap.shopping_trolley_unselected);
        } else {
            img_zhifubao.setImageResource(R.mipmap.shopping_trolley_select);
            img_weixin.setImageResource(R.mipmap.shopping_trolley_unselected);
        }
    }

    /**
     * The gift-coupon and coupon rows open the same coupon popup. The create-order button opens
     * the payment chooser instead of placing the order directly.
     */
    @OnClick({R.id.ll_gift_coupon, R.id.ll_coupon, R.id.ll_rebate, R.id.ll_address, R.id.tv_create_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gift_coupon://赠送卷
            case R.id.ll_coupon://优惠卷
                showPop();
                break;
            case R.id.ll_rebate:
                break;
            case R.id.ll_address://地址
                PublicUtils.startInvoiceInfo(this);
                break;
            case R.id.tv_create_order://支付
                //下单
                showPayPop();
                break;
        }
    }

    /**
     * 支付方式
     */
    private void showPayPop() {
        // Each call inflates and shows a new pay popup and overwrites payPopWindow, so onClick's
        // img_close handling dismisses the most recent one.
        View view1 = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
        payPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view1)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtils.windowHeight(this) / 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setOutsideTouchable(false)
                .create();
        // The popup is anchored to the bottom of the window, using the create-order button's
        // window.
        payPopWindow.showAtLocation(tvCreateOrder, Gravity.BOTTOM, 0, 0);

        //关闭
        view1.findViewById(R.id.img_close).setOnClickListener(this);
        //选择支付方式
        img_weixin = view1.findViewById(R.id.img_weixin);
        img_weixin.setOnClickListener(this);
        img_zhifubao = view1.findViewById(R.id.img_zhifubao);
        img_zhifubao.setOnClickListener(this);
        // Called only after both icons are found, so the popup opens showing the method currently
        // held in weixin.
        selectPayType();

        //确定支付
        view1.findViewById(R.id.tv_pay_buy).setOnClickListener(this);
    }

    private void payOrder() {
    }

    /**
     * 优惠卷
     */
    private void showPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_select_preferential, null);

        // This is the overload that takes a view. It fills the popup's own list, not the
        // activity's bound rvList.
        settingRecyclerView(view);

        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtils.windowHeight(this) / 2)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setOutsideTouchable(false)
                .create();
        popWindow.showAtLocation(rvList, Gravity.BOTTOM, 0, 0);
    }

    private void settingRecyclerView(View view) {
        // This local rvList belongs to the inflated popup and shadows the bound field of the same
        // name.
        RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        VouchersAdapter adapter = new VouchersAdapter();
        // The VouchersAdapter is tagged with this activity's name.
        adapter.setForm("OrderDetalActivity");
        rvList.setAdapter(adapter);
        // The confirm and close buttons both come back to onClick, and each one dismisses
        // popWindow.
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        view.findViewById(R.id.img_dismiss).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, which fills the @BindView fields and wires the
        // @OnClick handlers through OrderDetalActivity_ViewBinding.
        ButterKnife.bind(this);
    }

}
