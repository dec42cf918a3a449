/*
 * Shows a paged, searchable list of points goods, with a sort bar and a filter popup.
 * searchSpuGoods builds each request from shared fields (page, search text, point, self_operated,
 * category, sort, seller_id). Its callback either replaces the list (page 1) or appends to it, and
 * turns off load-more when a page comes back short. Every action that changes a filter sets page
 * back to 1, requests again and turns load-more back on. children() fetches categories and fills
 * popWindowList with groups in a fixed order (point range, category, service), and the popup's
 * confirm and reset handlers read those groups by that index.
 */
package com.example.kirin.page.pointsPage.projectPage;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ChildrenResultBean;
import com.example.kirin.bean.FiltrateBean;
import com.example.kirin.bean.ScreeningResultBean;
import com.example.kirin.bean.SearchGoodsRequestBean;
import com.example.kirin.bean.SearchGoodsResultBean;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.page.pointsPage.storePage.FiltrateAdapter;
import com.example.kirin.util.FiltrateUtil;
import com.example.kirin.util.L;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.example.zhouwei.library.CustomPopWindow;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PointProjectFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener, setOnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_filtrate)
    RecyclerView rvFiltrate;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;

    /**
     * The page number starts at 1. Load-more increments it before the request, and a failed
     * load-more decrements it again.
     */
    private int page = 1;
    private ProjectAdapter adapter;
    /**
     * Defaults to all stores. seller_id and category stay null until a setter or the filter popup
     * assigns them.
     */
    private Integer self_operated = StatusUtil.ALLSTORE;
    private Integer seller_id;
    private String sort = StatusUtil.NEWEST_ASC;
    private Integer category;
    /**
     * Holds the point range as "min_max" after the filter popup is confirmed, and becomes "" after
     * a reset.
     */
    private String point;
    /**
     * Must be set before init: it decides whether the header is shown and whether the popup gets a
     * service group.
     */
    private boolean titleShow;

    private CustomPopWindow payPopWindow;
    private ScreeningProjectAdapter screeningAdapter;
    /**
     * Filled by the children() response and handed to the popup's adapter. The popup edits these
     * beans, and btnSureClick reads them back.
     */
    private List<ScreeningResultBean> popWindowList = new ArrayList<>();
    private FiltrateAdapter filtrateAdapter;
    private FiltrateUtil filtrateUtil;

    @Override
    protected int getContentResid() {
        return R.layout.fragment_point_project;
    }

    @Override
    protected void init() {

        // filtrate reads titleShow. The request started by getdata calls back into adapter, which
        // settingRecyclerView creates right after.
        filtrate();
        getdata();
        settingRecyclerView();

    }

    public void setTitleShow(boolean titleShow) {
        this.titleShow = titleShow;
    }

    public void setSeller_id(Integer seller_id) {

        // The argument must be non-null, because comparing it with -1 unboxes it. -1 is the value
        // the host activity uses for a missing extra.
        if (seller_id == -1) {
            this.seller_id = null;
        } else {
            this.seller_id = seller_id;
        }

    }

    public void setSelf_operated(Integer self_operated) {

        if (self_operated == -1) {
            this.self_operated = StatusUtil.ALLSTORE;
        } else {
            this.self_operated = self_operated;
        }

    }

    public void setCategory(Integer category) {

        if (category == -1) {
            this.category = null;
        } else {
            this.category = category;
        }
    }

    private void filtrate() {

        // The labels are newest, price and filter. screenProject treats id 0 as the date sort and
        // id 1 as the point sort, and OnClickListener opens the filter popup for the last id.
        String[] filtrate = {"最新", "估价", "筛选"};

        filtrateUtil = new FiltrateUtil();
        filtrateUtil.settingSelect(rvFiltrate, filtrate, getContext());
        filtrateUtil.setOnClickListener(this);

        if (titleShow) {
            llHeader.setVisibility(View.VISIBLE);
        } else {
            llHeader.setVisibility(View.GONE);
        }
    }

    private void settingRecyclerView() {

        // The cast relies on RecyclerView's default animator, which is a SimpleItemAnimator.
        // Turning off change animations stops items from flashing when they are updated.
        RecyclerView.ItemAnimator animator = rvList.getItemAnimator();
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProjectAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setTitleShow(titleShow);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                // A refresh starts again from page 1 and turns load-more back on, because an
                // earlier short page may have turned it off.
                page = 1;

                searchSpuGoods();

                refreshLayout.setEnableLoadmore(true);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request. The callback reads this field to decide
                // whether to append or replace.
                page++;

                searchSpuGoods();
            }
        });


    }

    private void getdata() {

        searchSpuGoods();

        children();

    }

    private void searchSpuGoods() {

        SearchGoodsRequestBean requestBean = new SearchGoodsRequestBean();

        requestBean.setPage_no(page);
        // The page size of 10 matches the short-page check in the callback that turns off
        // load-more.
        requestBean.setPage_size(10);
        // The search text is read at request time, so refreshing or loading more uses whatever is
        // in the box now.
        requestBean.setKeyword(etSearch.getText().toString());
        requestBean.setPoint(point);
        requestBean.setSelf_operated(self_operated);
        requestBean.setCategory(category);
        requestBean.setSort(sort);
        requestBean.setSeller_id(seller_id);

        L.e("requestBean----------" + requestBean.toString());

        new RetrofitUtil(getFragmentManager()).searchSpuGoods(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {

                // The callback reads the field page when the response arrives, not the value it
                // had when the request was sent.
                if (page == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }

                SearchGoodsResultBean resultBean = (SearchGoodsResultBean) object;
                // A null result, a null data object and a null list are all handled the same way.
                // On page 1 the empty view replaces the list; on a later page the list is left as
                // it is.
                if (resultBean == null) {

                    if (rlEmpty != null) {

                        if (page == 1) {
                            if (rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    }

                    // A failed load-more steps back so the same page is requested again.
                    if (page > 1) {
                        page--;
                    }

                    return;
                }

                SearchGoodsResultBean.DataBeanX data = resultBean.getData();
                if (data == null) {

                    if (rlEmpty != null) {

                        if (page == 1) {
                            if (rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    }

                    if (page > 1) {
                        page--;
                    }

                    return;
                }

                List<SearchGoodsResultBean.DataBeanX.DataBean> dataBeans = data.getData();
                if (dataBeans == null) {

                    if (rlEmpty != null) {

                        if (page == 1) {
                            if (rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    }

                    if (page > 1) {
                        page--;
                    }

                    return;
                }

                if (rvList != null) {
                    rvList.setVisibility(View.VISIBLE);
                }

                // Page 1 replaces the list, and an empty page 1 shows the empty view. Any later
                // page appends to what is already there.
                if (page == 1) {

                    if (dataBeans.size() == 0) {

                        rlEmpty.setVisibility(View.VISIBLE);

                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }

                    adapter.setmDatas(dataBeans);
                } else {
                    adapter.addmDatas(dataBeans);
                }

                // For example, a page with 7 items means there is no next page. Load-more stays
                // off until a refresh, a search or a filter change turns it on again.
                if (dataBeans.size() < 10) {

                    refreshLayout.setEnableLoadmore(false);

                }

            }
        });

    }

    private void children() {

        RetrofitUtil retrofitUtil = new RetrofitUtil();

        // A null seller is sent as 0.
        retrofitUtil.children(seller_id == null ? 0 : seller_id, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {

                ChildrenResultBean resultBean = (ChildrenResultBean) object;

                if (resultBean == null) return;

                List<ChildrenResultBean.DataBean> data = resultBean.getData();

                if (data == null) return;

                // With titleShow on and no seller, the loop makes 3 groups: point range, category
                // and service. In every other case it makes 2 groups and leaves out service, so
                // btnSureClick never sees index 2.
                for (int i = 0; i < (titleShow ? (seller_id == null ? 3 : 2) : 2); i++) {

                    ScreeningResultBean screeningResultBean = new ScreeningResultBean();

                    if (i == 0) {

                        screeningResultBean.setName("积分区间");

                    } else if (i == 1) {

                        screeningResultBean.setName("类目");

                        List<ScreeningResultBean.SkuBean> skuBeans = new ArrayList<>();

                        for (ChildrenResultBean.DataBean bean : data) {

                            ScreeningResultBean.SkuBean skuBean = new ScreeningResultBean.SkuBean();

                            skuBean.setId(bean.getCategory_id());
                            skuBean.setName(bean.getName());
                            skuBean.setSelect(false);

                            // The category in effect now is shown as already selected in the
                            // popup.
                            if (category != null) {
                                if (bean.getCategory_id() == category.intValue()) {
                                    skuBean.setSelect(true);
                                }
                            }

                            skuBeans.add(skuBean);

                        }

                        screeningResultBean.setSkuBeanList(skuBeans);

                    } else {

                        screeningResultBean.setName("服务");

                        List<ScreeningResultBean.SkuBean> skuBeans = new ArrayList<>();

                        // There are two service options, all stores and self-operated. The option
                        // whose id matches self_operated is marked selected.
                        for (int j = 0; j < 2; j++) {

                            ScreeningResultBean.SkuBean skuBean = new ScreeningResultBean.SkuBean();
                            skuBean.setSelect(false);

                            if (j == 0) {

                                skuBean.setId(StatusUtil.ALLSTORE);
                                skuBean.setName("全部");

                                if (self_operated.intValue() == StatusUtil.ALLSTORE) {
                                    skuBean.setSelect(true);
                                }

                            } else {

                                skuBean.setId(StatusUtil.ZYSTORE);
                                skuBean.setName("自营");

                                if (self_operated.intValue() == StatusUtil.ZYSTORE) {
                                    skuBean.setSelect(true);
                                }

                            }

                            skuBeans.add(skuBean);
                        }

                        screeningResultBean.setSkuBeanList(skuBeans);

                    }

                    // Each response appends to popWindowList; in this class children() is called
                    // only from getdata during init.
                    popWindowList.add(screeningResultBean);

                }

            }
        });
    }

    @OnClick({R.id.tv_address, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // The address button closes the host activity.
                PointProjectFragment.this.getActivity().finish();
                break;
            case R.id.tv_search:

                // A new search starts from page 1 and turns load-more back on.
                page = 1;

                searchSpuGoods();

                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadmore(true);
                }

                break;
        }
    }

    @Override
    public void onItemClick(int RealPosition, Object object) {
        List<SearchGoodsResultBean.DataBeanX.DataBean> mDatas = adapter.getmDatas();

        if (mDatas == null) return;

        // RealPosition is used as an index into the adapter's current data list. The chosen item's
        // goods id is passed on to the detail screen.
        SearchGoodsResultBean.DataBeanX.DataBean dataBean = mDatas.get(RealPosition);

        if (dataBean == null) return;

        startActivity(new Intent(getActivity(), ProjectDetalActivity.class).putExtra(StatusUtil.GOODSID, dataBean.getGoods_id()));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_dismiss:
                if (payPopWindow != null) {
                    payPopWindow.dissmiss();
                }
                break;
            case R.id.tv_sure:

                // The popup is dismissed even when btnSureClick returns early because the point
                // range is invalid.
                btnSureClick();

                if (payPopWindow != null) {
                    payPopWindow.dissmiss();
                }

                break;
            case R.id.tv_reset:

                btnResetClick();

                break;
        }
    }

    private void showConditionPop() {

        // The popup and screeningAdapter are built on the first open and reused afterwards, so
        // selections made in the popup stay between openings.
        if (payPopWindow == null) {

            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_condition_pop, null, false);

            payPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setView(view)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                    .setAnimationStyle(R.style.layoutConditionPop)
                    .setOutsideTouchable(false)
                    .create();

            view.findViewById(R.id.ll_pop_dismiss).setOnClickListener(this);
            // Returning true consumes every touch on rl_pop, so those touches don't pass through
            // to the views beneath it.
            view.findViewById(R.id.rl_pop).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            view.findViewById(R.id.tv_sure).setOnClickListener(this);
            view.findViewById(R.id.tv_reset).setOnClickListener(this);

            RecyclerView rvListSku = view.findViewById(R.id.rv_list_sku);
            rvListSku.setLayoutManager(new LinearLayoutManager(getContext()));
            screeningAdapter = new ScreeningProjectAdapter();
            rvListSku.setAdapter(screeningAdapter);
            screeningAdapter.setmDatas(popWindowList);

        }
        payPopWindow.showAtLocation(rvFiltrate, Gravity.RIGHT, 0, 0);
    }

    @Override
    public void OnClickListener(int position) {

        // The filter bar's adapter is fetched from filtrateUtil on the first click and kept.
        if (filtrateAdapter == null) {
            filtrateAdapter = filtrateUtil.getFiltrateAdapter();
        }

        List<FiltrateBean> filtrateBeans = filtrateAdapter.getmDatas();

        if (filtrateBeans == null) return;

        FiltrateBean filtrateBean = filtrateBeans.get(position);

        if (filtrateBean == null) return;

        // With three labels, the item whose id is 2 opens the filter popup; ids 0 and 1 change the
        // sort.
        if (filtrateBean.getId() == (filtrateBeans.size() - 1)) {
            showConditionPop();
        } else {
            screenProject(filtrateBean);
        }

    }

    private void screenProject(FiltrateBean filtrateBean) {

        int id = filtrateBean.getId();

        int filtrate = filtrateBean.getFiltrate();

        // A filtrate value of 1 means ascending and 2 means descending. Any other value leaves
        // sort unchanged, but the list still reloads from page 1.
        if (id == 0) {//最新

            if (filtrate == 1) {
                sort = StatusUtil.NEWEST_ASC;
            } else if (filtrate == 2) {
                sort = StatusUtil.NEWEST_DESC;
            }

        } else if (id == 1) {//估价

            if (filtrate == 1) {
                sort = StatusUtil.POINT_ASC;
            } else if (filtrate == 2) {
                sort = StatusUtil.POINT_DESC;
            }
        }

        page = 1;

        searchSpuGoods();

        if (refreshLayout != null) {
            refreshLayout.setEnableLoadmore(true);
        }

    }

    private void btnSureClick() {
        List<ScreeningResultBean> datas = screeningAdapter.getmDatas();

        // screeningAdapter exists only after showConditionPop has run, which is the only way to
        // reach this method's buttons.
        if (datas == null || datas.size() == 0) return;

        for (int i = 0; i < datas.size(); i++) {

            ScreeningResultBean screeningResultBean = datas.get(i);

            if (i == 0) {

                long pointMin = screeningResultBean.getPoint_min();
                long pointMax = screeningResultBean.getPoint_max();
                // For example, a minimum of 500 and a maximum of 100 shows the error toast and
                // returns before any group is applied; 100 and 500 give point "100_500".
                if (pointMin > pointMax) {
                    ToastUtil.toast("积分区间输入错误，请重新输入");
                    return;
                }

                point = pointMin + "_" + pointMax;
            } else {
                List<ScreeningResultBean.SkuBean> skuBeanList = screeningResultBean.getSkuBeanList();

                // Only the first selected option in the group is applied. If none is selected,
                // category or self_operated keeps its previous value.
                for (ScreeningResultBean.SkuBean skuBean : skuBeanList) {
                    if (skuBean.isSelect()) {

                        if (i == 1) {

                            category = skuBean.getId();

                        } else if (i == 2) {

                            self_operated = skuBean.getId();
                        }

                        break;
                    }
                }
            }
        }

        page = 1;

        searchSpuGoods();

        if (refreshLayout != null) {
            refreshLayout.setEnableLoadmore(true);
        }
    }

    private void btnResetClick() {
        List<ScreeningResultBean> datas = screeningAdapter.getmDatas();

        if (datas == null || datas.size() == 0) return;

        for (int i = 0; i < datas.size(); i++) {

            ScreeningResultBean screeningResultBean = datas.get(i);

            if (i == 0) {

                // Resets the range to 0 through 999999 and clears the point filter.
                screeningResultBean.setPoint_min(0L);
                screeningResultBean.setPoint_max(999999L);
                point = "";

            } else {
                List<ScreeningResultBean.SkuBean> skuBeanList = screeningResultBean.getSkuBeanList();

                for (ScreeningResultBean.SkuBean skuBean : skuBeanList) {

                    skuBean.setSelect(false);

                    if (i == 2) {

                        // In the service group, only the option whose id is 2 is re-selected.
                        if (skuBean.getId() == 2) {
                            skuBean.setSelect(true);
                        }
                    }
                }

                // Runs once for each group after the first and always writes the same defaults.
                category = null;
                self_operated = StatusUtil.ALLSTORE;

            }
        }

        // Redraws the popup so the cleared selections and range show.
        screeningAdapter.notifyDataSetChanged();

        page = 1;

        searchSpuGoods();

        if (refreshLayout != null) {
            refreshLayout.setEnableLoadmore(true);
        }

    }
}
