/*
 * Drives the home tab: a header with a banner and a two-column activity grid sits above a list of
 * goods cards, all inside a pull-to-refresh layout. init builds the adapters and header first,
 * which assigns the banner, and only then starts the banner and search-hint requests, so that
 * order must hold. Each network call goes through RetrofitUtil and fills views in its callback.
 * Goods cards load only on pull-to-refresh or a "楼层" event, and taps on activities, goods and the
 * search box pass a chain of UserTypeUtil checks, stopping at the first false.
 */
package com.example.kirin.page.homePage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.base.MyAppLocation;
import com.example.kirin.bean.ActivePageListResultBean;
import com.example.kirin.bean.GoodsSearchResultBean;
import com.example.kirin.bean.ListBean;
import com.example.kirin.bean.ListFocusPictureResultBean;
import com.example.kirin.bean.PageDataResultBean;
import com.example.kirin.enumerate.BypassAccountEnum;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.page.commodityInfoPage.CommodityInfoTwoActivity;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.JZLinearLayoutManager;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.TireTwoActivity;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.TopSearchActivity;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.example.kirin.util.UserTypeUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomePageFragment extends BaseFragment implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener{

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private HomePageAdapter adapter;
    /**
     * Banner picture URLs; each banner callback appends to it and nothing here clears it.
     */
    private List<String> images = new ArrayList<>();
    private TextView tv_search;
    private Banner banner;
    private HomeActivityAdapter homeActivityAdapter;
    private RecyclerView rv_activity_list;
    private LinearLayout ll_activity;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @Override
    protected void fbv(View view) {
        super.fbv(view);
        tv_search = (TextView) view.findViewById(R.id.tv_search);
        tv_search.setOnClickListener(this);
    }

    /**
     * settingRecyclerView must run first because findID assigns banner, which the listFocusPicture
     * callback started by getdata writes to.
     */
    @Override
    protected void init() {
        settingRecyclerView();

        getdata();
    }

    private void settingRecyclerView() {

       int role = SharedPreferencesUtil.getPermission(MyAppLocation.getInstance());

        adapter = new HomePageAdapter();
        // The header is inflated with no parent and handed to the adapter, and findID then wires
        // the banner and activity grid inside it.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.head_home_page, null);
        TextView tv_activity_name = (TextView) inflate.findViewById(R.id.tv_activity_name);
        setTextViewStyles(tv_activity_name);
        adapter.setHeaderView(inflate);
        findID(inflate);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);



        // Role 2 from shared preferences enables pull-to-refresh and any other role disables it;
        // getType can later switch it again.
        if (role == 2){
            refreshLayout.setEnableRefresh(true);
        }else{
            refreshLayout.setEnableRefresh(false);
        }

        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getPageData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });

    }

    /**
     * The gradient spans text size times character count, e.g. 16px and 4 characters give 64px
     * from x 0, and CLAMP extends the end colours past that. The shader is set on the view's own
     * Paint, so it stays for later draws.
     */
    private void setTextViewStyles(TextView textView){
        // horizontal orange gradient across the text
        Shader shader = new LinearGradient(0, 0, textView.getPaint().getTextSize()*textView.getText().length(), 0, Color.parseColor("#FC6A00"), Color.parseColor("#FF9700"), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }


    private void findID(View inflate) {
        banner = (Banner) inflate.findViewById(R.id.banner);
        ll_activity = (LinearLayout) inflate.findViewById(R.id.ll_activity);
        rv_activity_list = (RecyclerView) inflate.findViewById(R.id.rv_activity_list);
        rv_activity_list.setLayoutManager(new GridLayoutManager(getContext(),2));
        homeActivityAdapter = new HomeActivityAdapter();
        rv_activity_list.setAdapter(homeActivityAdapter);


        homeActivityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int posit, Object mData) {

                // Three gates in turn: getUserType, then the user1 function check, then
                // getUserTypePublic; a false from any of them ends the tap with nothing opened.
                if (UserTypeUtil.getUserType(getFragmentManager(), getActivity())){
                    if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user1.getId())) {
                        return;
                    }

                    if (!UserTypeUtil.getUserTypePublic(getFragmentManager(), getActivity())){
                        return;
                    }
                }else {
                    return;
                }


                List<ActivePageListResultBean.DataBean> mDatas = homeActivityAdapter.getmDatas();

                if (mDatas == null)           return;

                // posit indexes the activity list directly; a null list or a null entry ends the
                // tap.
                ActivePageListResultBean.DataBean dataBean = mDatas.get(posit);

                if (dataBean == null) return;

                int enable_click = dataBean.getEnable_click();

                // enable_click 0 opens TireTwoActivity with the activity id; any other value only
                // shows the server message, and only when it is non-empty.
                if (enable_click == 0){
                    startActivity(new Intent(getActivity(), TireTwoActivity.class).putExtra("activityId", dataBean.getId()));
                }else {
                    if (!TextUtils.isEmpty(dataBean.getMsg())){
                        ToastUtil.toast(dataBean.getMsg() + "");
                    }
                }

            }
        });



        // Activities are first requested here, once the grid adapter exists for the callback to
        // fill.
        activePageList();
    }

    private void getdata() {
        listFocusPicture();

        searchHistory();
    }


    /**
     * Reloads the activity grid and reapplies the layout manager and refresh settings for the
     * current user type.
     */
    public void refresh(){
        activePageList();
        getType();
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_home_page;
    }

    /**
     * 获取类型
     */
    private void getType() {
        // A public-type user gets a normal scrolling list with refresh and overscroll; otherwise
        // the list cannot scroll and both are turned off, overriding the role check in
        // settingRecyclerView.
        if(UserTypeUtil.getUserTypePublic(getFragmentManager(), getActivity())){
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableOverScroll(true);
        }else {
            JZLinearLayoutManager manager=new JZLinearLayoutManager(getContext());
            manager.setScrollEnabled(false);
            rvList.setLayoutManager(manager);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableOverScroll(false);
        }
    }

    /**
     * 搜索历史
     */
    private void searchHistory() {
        new RetrofitUtil().searchHistory(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                GoodsSearchResultBean bean = (GoodsSearchResultBean) o;
                if (bean == null) return;

                List<GoodsSearchResultBean.DataBean> data = bean.getData();
                if (data == null || data.size() == 0) return;

                // Only the first history entry is used: it is saved to preferences and appended to
                // the search hint, with an empty name adding nothing.
                String search_name = data.get(0).getSearch_name();

                SharedPreferencesUtil.putSearchString(getContext(), search_name);

                tv_search.setText("大家都在搜" + (TextUtils.isEmpty(search_name) ? "" : search_name));

            }
        });
    }


    private void activePageList(){
        new RetrofitUtil().activePageList(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                ActivePageListResultBean activePageListResultBean = (ActivePageListResultBean) o;

                if (activePageListResultBean == null) return;

                List<ActivePageListResultBean.DataBean> data = activePageListResultBean.getData();

                // A null or empty list hides the whole activity section and leaves the grid's old
                // data in place; otherwise the section shows and the list replaces the grid's
                // data.
                if (data == null || data.size() == 0) {
                    if (ll_activity != null) ll_activity.setVisibility(View.GONE);
                    return;
                }

                if (ll_activity != null){
                    ll_activity.setVisibility(View.VISIBLE);
                }

                if (homeActivityAdapter != null){
                    homeActivityAdapter.setmDatas(data);
                }
            }
        });
    }

    private void getPageData() {
        int brand = SharedPreferencesUtil.getBrand(getContext());
        // Brand 0 sends no request and just ends the refresh spinner, so the pull gesture still
        // completes.
        if (brand == 0) {
            if (refreshLayout != null) refreshLayout.finishRefreshing();
            return;
        }
        int shopType = SharedPreferencesUtil.getShopType(getContext());

        // The request asks for the WAP INDEX page of the saved brand and shop type, both sent as
        // decimal strings.
        new RetrofitUtil().getPageData("WAP","INDEX", String.valueOf(brand), String.valueOf(shopType), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object obj) {
                // The spinner is stopped before the result is checked, so a null bean or null data
                // still ends the refresh.
                if (refreshLayout != null){
                    refreshLayout.finishRefreshing();
                }
                PageDataResultBean bean = (PageDataResultBean) obj;

                if (bean == null) return;

                PageDataResultBean.DataBean result = bean.getData();

                if (result == null) return;

                List<ListBean> list = result.getList();

                // The goods list replaces the cards wholesale; there is no paging since load-more
                // is disabled.
                adapter.setmDatas(list);
            }
        });
    }

    /**
     * 加载轮播图
     */
    private void listFocusPicture() {
        new RetrofitUtil().listFocusPicture("WAP", new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                ListFocusPictureResultBean resultBean = (ListFocusPictureResultBean) o;


                List<ListFocusPictureResultBean.DataBean> data = resultBean.getData();
                if (data == null) return;

                // Each picture URL is appended in server order, then the banner is given the whole
                // list.
                for (ListFocusPictureResultBean.DataBean bean : data) {
                    images.add(bean.getPic_url());
                }

                //设置图片集合
                banner.setImages(images).setImageLoader(new GlideImageLoader(10));

                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // both checks run for their side effects; results are not used
                        UserTypeUtil.getUserType(getFragmentManager(), getActivity());
                        UserTypeUtil.getUserTypePublic(getFragmentManager(), getActivity());
                        if (UserTypeUtil.getSubMember()) {
                        }
                    }
                });

                // start() comes after images, the loader and the listener are set. The loader uses
                // radius 10 and leaves useResourceIds false, so every entry is treated as a URL
                // string.
                banner.start();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The search screen opens only after getUserType, the user1 check and getUserTypePublic
        // all return true, checked in that order.
        if (view.getId() == R.id.tv_search) {
             if (!UserTypeUtil.getUserType(getFragmentManager(), getActivity())) {
                        return;
            }

            if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user1.getId())) {
                return;
            }

            if (!UserTypeUtil.getUserTypePublic(getFragmentManager(), getActivity())){
                return;
            }

            startActivity(new Intent(getActivity(), TopSearchActivity.class));
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // Autoplay runs only between onStart and onStop, so the banner stops cycling while the
        // fragment is not visible.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();

        banner.stopAutoPlay();

    }

    @Override
    public void onItemClick(int posit, Object data) {

        // Goods taps add a user3 function check to the gates used elsewhere; all four must pass in
        // order before the detail screen opens.
        if (!UserTypeUtil.getUserType(getFragmentManager(), getActivity())) {
                        return;
            }

            if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user1.getId())) {
                return;
            }

        if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user3.getId())) {
                return;
        }

        if (!UserTypeUtil.getUserTypePublic(getFragmentManager(), getActivity())){
            return;
        }

        List<ListBean> mDatas = adapter.getmDatas();

        if (mDatas == null) return;

        // posit indexes the adapter's data list directly, and the goods id is sent with isShow 1,
        // the same extras the ticket clicks use.
        int goods_id = mDatas.get(posit).getGoods_id();

        startActivity(
                new Intent(getActivity(), CommodityInfoTwoActivity.class)
                        .putExtra("isShow", 1)
                        .putExtra(StatusUtil.GOODSID, goods_id)
        );

    }

    @Override
    public void messageEventBus(MessageEvent messageEvent) {
        super.messageEventBus(messageEvent);

        // A "楼层" message reloads the goods cards; other messages only reach the base handling.
        if (messageEvent.getString().equals("楼层")){
            getPageData();
        }

    }
}
