/*
 * A fragment lists goods for one activity id, filtered by keyword, sort, price and attribute
 * values, and fetches them ten per page through RetrofitUtil into a TireAdapter. Fetches from the
 * lifecycle path run only when the view is initialized, the fragment is visible and the refresh
 * flag is set, and that path drops all filters. refresh(...) applies new filters and fetches
 * without those checks. The response handler stops the refresh or load-more animation, replaces
 * the list on page one or appends otherwise, turns off load-more after a short page, and shows the
 * empty view when page one has no data.
 */
package com.example.kirin.page.shoppingPage.shoppingTwoPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ListBean;
import com.example.kirin.bean.SearchSpuGoodsRequestBean;
import com.example.kirin.bean.SearchSpuGoodsResultBean;
import com.example.kirin.enumerate.BypassAccountEnum;
import com.example.kirin.page.commodityInfoPage.CommodityInfoTwoActivity;
import com.example.kirin.page.shoppingPage.TireAdapter;
import com.example.kirin.util.L;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.UserTypeUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommodityFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener {
    private TireAdapter adapter;
    /**
     * These three filters are sent with each request; getData resets all of them before a
     * lifecycle fetch.
     */
    private String sort;
    private String price;
    private List<List<Integer>> goods_attr_value_list;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * This is a 1-based page number. Each new search sets it to 1 and load-more increments it. The
     * response handler reads it to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * This holds the single activity id that is sent as the request's activity filter.
     */
    private List<Integer> activity_id_list = new ArrayList<>();
    private String searchString;

    int getActivityId() {
        return activityId;
    }

    private int activityId;
    boolean isVisible = false;
    private boolean isInit = false;
    /**
     * This is a gate for getData. After setRefresh(false), lifecycle fetches are skipped until any
     * response sets it back to true.
     */
    private boolean refresh = true;

    public CommodityFragment() {
    }

    /**
     * Android recreates fragments through the public no-argument constructor, so after recreation
     * the id and keyword come back through onCreate's saved state.
     */
    CommodityFragment(int activityId, String searchString) {
        this.activityId = activityId;
        this.searchString = searchString;
        activity_id_list.add(activityId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            activityId = savedInstanceState.getInt("activityId", activityId);
            searchString = savedInstanceState.getString("searchString", searchString);
            activity_id_list.add(activityId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("activityId", activityId);
        outState.putString("searchString", searchString);
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_order;
    }

    @Override
    protected void init() {
        PublicUtils.setCorlor(Objects.requireNonNull(getActivity()), getResources().getColor(R.color.white));
        // The flag is set before getData so the fetch can pass the gate if the fragment is already
        // visible.
        isInit = true;
        settingRecyclerView();
        page = 1;
        getData();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        page = 1;
        getData();
    }

    private void getData() {

        if (isInit && isVisible && refresh) {
            // The list is cleared in place, so a list that a caller passed to refresh(...) is
            // emptied too.
            if (goods_attr_value_list != null) {
                goods_attr_value_list.clear();
            }
            price = "";
            sort = "";
            searchSpuGoods();
        }
    }

    /**
     * A new keyword restarts at page 1 and re-enables load-more, which an earlier short page may
     * have turned off. If the gate is closed, the keyword is only stored and is used on the next
     * fetch.
     */
    void setSearchString(String searchString) {
        this.searchString = searchString;
        page = 1;
        getData();
        if (refreshLayout != null)
            refreshLayout.setEnableLoadmore(true);
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * This fetches at once whatever the state of isInit, isVisible and refresh, and keeps a
     * reference to the caller's attribute list.
     */
    public void refresh(String sort, String price, List<List<Integer>> goods_attr_value_list) {
        L.e("goods_attr_value_list-------------" + goods_attr_value_list.toString());
        this.goods_attr_value_list = goods_attr_value_list;
        this.price = price;
        this.sort = sort;
        page = 1;

        searchSpuGoods();
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TireAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayouts) {
                // Pull-to-refresh restarts at page 1 and then re-enables load-more.
                page = 1;

                searchSpuGoods();
                refreshLayouts.setEnableLoadmore(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayouts) {
                // The page is advanced before the request, and the handler sees the new value.
                page++;
                searchSpuGoods();
            }
        });
    }

    private void searchSpuGoods() {
        int brand = SharedPreferencesUtil.getBrand(getContext());
        int shopType = SharedPreferencesUtil.getShopType(getContext());
        SearchSpuGoodsRequestBean bean = new SearchSpuGoodsRequestBean();
        bean.setActivity_id_list(activity_id_list);
        // The attribute filter is sent only when it is non-empty; otherwise that request field
        // stays unset.
        if (goods_attr_value_list != null && goods_attr_value_list.size() > 0) {
            bean.setGoods_attr_value_list(goods_attr_value_list);
        }
        bean.setKeyword(searchString);
        bean.setPrice(price);
        bean.setSort(sort);
        bean.setShop_type(shopType);
        bean.setPage_no(page);
        // The page size of 10 matches the short-page check in the response handler.
        bean.setPage_size(10);
        bean.setBrand(brand);
        new RetrofitUtil(getFragmentManager()).searchSpuGoods(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // page is read when the response arrives, not captured when the request was sent.
                if (page == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                // Any response reopens the getData gate that setRefresh(false) closed.
                refresh = true;
                SearchSpuGoodsResultBean searchSpuGoodsResultBean = (SearchSpuGoodsResultBean) object;
                if (searchSpuGoodsResultBean != null) {
                    List<ListBean> spuGoodsList = searchSpuGoodsResultBean.getData().getData();
                    if (spuGoodsList != null) {
                        // A non-null list makes the list visible again after an earlier empty
                        // state hid it. The empty view is toggled only for page one.
                        rvList.setVisibility(View.VISIBLE);
                        if (page == 1) {
                            if (spuGoodsList.size() == 0) {
                                rlEmpty.setVisibility(View.VISIBLE);
                            } else {
                                rlEmpty.setVisibility(View.GONE);
                            }
                            adapter.setmDatas(spuGoodsList);
                        } else {
                            adapter.addmDatas(spuGoodsList);
                        }
                        // A short page means there is nothing more to load
                        if (spuGoodsList.size() < 10) {
                            if (refreshLayout != null)
                                refreshLayout.setEnableLoadmore(false);
                        }
                    } else {
                        // The view fields may be null once the binding has been cleared, hence
                        // these checks. Later pages that fail leave the shown data as it is.
                        if (rlEmpty != null)
                            if (page == 1) {
                                if (rvList != null) {
                                    rlEmpty.setVisibility(View.VISIBLE);
                                    rvList.setVisibility(View.GONE);
                                }
                            }
                    }
                } else {
                    if (rlEmpty != null)
                        if (page == 1) {
                            if (rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                }
            }
        });
    }

    @Override
    public void onItemClick(int RealPosition, Object data) {
        if (UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user3.getId())) {
            List<ListBean> spuGoodsList = adapter.getmDatas();
            if (spuGoodsList != null) {
                int goodId = spuGoodsList.get(RealPosition).getGoods_id();
                startActivity(new Intent(getActivity(), CommodityInfoTwoActivity.class)
                        .putExtra("isShow", 1).putExtra(StatusUtil.GOODSID, goodId));
            }
        }
    }
}
