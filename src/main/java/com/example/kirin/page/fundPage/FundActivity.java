/*
 * Hosts two tab pages in a ViewPager driven by a SlidingTabLayout: a store fund application list
 * and a FundFragment. init takes the title from the launching intent and makes tv_address act as a
 * back control. It then builds the tabs and selects the starting tab from the intent.
 */
package com.example.kirin.page.fundPage;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.util.StatusUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class FundActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels ("store fund application", "fund monthly settlement") are matched by index to
     * mFragments. Both must keep the same count and order.
     */
    String[] titles = {"门店基金申请", "基金月结"};


    @Override
    protected int getContentResid() {
        return R.layout.activity_fund;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingTabLayout();
    }

    private void titleSetting(){
        setTitle(getIntent().getStringExtra(StatusUtil.TITLE));
        setLeft("", R.mipmap.nav_button_back_black);
        findViewById(R.id.tv_address).setOnClickListener(this);
    }

    private void settingTabLayout() {
        // Fragments are added in the same order as titles, so tab 0 is the application list.
        mFragments.add(new FundApplicationFragment());
        mFragments.add(new FundFragment());
        tl.setViewPager(vp, titles, this, mFragments);
        // The StatusUtil.ORDER extra picks the initial tab and falls back to 0 when the intent
        // does not carry it.
        tl.setCurrentTab(getIntent().getIntExtra(StatusUtil.ORDER, 0));
    }

    @Override
    public void onClick(View view) {
        // Only tv_address is registered with this listener, in titleSetting.
        if(view.getId() == R.id.tv_address){
            finish();
        }
    }
}
