/*
 * Builds the points-shopping home page as a vertical RecyclerView of goods whose header holds a
 * focus-picture banner, the member's point balance, and three horizontal sections (self-operated
 * goods, recommended shops, hot categories). init first builds the lists and header, then getdata
 * sends three independent requests. Their callbacks fill the banner, the balance text and the four
 * adapters, and pull-to-refresh reruns all three requests. Taps in any list open a detail or list
 * activity, passing the tapped entry's id as an Intent extra. The "more" links open a filtered
 * list or switch the host's tab, and a "PointRefresh" event-bus message reloads only the balance.
 */
package com.example.kirin.page.pointsPage.shoppingPage;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.base.MyAppLocation;
import com.example.kirin.bean.ListFocusPictureResultBean;
import com.example.kirin.bean.LoginResultBean;
import com.example.kirin.bean.PointNumResultBean;
import com.example.kirin.bean.PointShoppingResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.page.homePage.GlideImageLoader;
import com.example.kirin.page.pointsPage.launch.PointsHomeLaunch;
import com.example.kirin.page.pointsPage.projectPage.PointProjectActivity;
import com.example.kirin.page.pointsPage.projectPage.ProjectDetalActivity;
import com.example.kirin.page.pointsPage.storePage.StoreDetailActivity;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * The main adapter reports whole-row taps through onItemClick and in-row taps through
 * OnClickListener and onClick, so all three interfaces route back into this fragment.
 */
public class ShoppingTwoFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener
                , View.OnClickListener, setOnClickListener{

    /**
     * Filled by ShoppingTwoFragment_ViewBinding and set back to null by its unbind, which is why
     * the callbacks below check refreshLayout for null.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Adapter for the vertical goods list; it also carries the header view that holds the banner,
     * balance and three horizontal sections.
     */
    private ShoppingTwoAdapter adapter;
    private Banner banner;
    private TextView tv_user_point;
    /**
     * These three adapters are created in setString during init, before any request is sent, so
     * getIndexPage's callback can fill them.
     */
    private SelfGoodsListAdapter selfGoodsListAdapter;
    private ShopsListAdapter shopsListAdapter;
    private CategoryListAdapter categoryListAdapter;
    /**
     * listTitle and listMore are parallel arrays: index i gives section i's heading and link text,
     * and the same index picks its adapter in setString and its target in moreClickListener.
     */
    private String[] listTitle = {"自营商品", "推荐店铺", "热门分类"};
    private String[] listMore = {"查看更多","全部店铺","全部"};
    /**
     * Reused across refreshes; listFocusPicture clears it before refilling.
     */
    private List<String> images = new ArrayList<>();
    @Override
    protected int getContentResid() {
        return R.layout.fragment_point_shopping_two;
    }

    @Override
    protected void init() {
        // Order matters here: the request callbacks write into adapters and header views that only
        // exist after settingRecyclerView has run.
        settingRecyclerView();
        getdata();
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShoppingTwoAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnClickListener(this);

        // The header is inflated without a parent and handed to the adapter; findID then wires its
        // child views.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_header_shopping_two, null);
        adapter.setHeaderView(headView);
        findID(headView);

        // Only pull-down refresh is enabled, and there is no paging; a refresh reruns every
        // request through getdata.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getdata();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            }
        });
    }

    /**
     *
     * @param view 头布局
     */
    private void findID(View view) {
        // Kept as fields so the banner and balance callbacks can update them later.
        banner = view.findViewById(R.id.banner);
        tv_user_point = view.findViewById(R.id.tv_user_point);
        LinearLayout llRvList = view.findViewById(R.id.ll_rv_list);
        // Builds one section per title, appended in order; with the three titles, indexes 0, 1 and
        // 2 become self goods, shops and categories.
        for (int i = 0; i < listTitle.length; i++) {
            // Inflated with attachToRoot false and then added explicitly, so the layout params
            // come from llRvList.
            View viewOne = LayoutInflater.from(getContext()).inflate(R.layout.item_activity_list_adapter,
                    llRvList, false);
            llRvList.addView(viewOne);
            setString(viewOne, i);
        }
    }

    /**
     * Fills one header section: i selects its title, link text, "more" target and adapter type.
     */
    private void setString(View view, int i) {
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(listTitle[i]);
        TextView tv_more = view.findViewById(R.id.tv_more);
        tv_more.setText(listMore[i]);
        // The listener captures i, so each section's link passes its own index to
        // moreClickListener.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreClickListener(i);
            }
        });
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager
                (getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Each case stores its new adapter in a field for getIndexPage. Its click handler looks up
        // the tapped entry in that adapter's current data and does nothing if the list or the
        // entry is null.
        switch (i) {
            case 0:
                // A tapped self-operated good opens ProjectDetalActivity with its goods_id under
                // StatusUtil.GOODSID.
                rvList.setAdapter(selfGoodsListAdapter = new SelfGoodsListAdapter());
                selfGoodsListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i, Object o) {
                        List<PointShoppingResultBean.DataBean.SelfGoodsListBean> data =
                                selfGoodsListAdapter.getmDatas();
                        if (data == null) {
                            return;
                        }
                        PointShoppingResultBean.DataBean.SelfGoodsListBean listBean = data.get(i);
                        if (listBean == null) {
                            return;
                        }
                        startActivity(new Intent(getActivity(),
                                ProjectDetalActivity.class)
                                .putExtra(StatusUtil.GOODSID, listBean.getGoods_id()));
                    }
                });
                break;
            case 1:
                // A tapped shop opens StoreDetailActivity, passing shop_id under the key
                // "seller_id".
                rvList.setAdapter(shopsListAdapter = new ShopsListAdapter());
                shopsListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i, Object o) {
                        List<PointShoppingResultBean.DataBean.ShopListBean> data =
                                shopsListAdapter.getmDatas();
                        if (data == null) {
                            return;
                        }
                        PointShoppingResultBean.DataBean.ShopListBean listBean = data.get(i);
                        if (listBean == null) {
                            return;
                        }
                        startActivity(new Intent(getActivity(),
                                StoreDetailActivity.class)
                                .putExtra("seller_id",listBean.getShop_id()));
                    }
                });
                break;
            case 2:
                // A tapped category opens PointProjectActivity with its category_id under
                // StatusUtil.CATEGORY.
                rvList.setAdapter(categoryListAdapter = new CategoryListAdapter());
                categoryListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i, Object o) {
                        List<PointShoppingResultBean.DataBean.CategoryListBean> data =
                                categoryListAdapter.getmDatas();
                        if (data == null) {
                            return;
                        }
                        PointShoppingResultBean.DataBean.CategoryListBean classBean = data.get(i);
                        if (classBean == null) {
                            return;
                        }
                        startActivity(new Intent(getActivity(),
                                PointProjectActivity.class).putExtra(StatusUtil.CATEGORY,
                                classBean.getCategory_id()));
                    }
                });
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getdata() {
        // The three requests run independently, and their callbacks may arrive in any order.
        listFocusPicture();
        getMemberIntegral();
        getIndexPage();
    }

    /**
     * 获取焦点图
     */
    private void listFocusPicture() {
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        // Requests the focus pictures, passing "POINT" as the argument.
        retrofitUtil.listFocusPicture("POINT", new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                ListFocusPictureResultBean bean = (ListFocusPictureResultBean) o;
                if (bean == null) {
                    return;
                }
                List<ListFocusPictureResultBean.DataBean> data = bean.getData();
                if (data == null) {
                    return;
                }
                // The URL list is replaced, not appended to: three pictures followed by a refresh
                // that returns two leaves the banner showing two.
                images.clear();
                for (ListFocusPictureResultBean.DataBean dataBean : data) {
                    images.add(dataBean.getPic_url());
                }
                // The banner is restarted with the new list on every successful response.
                banner.setImages(images)
                        .setImageLoader(new GlideImageLoader(10))
                        .start();
            }
        });
    }

    /**
     * 获取首页积分商城页数据
     */
    private void getIndexPage() {
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        retrofitUtil.getIndexPage(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                // The refresh indicator is stopped before the response is checked, so it ends even
                // when the result or its data is null.
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                }
                PointShoppingResultBean result = (PointShoppingResultBean) o;
                if (result == null) {
                    return;
                }
                PointShoppingResultBean.DataBean data = result.getData();
                if (data == null) {
                    return;
                }
                // Each list is applied only when present, so a null list leaves that adapter
                // showing its previous contents.
                List<PointShoppingResultBean.DataBean.GoodsListBean> goods_list = data.getGoods_list();
                if (goods_list != null) {
                    adapter.setmDatas(goods_list);
                }
                List<PointShoppingResultBean.DataBean.SelfGoodsListBean> self_goods_list = data.getSelf_goods_list();
                if (self_goods_list != null) {
                    selfGoodsListAdapter.setmDatas(self_goods_list);
                }
                List<PointShoppingResultBean.DataBean.ShopListBean> shop_list = data.getShop_list();
                if (shop_list != null) {
                    shopsListAdapter.setmDatas(shop_list);
                }
                List<PointShoppingResultBean.DataBean.CategoryListBean> category_list = data.getCategory_list();
                if (category_list != null) {
                    categoryListAdapter.setmDatas(category_list);
                }
            }
        });
    }

    /**
     * 获取会员的可用积分
     */
    private void getMemberIntegral() {
        // The uid comes from the first stored login record. With no record, or a record without
        // data, no request is sent and the balance text stays unchanged.
        int uid = 0;
        List<LoginResultBean> loginResultBeans = SharedPreferencesUtil
                .getLoginResultBean(MyAppLocation.getInstance());
        if (loginResultBeans != null && loginResultBeans.size() > 0) {
            LoginResultBean loginResultBean = loginResultBeans.get(0);
            if (loginResultBean.getData() == null) {
                return;
            }
            uid = loginResultBean.getData().getUid();
            RetrofitUtil retrofitUtil = new RetrofitUtil();
            retrofitUtil.getMemberIntegral(uid, new RetrofitUtil.onListener() {
                @Override
                public void OnListener(Object o) {
                    // This callback also ends the refresh, so whichever of it or getIndexPage's
                    // callback returns first stops the indicator.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                    PointNumResultBean bean = (PointNumResultBean) o;
                    if (bean == null) {
                        return;
                    }
                    PointNumResultBean.DataBean data = bean.getData();
                    if (data == null) {
                        return;
                    }
                    // The balance is shown as its plain String.valueOf form.
                    tv_user_point.setText(String.valueOf(data.getBalance()));
                }
            });
        }
    }

    //事件处理
    @OnClick({R.id.tv_address, R.id.et_search, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address: //返回
                getActivity().finish();
                break;
            case R.id.et_search: //搜索框
            case R.id.tv_search:
                startActivity(new Intent(getActivity(), PointProjectActivity.class));
                break;
        }
    }

    /**
     * Handles the "more" links by section index: 0 opens PointProjectActivity with SELF_OPERATED
     * set to ZYSTORE, 1 switches the host's tab, and 2 opens it with CATEGORY set to -1.
     */
    public void moreClickListener(int position){
        switch (position) {
            case 0:
                startActivity(new Intent(getActivity(),
                        PointProjectActivity.class).putExtra(StatusUtil.SELF_OPERATED,StatusUtil.ZYSTORE));
                break;
            case 1:
                ((PointsHomeLaunch)getActivity()).selectTab(1);
                break;
            case 2:
                startActivity(new Intent(getActivity(),
                        PointProjectActivity.class).putExtra(StatusUtil.CATEGORY,-1));
                break;
        }
    }

    /**
     * 垂直列表item点击事件
     * @param i 位置
     */
    @Override
    public void onItemClick(int i, Object o) {
        // The tapped row opens ProjectDetalActivity with that good's goods_id, looked up by index
        // in the adapter's current data.
        List<PointShoppingResultBean.DataBean.GoodsListBean> data = adapter.getmDatas();
        if (data == null) {
            return;
        }
        PointShoppingResultBean.DataBean.GoodsListBean listBean = data.get(i);
        if (listBean == null) {
            return;
        }
        startActivity(new Intent(getActivity(),
                ProjectDetalActivity.class)
                .putExtra(StatusUtil.GOODSID, listBean.getGoods_id()));
    }

    /**
     * 水平列表更多点击
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // A tv_more click from the main adapter switches the host to tab 1; this requires the host
        // activity to be a PointsHomeLaunch.
        switch (v.getId()) {
            case R.id.tv_more: //更多
                ((PointsHomeLaunch)getActivity()).selectTab(1);
                break;
        }
    }

    /**
     * 垂直列表下逛逛点击
     * @param position 位置
     */
    @Override
    public void OnClickListener(int position) {
        // The in-row "browse" tap opens the store of that good's seller, keyed by "seller_id".
        List<PointShoppingResultBean.DataBean.GoodsListBean> data = adapter.getmDatas();
        if (data == null) {
            return;
        }
        PointShoppingResultBean.DataBean.GoodsListBean listBean = data.get(position);
        if (listBean == null) {
            return;
        }
         startActivity(new Intent(getActivity(), StoreDetailActivity.class)
                 .putExtra("seller_id",listBean.getSeller_id()));
    }

    @Override
    public void messageEventBus(MessageEvent messageEvent) {
        super.messageEventBus(messageEvent);
        if (messageEvent.getString().equals("PointRefresh")) { //积分刷新
            getMemberIntegral();
        }
    }
}
