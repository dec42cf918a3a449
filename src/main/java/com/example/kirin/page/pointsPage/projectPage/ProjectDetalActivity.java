/*
 * Shows a product that can be redeemed with points and lets the user pick a SKU and a quantity
 * before buying. When the intent carries a nonzero id, init sends two requests. The product-level
 * request fills sales, market price, the gallery banner, the HTML intro and shop info. The SKU
 * request fills the header from the first SKU and groups every SKU's spec values into specList for
 * the bottom popup. Popup selections recompute sku_id from the chosen value ids, and the popup's
 * confirm button sends activity_id, that sku_id and the displayed quantity to the buy-now request
 * before opening the order page. Popup widgets stay null until the popup is first built, which is
 * why setProjectInfo checks them before writing.
 */
package com.example.kirin.page.pointsPage.projectPage;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.GoodsSkuDetailPointResultBean;
import com.example.kirin.bean.GoodsSpuDetailResultBean;
import com.example.kirin.bean.SpecificationResultBean;
import com.example.kirin.interfac.setOnNumChangeListener;
import com.example.kirin.page.homePage.SquareImageLoader;
import com.example.kirin.page.orderPage.BuyOrderDetalActivity;
import com.example.kirin.page.pointsPage.storePage.StoreDetailActivity;
import com.example.kirin.ui.LoadingWebView;
import com.example.kirin.ui.MaxHeightRecyclerView;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;
import com.example.kirin.util.ToastUtil;
import com.example.zhouwei.library.CustomPopWindow;
import com.youth.banner.Banner;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.raphets.roundimageview.RoundImageView;

/**
 * 积分商品详情
 */
public class ProjectDetalActivity extends BaseActivity implements View.OnClickListener, setOnNumChangeListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_exchange_enable)
    TextView tvExchangeEnable;
    @BindView(R.id.tv_exchange_goods_name)
    TextView tvExchangeGoodsName;
    @BindView(R.id.tv_exchange_point)
    TextView tvExchangePoint;
    @BindView(R.id.tv_exchange_goods_price)
    TextView tvExchangeGoodsPrice;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_exchange_mktprice)
    TextView tvExchangeMktprice;
    @BindView(R.id.web_view_info_bottom)
    LoadingWebView webViewInfo;
    @BindView(R.id.img_self_operated)
    ImageView imgSelfOperated;
    @BindView(R.id.tv_seller_name)
    TextView tvSellerName;
    @BindView(R.id.img_shop_logo)
    ImageView imgShopLogo;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.layout_point_commodity_info)
    LinearLayout layoutPointCommodityInfo;
    @BindView(R.id.tv_promptly_exchange)
    TextView tvPromptlyExchange;
    @BindView(R.id.tv_sku_info)
    TextView tvSkuInfo;
    /**
     * Big-image URLs from the gallery list, handed to the banner in findID().
     */
    private List<String> images = new ArrayList<>();
    /**
     * Every SKU from the points SKU response. Index 0 is the default SKU shown before the user
     * picks anything.
     */
    private List<GoodsSkuDetailPointResultBean.DataBean> skuList;
    /**
     * good_id comes from the intent, and 0 means no request is sent. activity_id and seller_id
     * stay 0 until the product response sets them.
     */
    private int good_id, activity_id, seller_id;
    /**
     * SKU id sent by pointBuyNow. The first SKU sets it, and each change of the selected spec
     * values can replace it.
     */
    private String sku_id;

    @Override
    protected int getContentResid() {
        return R.layout.activity_point_project_info;
    }

    @Override
    protected void init() {
        super.init();
        // Both the exchange button and the points info block are made visible here.
        tvPromptlyExchange.setVisibility(View.VISIBLE);
        layoutPointCommodityInfo.setVisibility(View.VISIBLE);
        good_id = getIntent().getIntExtra(StatusUtil.GOODSID, 0);
        getdata();
    }

    private void getdata() {
        if (good_id != 0) {
            getGoodsSpuDetail();
            getGoodsSkuDetail();
        }
    }

    private void setProjectInfo(GoodsSkuDetailPointResultBean.DataBean data) {
        tvExchangeGoodsName.setText(data.getGoods_name());
        // The "#" pattern prints no decimals and rounds any fraction, so an integral of 200.0
        // shows as "200积分".
        tvExchangePoint.setText(new DecimalFormat("#").format(data.getIntegral()) + "积分");
        String price = StringUtil.moneyNeedTwo(data.getPrice());
        String htmlString = "<font color='#EB3218'>" + getResources().getString(R.string.rmb) + price + "</font>";
        tvExchangeGoodsPrice.setText(Html.fromHtml(htmlString));
        // The remaining count is written only when the SKU's stock_show flag equals
        // StatusUtil.stockShow; otherwise the text view keeps whatever it held.
        if (data.getStock_show() == StatusUtil.stockShow) {
            tvExchangeEnable.setText("仅剩" + data.getEnable_quantity() + "件");
        }
        // The popup fields are null on the first call from the SKU response. findID(View) calls
        // this method again once the popup exists.
        if (img_tire != null) {
            BindImageUtils.activityImage(img_tire, data.getThumbnail());
        }
        if (tv_exchange_goods_name != null) {
            tv_exchange_goods_name.setText(data.getGoods_name());
        }
        if (tv_exchange_point != null)
            tv_exchange_point.setText(String.valueOf(data.getIntegral()));
        if (tv_exchange_goods_price != null) {
            tv_exchange_goods_price.setText(getResources().getString(R.string.rmb) + price);
        }
        if (tv_exchange_enable != null && data.getStock_show() == StatusUtil.stockShow) {
            tv_exchange_enable.setText("库存" + data.getEnable_quantity() + "件");
        }
        // Reset before rebuilding, because the method runs again for each newly chosen SKU.
        spec_value_str = "";
        List<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean> list = data.getSpec_list_hash_code();
        if (list != null) {
            for (GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean bean : list) {
                spec_value_str += bean.getSpec_name() + " " + bean.getSpec_value() + "，";
            }
            //去除有时候出现的null空字符串
            tvSkuInfo.setText(spec_value_str.replaceAll("null", ""));
            if (spec_value_str.endsWith("，")) {
                tvSkuInfo.setText(spec_value_str.substring(0, spec_value_str.length() - 1).replaceAll("null", ""));
            }
        }
    }


    private void getGoodsSpuDetail() {
        new RetrofitUtil(getSupportFragmentManager()).getGoodsSpuDetail(String.valueOf(good_id), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                GoodsSpuDetailResultBean bean = (GoodsSpuDetailResultBean) object;
                if (bean == null) return;
                GoodsSpuDetailResultBean.DataBean data = bean.getData();
                if (data == null) return;
                // Sales volume and the struck-through market price come only from this
                // product-level response, not from the SKU.
                tvSalesVolume.setText("月销" + data.getSales_volume() + "件");
                PublicUtils.addDeleteLine(tvExchangeMktprice, getResources().getString(R.string.rmb) + StringUtil.moneyNeedTwo(data.getMktprice()));
                List<GoodsSpuDetailResultBean.DataBean.GalleryListBean> photolist = data.getGallery_list();
                // Without a gallery list only the banner is skipped.
                if (photolist != null) {
                    for (GoodsSpuDetailResultBean.DataBean.GalleryListBean image : photolist) {
                        images.add(image.getBig());
                    }
                    // The banner is set up only after the URLs have been added to images.
                    findID();
                }
                // Stored for pointBuyNow. If this response has not arrived yet, a purchase is sent
                // with 0.
                activity_id = data.getActivity_id();
                String intro = data.getIntro();
                if (!TextUtils.isEmpty(intro)) {
                    webViewInfo.setVisibility(View.VISIBLE);
                    loadHtml(intro);
                } else
                    webViewInfo.setVisibility(View.GONE);
                GoodsSpuDetailResultBean.DataBean.ShopVoBean shop_vo = data.getShop_vo();
                // Without shop data the method stops here, and seller_id stays 0 for the store
                // link.
                if (shop_vo == null) return;
                seller_id = shop_vo.getShop_id();
                tvSellerName.setText(shop_vo.getShop_name());
                tvCategory.setText(shop_vo.getCategory());
                // The self-operated badge shows only when the shop flag equals StatusUtil.ZYSTORE.
                if (shop_vo.getSelf_operated() == StatusUtil.ZYSTORE)
                    imgSelfOperated.setVisibility(View.VISIBLE);
                else
                    imgSelfOperated.setVisibility(View.GONE);
                // An empty logo URL falls back to BindImageUtils.shopLogoRes.
                if (!TextUtils.isEmpty(shop_vo.getShop_logo()))
                    BindImageUtils.activityImage(imgShopLogo, shop_vo.getShop_logo());
                else
                    BindImageUtils.shopLogoRes(imgShopLogo);
            }
        });
    }

    private void getGoodsSkuDetail() {

        // The stored shop type is sent along with the goods id in the SKU request.
        int shopType = SharedPreferencesUtil.getShopType(this);
        new RetrofitUtil().getGoodsSkuDetailPoint(String.valueOf(good_id), String.valueOf(shopType), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                GoodsSkuDetailPointResultBean bean = (GoodsSkuDetailPointResultBean) object;
                if (bean == null) return;
                skuList = bean.getData();
                // A null or empty SKU list leaves the header, sku_id and the spec list untouched.
                if (skuList == null || skuList.size() == 0)
                    return;
                GoodsSkuDetailPointResultBean.DataBean data = skuList.get(0);
                if (data == null) return;
                setProjectInfo(data);
                // The first SKU becomes the purchase target, so buying works even when the user
                // selects no spec.
                sku_id = String.valueOf(data.getSku_id());
                // specList must be filled before the popup is first built, because
                // settingRecyclerView hands it to the adapter at that time.
                changePopData();

            }
        });

    }

    @OnClick({R.id.tv_promptly_exchange, R.id.layout_point_store_info, R.id.ll_sku_info, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_promptly_exchange:
            case R.id.ll_sku_info:
                // The exchange button and the SKU row both open the same spec popup.
                showPop();
                break;
            case R.id.layout_point_store_info:
                // Passes seller_id, which is 0 when no shop data has arrived.
                startActivity(new Intent(this, StoreDetailActivity.class).putExtra("seller_id", seller_id));
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    private void pointBuyNow() {
        // The quantity is read from the popup's counter text. pointBuyNow is called only from the
        // popup's confirm button, so tv_num_change is already bound.
        new RetrofitUtil(getSupportFragmentManager()).pointBuyNow(activity_id, tv_num_change.getText().toString(), sku_id, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BaseResultBean bean = (BaseResultBean) object;
                if (bean == null)
                    return;
                // On success the popup closes and the order page opens in points buy-now mode with
                // isShow 2; any other result only shows a toast.
                if (bean.isSuccess()) {
                    if (popWindow != null)
                        popWindow.dissmiss();
                    startActivity(new Intent(ProjectDetalActivity.this, BuyOrderDetalActivity.class)
                            .putExtra(StatusUtil.WAY, StatusUtil.POINT_BUY_NOW)
                            .putExtra("isShow", 2));
                } else
                    ToastUtil.toast("购买出错了");

            }
        });
    }

    /**
     * 初始化布局
     */
    private void findID() {
        PublicUtils.setAdaptation(this, banner);
        banner.setImages(images).setImageLoader(new SquareImageLoader());
        //设置轮播自动切换时间
        banner.setDelayTime(4000);
        banner.start();
    }


    //popWindow信息数据
    private RoundImageView img_tire;
    private TextView tv_exchange_goods_name, tv_exchange_point, tv_exchange_goods_price, tv_exchange_enable;
    private TextView tv_num_change;
    private CustomPopWindow popWindow;
    //popwindow 详细数据控件
    private PointCommodityInfoAdapter infoAdapter;
    // A : {"702130","702134"}
    private List<String> skuIdMap;
    /**
     * Spec name to its distinct values across all SKUs. It is insertion-ordered so the popup lists
     * specs in the order they first appear.
     */
    private Map<String, List<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean>> skuMap;  //数据Map
    /**
     * Scratch flags used only inside changePopData's loops.
     */
    private boolean mapHasKey;
    private boolean mapValueHasKey;
    /**
     * Purchase quantity shown in the popup. numReduce never takes it below 1.
     */
    private int num = 1;  //数量
    private String spec_value_str = "";

    //=====================     pop相关  =================================

    private List<SpecificationResultBean> specList = new ArrayList<>();  //初步构建可传递给popwindow数据

    /**
     * 整理数据
     */
    private void changePopData() {
        //skuMap ：商品规格组合A  ，v B   如  	key="尺寸"   value={20CM,30CM}
        if (skuMap == null) {
            // Groups spec values by spec name over every SKU and keeps one entry per
            // spec_value_id. SKUs [20CM, 红] and [30CM, 红] give {尺寸: [20CM, 30CM], 颜色: [红]}.
            skuMap = new LinkedHashMap<>();
        } else
            skuMap.clear();
        if (skuList == null) return;
        for (GoodsSkuDetailPointResultBean.DataBean dataBean : skuList) {  //商品
            List<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean> list = dataBean.getSpec_list_hash_code();
            if (list == null) continue;
            //避免重复 无规格
            for (GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean listBean : list) {  //规格
                // The very first value creates its spec key directly. Later values search the
                // existing keys for one whose name matches.
                if (skuMap.size() > 0) {   //规格、规格值加入Map集合
                    Set mapSet = skuMap.keySet();
                    for (Object mapValue : mapSet) {  //循环规格集合
                        if (!TextUtils.isEmpty((String) mapValue)) {     //有可能没有规格
                            mapHasKey = false;
                            if (!TextUtils.isEmpty(listBean.getSpec_name())) {
                                if (listBean.getSpec_name().equals(mapValue)) {   //有的规格
                                    mapHasKey = true;
                                    List<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean> value = skuMap.get(mapValue);  //规格值
                                    if (value != null) {
                                        mapValueHasKey = false;
                                        for (GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean item : value) {                 //判断是否有重复的规格值
                                            // Values are told apart by spec_value_id, not by their
                                            // text, so the second 红 above is found as a duplicate
                                            // and skipped.
                                            if (item.getSpec_value_id() == listBean.getSpec_value_id()) {     //有 结束
                                                mapValueHasKey = true;
                                                break;
                                            } else     //没有 继续
                                                mapValueHasKey = false;
                                        }
                                        if (!mapValueHasKey)
                                            value.add(listBean);
                                    }
                                    // Stops scanning once the matching spec is found, so mapHasKey
                                    // stays true and no new key is created.
                                    break;
                                }
                            }
                        }
                    }
                    //没有匹配到相同的规格，就加入
                    if (!mapHasKey) {
                        List<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean> specValues = new ArrayList<>();
                        specValues.add(listBean);
                        skuMap.put(listBean.getSpec_name(), specValues);
                    }
                } else {     //第一次进入添加，必有规格
                    List<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean> specValues = new ArrayList<>();   //有规格
                    specValues.add(listBean);
                    skuMap.put(listBean.getSpec_name(), specValues);
                }
            }
        }
        // Turns each map entry into one SpecificationResultBean (name plus its values) for the
        // popup adapter.
        Set set = skuMap.keySet();
        for (Object key : set) {
            SpecificationResultBean bean = new SpecificationResultBean();
            bean.setSpecName((String) key);
            bean.setList(skuMap.get(key));
            specList.add(bean);
        }
    }


    /**
     * 弹窗
     */
    private void showPop() {
        // The popup is built once and then reused, so the quantity and the selected values carry
        // over between openings.
        if (popWindow == null) {
            //处理popWindow 显示内容
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_select_model_point, null);
            settingRecyclerView(contentView);
            //创建并显示popWindow
            popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(contentView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)     //适配屏幕
                    .setAnimationStyle(R.style.CustomPopWindowStyle)
                    .create();
        }
        // Anchored to the bottom of the window, using the exchange button as the parent view.
        popWindow.showAtLocation(tvPromptlyExchange, Gravity.BOTTOM, 0, 0);

    }


    /**
     * 弹窗列表适配
     */
    private void settingRecyclerView(View view) {
        MaxHeightRecyclerView recyclerView = view.findViewById(R.id.rv_list);
        // The spec list can grow to at most a third of PublicUtils.getWH(this) and scrolls beyond
        // that.
        recyclerView.setMaxHeight(PublicUtils.getWH(this) / 3);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        infoAdapter = new PointCommodityInfoAdapter();
        recyclerView.setAdapter(infoAdapter);
        // Registering this activity means each selection change in the adapter calls
        // OnNumChangeListener, which recomputes the SKU.
        infoAdapter.setNumberListener(this);
        if (specList != null)
            infoAdapter.setmDatas(specList);
        // Binds the popup's own widgets. This is the overload taking a View, not the banner setup
        // above.
        findID(view);
    }


    /**
     * 找到相应的控件
     */
    private void findID(View view) {
        img_tire = view.findViewById(R.id.img_tire);
        tv_exchange_goods_name = view.findViewById(R.id.tv_exchange_goods_name);
        tv_exchange_point = view.findViewById(R.id.tv_exchange_point);
        tv_exchange_goods_price = view.findViewById(R.id.tv_exchange_goods_price);
        tv_exchange_enable = view.findViewById(R.id.tv_exchange_enable);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        view.findViewById(R.id.img_dismiss).setOnClickListener(this);   //关闭popWindow
        view.findViewById(R.id.ll_dismiss).setOnClickListener(this);   //关闭popWindow
        view.findViewById(R.id.img_reduce).setOnClickListener(this);   //数量减
        view.findViewById(R.id.img_add).setOnClickListener(this);   //数量加
        tv_num_change = view.findViewById(R.id.tv_num_change);
        // The counter starts from the current num, which is 1 on first build.
        tv_num_change.setText(String.valueOf(num));

        // Refills the header and the now-bound popup widgets from the first SKU.
        if (skuList == null) return;
        GoodsSkuDetailPointResultBean.DataBean dataBean = skuList.get(0);
        if (dataBean == null) return;
        setProjectInfo(dataBean);

    }

    /**
     * 数量减
     */
    private void numReduce() {
        //最小数量为1
        if (num > 1)
            num--;
        // At 1 the text is rewritten with 1 and nothing else changes.
        tv_num_change.setText(String.valueOf(num));

    }

    /**
     * 数量加
     */
    private void numAdd() {
        int i = ++num;
        tv_num_change.setText(String.valueOf(i));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_dismiss:
            case R.id.img_dismiss:
                if (popWindow != null)
                    popWindow.dissmiss();
                break;
            case R.id.img_reduce:
                numReduce();
                break;
            case R.id.img_add:
                numAdd();
                break;
            case R.id.tv_sure:
                // Confirm recomputes the SKU from the current selection and then buys it.
                getEffectiveData(true);
                break;
        }
    }


    private void loadHtml(String html) {
        // The style strips default spacing and scales images to the WebView width. The leading
        // paragraph adds a blank line above the intro.
        String head = "<html><header><style>*{padding:0;margin:0;}" +
                "img{max-width:100%;height: auto}</style></header>" +
                "<p><br></p>";     //此处 补一个换行空间
        String end = "</body></html>";
        html = head + html + end;
        // Loaded with a null base URL, so the intro's images and links load only through absolute
        // URLs.
        webViewInfo.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }


    /**
     * 点击选中规格后 重新计算有效的sku
     */
    @Override
    public void OnNumChangeListener(int sign, int status) {
        // sign and status are ignored; any selection change just recomputes the SKU without
        // buying.
        getEffectiveData(false);
    }


    /**
     * For each selected value, adds the id of every SKU that contains that value id, so an SKU
     * matching k selections appears k times. Selecting 30CM and 红 over A(20CM, 红) and B(30CM, 红)
     * gives ["B", "A", "B"].
     */
    public void getEffectiveData(boolean isNow) {
        if (skuIdMap == null)
            skuIdMap = new ArrayList<>();
        else
            skuIdMap.clear();
        // infoAdapter exists here because this method runs only from popup events.
        List<SpecificationResultBean> mData = infoAdapter.getmDatas();   //初始数据源
        if (mData == null) return;
        for (SpecificationResultBean resultBean : mData) {    //每个规格
            List<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean> list = resultBean.getList();   //每个规格下的规格值
            if (list != null)
                for (GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean bean : list) {  //遍历规格值
                    if (bean.isSelect()) {
                        for (int i = 0; i < skuList.size(); i++) {   //遍历商品sku
                            GoodsSkuDetailPointResultBean.DataBean dataBean = skuList.get(i);
                            if (dataBean == null) continue;
                            List<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean> skuList1 = dataBean.getSpec_list_hash_code();   //电商规格
                            if (skuList1 == null) continue;
                            for (GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean bean1 : skuList1) {   //遍历商品规格
                                if (bean.getSpec_value_id() == bean1.getSpec_value_id()) {    //规格值相等
                                    skuIdMap.add(String.valueOf(dataBean.getSku_id()));
                                }
                            }
                        }
                    }
                }
        }
        //得到结果
        if (skuIdMap.size() > 0) {
            //进一步去重比较   得到有效值 skuid
            sku_id = PublicUtils.getMaxNameFromList(skuIdMap);  //有效值 skuid
            if (!TextUtils.isEmpty(sku_id)) {
                for (GoodsSkuDetailPointResultBean.DataBean dataBean : skuList) {
                    // The chosen SKU refreshes the header, the popup price and the spec text.
                    if (dataBean.getSku_id() == Integer.valueOf(sku_id)) {
                        setProjectInfo(dataBean);
                        break;
                    }
                }
            }
        }
        // With no selected values, skuIdMap stays empty and the earlier sku_id is kept, so confirm
        // still buys the previous SKU.
        if (isNow)
            pointBuyNow();

    }

}
