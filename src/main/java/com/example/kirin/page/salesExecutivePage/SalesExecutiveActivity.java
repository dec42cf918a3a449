/*
 * Runs the sales-elite campaign screen. init sets up the title and three lists, and then requests
 * the shop's monthly data through RetrofitUtil.sellElite. The callback then fills in the month
 * label, a WebView chart, the tier list and a summary sentence. It also splits the stock-in
 * records into a 17-inch-and-above list and a below-17-inch list. Each of those two lists gets a
 * blank first row and a total row at the end. Tapping a size row opens ScanInDetailActivity with
 * that size and the month saved by the callback. The three adapters must exist before getData
 * runs, because the callback writes into them.
 */
package com.example.kirin.page.salesExecutivePage;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.SellEliteResultBean;
import com.example.kirin.enumerate.BypassAccountEnum;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.TireTwoActivity;
import com.example.kirin.ui.MyWebView;
import com.example.kirin.ui.RulePopWindow;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;
import com.example.kirin.util.ToastUtil;
import com.example.kirin.util.UserTypeUtil;
import com.example.kirin.util.WebViewSettingUtil;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesExecutiveActivity extends BaseActivity implements setOnItemClickListener {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.web_view)
    MyWebView webView;
    @BindView(R.id.rv_scan_in_list)
    RecyclerView rvScanInList;
    @BindView(R.id.rv_detail_list)
    RecyclerView rvDetailList;
    @BindView(R.id.rv_detail_under_list)
    RecyclerView rvDetailUnderList;
    @BindView(R.id.tv_month_size)
    TextView tvMonthSize;
    @BindView(R.id.tv_detail_in)
    TextView tvDetailIn;

    @Override
    protected int getContentResid() {
        return R.layout.activity_sales_executive;
    }

    @Override
    protected void init() {
        // Switches the status bar to dark icons and text.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        titleSetting();
        settingScanInList();
        settingDetailList();
        settingDetailUnderList();
        // Runs last so that all three adapters are ready when the response arrives.
        getData();
    }

    private void getData() {
        sellElite();
    }

    private SalesExecutiveAdapter scanInAdapter;

    private void sellElite() {
        int shopId = SharedPreferencesUtil.getShopId(this);
        // A shop id of 0 is treated as missing, so the screen shows a toast and sends no request.
        if (shopId == 0) {
            ToastUtil.toast("shopID获取失败");
            return;
        }
        new RetrofitUtil(getSupportFragmentManager()).sellElite(shopId, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                SellEliteResultBean sellEliteResultBean = (SellEliteResultBean) object;
                if (sellEliteResultBean == null) {
                    return;
                }
                SellEliteResultBean.DataBean dataBean = sellEliteResultBean.getData();
                if (dataBean == null) {
                    return;
                }

                // Saved in a field so that openDetail can forward the month to the detail screen.
                month = dataBean.getMonth();
                int goods_size = dataBean.getGoods_size();
                // A month starting with 0 has all of its zeros removed, so "03" becomes "3".
                // Months like "10" and "11" don't start with 0, so they are kept whole.
                if (month.startsWith("0")) {
                    tvMonthSize.setText(month.replace("0", "") + "月份数据");
                } else {
                    tvMonthSize.setText(month + "月份数据");
                }


                int pass_scan_in = dataBean.getPass_scan_in();
                int total_scan_in = dataBean.getTotal_scan_in();
                int next_num = dataBean.getNext_num();
                int next_coupon_num = dataBean.getNext_coupon_num();
                BigDecimal next_total_price = dataBean.getNext_total_price();
                List<SellEliteResultBean.DataBean.ConfigListBean> config_list = dataBean.getConfig_list();
                int setting_coupon_num = 0;

                if (config_list != null) {
                    // The chart is given the tier list before the blank first row is inserted, so
                    // it sees only the server's entries.
                    loadHtml(goods_size, config_list, pass_scan_in);
                    // The blank bean at index 0 fills the first row of the tier list, and the
                    // server's tiers follow it.
                    config_list.add(0, new SellEliteResultBean.DataBean.ConfigListBean());
                    scanInAdapter.setTotal_scan_in(total_scan_in);
                    scanInAdapter.setmDatas(config_list);

                    // This is the last entry of the list. If pass_scan_in has reached its
                    // start_value, the summary shows that tier's coupon count and price, and
                    // next_num is set to 0. For example, if the last start_value is 100 and
                    // pass_scan_in is 120, Html1 is chosen.
                    SellEliteResultBean.DataBean.ConfigListBean configListBean = config_list.get(config_list.size() - 1);
                    if (pass_scan_in >= configListBean.getStart_value()) {
                        next_coupon_num = configListBean.getCoupon_num();
                        next_total_price = configListBean.getTotal_price();
                        next_num = 0;
                    }


                    // Finds the tier whose half-open range [start_value, end_value) contains
                    // pass_scan_in, and the last match wins. For example, with ranges [20,50) and
                    // [50,100), a pass_scan_in of 60 takes the coupon count of the second range.
                    for (SellEliteResultBean.DataBean.ConfigListBean bean : config_list) {
                        if (pass_scan_in >= bean.getStart_value() && pass_scan_in < bean.getEnd_value()) {
                            setting_coupon_num = bean.getCoupon_num();
                        }
                    }
                }


                String Html1 = "当前" + goods_size + "寸及以上本月入库数：<font color='#EB3218'>" + pass_scan_in + "条</font> ，已获得 <font color='#EB3218'>" + next_coupon_num + "张</font> 赠券，总价值 <font color='#EB3218'>" + StringUtil.moneyNeedTwo(next_total_price) + "</font> 元";
                String Html2 = "当前" + goods_size + "寸及以上本月入库数：<font color='#EB3218'>" + pass_scan_in + "条</font> ，已获得 <font color='#EB3218'>" + setting_coupon_num + "张</font> 张赠券，再入库17寸及以上 <font color='#EB3218'>" + next_num + "条</font> 即可获得 <font color='#EB3218'>" + next_coupon_num + "张</font> 奖励赠券，总价值 <font color='#EB3218'>" + StringUtil.moneyNeedTwo(next_total_price) + "</font> 元";
                String Html3 = "当前" + goods_size + "寸及以上本月入库数：<font color='#EB3218'>" + pass_scan_in + "条</font> ，再入库17寸及以上 <font color='#EB3218'>" + next_num + "条</font> 即可获得 <font color='#EB3218'>" + next_coupon_num + "张</font> 奖励赠券，总价值 <font color='#EB3218'>" + StringUtil.moneyNeedTwo(next_total_price) + "</font> 元";


                String html;

                // next_num 0 means the top tier has been reached (Html1). Otherwise a non-zero
                // current coupon count shows both earned and next-tier coupons (Html2), and zero
                // shows only what the next tier gives (Html3).
                if (next_num == 0) {
                    html = Html1;
                } else {
                    if (setting_coupon_num != 0) {
                        html = Html2;
                    } else {
                        html = Html3;
                    }
                }


                // fromHtml turns the font tags into coloured spans.
                tvDetailIn.setText(Html.fromHtml(html));


                List<SellEliteResultBean.DataBean.ScanInListBean> scan_in_list = dataBean.getScan_in_list();
                if (scan_in_list != null) {
                    List<SellEliteResultBean.DataBean.ConfigListBean> up_list = new ArrayList<>();
                    List<SellEliteResultBean.DataBean.ConfigListBean> under_list = new ArrayList<>();

                    int upScanIn = 0;
                    int underScanIn = 0;

                    for (SellEliteResultBean.DataBean.ScanInListBean bean : scan_in_list) {
                        SellEliteResultBean.DataBean.ConfigListBean configListBean = new SellEliteResultBean.DataBean.ConfigListBean();
                        configListBean.setGoods_size(bean.getGoods_size());
                        configListBean.setScan_in(bean.getScan_in());
                        // goods_size is parsed as an integer and split at 17: a size of 17 goes to
                        // the upper list and 16 to the lower one.
                        if (Integer.parseInt(configListBean.getGoods_size()) >= 17) {
                            upScanIn += bean.getScan_in();
                            up_list.add(configListBean);
                        } else {
                            underScanIn += bean.getScan_in();
                            under_list.add(configListBean);
                        }

                    }
                    // Uses the same shape as the tier list: a blank bean first and a bean carrying
                    // the summed scan_in last. openDetail skips both of those rows.
                    up_list.add(0, new SellEliteResultBean.DataBean.ConfigListBean());

                    SellEliteResultBean.DataBean.ConfigListBean upBean = new SellEliteResultBean.DataBean.ConfigListBean();
                    upBean.setScan_in(upScanIn);

                    up_list.add(upBean);
                    detailAdapter.setmDatas(up_list);


                    under_list.add(0, new SellEliteResultBean.DataBean.ConfigListBean());
                    SellEliteResultBean.DataBean.ConfigListBean underBean = new SellEliteResultBean.DataBean.ConfigListBean();
                    underBean.setScan_in(underScanIn);

                    under_list.add(underBean);
                    detailUnderAdapter.setmDatas(under_list);

                }

            }
        });
    }


    private void titleSetting() {
        setTitle("销售精英活动");

        setLeft("", R.mipmap.nav_button_back_black);
        setRight("规则详情", 0);

        rlTitle.setBackgroundResource(R.color.scan_title_back);
    }

    /**
     * The parameter named ratio receives pass_scan_in. The single map is wrapped in a list, so
     * Gson produces a one-element JSON array holding goods_size, config_list and ratio. That JSON
     * is loaded with the StatusUtil.dashboard page.
     */
    private void loadHtml(int goods_size, List<SellEliteResultBean.DataBean.ConfigListBean> config_list, int ratio) {
        List<Map<String, Object>> mapList = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        map.put("goods_size", goods_size);
        map.put("config_list", config_list);
        map.put("ratio", ratio);
        mapList.add(map);
        Gson gson = new Gson();
        String json = gson.toJson(mapList);
        new WebViewSettingUtil()
                .settingWeb(webView)
                .loadHtml(StatusUtil.dashboard, json);
    }

    private SalesExecutiveAdapter detailAdapter;
    private SalesExecutiveAdapter detailUnderAdapter;

    private void settingScanInList() {
        rvScanInList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        scanInAdapter = new SalesExecutiveAdapter();
        // Each of the three lists gets its own adapter instance with a different type value: 1, 2
        // and 3.
        scanInAdapter.setType(1);
        rvScanInList.setAdapter(scanInAdapter);
    }

    private void settingDetailList() {
        rvDetailList.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new SalesExecutiveAdapter();
        detailAdapter.setType(2);
        rvDetailList.setAdapter(detailAdapter);
        // Taps on the upper detail list reach OnItemClickListener. The lower list uses a lambda
        // instead, so each list resolves a position against its own data.
        detailAdapter.setmListener(this);
    }

    private void settingDetailUnderList() {
        rvDetailUnderList.setLayoutManager(new LinearLayoutManager(this));
        detailUnderAdapter = new SalesExecutiveAdapter();
        detailUnderAdapter.setType(3);
        rvDetailUnderList.setAdapter(detailUnderAdapter);
        detailUnderAdapter.setmListener(position -> openDetail(detailUnderAdapter.getmDatas(), position));
    }

    @OnClick({R.id.tv_time, R.id.tv_address, R.id.img_buy, R.id.tv_vouchers})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // Opens the rule popup anchored to tvTime.
                new RulePopWindow().showWebPop(this, tvTime, StatusUtil.xsImgRule);
                break;
            case R.id.tv_address:
                finish();
                break;
            case R.id.img_buy:
                // Opens TireTwoActivity with activityId -1 only when all three UserTypeUtil checks
                // pass. Those checks are the user type, the sub-account permission for
                // BypassAccountEnum.user1, and the public-user check. If any check fails, the
                // click does nothing further.
                if (UserTypeUtil.getUserType(getSupportFragmentManager(), this)) {
                    if (UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user1.getId())) {
                        if (UserTypeUtil.getUserTypePublic(getSupportFragmentManager(), this)) {
                            startActivity(new Intent(this, TireTwoActivity.class).putExtra("activityId", -1));
                        }
                        return;
                    }
                }
                break;
            case R.id.tv_vouchers:
                // Opens the sales history screen and passes no extras.
                startActivity(new Intent(this, SalesHistoryActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the activity's reference to the WebView after the base class has finished
        // destroying.
        webView = null;
    }


    private String month;

    @Override
    public void OnItemClickListener(int position) {
        openDetail(detailAdapter.getmDatas(), position);
    }

    // Row positions are looked up in the data of the list that was tapped.
    private void openDetail(List<SellEliteResultBean.DataBean.ConfigListBean> configListBeans, int position) {
        // Returns when the tapped list has no data or the row's bean is null.
        if (configListBeans == null) {
            return;
        }
        if (configListBeans.get(position) == null) {
            return;
        }

        // Excludes the blank first row and the total last row. For example, a list of size 5 opens
        // details only for positions 1 to 3.
        if (position > 0 && position < configListBeans.size() - 1) {
            // The title is built from the size, so "18" gives "18寸入库详情".
            startActivity(new Intent(this, ScanInDetailActivity.class)
                    .putExtra(StatusUtil.TITLE, configListBeans.get(position).getGoods_size() + "寸入库详情")
                    .putExtra("size", configListBeans.get(position).getGoods_size())
                    .putExtra("month", month)
            );
        }
    }


}
