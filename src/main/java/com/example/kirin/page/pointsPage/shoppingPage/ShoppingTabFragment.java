/*
 * Shows points-shop goods for one category and an optional name filter in a two-column grid,
 * fetched ten per page through RetrofitUtil.promotionsGoodsList. The isInit and isVisible flags
 * gate every request, so loading starts only once init has built the views and the fragment is
 * visible. Pull-to-refresh, a new search and each return to visibility reset page to 1 and replace
 * the adapter's list, while load-more advances page and appends. Each request carries a sequence
 * number so only the newest reply changes the list, though any reply stops the spinner. Tapping a
 * goods card opens its detail screen.
 */
package com.example.kirin.page.pointsPage.shoppingPage;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.PromotionsGoodsListResultBean;
import com.example.kirin.page.pointsPage.projectDeatilPage.CommodityInfoPointActivity;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class ShoppingTabFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Name filter sent with every request as it stands; it is null until setGoods_name is called.
     */
    private String goods_name;
    /**
     * Category sent with every request, 0 until set; setting it does not reload, so it must be set
     * before the first visible load.
     */
    private int cat_id;
    public boolean isVisible = false;
    public boolean isInit = false;
    private ShoppingTabAdapter adapter;
    /**
     * One-based number of the page the next request asks for.
     */
    private int page = 1;
    /**
     * Bumped for every request sent; a reply whose captured value no longer matches was overtaken
     * by a newer request.
     */
    private int requestSeq;
    public ShoppingTabFragment(){

    }




    @Override
    protected int getContentResid() {
        return R.layout.fragment_shopping_tab;
    }

    /**
     * The filter is stored even when the fragment is hidden or not set up, in which case the
     * request is skipped and the next visible load uses it.
     */
    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
        page=1;
        getData();
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    /**
     * The adapter and refresh listener must exist before getData, because the reply callback
     * writes into the adapter; isInit is set first so that request is not skipped.
     */
    @Override
    protected void init() {
        PublicUtils.setCorlor(getActivity(),getResources().getColor(R.color.white));
        isInit=true;
        settingRecyclerView();
        page=1;
        getData();
    }

    /**
     * This can run before init, when isInit is still false and nothing is requested; hiding the
     * fragment also calls it, but isVisible is then false so no request goes out.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        page=1;
        getData();
    }

    private void getData() {
       promotionsGoodsList();
    }

    private void promotionsGoodsList() {
        if (isVisible && isInit) {
            // Page and sequence are captured because a refresh or search may change both before
            // the reply arrives.
            final int requestPage = page;
            final int seq = ++requestSeq;
            new RetrofitUtil().promotionsGoodsList(
                    cat_id, goods_name, requestPage, 10, new RetrofitUtil.onListener() {
                        @Override
                        public void OnListener(Object bean) {
                            PromotionsGoodsListResultBean resultBean = (PromotionsGoodsListResultBean) bean;
                            // The spinner is stopped before the staleness check so an overtaken
                            // reply still ends its own animation.
                            if(requestPage == 1){
                                if(refreshLayout != null){
                                    refreshLayout.finishRefreshing();
                                }
                            }else{
                                if(refreshLayout != null){
                                    refreshLayout.finishLoadmore();
                                }
                            }
                            // Example: a refresh sends sequence 3, then a search sends 4; when
                            // reply 3 arrives requestSeq is 4, so it is dropped and cannot
                            // overwrite the search results.
                            if(seq != requestSeq){
                                return;
                            }
                            if(resultBean == null){
                                // Example: load-more moved page from 2 to 3 and the reply is null,
                                // so page returns to 2 and the next load-more asks for page 3
                                // again.
                                if(requestPage > 1) page = requestPage - 1;
                                // Only a failed first page shows the empty view; a failed later
                                // page leaves the items already shown.
                                if(rlEmpty != null && requestPage == 1 && rvList != null) {
                                    rlEmpty.setVisibility(View.VISIBLE);
                                    rvList.setVisibility(View.GONE);
                                }
                                return;
                            }
                            PromotionsGoodsListResultBean.DataBeanX data = resultBean.getData();
                            if(data == null){
                                if(requestPage > 1) page = requestPage - 1;
                                if(rlEmpty != null && requestPage == 1 && rvList != null) {
                                    rlEmpty.setVisibility(View.VISIBLE);
                                    rvList.setVisibility(View.GONE);
                                }
                                return;
                            }
                            List<PromotionsGoodsListResultBean.DataBeanX.DataBean> data1 = data.getData();
                            if(data1 == null){
                                if(requestPage > 1) page = requestPage - 1;
                                if(rlEmpty != null && requestPage == 1 && rvList != null) {
                                    rlEmpty.setVisibility(View.VISIBLE);
                                    rvList.setVisibility(View.GONE);
                                }
                                return;
                            }
                            // Brings the list back after an earlier reply left it hidden behind
                            // the empty view.
                            if(rvList != null) {
                                rvList.setVisibility(View.VISIBLE);
                            }
                            if(requestPage == 1){
                                // An empty first page shows the empty view while the list is set
                                // to an empty one.
                                if(data1.size() == 0){
                                    rlEmpty.setVisibility(View.VISIBLE);
                                }else {
                                    rlEmpty.setVisibility(View.GONE);
                                }
                                adapter.setmDatas(data1);
                            } else {
                                adapter.addmDatas(data1);
                            }
                            // fewer than a full page means there is nothing more to load
                            refreshLayout.setEnableLoadmore(data1.size() >= 10);
                        }
                    });
        }

    }

    /**
     * Runs once from init, before any request.
     */
    private void settingRecyclerView() {
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new ShoppingTabAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page=1;

                getData();

                // A short page turns load-more off, and a pull-to-refresh or a full page turns it back on.
                refreshLayout.setEnableLoadmore(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                // The page advances before the request and is stepped back if the reply has no
                // list.
                page++;
                getData();

            }
        });
    }


    /**
     * RealPosition indexes the adapter's current list, and that entry's goods id is passed to the
     * detail activity under StatusUtil.GOODSID.
     */
    @Override
    public void onItemClick(int RealPosition, Object item) {

        List<PromotionsGoodsListResultBean.DataBeanX.DataBean> list = adapter.getmDatas();
        if(list == null){
            return;
        }
        PromotionsGoodsListResultBean.DataBeanX.DataBean dataBean = list.get(RealPosition);
        if (dataBean == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), CommodityInfoPointActivity.class);
        intent.putExtra(StatusUtil.GOODSID, dataBean.getGoods_id());
        startActivity(intent);

    }


}
