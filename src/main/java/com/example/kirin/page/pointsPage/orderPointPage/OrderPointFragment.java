/*
 * Shows the point orders in a sliding tab bar over a ViewPager. init() builds four status tabs and
 * one after-sale tab, in the same order as mTitles, and hands both lists to the tab layout.
 * refresh() passes a reload on to each tab by its type.
 */
package com.example.kirin.page.pointsPage.orderPointPage;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 积分订单: order tabs by status plus the after-sale tab.
 */
public class OrderPointFragment extends BaseFragment {
    @BindView(R.id.tl_2)
    SlidingTabLayout tl2;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Filled only in init(), so before init it is empty, and its indices match the mTitles
     * entries.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Same order as the fragments built in init().
     */
    private final String[] mTitles = {"全部", "待付款", "待收货", "已完成", "售后"};

    @Override
    protected int getContentResid() {
        return R.layout.fragment_order_point;
    }

    @Override
    protected void init() {
        // super.init() is not called here, unlike in the activities of this package.
        setTitle("积分订单");
        setLeft("", R.mipmap.nav_button_back_black);
        // The string given to each OrderTabFragment is its status filter; ALL covers every order
        // and the others each cover one status.
        mFragments.add(new OrderTabFragment("ALL"));
        mFragments.add(new OrderTabFragment("WAIT_PAY"));
        mFragments.add(new OrderTabFragment("WAIT_ROG"));
        mFragments.add(new OrderTabFragment("COMPLETE"));
        // The after-sale tab is a different fragment type and takes no status.
        mFragments.add(new RefundTabFragment());
        // The tab layout creates the pager adapter itself from this activity and list, so the
        // order of titles and fragments has to match.
        tl2.setViewPager(vp, mTitles, getActivity(), mFragments);
    }

    @OnClick(R.id.tv_address)
    public void onViewClicked(View view) {
        // The tv_address view acts as back: it closes the host activity instead of popping the
        // fragment.
        getActivity().finish();
    }

    /**
     * Reloads every tab; before the first view exists there are no tabs and nothing happens.
     */
    public void refresh() {
        // Each fragment is refreshed only if it is one of the two tab types; any other type would
        // be skipped.
        for (Fragment fragment : mFragments) {
            if (fragment instanceof OrderTabFragment) {
                ((OrderTabFragment) fragment).refresh();
            } else if (fragment instanceof RefundTabFragment) {
                ((RefundTabFragment) fragment).refresh();
            }
        }
    }
}
