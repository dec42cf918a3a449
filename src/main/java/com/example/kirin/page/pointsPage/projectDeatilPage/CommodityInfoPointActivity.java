/*
 * Shows one points-exchange product. At start it reads the goods id from the launching intent and,
 * when the id is non-zero, sends three independent requests: exchange info for the points panel,
 * SPU detail for the banner, HTML description, activity_id and stock, and SKU detail for dataBean.
 * The bottom buttons set btnType and open one reusable purchase popup, which shows the thumbnail,
 * exchange price and stock and lets the user change the quantity num. The popup's confirm button
 * either adds the SKU to the cart or runs a points purchase check, depending on btnType. The popup
 * opens only after the SKU callback has set dataBean, and both actions read activity_id and the
 * quantity text shown in the popup.
 */
package com.example.kirin.page.pointsPage.projectDeatilPage;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.AddCartSkuResultBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.GoodsSkuDetailResultBean;
import com.example.kirin.bean.GoodsSpuDetailResultBean;
import com.example.kirin.bean.PromotionsGoodsInfoResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.page.assistantPage.TextSwitchView;
import com.example.kirin.page.homePage.SquareImageLoader;
import com.example.kirin.page.orderPage.BuyOrderDetalActivity;
import com.example.kirin.page.shoppingCartPage.ShoppingCartTwoActivity;
import com.example.kirin.ui.LoadingWebView;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;
import com.example.kirin.util.ToastUtil;
import com.example.zhouwei.library.CustomPopWindow;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.raphets.roundimageview.RoundImageView;

/**
 * 商品信息（积分+金钱）
 */
public class CommodityInfoPointActivity extends BaseActivity implements View.OnClickListener {

    //幻灯片布局
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_list_money)
    RecyclerView rvListMoney;
    @BindView(R.id.tsv_title)
    TextSwitchView tsvTitle;
    @BindView(R.id.tv_coupon_future_issue_amount)
    TextView tvCouponFutureIssueAmount;
    @BindView(R.id.ll_time_add)
    LinearLayout llTimeAdd;
    // 详情H5
    @BindView(R.id.web_view_info_bottom)
    LoadingWebView webViewInfo;
    //弹出购买框
    private CustomPopWindow popWindow;
    //弹出购买框的布局
    private View popView;
    //购买按钮区域
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    //弹框中的购买数量
    private TextView tv_num_change;
    //商品的id
    private int good_id;
    //商品轮播图
    private List<String> images = new ArrayList<>();
    //商品名称
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    // 存储商品的某些信息
    private GoodsSkuDetailResultBean.DataBean dataBean;
    @BindView(R.id.ll_layout_commodity_info)
    LinearLayout llLayoutCommodityInfo;
    @BindView(R.id.tv_promptly_exchange)
    TextView tvPromptlyExchange;
    @BindView(R.id.layout_point_commodity_info)
    LinearLayout layoutPointCommodityInfo;
    @BindView(R.id.tv_exchange_goods_name)
    TextView tvExchangeGoodsName;
    @BindView(R.id.tv_exchange_point)
    TextView tvExchangePoint;
    @BindView(R.id.tv_exchange_enable)
    TextView tvExchangeEnable;
    @BindView(R.id.tv_exchange_goods_price)
    TextView tvExchangeGoodsPrice;
    @BindView(R.id.tv_exchange_mktprice)
    TextView tvExchangeMktprice;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.add_shopping_cart)
    TextView addShoppingCart;
    @BindView(R.id.add_order)
    TextView addOrder;
    @BindView(R.id.ll_rush_buy)
    LinearLayout llRushBuy;
    //积分商品兑换
    private PromotionsGoodsInfoResultBean.DataBean.ExchangeBean exchange;
    //加入购物车接口传这个参数
    private int activity_id;
    //库存
    private int enable;
    //购买按钮的类型
    private int btnType = 0;
    //购买数量
    private int num = 1;

    /**
     * Makes the exchange button and the points info panel visible, then reads the goods id. The
     * default of 0 is used when the extra is absent, and getdata then loads nothing.
     */
    @Override
    protected void init() {
        super.init();
        tvPromptlyExchange.setVisibility(View.VISIBLE);
        layoutPointCommodityInfo.setVisibility(View.VISIBLE);
        //商品id
        good_id = getIntent().getIntExtra(StatusUtil.GOODSID, 0);
        getdata();
    }

    private void getdata() {
        // 获取商品的某些信息
        if (good_id != 0) {
            promotionsGoodsInfo();
            getGoodsSpuDetail();
            getGoodsSkuDetail();
        }
    }

    /**
     * 添加商品到购物车
     */
    private void addCartSku() {
        // The quantity is sent as the popup's text; it matches num because every change to num
        // rewrites tv_num_change. activity_id is 0 until the SPU callback stores it.
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("activity_id", activity_id);
        stringMap.put("num", tv_num_change.getText().toString());
        stringMap.put("sku_id", dataBean.getSku_id());
        new RetrofitUtil().addCartSku(stringMap, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                AddCartSkuResultBean data = (AddCartSkuResultBean) result;
                // On success this shows the server message, posts a MessageEvent labelled with the
                // cart string on the default EventBus, and closes the popup. On failure nothing
                // happens here and the popup stays open.
                if (data.isSuccess()) {
                    ToastUtil.toast(data.getMsg());
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setString("购物车");
                    EventBus.getDefault().post(messageEvent);
                    popWindow.dissmiss();
                }
            }
        });
    }

    /**
     * 商品购买
     */
    private void pointBuyNow() {
        //点击购买
        new RetrofitUtil(getSupportFragmentManager()).pointBuyNow(activity_id, tv_num_change.getText().toString(), String.valueOf(dataBean.getSku_id()), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                BaseResultBean bean = (BaseResultBean) result;
                // A null result returns silently. A result without success shows a fixed error
                // toast and leaves the popup open.
                if (bean == null) {
                    return;
                }
                //校验成功
                if (bean.isSuccess()) {
                    // On success the popup closes and the order screen opens with the points-buy
                    // way and an isShow of 2. No SKU or quantity is put in the intent.
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                    //成功 跳转页面确认支付方式
                    startActivity(new Intent(CommodityInfoPointActivity.this, BuyOrderDetalActivity.class)
                            .putExtra(StatusUtil.WAY, StatusUtil.POINT_BUY_NOW)
                            .putExtra("isShow", 2)
                    );
                } else {
                    ToastUtil.toast("购买出错了");
                }
            }
        });

    }

    /**
     * The exchange button and the buy button both set btnType to 101, which leads to pointBuyNow
     * on confirm; the add-to-cart button sets 100, which leads to addCartSku. btnType must be set
     * before showPop because onClick reads it only when confirm is pressed.
     */
    @OnClick({R.id.add_order, R.id.add_shopping_cart, R.id.tv_shopping_cart, R.id.tv_promptly_exchange, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_promptly_exchange: // 立即兑换
                //弹出pop
                btnType = 101;
                showPop();
                break;
            case R.id.tv_shopping_cart: // 购物车
                startActivity(new Intent(this, ShoppingCartTwoActivity.class));
                break;
            case R.id.add_shopping_cart: // 添加购物车
                btnType = 100;
                showPop();
                break;
            case R.id.add_order: // 我要购买
                btnType = 101;
                showPop();
                break;
        }
    }

    //获取商品的某些信息，该接口为：兑换商品详情
    private void promotionsGoodsInfo() {

        // 获取商品的某些信息
        new RetrofitUtil().promotionsGoodsInfo(good_id, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                PromotionsGoodsInfoResultBean resultBean = (PromotionsGoodsInfoResultBean) result;
                // Each guard returns early. A null result, an empty list, a null first item or a
                // null exchange leaves the panel unfilled, and in the last case exchange stays
                // null, which makes the popup skip its exchange fields.
                if (resultBean == null) {
                    return;
                }
                List<PromotionsGoodsInfoResultBean.DataBean> data = resultBean.getData();
                if (data == null || data.size() == 0) {
                    return;
                }
                // Only the first item of the list is used.
                PromotionsGoodsInfoResultBean.DataBean goodsInfo = data.get(0);

                if (goodsInfo == null) {
                    return;
                }
                //积分商品兑换
                exchange = goodsInfo.getExchange();

                if (exchange == null) {
                    return;
                }

                // 填充数据
                tvExchangeGoodsName.setText(exchange.getGoods_name());
                tvExchangePoint.setText(String.valueOf(exchange.getExchange_point()));

                // The price is formatted by moneyNeedTwo, prefixed with the currency string and
                // wrapped in a font tag, so Html.fromHtml renders it in that colour.
                String pay1 = StringUtil.moneyNeedTwo(exchange.getGoods_price());
                String pay = "<font color='#EB3218'>" + getResources().getString(R.string.rmb) + pay1 + "</font>";
                tvExchangeGoodsPrice.setText(Html.fromHtml(pay));

                // The market price is turned into a Double, formatted the same way and handed to
                // PublicUtils.addDeleteLine together with its view.
                PublicUtils.addDeleteLine(tvExchangeMktprice, getResources().getString(R.string.rmb) + StringUtil.moneyNeedTwo(Double.valueOf(exchange.getMktprice())));
            }
        });
    }

    /**
     * 获取商品spu信息
     */
    private void getGoodsSpuDetail() {
        new RetrofitUtil(getSupportFragmentManager()).getGoodsSpuDetail(String.valueOf(good_id), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                GoodsSpuDetailResultBean data = (GoodsSpuDetailResultBean) result;

                GoodsSpuDetailResultBean.DataBean spuData = data.getData();

                // Each gallery entry's big image URL is appended to images. findID hands this list
                // to the banner, so the loop must finish before it runs.
                for (GoodsSpuDetailResultBean.DataBean.GalleryListBean bean : spuData.getGallery_list()) {
                    images.add(bean.getBig());
                }
                findID();
                // Stored for both the cart call and the purchase call.
                activity_id = spuData.getActivity_id();
                String intro = spuData.getIntro();
                // A non-empty intro is shown as HTML in the web view; a null or empty one hides
                // the web view.
                if (!TextUtils.isEmpty(intro)) {
                    webViewInfo.setVisibility(View.VISIBLE);
                    loadHtml(intro);
                } else {
                    webViewInfo.setVisibility(View.GONE);
                }

                // enable is shown here and copied into the popup each time the popup opens.
                enable = spuData.getEnable_quantity();
                // The page's stock text uses a different prefix from the popup's stock line,
                // though both show the same enable value.
                tvExchangeEnable.setText("仅剩" + enable + "件");
            }
        });
    }

    /**
     * 获取sku详情
     */
    private void getGoodsSkuDetail() {
        // The shop type saved in shared preferences is sent as a string along with the goods id.
        int shopType = SharedPreferencesUtil.getShopType(this);
        new RetrofitUtil().getGoodsSkuDetail(String.valueOf(good_id), String.valueOf(shopType), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                GoodsSkuDetailResultBean data = (GoodsSkuDetailResultBean) result;
                List<GoodsSkuDetailResultBean.DataBean> detailResultBeanData = data.getData();
                // An empty list returns early and leaves dataBean null, which keeps showPop from
                // opening. Otherwise only the first SKU is kept.
                if (detailResultBeanData.size() == 0) {
                    return;
                }
                dataBean = detailResultBeanData.get(0);
                if (dataBean == null) {

                }
            }
        });
    }


    /**
     * 初始化banner控件
     */
    private void findID() {
        // Adapts the banner through PublicUtils, then starts it cycling through images with the
        // square loader and a delay of 4000 between slides.
        PublicUtils.setAdaptation(this, banner);
        //正方形
        SquareImageLoader squareImageLoader = new SquareImageLoader();
        banner.setImages(images)
                .setImageLoader(squareImageLoader);
        // 延时时间
        banner.setDelayTime(4000);
        banner.start();
    }

    private void showPop() {
        // The thumbnail and sku_id come from dataBean, so tapping before the SKU callback has
        // arrived does nothing.
        if (dataBean == null) {
            return;
        }
        // The popup is built once and then reused. Thumbnail, exchange info and stock are copied
        // again at every opening, and num keeps its value between openings.
        if (popWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_select_model_point, null);
            popView = view;

            popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                    .enableBackgroundDark(true)
                    .setAnimationStyle(R.style.CustomPopWindowStyle) //Style样式
                    .setOutsideTouchable(false)
                    .create(); //创建PopupWindow
        }
        // Rebinding on every opening refreshes the thumbnail, exchange info and stock that may
        // have arrived since the last opening. It also reassigns tv_num_change, which numAdd,
        // numReduce and both network calls read.
        settingRecyclerViewPoint(popView);
        // Shown at the bottom of the window that holds llPay, with no offset.
        popWindow.showAtLocation(llPay, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 积分切换布局的控件赋值
     */
    private void settingRecyclerViewPoint(View view) {

        // Fills the popup from dataBean, exchange and enable, points its four buttons at this
        // activity's onClick, and shows the current num.
        RoundImageView imgTire = view.findViewById(R.id.img_tire);
        String thumbnail = dataBean.getThumbnail();
        BindImageUtils.activityImage(imgTire, thumbnail);


        // If the exchange request failed or has not returned, these views keep whatever the layout
        // or an earlier opening put in them.
        if (exchange != null) {
            TextView tvExchangeGoodsName = view.findViewById(R.id.tv_exchange_goods_name);
            TextView tvExchangePoint = view.findViewById(R.id.tv_exchange_point);
            TextView tvExchangeGoodsPrice = view.findViewById(R.id.tv_exchange_goods_price);

            tvExchangeGoodsName.setText(exchange.getGoods_name());
            tvExchangePoint.setText(String.valueOf(exchange.getExchange_point()));

            String pay1 = StringUtil.moneyNeedTwo(exchange.getGoods_price());
            String pay = "<font color='#EB3218'>" + getResources().getString(R.string.rmb) + pay1 + "</font>";
            tvExchangeGoodsPrice.setText(Html.fromHtml(pay));
        }
        TextView tvExchangeEnable = view.findViewById(R.id.tv_exchange_enable);
        // enable is 0 until the SPU callback sets it.
        tvExchangeEnable.setText("库存" + enable + "件");
        //确定
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        //关闭
        view.findViewById(R.id.img_dismiss).setOnClickListener(this);
        //减
        view.findViewById(R.id.img_reduce).setOnClickListener(this);
        //加
        view.findViewById(R.id.img_add).setOnClickListener(this);
        tv_num_change = view.findViewById(R.id.tv_num_change);
        tv_num_change.setText(String.valueOf(num));
    }

    /**
     * Binds a popup layout that has money-price views. The thumbnail is set, the price is passed
     * to PublicUtils.setMoney with two text views, the serial number is shown and a background is
     * applied. It then sets the same four listeners and quantity view as settingRecyclerViewPoint.
     */
    private void findID(View view) {

        //找到弹框布局中的控件并赋值
        RoundImageView imgTire = view.findViewById(R.id.img_tire);
        //获取商品的缩略图
        String thumbnail = dataBean.getThumbnail();
        BindImageUtils.activityImage(imgTire, thumbnail);
        //价格的金钱和积分 价格和红色积分
        TextView tv_money = view.findViewById(R.id.tv_money);
        TextView tv_money_point = view.findViewById(R.id.tv_money_point);
        PublicUtils.setMoney(tv_money, tv_money_point, String.valueOf(dataBean.getPrice()));

        TextView tv_num = view.findViewById(R.id.tv_num);
        String sn = dataBean.getSn();
        tv_num.setText("编号：" + sn);

        LinearLayout llCommodityInfo = view.findViewById(R.id.ll_commodity_info);
        llCommodityInfo.setBackgroundResource(R.drawable.white_pay_pop_bg);
        //确定
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        //关闭
        view.findViewById(R.id.img_dismiss).setOnClickListener(this);
        //减
        view.findViewById(R.id.img_reduce).setOnClickListener(this);
        //加
        view.findViewById(R.id.img_add).setOnClickListener(this);
        tv_num_change = view.findViewById(R.id.tv_num_change);
        tv_num_change.setText(String.valueOf(num));

    }

    //数量减
    private void numReduce() {
        // num never goes below 1: at 3 it becomes 2, and at 1 it stays 1. The text is rewritten in
        // both cases.
        if (num > 1) {
            num--;
        }
        tv_num_change.setText(String.valueOf(num));
    }

    //数量加
    private void numAdd() {
        // Each tap adds one, for example 1 becomes 2, and the new value is shown at once.
        num += 1;
        tv_num_change.setText(String.valueOf(num));
    }

    @Override
    public void onClick(View v) {
        // Handles clicks from the popup views wired in settingRecyclerViewPoint. On confirm, the
        // btnType left by the last bottom button decides the action, and any value other than 100
        // or 101 does nothing.
        switch (v.getId()) {
            case R.id.img_dismiss:
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
                break;
            case R.id.img_reduce:
                numReduce();
                break;
            case R.id.img_add:
                numAdd();
                break;
            case R.id.tv_sure:
                if (btnType == 100) { //加入购物车
                    addCartSku();
                } else if (btnType == 101) { //点击购买
                    pointBuyNow();
                }
                break;
        }
    }

    /**
     * 加载网页
     */
    private void loadHtml(String data) {
        // 限制图片宽度以适应屏幕
        data = "<html><header><style>*{padding:0;margin:0;}img{max-width:100%;height: auto}</style></header><p><br></p>" + data + "</body></html>";
        // The intro is wrapped in a shell whose style removes padding and margins and limits
        // images to the view width. It is loaded with a null base URL as UTF-8 text/html.
        webViewInfo.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_commodity_info_point;
    }
}
