/*
 * Lists tyre goods that fit a chosen car, ten per page, and opens the goods detail page when one
 * is tapped. The car model and the front and back wheel specs come from the starting intent; brand
 * and shop type come from shared preferences. Pull-to-refresh resets to page 1, and load-more
 * advances the page. Each response stops the matching animation, fills or extends the adapter,
 * toggles the empty view, and turns off load-more once a page returns fewer than ten items. A
 * failed load-more steps page back so the same page is asked for again.
 */
package com.example.kirin.page.adaptationPage;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ListBean;
import com.example.kirin.bean.SearchSpuGoodsRequestBean;
import com.example.kirin.bean.SearchSpuGoodsResultBean;
import com.example.kirin.page.commodityInfoPage.CommodityInfoTwoActivity;
import com.example.kirin.page.shoppingPage.TireAdapter;
import com.example.kirin.util.L;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * 车型适配
 */
public class AdaptationResultActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.tv_car_model)
    TextView tvCarModel;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * A 1-based page number shared by requests and the response handler, which uses it to tell a
     * fresh load (page 1) from an append.
     */
    private int page = 1;
    private TireAdapter adapter;
    /**
     * Read once from the intent and sent unchanged with every page request.
     */
    private String front_wheel, back_wheel;

    @Override
    protected void init() {
        super.init();
        String car_model = getIntent().getStringExtra("car_model");
        tvCarModel.setText(car_model);
        settingTitle();
        getdata();
        settingRecyclerView();
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_adaptation_result;
    }

    private void settingTitle() {
        setTitle("适配结果");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void getdata() {
        front_wheel = getIntent().getStringExtra("front_wheel");
        back_wheel = getIntent().getStringExtra("back_wheel");
        searchSpuGoods();
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TireAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh starts again from page 1 and re-enables load-more, which an earlier
                // short page may have turned off.
                page = 1;
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
                searchSpuGoods();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the request; the handler steps it back if that page
                // comes back without data.
                page++;
                searchSpuGoods();
            }
        });

    }

    /**
     * 查询轮胎规格列表
     */
    private void searchSpuGoods() {
        // Brand and shop type are read on every request, so a change between pages takes effect on
        // the next page.
        int brand = SharedPreferencesUtil.getBrand(this);
        int shopType = SharedPreferencesUtil.getShopType(this);
        SearchSpuGoodsRequestBean requestBean = new SearchSpuGoodsRequestBean();
        requestBean.setFront_wheel(front_wheel);
        requestBean.setBack_wheel(back_wheel);
        requestBean.setShop_type(shopType);
        requestBean.setPage_no(page);
        // The page size of 10 matches the list.size() < 10 check in the handler.
        requestBean.setPage_size(10);
        requestBean.setBrand(brand);
        L.e("request--------" + requestBean.toString());
        new RetrofitUtil(getSupportFragmentManager()).searchSpuGoods(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object response) {
                // page still holds the number just requested, so it decides whether the refresh or
                // the load-more animation is stopped.
                if (page == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                SearchSpuGoodsResultBean resultBean = (SearchSpuGoodsResultBean) response;
                if (resultBean == null) {
                    // On page 1 a missing response shows the empty view. On later pages the rows
                    // already shown stay, and page drops by one; for example, a failed load of
                    // page 3 leaves page at 2, so the next load-more asks for page 3 again.
                    if (rlEmpty != null && page == 1) {
                        if (rvList != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }

                List<ListBean> list = resultBean.getData().getData();
                if (list == null) {
                    if (rlEmpty != null && page == 1) {
                        if (rvList != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                rvList.setVisibility(View.VISIBLE);
                // Page 1 replaces the adapter rows and shows the empty view when there are zero
                // items; later pages append to the rows already shown.
                if (page == 1) {
                    if (list.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    } else {
                        rvList.setVisibility(View.VISIBLE);
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(list);
                } else {
                    adapter.addmDatas(list);
                }
                //当不满足请求条数时
                if (list.size() < 10) {
                    // A short page means there is nothing further; for example, 7 items on page 2
                    // turns off load-more until a refresh turns it back on.
                    if (refreshLayout != null) {
                        refreshLayout.setEnableLoadmore(false);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(int position, Object data) {
        // The detail page gets the tapped item's goods id under StatusUtil.GOODSID, together with
        // isShow set to 1.
        List<ListBean> list = adapter.getmDatas();
        if (list != null) {
            int spuGoodsId = list.get(position).getGoods_id();
            startActivity(new Intent(AdaptationResultActivity.this, CommodityInfoTwoActivity.class)
                    .putExtra("isShow", 1)
                    .putExtra(StatusUtil.GOODSID, spuGoodsId));
        }

    }

    /**
     * tv_again opens the brand picker without asking for a result and with no "from" extra, so a
     * pick there goes on to model selection; tv_address closes this screen.
     */
    @OnClick({R.id.tv_address, R.id.tv_again})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_again:
                startActivity(new Intent(this, AdaptationActivity.class));
                break;
            case R.id.tv_address:
                finish();
                break;
        }
    }
}
