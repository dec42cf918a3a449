/*
 * Shows a tabbed product list with a right-side filter popup. The tabs are built from the
 * activePageList reply: one CommodityFragment per activity, plus a leading "全部" tab with id -1.
 * init fills the search box, then requests the activities; tl_2 builds the fragments and titles,
 * binds the pager and tab strip, and selects the tab matching the "activityId" extra. The
 * screening button records the visible fragment's activity id and fetches price ranges and specs
 * through searchSkuSaleAttr. AssemblyList turns these into popup sections, and showConditionPop
 * displays them. Confirm copies the selections into sort, price, activity_id_list and
 * goods_attr_value_list, and getCondition refreshes and shows the matching fragment.
 */
package com.example.kirin.page.shoppingPage.shoppingTwoPage;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.ActivePageListResultBean;
import com.example.kirin.bean.ScreeningResultBean;
import com.example.kirin.bean.SearchSkuSaleAttrResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnActivityClick;
import com.example.kirin.page.textPage.table.DensityUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TireTwoActivity extends BaseActivity implements View.OnClickListener, setOnActivityClick {

    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_screening)
    TextView tvScreening;

    /**
     * Filled together with titleList in tl_2, so index i of both lists is the same tab.
     * MyPagerAdapter reads both by position.
     */
    private ArrayList<CommodityFragment> mFragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private TextView tv_search;

    /**
     * Rebuilt in btnSureClick from map's values and passed to the refreshed fragment's refresh
     * call.
     */
    List<List<Integer>> goods_attr_value_list = new ArrayList<>();//选中的规格值id, 每个规格一组

    /**
     * Every writer clears this list first, then adds at most one id, so it holds zero or one
     * activity id.
     */
    private List<Integer> activity_id_list = new ArrayList<Integer>();//活动类型 (这里是集合)
    /**
     * Emptied at the start of each searchSkuSaleAttr call. btnSureClick sets it to "buynum-desc"
     * or "buynum-asc" from the selected 销量 item.
     */
    private String sort = "";//销量
    private String price = "";//区间
    /**
     * Each index becomes the SkuBean id in the 销量 section. btnSureClick maps id 0 to "buynum-desc"
     * and id 1 to "buynum-asc", so this order must match.
     */
    private String[] Sales = {"销量降序", "销量升序"};
    /**
     * Built once on the first showConditionPop call, then reused for every later opening.
     */
    private CustomPopWindow payPopWindow;
    private ScreeningAdapter screeningAdapter;
    /**
     * Once the adapter exists, this is the adapter's own data list, not a copy.
     */
    private List<ScreeningResultBean> popWindowList;

    /**
     * Cleared on every confirm, so only the spec groups now in the popup are sent. Iteration order of
     * a HashMap is unspecified, so the group order may differ from the popup order.
     */
    Map<String, List<Integer>> map = new HashMap<>();//key:存的是规格名称

    /**
     * After the reply, entries with enable_click == 1 are removed and tl_2 inserts "全部" at index
     * 0. Index i here therefore matches mFragments index i, which getCondition relies on.
     */
    private List<ActivePageListResultBean.DataBean> activePageList;
    /**
     * Starts at 0. It is overwritten with the visible fragment's id whenever the popup is opened
     * or reset, and AssemblyList preselects it in 活动类型.
     */
    private int activityId;

    @Override
    protected int getContentResid() {
        return R.layout.activity_tire_two_layout;
    }

    @Override
    protected void init() {
        super.init();
        // Must run before getdata: tl_2 reads tv_search's text when it creates each fragment.
        settingTitle();
        getdata();
    }

    private void getdata() {
        activePageList();
    }

    private void activePageList() {
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        retrofitUtil.activePageList(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object objectData) {
                ActivePageListResultBean resultBean = (ActivePageListResultBean) objectData;
                if (resultBean == null) {
                    return;
                }
                activePageList = resultBean.getData();
                if (activePageList == null) {
                    return;
                }
                // Walks backwards so that removing index i does not shift the entries still to be
                // checked.
                for (int i = activePageList.size() - 1; i >= 0; i--) {
                    if (activePageList.get(i).getEnable_click() == 1) {
                        activePageList.remove(i);
                    }
                }
                // tl_2 inserts into this same list object. afterwards activePageList itself
                // contains the "全部" entry, so it also appears in the 活动类型 section.
                tl_2(activePageList);
            }
        });
    }

    private void settingTitle() {
        tv_search = (TextView) findViewById(R.id.tv_search);
        String search = SharedPreferencesUtil.getSearchString(this);
        // The saved search string is shown as a hint. A "searchStr" intent extra, when present,
        // becomes the actual text.
        tv_search.setHint("大家都在搜" + search);
        String searchStr = getIntent().getStringExtra("searchStr");
        if (searchStr != null) tv_search.setText(searchStr);
    }

    private void tl_2(List<ActivePageListResultBean.DataBean> list) {

        ActivePageListResultBean.DataBean model = new ActivePageListResultBean.DataBean();
        model.setActivity_name("全部");
        model.setId(-1);
        // This synthetic entry with id -1 sits at index 0, so the "全部" tab comes first and still
        // matches its fragment by index.
        list.add(0, model);

        for (ActivePageListResultBean.DataBean bean : list) {
            // Each fragment captures its activity id and the search text at creation time. Later
            // changes reach it through setSearchString.
            mFragments.add(new CommodityFragment(bean.getId(), tv_search.getText().toString()));
            titleList.add(bean.getActivity_name());
        }

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(adapter);
        tl.setViewPager(vp);


        // Defaults to 0 when the extra is missing. If no entry has that id, the pager stays on its
        // first page and no tab is restyled until one is selected.
        int id = getIntent().getIntExtra("activityId", 0);

        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).getId() == id) {
                vp.setCurrentItem(i);

                updateTabView(i);
                break;
            }
        }

        // Tab taps and pager swipes both call updateTabView, so the title styling follows either
        // input.
        tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                updateTabView(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                updateTabView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Bolds the selected title at 14sp and sets the others to 12sp. sp2px converts to pixels,
     * which is why the size unit is COMPLEX_UNIT_PX.
     */
    private void updateTabView(int position) {

        int childCount = tl.getTabCount();
        for (int i = 0; i < childCount; i++) {

            TextView textView = tl.getTitleView(i);
            if (i == position) {

                textView.getPaint().setFakeBoldText(true);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(this, 14));
            } else {

                textView.getPaint().setFakeBoldText(false);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(this, 12));
            }
        }
    }

    /**
     * Returns the fragment instances built in tl_2 rather than creating new ones. The tab count
     * equals mFragments.size().
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @OnClick({R.id.img_finish, R.id.tv_screening, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tv_search:
                startActivity(new Intent(this, TopSearchActivity.class));
                break;
            case R.id.tv_screening:

                // Takes the first fragment whose isVisible is true. If none is visible, activityId
                // keeps its previous value, which is 0 at first.
                activity_id_list.clear();
                for (CommodityFragment fragment : mFragments) {
                    if (fragment.isVisible) {
                        activityId = fragment.getActivityId();
                        break;
                    }
                }
                activity_id_list.add(activityId);

                // Position 0 asks AssemblyList for a full rebuild of every popup section.
                searchSkuSaleAttr(0);

                break;
        }
    }

    //商品属性
    private void searchSkuSaleAttr(int position) {

        // Cleared on every fetch, so each attribute query is sent with an empty sort and the sort
        // selection starts empty.
        sort = "";

        int brand = SharedPreferencesUtil.getBrand(this);
        int shopType = SharedPreferencesUtil.getShopType(this);

        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());

        retrofitUtil.searchSkuSaleAttr(activity_id_list, String.valueOf(brand), String.valueOf(shopType), sort, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object objectData) {
                SearchSkuSaleAttrResultBean bean = (SearchSkuSaleAttrResultBean) objectData;
                if (bean == null) return;
                SearchSkuSaleAttrResultBean.DataBean data = bean.getData();
                if (data == null) return;

                List<String> goodsPrice = data.getGoodsPrice();
                List<SearchSkuSaleAttrResultBean.DataBean.GoodsSpecBean> goods_spec = data.getGoodsSpec();

                // The position is passed through unchanged. 0 means full rebuild, and any other
                // value refreshes only the spec sections.
                AssemblyList(position, goodsPrice, goods_spec);

            }
        });
    }

    /**
     * position 0 rebuilds every section. Any other position keeps the fixed sections and
     * appends fresh spec sections. The adapter's own list is reused, so these edits change the
     * adapter's data directly.
     */
    private void AssemblyList(int position, List<String> goodsPrice, List<SearchSkuSaleAttrResultBean.DataBean.GoodsSpecBean> goods_spec) {

        if (screeningAdapter != null) {

            popWindowList = screeningAdapter.getmDatas();
        } else {

            popWindowList = new ArrayList<>();
        }

        // A full rebuild adds sections in a fixed order: 销量, then 价格区间 when prices are non-empty,
        // then 活动类型 when activities are non-empty. The spec sections are appended afterwards.
        if (position == 0) {

            popWindowList.clear();

            ScreeningResultBean screeningResultBean1 = new ScreeningResultBean();
            screeningResultBean1.setName("销量");

            List<ScreeningResultBean.SkuBean> skuBeans = new ArrayList<>();
            for (int k = 0; k < Sales.length; k++) {
                ScreeningResultBean.SkuBean skuBean = new ScreeningResultBean.SkuBean();
                skuBean.setId(k);
                skuBean.setName(Sales[k]);
                skuBean.setSelect(false);
                skuBeans.add(skuBean);
            }

            screeningResultBean1.setSkuBeanList(skuBeans);
            popWindowList.add(screeningResultBean1);

            if (goodsPrice != null && goodsPrice.size() != 0) {

                ScreeningResultBean section = new ScreeningResultBean();
                section.setName("价格区间");

                List<ScreeningResultBean.SkuBean> sectionBean = new ArrayList<>();
                for (int k = 0; k < goodsPrice.size(); k++) {
                    ScreeningResultBean.SkuBean skuBean = new ScreeningResultBean.SkuBean();
                    // The price section's ids are just indexes. btnSureClick reads the item's name
                    // as the price value.
                    skuBean.setId(k);
                    skuBean.setName(goodsPrice.get(k));
                    skuBean.setSelect(false);
                    sectionBean.add(skuBean);
                }

                section.setSkuBeanList(sectionBean);
                popWindowList.add(section);
            }

            if (activePageList != null && activePageList.size() != 0) {

                ScreeningResultBean activity = new ScreeningResultBean();
                activity.setName("活动类型");

                List<ScreeningResultBean.SkuBean> activityBean = new ArrayList<>();
                for (ActivePageListResultBean.DataBean bean : activePageList) {
                    ScreeningResultBean.SkuBean skuBean = new ScreeningResultBean.SkuBean();
                    skuBean.setId(bean.getId());
                    skuBean.setName(bean.getActivity_name());
                    // Preselects the current activity. For example, an activityId of -1 marks "全部"
                    // as selected.
                    if (bean.getId() == activityId) {

                        skuBean.setSelect(true);
                    } else {

                        skuBean.setSelect(false);
                    }
                    activityBean.add(skuBean);
                }
                activity.setSkuBeanList(activityBean);
                popWindowList.add(activity);
            }
        }


        // Reached from onActivityClick with position 1. Here the user's choices in the fixed
        // sections survive, and only the spec sections are rebuilt.
        if (position != 0) {

            // Keeps only the 销量, 价格区间 and 活动类型 sections that the last full rebuild added.
            for (int i = popWindowList.size() - 1; i >= 0; i--) {
                String name = popWindowList.get(i).getName();
                if (!name.equals("销量") && !name.equals("价格区间") && !name.equals("活动类型")) {
                    popWindowList.remove(i);
                }
            }
        }

        if (goods_spec != null && goods_spec.size() > 0) {

            for (SearchSkuSaleAttrResultBean.DataBean.GoodsSpecBean spec : goods_spec) {

                ScreeningResultBean section = new ScreeningResultBean();
                section.setName(spec.getSpec_name());

                List<ScreeningResultBean.SkuBean> sectionBean = new ArrayList<>();
                for (SearchSkuSaleAttrResultBean.DataBean.GoodsSpecBean.GoodsAllAttrValueListBean valueListBean : spec.getGoods_all_attr_value_list()) {
                    ScreeningResultBean.SkuBean skuBean = new ScreeningResultBean.SkuBean();
                    // The item id is spec_value_id, which btnSureClick collects into
                    // goods_attr_value_list.
                    skuBean.setId(valueListBean.getSpec_value_id());
                    skuBean.setName(valueListBean.getSpec_value());
                    skuBean.setSelect(false);
                    sectionBean.add(skuBean);
                }

                section.setSkuBeanList(sectionBean);
                popWindowList.add(section);
            }
        }
        showConditionPop(position);
    }

    private void showConditionPop(int position) {
        // The popup, its listeners and the adapter are created on the first call only. Later calls
        // reuse them and just redraw.
        if (payPopWindow == null) {
            //处理popWindow 显示内容
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_condition_pop, null);
            //创建popWindow
            payPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(contentView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                    .setAnimationStyle(R.style.layoutConditionPop)
                    .setOutsideTouchable(false)
                    .create();
            contentView.findViewById(R.id.ll_pop_dismiss).setOnClickListener(this);
            // Returning true consumes every touch on rl_pop, so those touches are not passed on
            // further.
            contentView.findViewById(R.id.rl_pop).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    return true;
                }
            });
            contentView.findViewById(R.id.tv_sure).setOnClickListener(this);
            contentView.findViewById(R.id.tv_reset).setOnClickListener(this);

            RecyclerView rv_shop_fragment_list = contentView.findViewById(R.id.rv_list_sku);
            rv_shop_fragment_list.setLayoutManager(new LinearLayoutManager(this));
            screeningAdapter = new ScreeningAdapter();
            rv_shop_fragment_list.setAdapter(screeningAdapter);
            screeningAdapter.setOnActivityClick(this);

            screeningAdapter.setmDatas(popWindowList);

        }

        if (position != 0) {

            // The number of spec sections may have changed, so the whole list is redrawn.
            screeningAdapter.notifyDataSetChanged();
        } else {

            // On a full rebuild, the list is handed to the adapter again before redrawing.
            screeningAdapter.setmDatas(popWindowList);
            screeningAdapter.notifyDataSetChanged();
        }

        // Shown against the right edge using tvScreening's window, with no offset.
        payPopWindow.showAtLocation(tvScreening, Gravity.RIGHT, 0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_pop_dismiss:
                if (payPopWindow != null)
                    payPopWindow.dissmiss();
                break;
            case R.id.tv_reset:
                // Handles the popup's reset and confirm buttons, which reach this activity through
                // the OnClickListener set in showConditionPop.
                btnResetClick();
                break;
            case R.id.tv_sure:
                btnSureClick();
                break;
        }
    }

    /**
     * Restores the visible tab's activity, clears price and the search text in the box and every
     * fragment, deselects all items except that activity, then refetches with a full rebuild.
     * searchSkuSaleAttr also empties sort.
     */
    private void btnResetClick() {

        //默认返回的集合
        activity_id_list.clear();
        for (CommodityFragment fragment : mFragments) {
            if (fragment.isVisible) {
                activityId = fragment.getActivityId();
                break;
            }
        }
        activity_id_list.add(activityId);
        price = "";

        tv_search.setText("");
        for (CommodityFragment fragment : mFragments) {
            fragment.setSearchString(tv_search.getText().toString());
        }
        for (ScreeningResultBean bean : screeningAdapter.getmDatas()) {
            for (ScreeningResultBean.SkuBean skuBean : bean.getSkuBeanList()) {
                skuBean.setSelect(false);
            }

            if (bean.getName().equals("活动类型")) {
                for (ScreeningResultBean.SkuBean skuBean : bean.getSkuBeanList()) {
                    if (skuBean.getId() == activityId)
                        skuBean.setSelect(true);
                }
            }
        }
        screeningAdapter.notifyDataSetChanged();
        searchSkuSaleAttr(0);
    }

    private void btnSureClick() {

        // sort is not reset here. It keeps whatever value it had, and searchSkuSaleAttr empties it
        // each time popup data is fetched.
        goods_attr_value_list.clear();
        map.clear();
        price = "";

        for (ScreeningResultBean bean : screeningAdapter.getmDatas()) {

            if (bean.getName().equals("销量")) {
                for (ScreeningResultBean.SkuBean skuBean : bean.getSkuBeanList()) {
                    if (skuBean.isSelect()) {
                        if (skuBean.getId() == 0) {

                            sort = "buynum-desc";
                        } else if (skuBean.getId() == 1) {

                            sort = "buynum-asc";

                        }
                        // Only the first selected sort item is used.
                        break;
                    }
                }
            }

            if (bean.getName().equals("价格区间")) {
                for (ScreeningResultBean.SkuBean skuBean : bean.getSkuBeanList()) {
                    if (skuBean.isSelect()) {

                        // price stays empty when no range is selected.
                        price = skuBean.getName();
                        break;
                    }
                }
            }

            if (bean.getName().equals("活动类型")) {

                // Cleared only when a 活动类型 section exists, then given the first selected id. If
                // nothing is selected the list stays empty, and getCondition then only dismisses
                // the popup.
                activity_id_list.clear();

                for (ScreeningResultBean.SkuBean skuBean : bean.getSkuBeanList()) {
                    if (skuBean.isSelect()) {

                        activity_id_list.add(skuBean.getId());
                        break;
                    }
                }
            }

            // Every other section is a spec. Its selected ids are stored under the section's name,
            // and an empty list is stored when none are selected. A repeated section name
            // overwrites the earlier group.
            if (bean.getName().equals("销量") || bean.getName().equals("价格区间") || bean.getName().equals("活动类型")) {

            } else {

                List<Integer> list = new ArrayList<>();
                String key = bean.getName();
                for (ScreeningResultBean.SkuBean skuBean : bean.getSkuBeanList()) {
                    if (skuBean.isSelect()) {

                        list.add(skuBean.getId());
                    }
                }
                map.put(key, list);
            }
        }

        for (String key : map.keySet()) {
            List<Integer> list = map.get(key);
            goods_attr_value_list.add(list);
        }

        getCondition();
    }

    /**
     * The first activity id is looked up in activePageList, and the match index is used in
     * mFragments because both lists share one order. For example, id -1 is at index 0, so fragment
     * 0 is refreshed and shown.
     */
    private void getCondition() {//点击确定去设置条件

        if (activity_id_list.size() != 0) {
            int id = activity_id_list.get(0);

            if (activePageList != null) {

                for (int i = 0; i < activePageList.size(); i++) {
                    if (activePageList.get(i).getId() == id) {

                        CommodityFragment fragment = mFragments.get(i);
                        // The fragment is prepared in this order: setRefresh(false), the current
                        // search text, then refresh with sort, price and the spec groups.
                        fragment.setRefresh(false);
                        fragment.setSearchString(tv_search.getText().toString());
                        fragment.refresh(sort, price, goods_attr_value_list);
                        vp.setCurrentItem(i);//跳到相应的Fragment
                    }
                }
            }
        }

        if (payPopWindow != null)
            payPopWindow.dissmiss();
    }

    /**
     * Called by the adapter when an activity is toggled. A checked id becomes the only entry, and
     * unchecking leaves the list empty. The refetch with position 1 then keeps the fixed sections
     * and replaces the specs.
     */
    @Override
    public void onActivityClick(boolean checked, int id) {
        activity_id_list.clear();
        if (checked) {

            activity_id_list.add(id);
        }
        searchSkuSaleAttr(1);
    }

    @Override
    public void messageEventBus(MessageEvent messageEvent) {
        super.messageEventBus(messageEvent);
        // Only "热搜" events with a non-empty keyword are handled. The keyword goes into the search
        // box and into every fragment, while null or empty keywords are ignored.
        if (messageEvent.getString().equals("热搜")) {
            String keyWord = messageEvent.getKeyWord();
            if (keyWord == null || keyWord.isEmpty()) {

            } else {

                tv_search.setText(keyWord);
                for (CommodityFragment fragment : mFragments) {
                    fragment.setSearchString(keyWord);
                }
            }
        }
    }
}
