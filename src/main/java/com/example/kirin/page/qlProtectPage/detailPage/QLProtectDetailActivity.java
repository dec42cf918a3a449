/*
 * Shows the detail screen for one tyre bar code as two tabs, policy information and claim
 * information. init builds a WarrantyFragment and a ClaimFragment from the intent's bar_code
 * extra, then links them to the ViewPager through SlidingTabLayout. Any tap on the view wired to
 * onClick closes the screen.
 */
package com.example.kirin.page.qlProtectPage.detailPage;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 麒麟保Detail页面
 */
public class QLProtectDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tl_size)
    SlidingTabLayout tlSize;
    @BindView(R.id.vp)
    ViewPager vp;
    private String[] mTitles = {"保单信息", "理赔信息"};
    /**
     * The order here must match mTitles: index 0 is the policy tab and index 1 is the claim tab.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void init() {
        super.init();
        // Both tabs get the same bar_code extra, which is null if the intent lacks it.
        mFragments.add(new WarrantyFragment(getIntent().getStringExtra("bar_code")));
        mFragments.add(new ClaimFragment(getIntent().getStringExtra("bar_code")));
        titleSetting();
        settingTabLayout();
    }

    private void titleSetting() {
        setTitle("麒麟保详情");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingTabLayout() {
        // The pager pages and the tab labels are paired by index from mFragments and mTitles.
        tlSize.setViewPager(vp, mTitles, this, mFragments);
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_qlprotect_detail;
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
