/*
 * Hosts the order list as five OrderFragment tabs in a ViewPager, one for each status code from
 * ALL to CANCELLED, with titles paired by index from mTitles. init builds the fragments in the
 * same order as the titles and then passes both lists to the tab layout. The starting tab comes
 * from an int intent extra. Certain event bus messages make every fragment reload its data.
 */
package com.example.kirin.page.orderPage;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.util.StatusUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 5个状态 全部 待付款 待收货  已完成 已关闭
 */

public class OrderActivity extends BaseActivity implements View.OnClickListener{
    private OrderFragment all,waitPay,waitRog,complete,cancelled;
    /**
     * Filled in init in the same order as mTitles, because the tab layout pairs titles and
     * fragments by position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.tl_2)
    SlidingTabLayout tl2;
    @BindView(R.id.vp)
    ViewPager vp;
    //全部  待付款  待收货    已完成      已关闭
    private final String[] mTitles = {
            "全部", "待付款", "待收货", "已完成", "已关闭"
    };
    @BindView(R.id.et_search)
    EditText etSearch;

    @Override
    protected int getContentResid() {
        return R.layout.activity_order;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        all = new OrderFragment("ALL");
        mFragments.add(all);
        waitPay = new OrderFragment("WAIT_PAY");
        mFragments.add(waitPay);
        waitRog = new OrderFragment("WAIT_ROG");
        mFragments.add(waitRog);
        complete = new OrderFragment("COMPLETE");
        mFragments.add(complete);
        cancelled = new OrderFragment("CANCELLED");
        mFragments.add(cancelled);
        // All fragments must be added before this call, because it hands the list to the tab
        // layout.
        settingTabLayout();
    }

    private void titleSetting() {
        setTitle("我的订单");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("",R.mipmap.nav_button_back_black);
    }

    private void settingTabLayout() {
        tl2.setViewPager(vp, mTitles, this, mFragments);
        // The extra is a tab index that defaults to 0, the 全部 tab. For example, an extra of 1
        // opens 待付款.
        tl2.setCurrentTab(getIntent().getIntExtra(StatusUtil.ORDER,0));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // On this screen the tv_address view acts as the back control and closes the activity.
            case R.id.tv_address:
                finish();
                break;
        }
    }

    @Override
    public void messageEventBus(MessageEvent event) {
        super.messageEventBus(event);
        // Both event strings lead to the same refresh, and any other string is ignored.
        if (event.getString().equals("orderPayQuery")) {
            refresh();
        }else if (event.getString().equals("refreshOrder")){
            refresh();
        }
    }
    public void refresh(){
        // Every tab is reloaded, including tabs not on screen.
        for (Fragment fragment : mFragments) {
            if (fragment instanceof OrderFragment) {
                ((OrderFragment) fragment).getData();
            }
        }
    }
}
