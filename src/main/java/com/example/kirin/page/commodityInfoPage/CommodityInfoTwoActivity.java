/*
 * Shows the detail screen of one goods item, whose id comes from the launching intent. init starts
 * two requests: the sales records feed a scrolling text line, and the SKU detail fills names and
 * coupons. The SKU callback then requests the SPU detail, which fills the banner, price, intro,
 * purchase limits and the countdown. A Handler that reschedules itself recomputes the countdown
 * each second from endDatetime. The cart and buy buttons open a bottom pop-up whose quantity is
 * bounded by the limits, and its confirm button adds to the cart or buys now, chosen by btnType.
 */
package com.example.kirin.page.commodityInfoPage;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.AddCartSkuResultBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.CouponIssueVolistBean;
import com.example.kirin.bean.GoodsSalesResultBean;
import com.example.kirin.bean.GoodsSkuDetailResultBean;
import com.example.kirin.bean.GoodsSpuDetailResultBean;
import com.example.kirin.dialog.PromptDialog;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnBtnStringClick;
import com.example.kirin.page.assistantPage.TextSwitchView;
import com.example.kirin.page.homePage.SquareImageLoader;
import com.example.kirin.page.orderPage.BuyOrderDetalActivity;
import com.example.kirin.page.shoppingCartPage.ShoppingCartTwoActivity;
import com.example.kirin.ui.LoadingWebView;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.OnClickUtils;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;
import com.example.kirin.util.ToastUtil;
import com.example.zhouwei.library.CustomPopWindow;
import com.youth.banner.Banner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.raphets.roundimageview.RoundImageView;

/**
 * Serves as click listener for the views inside the quantity pop-up, and as setOnBtnStringClick
 * for the buttons of the coupon list adapter.
 */
public class CommodityInfoTwoActivity extends BaseActivity implements View.OnClickListener,setOnBtnStringClick {

    @BindView(R.id.img_qlq)
    ImageView imgQlq;
    @BindView(R.id.ll_time_add)
    LinearLayout llTimeAdd;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.rv_list_money)
    RecyclerView rvListMoney;
    @BindView(R.id.rv_ticket_list)
    RecyclerView rvTicketList;
    /**
     * Holds the banner image URLs; the SPU callback clears and refills it before findID starts the
     * banner.
     */
    private List<String> images = new ArrayList<>();
    @BindView(R.id.tsv_title)
    TextSwitchView tsvTitle;
    @BindView(R.id.ll_rush_buy)
    LinearLayout llRushBuy;
    @BindView(R.id.banner)
    Banner banner;
    //活动名称
    @BindView(R.id.tv_exchange_goods_name)
    TextView tvExchangeGoodsName;
    //活动价
    @BindView(R.id.tv_exchange_goods_price)
    TextView tvExchangeGoodsPrice;
    //原价
    @BindView(R.id.tv_exchange_mktprice)
    TextView tvExchangeMktprice;
    //数量
    @BindView(R.id.tv_exchange_enable)
    TextView tvExchangeEnable;
    //当前达人优惠券数量
    @BindView(R.id.tv_coupon_future_issue_amount)
    TextView tvCouponFutureIssueAmount;
    //活动积分
    @BindView(R.id.tv_exchange_point)
    TextView tvExchangePoint;
    //立即兑换
    @BindView(R.id.tv_promptly_exchange)
    TextView tvPromptlyExchange;
    //添加到购物车
    @BindView(R.id.add_shopping_cart)
    TextView addShoppingCart;
    //立即购买
    @BindView(R.id.add_order)
    TextView addOrder;
    //购物车
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    //底部内容
    @BindView(R.id.web_view_info_bottom)
    LoadingWebView webViewInfo;
    //天猫
    @BindView(R.id.tv_tmall_price)
    TextView tvTmallPrice;
    @BindView(R.id.ll_tmall)
    LinearLayout llTmall;
    @BindView(R.id.tv_tmall_url)
    TextView tvTmallUrl;
    /**
     * First entry of the SKU detail response; it stays null until that response arrives, and
     * showPop returns early while it is null.
     */
    private GoodsSkuDetailResultBean.DataBean dataBean;
    @BindView(R.id.ll_layout_commodity_info)
    LinearLayout llLayoutCommodityInfo;
    @BindView(R.id.layout_point_commodity_info)//积分
    LinearLayout layoutPointCommodityInfo;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    /**
     * Pop-up currently on screen; it is set to null after each dismiss so later callbacks do not
     * dismiss it a second time.
     */
    private CustomPopWindow popWindow;
    private TicketListAdapter ticketListAdapter;
    @Override
    protected int getContentResid() {
        return R.layout.activity_commodity_info;
    }
    private String tmall_url;
    @Override
    protected void init() {
        super.init();
        llPay.setVisibility(View.VISIBLE);
        llLayoutCommodityInfo.setVisibility(View.VISIBLE);
        // The coupon adapter must exist before getGoodsSkuDetail's callback hands it data.
        seetingTicketList();
        // Defaults to 0 when the extra is missing, in which case getdata sends no request and the
        // screen stays unfilled.
        good_id = getIntent().getIntExtra(StatusUtil.GOODSID, 0);
        getdata();
    }

    /**
     * Sales records and SKU detail load independently; the SPU detail is only requested from
     * inside the SKU callback.
     */
    private void getdata() {
        if (good_id!=0){
            goodsSales();
            getGoodsSkuDetail();
        }
    }

    private void seetingTicketList() {
        rvTicketList.setLayoutManager(new LinearLayoutManager(this));
        ticketListAdapter = new TicketListAdapter();
        rvTicketList.setAdapter(ticketListAdapter);
        // Adapter button clicks arrive in onBtnStringClick.
        ticketListAdapter.setOnBtnListener(this);
    }

    /*
    获取商品信息
     */
    private void getGoodsSpuDetail() {
        // Runs only after the SKU detail has arrived, so it can read and overwrite the shared
        // limit, price and timing fields used by addTimeView, setttingNum and numAdd.
        new RetrofitUtil(getSupportFragmentManager()
        ).getGoodsSpuDetail(String.valueOf(good_id), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                GoodsSpuDetailResultBean bean=(GoodsSpuDetailResultBean)object;
                if (bean==null){
                    return;
                }
                GoodsSpuDetailResultBean.DataBean dataBean=bean.getData();
                if (dataBean==null){
                    return;
                }
                tmall_url = dataBean.getTmall_url();
                // An empty link hides the whole external store row; otherwise the price is shown
                // with two decimals inside a red font tag.
                if (TextUtils.isEmpty(tmall_url)){
                    llTmall.setVisibility(View.GONE);
                }else{
                    llTmall.setVisibility(View.VISIBLE);
                    double tmall_price = dataBean.getTmall_price();
                    tvTmallPrice.setText(Html.fromHtml("天猫价："+"<font color='#EB3218'>"+"¥"+ StringUtil.moneyNeedTwo(tmall_price)+"</font>"));

                }
                // Type 0 counts down to the activity end and type 1 counts down to the up time and
                // relabels the buy button; any other type leaves endDatetime unchanged. Only type
                // 0 lets onViewClicked open the cart and buy pop-ups.
                time_type = dataBean.getTime_type();
                if(time_type==0){
                    endDatetime = dataBean.getActivity_end_datetime();
                }else if(time_type==1){
                    endDatetime=dataBean.getUp_time();
                    addShoppingCart.setBackgroundResource(R.drawable.f9_corner_bg_10);
                    addOrder.setText("即将开始");
                }
                List<GoodsSpuDetailResultBean.DataBean.GalleryListBean> gallery_list = dataBean.getGallery_list();
                if (gallery_list!=null){
                    // Clearing first keeps a repeat load (from onRestart or after adding to cart)
                    // from doubling the gallery.
                    if (images!=null){
                        images.clear();
                    }
                    for (GoodsSpuDetailResultBean.DataBean.GalleryListBean galleryListBean:gallery_list
                    ) {
                        images.add(galleryListBean.getBig());
                    }
                }
                // Started only after images is filled, because the banner reads the list when it
                // starts.
                findID();
                activity_id =dataBean.getActivity_id();
                String intro = dataBean.getIntro();
                if (!TextUtils.isEmpty(intro)){
                    webViewInfo.setVisibility(View.VISIBLE);
                    PublicUtils.loadHtml(webViewInfo, intro);
                }else{
                    webViewInfo.setVisibility(View.GONE);
                }
                // These values are stored for the countdown block and the quantity pop-up, which
                // read them later.
                stock_show = dataBean.getStock_show();
                enable = dataBean.getEnable_quantity();

                activity_purchase_limits = dataBean.getActivity_purchase_limits();
                activity_max_limits = dataBean.getActivity_max_limits();
                activity_cart_max_limits = dataBean.getActivity_cart_max_limits();

                activityPrice=String.valueOf(dataBean.getPrice());
                mktprice=String.valueOf(dataBean.getMktprice());
                // Needs endDatetime, the prices and the limits set above, so it must stay last.
                addTimeView();
            }
        });
    }

    private int stock_show;
    private int enable;
    /**
     * A value that is nonzero and below 500 switches limit handling on in addTimeView,
     * setttingNum, numAdd, addCartSku and onRestart.
     */
    private int activity_purchase_limits;
    /**
     * Remaining quantity for buy now; 0 or less makes setttingNum set num to 0.
     */
    private int activity_max_limits;
    /**
     * Remaining quantity for the cart, used the same way when showType is 1.
     */
    private int activity_cart_max_limits;
    /*
    添加时间view
     */
    private String activityPrice;
    private String mktprice;
    /**
     * Parses endDatetime as "yyyy-MM-dd HH:mm:ss" and compares it with the current time. For
     * example, an end of 10:00:00 seen at 09:59:30 leaves 30000 ms, so the countdown layout is
     * used and the Handler starts ticking; at or after 10:00:00 the "after" layout is used and
     * nothing is scheduled.
     */
    private void addTimeView() {
        if (TextUtils.isEmpty(endDatetime)){
            return;
        }
        // Clearing first makes each call replace the previous block instead of stacking a second
        // one.
        llTimeAdd.removeAllViews();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long now = System.currentTimeMillis();
            Date endDate = dateFormat.parse(endDatetime);
            long end = endDate.getTime();
            long remainingMillis =end - now;
            View inflate;
            if (remainingMillis>0){
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_time_countdown, null);
                // The tick views are kept in fields because setTime writes to them on every
                // Handler message.
                tv_time_day = inflate.findViewById(R.id.tv_time_day);
                tv_time_hour = inflate.findViewById(R.id.tv_time_hour);
                tv_time_minutes = inflate.findViewById(R.id.tv_time_minutes);
                tv_time_second = inflate.findViewById(R.id.tv_time_second);
                TextView tv_time_content = inflate.findViewById(R.id.tv_time_content);
                if(time_type==0) {
                    tv_time_content.setText("距活动结束:");
                }else{
                    tv_time_content.setText("距预售开始:");
                }

                // Sends the first tick at once; handleMessage schedules every later tick.
                Message message = handler.obtainMessage();
                handler.sendMessage(message);
            }else {
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_time_countdown_after, null);
            }
            if (!TextUtils.isEmpty(activityPrice)){
                PublicUtils.setMoney(inflate.findViewById(R.id.tv_money), inflate.findViewById(R.id.tv_money_point), String.valueOf(activityPrice));
            }
            PublicUtils.addDeleteLine(inflate.findViewById(R.id.tv_mkt_price), "原价¥"+mktprice);
            TextView tv_enable_quantity = inflate.findViewById(R.id.tv_enable_quantity);
            // The stock line is shown only for the matching stock flag; otherwise the layout's own
            // visibility stays.
            if (stock_show== StatusUtil.stockShow){
                tv_enable_quantity.setVisibility(View.VISIBLE);
                tv_enable_quantity.setText("仅剩"+enable+"件");
            }
            //限购
            TextView tv_purchase = inflate.findViewById(R.id.tv_purchase);
            // For example, a limit of 3 shows "限购3件", while 0 or 500 hides the line.
            if (activity_purchase_limits<500&&activity_purchase_limits!=0){
                tv_purchase.setVisibility(View.VISIBLE);
                tv_purchase.setText("限购"+ activity_purchase_limits +"件");
            }else{
                tv_purchase.setVisibility(View.GONE);
            }

            llTimeAdd.addView(inflate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /*
    获取抢购记录
     */
    private void goodsSales() {
        // Collects one display line per sales record for the text switcher.
        List<String> strings = new ArrayList<>();
        // Requests page 1 of the sales records only.
        new RetrofitUtil().saleGoodsList(String.valueOf(good_id),
                String.valueOf(1), new RetrofitUtil.onListener
                        () {
                    @Override
                    public void OnListener(Object object) {
                        GoodsSalesResultBean bean = (GoodsSalesResultBean) object;
                        if (bean == null) {
                            return;
                        }
                        GoodsSalesResultBean.DataBeanX dataX = bean.getData();
                        if (dataX == null) {
                            return;
                        }
                        List<GoodsSalesResultBean.DataBeanX.DataBean> dataList = dataX.getData();
                        if (dataList == null) {
                            return;
                        }
                        if (dataList.size() > 0) {
                            llRushBuy.setVisibility(View.VISIBLE);
                            for (GoodsSalesResultBean.DataBeanX.DataBean item : dataList) {
                                String string = "";
                                String buyer_name = item.getBuyer_name();
                                // A missing buyer name is replaced by a mask before the line is
                                // built.
                                if (TextUtils.isEmpty(buyer_name)) {
                                    buyer_name = "****";
                                }
                                string = buyer_name + "     " + item.getPay_time() + "    抢购" + item.getNum() + "条";
                                strings.add(string);
                            }
                            String[] contents = strings.toArray(new String[strings.size()]);
                            tsvTitle.setResources(contents);
                        } else {
                            String[] contents = new String[]{"活动开始快抢购啦"};
                            tsvTitle.setResources(contents);
                        }
                        // Applies to both branches; the earlier null checks return before this
                        // line, leaving the switcher untouched.
                        tsvTitle.setTextStillTime(3000);
                    }
                });
    }

    /**
     * The shop type read from SharedPreferences is sent with the goods id; reruns come from
     * onRestart and from adding to the cart while a limit is active.
     */
    private void getGoodsSkuDetail() {
        int shopType = SharedPreferencesUtil.getShopType(this);
                new RetrofitUtil().getGoodsSkuDetail( String.valueOf(good_id),
                        String.valueOf(shopType), new RetrofitUtil.onListener
                        () {
                    @Override
                    public void OnListener(Object object) {
                        GoodsSkuDetailResultBean bean = (GoodsSkuDetailResultBean) object;
                        if (bean == null) {
                            return;
                        }
                        List<GoodsSkuDetailResultBean.DataBean> dataBeans = bean.getData();
                        if (dataBeans == null || dataBeans.size() == 0) {
                            return;
                        }
                        // Only the first SKU is used by the pop-up and the order requests.
                        dataBean = dataBeans.get(0);
                        if (dataBean == null) {
                            return;
                        }
                        // Chains the SPU request here so it starts only once a SKU exists.
                        getGoodsSpuDetail();

                        // A null or non-positive amount shows as 0; for example null gives "0", -2
                        // gives "0" and 5 gives "5".
                        tvCouponFutureIssueAmount.setText(String.valueOf(dataBean.getCoupon_future_issue_amount()!=null&&dataBean.getCoupon_future_issue_amount().intValue()>0?dataBean.getCoupon_future_issue_amount():0));
                        tvGoodsName.setText(dataBean.getGoods_name());
                        //固定发放数
                        List<CouponIssueVolistBean> fixed=new ArrayList<>();
                        CouponIssueVolistBean couponIssueVolistBean;
                        // Builds up to three fixed entries, one for each nonzero amount, in a
                        // fixed order and with its own issue type; settingRecyclerView leaves the
                        // money row untouched when none qualify.
                        if (dataBean.getCoupon_rebate_amount()!=null && dataBean.getCoupon_rebate_amount().intValue()!=0) {
                            couponIssueVolistBean = new CouponIssueVolistBean();
                            couponIssueVolistBean.setIssue_type(6);
                            couponIssueVolistBean.setIssue_amount(dataBean.getCoupon_rebate_amount());
                            fixed.add(couponIssueVolistBean);
                        }
                        if (dataBean.getCoupon_integral_amount()!=null && dataBean.getCoupon_integral_amount().intValue()!=0) {
                            couponIssueVolistBean = new CouponIssueVolistBean();
                            couponIssueVolistBean.setIssue_type(5);
                            couponIssueVolistBean.setIssue_amount(dataBean.getCoupon_integral_amount());
                            fixed.add(couponIssueVolistBean);
                        }
                        if (dataBean.getCoupon_fund_issue_amount()!=null && dataBean.getCoupon_fund_issue_amount().intValue()!=0) {
                            couponIssueVolistBean = new CouponIssueVolistBean();
                            couponIssueVolistBean.setIssue_type(7   );
                            couponIssueVolistBean.setIssue_amount(dataBean.getCoupon_fund_issue_amount());
                            fixed.add(couponIssueVolistBean);
                        }
                        settingRecyclerView(fixed);
                        // Records the labels already given out, so only the first generic coupon
                        // keeps the label.
                        Set<String> hashSet=new HashSet<>();
                        List<CouponIssueVolistBean> list = dataBean.getCoupon_issue_volist();
                        if (list==null){
                            list=new ArrayList<>();
                        }
                        for (CouponIssueVolistBean item : list) {
                            // The son type is tested before the issue type, so a son type of 31 or
                            // 33 wins even when the issue type is 4.
                            if (item.getCoupon_son_type()== 31){
                                item.setActivity_name("送");
                            }else if(item.getCoupon_son_type()==33){
                                imgQlq.setVisibility(View.VISIBLE);
                                // The image name is built from the coupon's issue amount, so each
                                // amount loads its own image.
                                String imgaeUrl="https://oss.example/public/qlq3_"
                                        + PublicUtils.getBigDecimalToString(item.getIssue_amount())+".png";
                                BindImageUtils.activityImage(imgQlq,imgaeUrl);
                            }else if(item.getIssue_type()==4){
                                //不做处理

                            }else{
                                // Every generic coupon gets the same label before the check, so
                                // with three of them the labels become "追加", "占位", "占位".
                                item.setActivity_name("追加");
                                if (hashSet.contains(item.getActivity_name())){
                                    item.setActivity_name("占位");
                                }else{
                                    hashSet.add(item.getActivity_name());
                                }

                            }
                        }
                        ticketListAdapter.setmDatas(list);

                    }
                });
    }

    /**
     * 100 means add to cart and 101 means buy now; onClick reads it when the confirm button is
     * pressed.
     */
    private int btnType = 0;
    /**
     * Quantity in the pop-up; setttingNum resets it each time the pop-up opens.
     */
    private int num = 1;
    private int good_id;
    @OnClick({R.id.add_order, R.id.add_shopping_cart, R.id.tv_promptly_exchange,
     R.id.tv_shopping_cart,R.id.tv_back,R.id.tv_tmall_url})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.add_order:
                if (time_type==0&&!OnClickUtils.isFastDoubleClick(R.id.add_order)) {
                    btnType = 101;
                    showType = 2;
                    showPop();
                }
                break;
            case R.id.add_shopping_cart:
                if (time_type==0&&!OnClickUtils.isFastDoubleClick(R.id.add_shopping_cart)) {
                    btnType = 100;
                    showType = 1;
                    showPop();
                }
                break;
            case R.id.tv_promptly_exchange:
                if (!OnClickUtils.isFastDoubleClick(R.id.tv_promptly_exchange)) {
                    btnType = 101;
                    showType = 2;
                    showPop();
                }
                break;
            case R.id.tv_shopping_cart:
                startActivity(new Intent(this, ShoppingCartTwoActivity.class));
                break;
            case R.id.tv_tmall_url:
                // tmall_url stays null until the SPU detail arrives.
                PublicUtils.downFile(this,tmall_url,"未获取到天猫网址");
                break;
        }
    }

    /*
    添加购物车
     */
    private void addCartSku() {
        // A num of 0 comes from setttingNum when the remaining cart quantity is used up.
        if (num==0){
            ToastUtil.toast("暂无可加入购物车数量");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("activity_id", activity_id);
        map.put("num", num);
        map.put("sku_id", dataBean.getSku_id());
        // The request sends activity_id from the SPU detail, num from the pop-up and sku_id from
        // the SKU detail.
        new RetrofitUtil().addCartSku(map, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                AddCartSkuResultBean bean = (AddCartSkuResultBean) object;
                if (bean==null){
                    return;
                }
                if (bean.isSuccess()) {
                    // Reloads the SKU and then the SPU detail so the remaining limits shown next
                    // time reflect this addition.
                    if (activity_purchase_limits<500&&activity_purchase_limits!=0){
                        //当前有限购时刷新数据
                        getGoodsSkuDetail();
                    }
                    ToastUtil.toast("加入购物车成功");
                    MessageEvent event = new MessageEvent();
                    event.setString("购物车");
                    // Tells other EventBus subscribers that the cart changed.
                    EventBus.getDefault().post(event);
                    // The pop-up closes only on success; on failure it stays open.
                    if (popWindow != null) {
                        popWindow.dissmiss();
                        popWindow=null;
                    }
                }
            }
        });
    }

    /*
    立即购买
     */
    private void buyNow() {
        // A num of 0 comes from setttingNum when the remaining buy-now quantity is used up.
        if (num==0){
            ToastUtil.toast("暂无可购买数量");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("activity_id", activity_id);
        map.put("num", num);
        map.put("sku_id", dataBean.getSku_id());
        new RetrofitUtil(getSupportFragmentManager()
        ).buyNow(map, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BaseResultBean bean = (BaseResultBean) object;
                if (bean==null){
                    return;
                }
                if (bean.isSuccess()) {

                    if (popWindow != null) {
                        popWindow.dissmiss();
                        popWindow = null;
                    }
                    // Opens the order detail in buy-now mode with isShow set to 1.
                    startActivity(new Intent(CommodityInfoTwoActivity.this, BuyOrderDetalActivity.class)
                            .putExtra(StatusUtil.WAY,StatusUtil.BUY_NOW)
                            .putExtra("isShow", 1));
                }else{
                    ToastUtil.toast("购买出错了");
                }
            }
        });
    }

    /**
     * Runs on each SPU load with the refilled images, rotating every 4000 ms.
     */
    private void findID() {
        PublicUtils.setAdaptation(this,banner);
        SquareImageLoader squareImageLoader = new SquareImageLoader();
        banner.setImages(images)
                .setImageLoader(squareImageLoader);
        //设置轮播时间
        banner.setDelayTime(4000);
        banner.start();
    }


    /**
     * Inflates a new view each time, so settingRecyclerView must run before setttingNum to point
     * tv_num_change and tv_purchase_num at the views of this pop-up. With outside touches
     * disabled, only the close button or a successful request closes it.
     */
    private void showPop() {
        if (dataBean==null){
            return;
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_select_model, null);
        settingRecyclerView(inflate);
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setOutsideTouchable(false)
                .create();
        setttingNum();
        popWindow.showAtLocation(llPay, Gravity.BOTTOM, 0, 0);//显示位置
    }

    /**
     * Binds the SKU thumbnail, price and serial number, and routes the confirm, close, minus and
     * plus buttons to onClick.
     */
    private void findID(View inflate) {
        //显示图片
        RoundImageView img_tire = inflate.findViewById(R.id.img_tire);
        BindImageUtils.activityImage(img_tire, dataBean.getThumbnail());
        //设置价格
        PublicUtils.setMoney(inflate.findViewById(R.id.tv_money), inflate.findViewById(R.id.tv_money_point)
                , String.valueOf(dataBean.getPrice()));
        //设置编号
        TextView tv_num = inflate.findViewById(R.id.tv_num);
        tv_num.setText("编号："+dataBean.getSn());
        LinearLayout ll_commodity_info = inflate.findViewById(R.id.ll_commodity_info);

        ll_commodity_info.setBackgroundResource(R.drawable.white_pay_pop_bg);

        inflate.findViewById(R.id.tv_sure).setOnClickListener(this);
        inflate.findViewById(R.id.img_dismiss).setOnClickListener(this);
        inflate.findViewById(R.id.img_reduce).setOnClickListener(this);
        inflate.findViewById(R.id.img_add).setOnClickListener(this);

        tv_num_change = inflate.findViewById(R.id.tv_num_change);
        tv_purchase_num = inflate.findViewById(R.id.tv_purchase_num);
    }

    /**
     * For example, with a limit of 3, showType 1 and a remaining cart quantity of 0, the label
     * reads "可加购物车数量0" and num becomes 0; with no active limit the label is hidden and num is 1.
     */
    private void setttingNum() {
        if (tv_purchase_num!=null){
            if (activity_purchase_limits<500&&activity_purchase_limits!=0){
                tv_purchase_num.setVisibility(View.VISIBLE);
                if (showType==1){
                    //加入购物车
                    tv_purchase_num.setText("可加购物车数量"+activity_cart_max_limits);
                }else{
                    //立即购买
                    tv_purchase_num.setText("可购买数量"+activity_max_limits);
                }
                if (showType==1){
                    if (activity_cart_max_limits<=0){
                        num=0;
                    }else{
                        num=1;
                    }
                }else{
                    if (activity_max_limits<=0){
                        num=0;
                    }else {
                        num=1;
                    }
                }

            }else{
                tv_purchase_num.setVisibility(View.GONE);
                num=1;
            }
        }
        if (tv_num_change!=null){
            tv_num_change.setText(String.valueOf(num));
        }
    }

    private TextView tv_num_change;
    //限购
    private TextView tv_purchase_num;
    private int showType;
    /**
     * Fills the pop-up's spec list from the SKU, then binds the rest of the pop-up through findID.
     */
    private void settingRecyclerView(View inflate) {
        //主要内容
        RecyclerView rv_list = inflate.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        CommodityInfoAdapter matchListAdapter = new CommodityInfoAdapter();
        rv_list.setAdapter(matchListAdapter);
        if(dataBean.getSpec_list()!=null){
            matchListAdapter.setmDatas(dataBean.getSpec_list());
        }

        findID(inflate);
    }

    /**
     * One grid column per entry keeps every entry on a single row; for example, three entries give
     * three columns.
     */
    private void settingRecyclerView(List<CouponIssueVolistBean> fixed) {
        if (fixed==null||fixed.size()==0){
            return;
        }
        rvListMoney.setBackgroundResource(R.color.tv_money_line);
        ((SimpleItemAnimator) rvListMoney.getItemAnimator()).setSupportsChangeAnimations(false);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,fixed.size());
        rvListMoney.setLayoutManager(gridLayoutManager);
        RewardListAdapter rewardListAdapter=new RewardListAdapter();
        rvListMoney.setAdapter(rewardListAdapter);
        PublicUtils.setSpace(rvListMoney,0,0,0,1,0);
        rewardListAdapter.setmDatas(fixed);
    }

    /*
    数量减少
     */
    private void numReduce() {
        // The floor is 1; a num of 0 set by setttingNum stays 0.
        if (num > 1) {
            num = num - 1;

        }

        tv_num_change.setText(String.valueOf(num));
    }

    /**
     * With an active limit and buy now at a remaining quantity of 2, taps take num from 1 to 2,
     * and the next tap shows "超过" followed by the limit label. Without an active limit num has no
     * upper bound.
     */
    private void numAdd() {
        if (activity_purchase_limits<500&&activity_purchase_limits!=0){
            if (showType==1){
                //加入购物车
                if (activity_cart_max_limits>0){
                    if (num<activity_cart_max_limits){
                        num=num+1;
                        tv_num_change.setText(String.valueOf(num));
                    }else{
                        ToastUtil.toast("超过"+tv_purchase_num.getText().toString());
                    }
                }else{
                    ToastUtil.toast("暂无可加入购物车数量");
                }
            }else {
                //立即购买
                if (activity_max_limits>0){
                    if (num<activity_max_limits){
                        num = num + 1;
                        tv_num_change.setText(String.valueOf(num));
                    }else{
                        ToastUtil.toast("超过"+tv_purchase_num.getText().toString());
                    }
                }else{
                    ToastUtil.toast("暂无可购买数量");
                }
            }

        }else{
            num = num + 1;
            tv_num_change.setText(String.valueOf(num));
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_dismiss:
                if (popWindow != null) {
                    popWindow.dissmiss();
                    popWindow=null;
                }
                break;
            case R.id.img_add:
                numAdd();
                break;
            case R.id.img_reduce:
                numReduce();
                break;
            case R.id.tv_sure:
                if (btnType == 100) {
                    //加入购物车
                    addCartSku();
                } else if (btnType == 101) {
                    //立即购买
                    buyNow();
                }
                break;
        }
    }

    //活动时间类型
    private int time_type = 2;

    /*
    更新时间
     */
    private Handler handler = new Handler() {
        // Each tick refreshes the display, then queues a message with what 1000 one second later;
        // onDestroy removes only messages with that what.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            setTime();
            android.os.Message message = handler.obtainMessage();
            message.what = 1000;
            handler.sendMessageDelayed(message, 1000);
        }
    };
    private TextView tv_time_day;
    private TextView tv_time_hour;
    private TextView tv_time_minutes;
    private TextView tv_time_second;
    /**
     * Splits the remaining milliseconds into days, hours, minutes and seconds; for example
     * 90061000 ms gives 1 day, 01, 01, 01. The day view is hidden when days is 0.
     */
    private void setTime() {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long now = System.currentTimeMillis();
            Date date = dateFormat.parse(endDatetime);
            long end = date.getTime();
            long remainingMillis = end - now;
            // Once the end has passed, addTimeView rebuilds the block with the "after" layout.
            // handleMessage still queues the next tick, so this branch runs on every later tick.
            if (remainingMillis <= 0) {
                addTimeView();
                return;
            }
            // The largest factor, 86400000, still fits in an int before the long division.
            long days = remainingMillis / (1000 *  60 *  60 *  24);
            long hours = (remainingMillis-days*(1000* 60* 60*24))/(1000* 60*60 );
            long minutes = (remainingMillis-days*(1000*60*60*24)-hours*(1000*60*60))/(1000* 60);
            long second = (remainingMillis-days*(1000*60*60*24)-hours*(1000*60*60)-minutes*(1000*60))/1000;
            if (days>0){
                tv_time_day.setVisibility(View.VISIBLE);
                tv_time_day.setText(String.valueOf(days) + "天");
            }else {
                tv_time_day.setVisibility(View.GONE);
            }
            tv_time_hour.setText(String.valueOf(new Formatter().format("%02d", hours)));
            tv_time_minutes.setText(String.valueOf(new Formatter().format("%02d", minutes)));
            tv_time_second.setText(String.valueOf(new Formatter().format("%02d", second)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Set by the SPU detail, either to the activity end or to the up time, depending on time_type.
     */
    private String endDatetime;
    /**
     * Sent with the add-to-cart and buy-now requests.
     */
    private int activity_id;

    @Override
    protected void onDestroy() {
        // Removing the queued ticks stops setTime from touching the views after the activity is
        // destroyed.
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(1000);
        }
    }



    @Override
    protected void onRestart() {
        super.onRestart();
        // When a limit is active, coming back to the screen reloads the remaining quantities,
        // which may have changed elsewhere.
        if (activity_purchase_limits<500&&activity_purchase_limits!=0){
            //当前有限购时刷新数据
            getGoodsSkuDetail();
        }
    }

    @Override
    public void onBtnStringClick(String tiltle, int state) {
        // Only state 1 with a non-empty title opens the prompt dialog, which shows that title.
        if (state==1&&!TextUtils.isEmpty(tiltle)){
            PromptDialog promptDialog = new PromptDialog();
            promptDialog.getDialog(getSupportFragmentManager(), tiltle);
        }
    }

}
