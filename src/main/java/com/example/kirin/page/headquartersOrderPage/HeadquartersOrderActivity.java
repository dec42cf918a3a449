/*
 * Hosts the headquarters order screen: a sliding tab strip over a ViewPager with four
 * HeadquartersOrderFragment pages. init sets up the title bar and builds the fragments, then
 * attaches them to the tabs, so mFragments must be filled before settingTabLayout runs. The
 * starting tab comes from an Intent extra. The event bus messages "orderPayQuery" and
 * "refreshOrder" both lead to refresh.
 */
package com.example.kirin.page.headquartersOrderPage;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.page.orderPage.OrderFragment;
import com.example.kirin.util.StatusUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class HeadquartersOrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tl_2)
    SlidingTabLayout tl2;
    @BindView(R.id.vp)
    ViewPager vp;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The titles read pending, completed, cancelled and closed, and each pairs by index with the
     * fragment at the same position in mFragments.
     */
    private final String[] mTitles = {"待成单", "已成单", "已取消", "已关闭"};

    @Override
    protected int getContentResid() {
        return R.layout.activity_headquarters_order;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        mFragments.add(new HeadquartersOrderFragment(1));
        mFragments.add(new HeadquartersOrderFragment(2));
        // Tab 2 (cancelled) uses type 4 and tab 3 (closed) uses type 3, matching the status values
        // that HeadquartersOrderAdapter labels with cancel and close times.
        mFragments.add(new HeadquartersOrderFragment(4));
        mFragments.add(new HeadquartersOrderFragment(3));
        settingTabLayout();
    }

    private void titleSetting() {
        setTitle("总店订单");
        // tv_address works as the back control here: its click finishes the activity.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("",R.mipmap.nav_button_back_black);
    }

    private void settingTabLayout(){
        tl2.setViewPager(vp, mTitles, this, mFragments);
        // Without the extra, the first tab (index 0) opens.
        tl2.setCurrentTab(getIntent().getIntExtra(StatusUtil.ORDER,0));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
        }
    }

    @Override
    public void messageEventBus(MessageEvent messageEvent) {
        super.messageEventBus(messageEvent);
        if (messageEvent.getString().equals("orderPayQuery")){
            refresh();
        } else if (messageEvent.getString().equals("refreshOrder")){
            refresh();
        }
    }

    public void refresh(){
        for (Fragment fragment : mFragments){
            if (fragment instanceof OrderFragment)
                ((OrderFragment) fragment).getData();
        }
    }
}
