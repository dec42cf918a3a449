/*
 * Shows the shop's goods statistics as one row per period (day, month, quarter, year), each with
 * five counter tiles. init sets the title, builds the list and its adapter, then requests counts
 * for the stored shop id. The callback converts the response into CommodityBean rows. A tile tap
 * reaches OnNumChangeListener through CommodityStatisticsAdapter, which opens DetailActivity with
 * the period index and the tile's count_type.
 */
package com.example.kirin.page.commodityStatisticsPage;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.CommodityBean;
import com.example.kirin.bean.GoodsCountResultBean;
import com.example.kirin.enumerate.DataEnum;
import com.example.kirin.interfac.setOnNumChangeListener;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;

import java.util.ArrayList;
import java.util.List;

public class CommodityStatisticsActivity extends BaseActivity implements setOnNumChangeListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private CommodityStatisticsAdapter adapter;
    /**
     * Order matters: each title's index becomes date_type and picks the day, month, quarter or
     * year bean in goodsCount.
     */
    private String[] title = {"今日概况", "本月概况", "本季度概况", "全年概况"};
    /**
     * Display order of the tiles; goodsCount maps each index to its own count_type, which differs
     * from the position.
     */
    private String[] content = {"扫码入库", "扫码出库", "扫码退货", "门店下单量", "领取保单"};

    @Override
    protected void init() {
        super.init();

        titleSetting();
        // The adapter must exist before getData, since the network callback writes into it.
        settingRecyclerView();

        getData();
    }

    private void titleSetting() {
        setTitle("商品统计");
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommodityStatisticsAdapter();
        rvList.setAdapter(adapter);

        // Tile taps come back to this activity as (row, tile) positions through this listener.
        adapter.setNumberListener(this);
    }

    private void getData() {
        goodsCount();
    }

    private void goodsCount() {
        int shopId = SharedPreferencesUtil.getShopId(this);
        // Without a stored shop id no request is made and the list stays empty.
        if (shopId == 0) {
            return;
        }

        RetrofitUtil util = new RetrofitUtil(getSupportFragmentManager());
        util.goodsCount(shopId, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                GoodsCountResultBean bean = (GoodsCountResultBean) data;
                // The result arrives as a plain Object and is cast; a null response or null data
                // leaves the list unchanged.
                if (bean == null) {
                    return;
                }
                GoodsCountResultBean.DataBean resultBean = bean.getData();
                if (resultBean == null) {
                    return;
                }
                GoodsCountResultBean.DataBean.DayShopScanCountBean dayShopScanCount = resultBean.getDay_shop_scan_count();
                GoodsCountResultBean.DataBean.MonthShopScanCountBean monthShopScanCount = resultBean.getMonth_shop_scan_count();
                GoodsCountResultBean.DataBean.QuarterShopScanCountBean quarterShopScanCount = resultBean.getQuarter_shop_scan_count();
                GoodsCountResultBean.DataBean.YearShopScanCountBean yearShopScanCount = resultBean.getYear_shop_scan_count();
                //今日概况  扫码入库 0， 扫码出库 1，扫码退货 2，门店下单量 3 ，领取保单 4
                //本月概况 扫码入库 0， 扫码出库 1，扫码退货 2，门店下单量 3 ，领取保单 4
                //本季度概况 扫码入库 0， 扫码出库 1，扫码退货 2，门店下单量 3 ，领取保单 4
                //全年概况 扫码入库 0， 扫码出库 1，扫码退货 2，门店下单量 3 ，领取保单 4
                List<CommodityBean> beanList = new ArrayList<>();
                // Builds one CommodityBean per period title; date_type is the loop index, so 0 is
                // today and 3 is the full year.
                for (int i = 0; i < title.length; i++) {
                    CommodityBean commodityBean = new CommodityBean();

                    commodityBean.setTitle(title[i]);
                    commodityBean.setDate_type(i);
                    switch (i) {
                        case 0:
                            commodityBean.setBean(dayShopScanCount);
                            break;
                        case 1:
                            commodityBean.setBean(monthShopScanCount);
                            break;
                        case 2:
                            commodityBean.setBean(quarterShopScanCount);
                            break;
                        case 3:
                            commodityBean.setBean(yearShopScanCount);
                            break;
                    }

                    List<CommodityBean.ListBean> contentList = new ArrayList<>();
                    for (int c = 0; c < content.length; c++) {
                        CommodityBean.ListBean listBean = new CommodityBean.ListBean();
                        listBean.setTitle(content[c]);

                        // Tile position and count_type differ: positions 0 to 4 carry count_type
                        // 0, 3, 4, 1, 2, so the third tile (c = 2) sends count_type 4 to the
                        // detail screen.
                        switch (c) {
                            case 0:
                                listBean.setCount_type(0);
                                listBean.setContent_data(commodityBean.getBean().getScan_in());
                                break;
                            case 1:
                                listBean.setCount_type(3);
                                listBean.setContent_data(commodityBean.getBean().getScan_out_in());
                                break;
                            case 2:
                                listBean.setCount_type(4);
                                listBean.setContent_data(commodityBean.getBean().getScan_refund_in());
                                break;
                            case 3:
                                listBean.setCount_type(1);
                                listBean.setContent_data(commodityBean.getBean().getOrder_num());
                                break;
                            case 4:
                                listBean.setCount_type(2);
                                listBean.setContent_data(commodityBean.getBean().getQlb_get_num());
                                break;
                        }
                        contentList.add(listBean);
                    }
                    commodityBean.setList(contentList);
                    beanList.add(commodityBean);
                }
                // The complete list replaces the adapter data in one call after all four rows are
                // built.
                adapter.setmDatas(beanList);
            }
        });
    }

    @OnClick(R.id.tv_address)
    public void onClick(View view) {
        // Clicks on tv_address close this screen.
        if (view.getId() == R.id.tv_address) {
            finish();
        }
    }

    @Override
    public void OnNumChangeListener(int parentPosition, int position) {

        // parentPosition is the period row and position is the tile within it, as passed by
        // CommodityStatisticsAdapter; a null at any step ends the method without navigating.
        List<CommodityBean> data = adapter.getmDatas();
        if (data == null) {
            return;
        }
        CommodityBean commodityBean = data.get(parentPosition);
        if (commodityBean == null) {
            return;
        }
        List<CommodityBean.ListBean> list = commodityBean.getList();
        if (list == null) {
            return;
        }
        CommodityBean.ListBean listBean = list.get(position);
        if (listBean == null) {
            return;
        }

        // DetailActivity receives the tile label as title, the period index, the count_type code
        // and the DataEnum label for that code.
        Intent intent = new Intent(CommodityStatisticsActivity.this, DetailActivity.class);
        intent.putExtra(StatusUtil.TITLE, listBean.getTitle());
        intent.putExtra("date_type", commodityBean.getDate_type());
        intent.putExtra("count_type", listBean.getCount_type());
        intent.putExtra("content_data", DataEnum.getMsgByCode(listBean.getCount_type()));
        startActivity(intent);
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_commodity_statistcs;
    }
}
