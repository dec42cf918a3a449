/*
 * Shows a shop's stock list in a paged, pull-to-refresh list with a search box, and lets the user
 * edit one item's stock count through a small dialog. init() sets up the title and list, then
 * getData() starts two requests: goodsStock() for the list page and attributes() for the total
 * stock shown in tvInventoryNum. The shared page counter picks which page goodsStock() asks for
 * and whether a reply replaces or extends the adapter data. A successful edit updates the row in
 * place and fetches the total again.
 */
package com.example.kirin.page.inventoryPage;

import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.GoodsCountInfoRequestBean;
import com.example.kirin.bean.GoodsStockResultBean;
import com.example.kirin.bean.StockEditRequestBean;
import com.example.kirin.dialog.CanEditDialog;
import com.example.kirin.dialog.PromptDialog;
import com.example.kirin.interfac.onClickListener;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.util.L;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class InventoryActivity extends BaseActivity implements setOnClickListener {
    @BindView(R.id.et_search_thing)
    EditText etSearchThing;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_inventory_num)
    TextView tvInventoryNum;
    private InventoryAdapter adapter;

    /**
     * Current page number, starting at 1: refresh() and search reset it, load-more adds one before
     * asking, and reply handling uses it to choose between replacing and appending rows.
     */
    int page = 1;

    @Override
    protected int getContentResid() {
        return R.layout.activity_inventory;
    }

    @Override
    protected void init() {
        super.init();
        // The title bar, search box and list must be set up before getData(), because the reply
        // handlers write into the adapter and views set up here.
        titleSetting();
        settingRecyclerView();
        getData();
    }

    /**
     * 导航栏设置
     */
    private void titleSetting() {
        setTitle("库存查询");
        setLeft("", R.mipmap.nav_button_back_black);
        etSearchThing.setVisibility(View.VISIBLE);
        editJZEnter(etSearchThing);
        SpannableString ss = new SpannableString("请输入商品名称或简称，如: 2055516");
        etSearchThing.setHint(ss);
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InventoryAdapter();
        rvList.setAdapter(adapter);
        // Row edit clicks come back through OnClickListener(position) on this activity.
        adapter.setOnClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request, so goodsStock() sends the next page
                // number, for example 2 after the first page.
                page++;
                goodsStock();
            }

        });
    }

    private void refresh() {
        page = 1;
        // Load-more may have been turned off after a short page, so it is turned on again for a
        // fresh first page.
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setEnableRefresh(true);
        goodsStock();
    }

    /**
     * 获取数据
     */
    private void getData() {
        goodsStock();
        attributes();
    }

    /**
     * 获取仓库商品数据
     */
    private void goodsStock() {
        // With no shop id stored (0), nothing is sent, so the refresh or load-more spinner is
        // never finished here.
        int shop_id = SharedPreferencesUtil.getShopId(this);
        if (shop_id == 0) return;

        GoodsCountInfoRequestBean bean = new GoodsCountInfoRequestBean();
        bean.setPage_no(page);
        bean.setShop_id(shop_id);
        // The search text goes into every page request, so load-more pages keep the current
        // filter.
        bean.setGoods_name(etSearchThing.getText().toString());

        L.e(bean.toString());

        new RetrofitUtil(getSupportFragmentManager()).goodsStock(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object resultBeanDate) {
                // Ends whichever spinner started this request: page 1 comes from a refresh or
                // search, higher pages come from load-more.
                if (page == 1) {
                    if (refreshLayout != null) refreshLayout.finishRefreshing();
                } else {
                    if (refreshLayout != null) refreshLayout.finishLoadmore();
                }
                GoodsStockResultBean resultBean = (GoodsStockResultBean) resultBeanDate;
                if (resultBean == null) {
                    // A missing reply shows the empty view only on the first page; on a later page
                    // the rows already loaded stay on screen.
                    if (rlEmpty!=null && page == 1 && rvList!=null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                List<GoodsStockResultBean.DataBean> list = resultBean.getData();
                if (list == null) {
                    if (rlEmpty!=null && page == 1 && rvList!=null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                // On page 1 an empty list still shows the list view, and the empty view is shown
                // on top of it.
                rvList.setVisibility(View.VISIBLE);
                if (page == 1) {
                    if (list.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(list);
                } else {
                    adapter.addmDatas(list);
                }
                // A page with fewer than 10 rows is taken as the last one, for example 7 rows on
                // page 3 turns load-more off until refresh() turns it on again.
                if (list.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    /**
     * 获取仓库商品属性
     */
    private void attributes() {
        int shop_id = SharedPreferencesUtil.getShopId(this);
        if (shop_id == 0) return;

        // Uses the same stock request as goodsStock() with an empty name, so the total read from
        // the reply's attributes does not follow the search filter.
        GoodsCountInfoRequestBean bean = new GoodsCountInfoRequestBean();
        bean.setPage_no(page);
        bean.setShop_id(shop_id);
        bean.setGoods_name("");

        L.e(bean.toString());

        new RetrofitUtil(getSupportFragmentManager()).goodsStock(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object resultBeanDate) {
                GoodsStockResultBean resultBean = (GoodsStockResultBean) resultBeanDate;
                if (resultBean == null) return;
                GoodsStockResultBean.AttributesBean attributesBean = resultBean.getAttributes();
                if (attributesBean == null) return;
                // When the reply or its attributes are missing, the old total stays on screen.
                tvInventoryNum.setText(String.valueOf(attributesBean.getSumStock()));
            }
        });
    }

    @OnClick({R.id.tv_address, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_search:
                // Search restarts from page 1 with the text now in the box.
                refresh();
                break;
        }
    }

    /**
     * 库存弹窗提示
     */
    private void dialogShow() {
        PromptDialog dialog = new PromptDialog();
        dialog.getDialog(getSupportFragmentManager(), getResources().getString(R.string.inventory));
    }

    @Override
    public void OnClickListener(int position) {
        // position comes from the adapter row that was clicked, so the index refers to the
        // adapter's current data.
        List<GoodsStockResultBean.DataBean> list = adapter.getmDatas();
        if (list == null) return;
        GoodsStockResultBean.DataBean bean = list.get(position);
        if (bean == null) return;
        editDialogShow(position, bean);
    }

    /**
     * 编辑库存小弹窗
     */
    private void editDialogShow(int pos, GoodsStockResultBean.DataBean bean) {
        CanEditDialog dialog = new CanEditDialog();
        dialog.getDialog(this, bean.getScan_in(), bean.getEdit_stock(), new onClickListener() {
            @Override
            public void OnListener(String content) {
                // An empty entry shows a prompt and sends nothing; any other text is passed on as
                // the new stock.
                if (content.isEmpty()) {
                    ToastUtil.toast("请输入库存数量");
                    return;
                }
                stockEdit(content, pos, bean);
            }
        });
    }


    /**
     * 修改库存
     */
    private void stockEdit(final String stock, int pos, GoodsStockResultBean.DataBean bean) {
        StockEditRequestBean requestBean = new StockEditRequestBean();
        requestBean.setGoods_code(bean.getGoods_code());
        requestBean.setGoods_name(bean.getGoods_name());
        requestBean.setStock(stock);

        new RetrofitUtil(getSupportFragmentManager()).stockEdit(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object resultBeanDate) {
                BaseResultBean resultBean = (BaseResultBean) resultBeanDate;
                // The row and the total change only when the server reports success, so a failed
                // edit leaves the shown values as they were.
                if (resultBean == null) return;
                if (resultBean.isSuccess()) {
                    // The total is fetched again because the edit changes the shop's stock sum.
                    attributes();
                    // The row is found by its bean object; if a refresh has since replaced the
                    // list, indexOf gives -1 and no row is redrawn.
                    int index = adapter.getmDatas().indexOf(bean);
                    bean.setEdit_stock(Integer.parseInt(stock));
                    if (index >= 0) adapter.notifyItemChanged(index);
                }
            }
        });
    }

}
