/*
 * Lists shops ten per page, filtered by the search box and sorted by one of two headers, with
 * pull-to-refresh and load-more. Paging and sort state live in page, order and time_order. Init,
 * refresh, load-more, search and a header tap each set that state and then call shopList, which
 * reads it when it builds the request. Its callback ends the matching indicator, replaces or
 * appends the adapter's items, and turns load-more off after a short page. Tapping a shop card or
 * any of its goods opens StoreDetailActivity for that shop.
 */
package com.example.kirin.page.pointsPage.storePage;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.FiltrateBean;
import com.example.kirin.bean.ShopListResultBean;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.interfac.setOnNumChangeListener;
import com.example.kirin.util.FiltrateUtil;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class StorePointFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, setOnNumChangeListener, setOnClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_filtrate)
    RecyclerView rvFiltrate;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * 1-based page of the current request; every path that changes the query resets it to 1.
     */
    private int page = 1;
    private StorePointAdapter adapter;
    private FiltrateUtil filtrateUtil;
    private FiltrateAdapter filtrateAdapter;
    /**
     * order and time_order exclude each other, because screenProject clears one when it sets the
     * other. Before any header tap, order is COUNT_ASC and time_order is null.
     */
    private String order = StatusUtil.COUNT_ASC;
    private String time_order;

    @Override
    protected int getContentResid() {
        return R.layout.fragment_store_point;
    }

    @Override
    protected void init() {
        settingSelect();
        settingRecyclerView();
        getdata();
    }

    private void settingSelect() {
        // Two header labels handed to FiltrateUtil, which builds the filter row in rvFiltrate;
        // taps on it come back through OnClickListener.
        String[] ss = new String[]{"销量", "最新"};

        filtrateUtil = new FiltrateUtil();

        filtrateUtil.settingSelect(rvFiltrate, ss, getContext());

        filtrateUtil.setOnClickListener(this);
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new StorePointAdapter();
        rvList.setAdapter(adapter);
        adapter.setNumberListener(this);
        adapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout1) {
                // Refresh restarts at page 1 and turns load-more back on, undoing the disable that
                // a short last page causes.
                page = 1;
                refreshLayout1.setEnableLoadmore(true);
                shopList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout1) {
                // Asks for the next page; if that request fails, the callback rolls page back.
                page++;
                shopList();
            }
        });
    }

    private void getdata() {
        shopList();
    }

    /**
     * 门店列表
     */
    private void shopList() {
        // Each call reads the search text, order, time_order and page at that moment, and uses a
        // page size of 10 that must match the short-page check at the end of the callback.
        new RetrofitUtil(getFragmentManager()).shopList(etSearch.getText().toString(), order, time_order, page, 10, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object obj) {
                // When the response arrives, the refresh indicator is finished for page 1 and the
                // load-more indicator for any later page.
                if (page == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }

                ShopListResultBean bean = (ShopListResultBean) obj;

                // A null bean, null data and null list are all handled alike: on page 1 the empty
                // view replaces the list, and on a later page the increment is undone. For
                // example, a failed load of page 3 sets page back to 2, so the next load-more asks
                // for 3 again.
                if (bean == null) {
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }

                ShopListResultBean.DataBeanX data = bean.getData();
                if (data == null) {
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }

                final List<ShopListResultBean.DataBeanX.DataBean> data1 = data.getData();

                if (data1 == null) {
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }

                if (rvList != null) {
                    rvList.setVisibility(View.VISIBLE);
                }

                // Page 1 replaces the adapter's items and shows or hides the empty view by size,
                // while later pages append.
                if (page == 1) {
                    if (data1.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(data1);
                } else {
                    adapter.addmDatas(data1);
                }

                // A page shorter than 10 means there is nothing more, so load-more is switched
                // off. For example, 7 items on page 2 stops paging until a refresh, a search or a
                // sort change turns it back on.
                if (data1.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }


    @OnClick({R.id.tv_address, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // tv_address closes the host activity.
                getActivity().finish();
                break;
            case R.id.tv_search:
                // Search restarts at page 1 with the current text and turns load-more back on.
                page = 1;

                shopList();
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadmore(true);
                }

                break;
        }
    }


    @Override
    public void onItemClick(int position, Object obj) {
        // position indexes the adapter's current list, and a null list or a null entry does
        // nothing.
        final List<ShopListResultBean.DataBeanX.DataBean> data = adapter.getmDatas();
        if (data == null) {
            return;
        }

        final ShopListResultBean.DataBeanX.DataBean bean = data.get(position);
        if (bean == null) {
            return;
        }

        startActivity(new Intent(getActivity(), StoreDetailActivity.class).putExtra("seller_id", bean.getShop_id()));
    }

    @Override
    public void OnNumChangeListener(int groupPosition, int childPosition) {
        final List<ShopListResultBean.DataBeanX.DataBean> data = adapter.getmDatas();
        if (data == null) {
            return;
        }

        // Only groupPosition, the shop card, is used and childPosition is ignored, so tapping any
        // goods item opens the shop's detail page just as tapping the card does.
        final ShopListResultBean.DataBeanX.DataBean bean = data.get(groupPosition);
        if (bean == null) {
            return;
        }

        startActivity(new Intent(getActivity(), StoreDetailActivity.class).putExtra("seller_id", bean.getShop_id()));
    }


    @Override
    public void OnClickListener(int position) {
        // The filter adapter comes from FiltrateUtil and is fetched on the first tap, after
        // settingSelect has built it.
        if (filtrateAdapter == null) {
            filtrateAdapter = filtrateUtil.getFiltrateAdapter();
        }

        List<FiltrateBean> data = filtrateAdapter.getmDatas();
        if (data == null) {
            return;
        }
        // The tapped bean carries the header's id and its filtrate state.
        FiltrateBean bean = data.get(position);
        if (bean == null) {
            return;
        }

        screenProject(bean);
    }

    private void screenProject(FiltrateBean bean) {

        // id 0 sorts by count and clears time_order, and id 1 sorts by time and clears order. A
        // filtrate of 1 picks the ascending constant and 2 the descending one, while 0 leaves the
        // kept field as it was. For example, id 1 with filtrate 2 sends an empty order and
        // NEWEST_DESC.
        int id = bean.getId();
        int filtrate = bean.getFiltrate();

        if (id == 0) {
            time_order = "";
            if (filtrate == 1) {
                order = StatusUtil.COUNT_ASC;
            } else if (filtrate == 2) {
                order = StatusUtil.COUNT_DESC;
            }
        } else if (id == 1) {
            order = "";
            if (filtrate == 1) {
                time_order = StatusUtil.NEWEST_ASC;
            } else if (filtrate == 2) {
                time_order = StatusUtil.NEWEST_DESC;
            }
        }

        // a new sort order starts again from the first page
        page = 1;
        // Load-more is turned back on, because the previous ordering may have reached its last
        // page and switched it off.
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadmore(true);
        }
        shopList();

    }


}
