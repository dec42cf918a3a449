/*
 * Hosts three points pages (shopping, store and order fragments) under a bottom EasyNavigationBar
 * in activity_launch. BaseActivity takes the layout from getContentResid and calls init to set up.
 * init builds the fragment list and hands it, with the matching title and icon arrays, to the bar,
 * which switches fragments through the support fragment manager. Tapping the third tab makes the
 * order fragment refresh, and selectTab lets other code switch tabs by index.
 */
package com.example.kirin.page.pointsPage.launch;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.page.pointsPage.orderPointPage.OrderPointFragment;
import com.example.kirin.page.pointsPage.shoppingPage.ShoppingTwoFragment;
import com.example.kirin.page.pointsPage.storePage.StorePointFragment;
import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

public class PointsHomeLaunch extends BaseActivity {

    @BindView(R.id.navigationBar)
    EasyNavigationBar navigationBar;

    //底部导航栏文字
    private String[] tabText = {"积分商城", "积分店铺", "积分订单"};
    //未选中icon
    private int[] normalIcon = {R.mipmap.integral_mall_icon_unselected, R.mipmap.integral_shop_icon_unselected, R.mipmap.integral_order_icon_unselected
    };
    //选中时icon
    private int[] selectIcon = {R.mipmap.integral_mall_icon_selected, R.mipmap.integral_shop_icon_selected,
            R.mipmap.integral_order_icon_selected};
    /**
     * Filled only by settingNacigationBar, which init calls once per activity setup.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getContentResid() {
        return R.layout.activity_launch;
    }

    @Override
    protected void init() {
        super.init();
        settingNacigationBar();

    }


    /**
     * 首页初始化底部导航栏
     */
    private void settingNacigationBar() {
        ShoppingTwoFragment shoppingFragment = new ShoppingTwoFragment();
        fragments.add(shoppingFragment);
        StorePointFragment storePointFragment = new StorePointFragment();
        fragments.add(storePointFragment);
        OrderPointFragment orderPointFragment = new OrderPointFragment();
        fragments.add(orderPointFragment);
        navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .canScroll(false)
                .tabTextSize(10)
                .iconSize(24)
                .tabTextTop(6)
                .selectTextColor(getResources().getColor(R.color.tv_333))
                .normalTextColor(getResources().getColor(R.color.tv_666))
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        // Positions follow the fragments list. Tab 0 (shopping) and tab 1 (store)
                        // do nothing extra. Tab 2 (orders) calls refresh on every tap, so the
                        // order list is reloaded whenever that tab is chosen.
                        switch (position) {
                            case 0:
                                break;
                            case 2:
                                orderPointFragment.refresh();
                                break;
                        }
                        return false;
                    }
                })
                .build();

    }

    /**
     * Delegates to the bar; position uses the same 0 to 2 order as fragments, for example 2 for
     * the order tab.
     */
    public void selectTab(int position) {
        navigationBar.selectTab(position);
    }
}
