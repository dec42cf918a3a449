/*
 * Shows the user's vouchers in two tabs, each a ConversionFragment, for used-status 1 (to use) and
 * 3 (used), both on one ViewPager. init sets the title and back icon first, then builds the
 * fragments and attaches both tab strips to the same pager. tl shows the tab names and tlSize
 * shows the per-tab counts, which start at "(0)". Tapping tv_address closes the screen.
 */
package com.example.kirin.page.conversionPage;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 我的兑换券
 */
public class ConversionActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.tl_size)
    SlidingTabLayout tlSize;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Index-aligned with mFragments and titlesSize: index 0 is status 1 and index 1 is status 3.
     */
    private String[] mTitles = {"待使用", "已使用"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Count labels for the second tab strip; it needs one entry per fragment.
     */
    private String[] titlesSize = new String[2];

    @Override
    protected int getContentResid() {
        return R.layout.activity_qlprotect_detail;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingTabLayout();
    }

    private void titleSetting() {
        setTitle("我的兑换券");
        // The activity is the listener, so any tap here reaches onClick and finishes.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingTabLayout() {
        //使用状态：1 待使用，3 已使用
        mFragments.add(new ConversionFragment(1));
        mFragments.add(new ConversionFragment(3));

        titlesSize[0] = "(0)";
        titlesSize[1] = "(0)";
        // tlSize is given the same pager, so both strips track the same page while showing
        // different text.
        tl.setViewPager(vp, mTitles, this, mFragments);
        tlSize.setViewPager(vp, titlesSize);
    }

    @Override
    public void onClick(View v) {
        finish();
    }


}
