/*
 * Hosts the app's five bottom tabs through EasyNavigationBar, and each tab click refreshes that
 * tab's fragment. On init it requests the active-page list and shows its entries as a chain of
 * image dialogs, last entry first; each dialog's click opens the next. It also starts location
 * only if fine-location permission is already granted. The back key must be pressed twice within
 * two seconds to close the app. The tab listener uses the fragment fields, so fbv must have
 * created them before any tab is clicked.
 */
package com.example.kirin.launch;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.ActivePageResultBean;
import com.example.kirin.bean.HomeActiveListResultBean;
import com.example.kirin.dialog.ActivityDialog;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.homePage.HomePageFragment;
import com.example.kirin.page.minePage.MinePageFragment;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.page.rankingPage.RankingListActivity;
import com.example.kirin.page.seellerShowPage.SellerShowFragment;
import com.example.kirin.page.shoppingCartPage.ShoppingCartFragment;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.TireTwoActivity;
import com.example.kirin.page.workbenchPage.WorkbenchFragment;
import com.example.kirin.util.LocationUtil;
import com.example.kirin.util.PermissUtil;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.example.kirin.util.UserTypeUtil;
import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

public class LaunchActivity extends BaseActivity {

    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and only shows the
     * toast.
     */
    private long mExitTime;
    private EasyNavigationBar navigationBar;
    /**
     * These labels, the two icon arrays and the fragments list are matched by index, so all four
     * must keep the same order and length.
     */
    private String[] tabText = {"工作台", "商城", "购物车","卖家秀", "我的"};
    //未选中icon
    private int[] normalIcon = {R.mipmap.icon_workbench_unselected, R.mipmap.icon_mall_unselected, R.mipmap.icon_shopping_unselected, R.mipmap.icon_dynamic_unselected, R.mipmap.icon_my_unselected};
    //选中时icon
    private int[] selectIcon = {R.mipmap.icon_mall_workbench_selected, R.mipmap.icon_mall_selected, R.mipmap.icon_shopping_selected,R.mipmap.icon_dynamic_selected, R.mipmap.icon_my_selected};
    private List<Fragment> fragments = new ArrayList<>();
    private MinePageFragment minePageFragment;
    private ShoppingCartFragment shoppingCartFragment;
    private SellerShowFragment sellerShowFragment;
    /**
     * Countdown index into data that dialog() decrements before use; with 3 entries the dialogs
     * show index 2, then 1, then 0, and at -1 the chain stops.
     */
    int size;
    private List<ActivePageResultBean.DataBean> data;
    private PermissUtil permissUtil;
    private LocationUtil locationUtil;
    private HomePageFragment homePageFragment;
    private WorkbenchFragment workbenchFragment;


    @Override
    protected void init() {
        activePage();
        getCity();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取城市数据
     */
    private void getCity() {
        permissUtil = new PermissUtil(this);
        locationUtil = new LocationUtil(this);
        // Location is started only when getEstimate returns true; otherwise nothing more happens
        // here.
        if (permissUtil.getEstimate(StatusUtil.ACCESS_FINE_LOCATION)) {
            locationUtil.location();
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_launch;
    }

    @Override
    protected void fbv() {
        navigationBar = findViewById(R.id.navigationBar);
        workbenchFragment = new WorkbenchFragment();
        fragments.add(workbenchFragment);
        homePageFragment = new HomePageFragment();
        fragments.add(homePageFragment);
        shoppingCartFragment = new ShoppingCartFragment();
        fragments.add(shoppingCartFragment);
        sellerShowFragment = new SellerShowFragment();
        fragments.add(sellerShowFragment);
        minePageFragment = new MinePageFragment();
        fragments.add(minePageFragment);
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
                        // Positions 0 to 4 follow the order the fragments were added above, so
                        // reordering the tabs means changing these branches too.
                        if (position == 0) {
                            workbenchFragment.refresh();
                        } else if (position == 1) {
                            homePageFragment.refresh();
                        } else if (position == 2) {
                            shoppingCartFragment.refresh();
                        } else if(position ==3){
                            sellerShowFragment.refresh();
                        } else if (position == 4) {
                            minePageFragment.refresh();
                        }
                        return false;
                    }
                })
                .build();
    }

    public void activePage() {
        new RetrofitUtil().activePage(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                ActivePageResultBean resultBean = (ActivePageResultBean) result;
                // A null response or an empty list leaves size untouched and shows no dialog.
                if (resultBean == null) {
                    return;
                }
                data = resultBean.getData();
                if (data == null || data.size() == 0) {
                    return;
                }
                size = data.size();
                dialog();
            }
        });
    }

    private void dialog() {
        // Decrementing first keeps size pointing at the entry now on screen; the click callback
        // below reads data.get(size) before calling dialog() again, so it acts on that same entry.
        size -= 1;
        if (size < 0) {
            return;
        }
        // A null entry or an empty image path ends the whole chain, so entries at lower indices
        // are never shown.
        if (data.get(size) == null) {
            return;
        }
        if (TextUtils.isEmpty(data.get(size).getImage_path())) {
            return;
        }
        new ActivityDialog().getDialog(this, data.get(size).getImage_path(), new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Only position 1 navigates: type 2 opens a web page with the entry's title and
                // jump url, type 4 opens the ranking list, and other types do nothing.
                if (position == 1) {
                    int type = data.get(size).getType();
                    if (type == 2) {
                        startActivity(new Intent(LaunchActivity.this, AgentWebActivity.class).putExtra(StatusUtil.TITLE, data.get(size).getTitle()).putExtra("url", data.get(size).getJump_url()));
                    } else if (type == 4) {
                        startActivity(new Intent(LaunchActivity.this, RankingListActivity.class));
                    }
                }
                // Runs for every click, navigating or not, so the next lower entry's dialog
                // follows.
                dialog();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores the auto-repeat events sent while the key is held, so
        // holding back cannot trigger both presses.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Example: a press at t=10000 shows the toast, a second press at t=11500 (1500 ms later)
        // closes the app, and a press at t=12500 would show the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtil.toast("再按一次退出示例商店");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            // After finish, the whole process is terminated as well, not just this activity.
            System.exit(0);
        }
    }

    /**
     * 跳转 第二页
     */
    private void startTireTwo(HomeActiveListResultBean.DataBean bean) {

        //判断身份
        if (!UserTypeUtil.getUserType(getSupportFragmentManager(), this)) {
            // Both user-type checks must pass before the bean is looked at; either one failing
            // ends the method.
            return;
        }
        if (!UserTypeUtil.getUserTypePublic(getSupportFragmentManager(), this)) {
            return;
        }
        if (bean == null) {
            return;
        }
        //为0时可跳转，否则提示原因
        if (bean.getEnable_click() == 0) {
            // A sub member returns here silently, with no navigation and no toast.
            if(UserTypeUtil.getSubMember()){
                return;
            }
            startActivity(new Intent(this, TireTwoActivity.class)
                    .putExtra("activityId", bean.getId()));
        } else {
            ToastUtil.toast(bean.getMsg());
        }
    }
}
