/*
 * Loads the points-shopping categories from the server and builds one ShoppingTabFragment per
 * category. Those fragments are shown in a ViewPager linked to a sliding tab strip. titleList and
 * mFragments are parallel lists indexed by page position, and MyPagerAdapter reads both of them
 * live. The search text is pushed into every tab fragment when the search view is tapped or
 * refresh is called.
 */
package com.example.kirin.page.pointsPage.shoppingPage;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.bean.PromotionsCatsListResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ShoppingFragment extends BaseFragment {

    /**
     * Holds the last category list received from the server.
     */
    private List<PromotionsCatsListResultBean.DataBean> dataBeanList;
    @BindView(R.id.tl_2)
    SlidingTabLayout tl2;
    @BindView(R.id.vp)
    ViewPager vp;

    //子fragment合集
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //tabLayout集合
    private List<String> titleList = new ArrayList<>();
    @BindView(R.id.et_search)
    EditText etSearch;


    @Override
    protected int getContentResid() {
        return R.layout.fragment_point_shopping;
    }

    @Override
    protected void init() {
        getdata();
    }

    private void getdata() {
        promotionsCatsList();
    }

    /**
     * The cast holds because promotionsCatsList adds only ShoppingTabFragment instances to
     * mFragments.
     */
    public void refresh() {
        for (Fragment fragment : mFragments) {
            ((ShoppingTabFragment)fragment).setGoods_name(etSearch.getText().toString());
        }
    }

    //积分分类
    private void promotionsCatsList() {
        // Both lists are rebuilt together, so a repeated load does not append duplicates, and
        // index i of titleList always names page i of mFragments.
        titleList.clear();
        mFragments.clear();
        RetrofitUtil retrofitUtil = new RetrofitUtil(getFragmentManager());
        retrofitUtil.promotionsCatsList(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object t) {
                PromotionsCatsListResultBean resultBean = (PromotionsCatsListResultBean) t;
                // A null response or null data returns early: the lists stay empty from the clear
                // above, and no pager adapter is set.
                if (resultBean == null) return;
                dataBeanList = resultBean.getData();
                if(dataBeanList == null) return;
                for (PromotionsCatsListResultBean.DataBean dataBean : dataBeanList) {
                    titleList.add(dataBean.getName());
                    // After the view is recreated the child manager still holds the pager's tabs
                    // under their position tags, and the pager shows those, so they are reused.
                    ShoppingTabFragment shoppingTabFragment = (ShoppingTabFragment) getChildFragmentManager()
                            .findFragmentByTag("android:switcher:" + vp.getId() + ":" + mFragments.size());
                    // The tag index above is mFragments.size() before this category is added,
                    // which is the category's own position; for the third category, it is 2.
                    if (shoppingTabFragment == null) {
                        shoppingTabFragment = new ShoppingTabFragment();
                    }
                    shoppingTabFragment.setCat_id(dataBean.getCategory_id());
                    mFragments.add(shoppingTabFragment);
                }
                // The pager is built only after every category has a fragment and a title.
                settingTabLayout();
            }
        });
    }

    private void settingTabLayout() {
        // The child fragment manager makes the pages owned by this fragment. FragmentPagerAdapter
        // tags its pages "android:switcher:<pager id>:<position>", which is what the lookup above
        // relies on.
        MyPagerAdapter mAdapter = new MyPagerAdapter(getChildFragmentManager());

        vp.setAdapter(mAdapter);

        // The tab strip reads its titles from the pager's adapter, so this call must follow
        // setAdapter.
        tl2.setViewPager(vp);
    }


    @OnClick({R.id.tv_address, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes the host activity rather than opening an address screen.
            case R.id.tv_address:
                //地址
                getActivity().finish();
                break;
            case R.id.tv_search:
                // Same as refresh: every tab receives the current search text.
                for (Fragment fragment : mFragments) {
                    ((ShoppingTabFragment)fragment).setGoods_name(etSearch.getText().toString());
                }
                break;
        }
    }

    /**
     * getCount uses mFragments while getPageTitle indexes titleList, which is consistent only
     * because both grow in the same loop.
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
}
