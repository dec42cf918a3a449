/*
 * Bills screen with two tabs that switch between two fragments in a ViewPager. init sets up the
 * title bar and then fills the fragment list. The fragment list is handed to SlidingTabLayout
 * together with the titles, which connects tabs, pager and pages. The back view in the title bar
 * closes the activity.
 */
package com.example.kirin.page.limitPage;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class MineBillActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Pages for the pager, kept in the same order as mTitles, so index i pairs fragment i with
     * title i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {
             "已出账单", "待付款账单"
    };

    @BindView(R.id.tl)
    SlidingTabLayout tl;

    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingTabLayout();
    }

    private void titleSetting() {
        setTitle("我的账单");
        setLeft("", R.mipmap.nav_button_back_black);
        // The view with id tv_address acts as the back button, and onClick finishes the activity
        // when it is tapped.
        findViewById(R.id.tv_address).setOnClickListener(this);
    }


    private void settingTabLayout() {
        // The order of these adds must match mTitles, or the tabs will show the wrong labels.
        mFragments.add(new RefundOrderActivity());
        mFragments.add(new WaitingPayOrderFragment());

        // Passing this activity lets the tab layout build the pager's fragment adapter from
        // mFragments, so the pages exist only after this call.
        tl.setViewPager(vp, mTitles, this, mFragments);
        // Opens on the first tab.
        tl.setCurrentTab(0);
    }


    @Override
    protected int getContentResid() {
        return R.layout.activity_mine_bill;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address:
                finish();
                break;

        }

    }
}
