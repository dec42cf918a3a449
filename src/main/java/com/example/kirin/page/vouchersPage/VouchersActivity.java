/*
 * Shows the user's vouchers or coupons in five status tabs, each with a count label. init first
 * calls titleSetting, which picks ticketType and the tab fragments from the intent's title. It
 * then calls getdata, which requests the counts for that type. The callback fills titlesSize and
 * only then binds both tab strips to the ViewPager, so the tabs appear only after the count
 * request returns. The search button passes ticketType on to SearchVouchersActivity.
 */
package com.example.kirin.page.vouchersPage;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.CouponCountResultBean;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class VouchersActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.tl_size)
    SlidingTabLayout tlSize;
    @BindView(R.id.vp)
    ViewPager vp;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles in page order; titlesSize holds the matching count label at each index.
     */
    private String[] mTitles = {"未激活", "待使用", "已占用", "已使用", "已失效"};
    private String[] titlesSize = new String[mTitles.length];
    private int ticketType;

    @Override
    protected int getContentResid() {
        return R.layout.activity_vouchers;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        // Must run after titleSetting, because the request uses the ticketType set there.
        getdata();
    }

    private void getdata() {
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.getCouponCount(ticketType, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {

                CouponCountResultBean countResultBean = (CouponCountResultBean) object;
                // A missing bean or data still builds the tabs, with every count shown as (0).
                if (countResultBean == null) {
                    settingMR();
                    return;
                }
                CouponCountResultBean.DataBean data = countResultBean.getData();
                if (data == null) {
                    settingMR();
                    return;
                }
                // Indices 0 to 4 follow the order of mTitles, so each count lands under its own
                // tab.
                titlesSize[0] = "(" + PublicUtils.dealDouble(data.getNot_active_num()) + ")";
                titlesSize[1] = "(" + PublicUtils.dealDouble(data.getNot_used_num()) + ")";
                titlesSize[2] = "(" + PublicUtils.dealDouble(data.getOccupied_num()) + ")";
                titlesSize[3] = "(" + PublicUtils.dealDouble(data.getUsed_num()) + ")";
                titlesSize[4] = "(" + PublicUtils.dealDouble(data.getInvalid_num()) + ")";

                settingTabLayout();
            }
        });
    }

    private void titleSetting() {
        String title = getIntent().getStringExtra(StatusUtil.TITLE);
        setTitle(title);

        findViewById(R.id.tv_address).setOnClickListener(this);//返回
        setLeft("", R.mipmap.nav_button_back_black);

        setRight("搜索", R.mipmap.icon_search);

        findViewById(R.id.tv_time).setOnClickListener(this);//搜索按钮点击

        // Only these two titles set a type: 3 for "我的代金券" and 2 for "我的赠券". Any other title leaves
        // ticketType at 0 and adds no fragments.
        if (title.equals("我的代金券")) {
            ticketType = 3;
        } else if (title.equals("我的赠券")) {
            ticketType = 2;
        }

        if (title.equals("我的代金券")) {
            // Statuses 0 to 3 each get a VouchersFragment with that index; the fifth tab gets an
            // ExpiredFragment.
            mFragments.add(new VouchersFragment(0, ticketType));
            mFragments.add(new VouchersFragment(1, ticketType));
            mFragments.add(new VouchersFragment(2, ticketType));
            mFragments.add(new VouchersFragment(3, ticketType));
            mFragments.add(new ExpiredFragment(ticketType));
        } else if (title.equals("我的赠券")) {
            mFragments.add(new VouchersFragment(0, ticketType));
            mFragments.add(new VouchersFragment(1, ticketType));
            mFragments.add(new VouchersFragment(2, ticketType));
            mFragments.add(new VouchersFragment(3, ticketType));
            mFragments.add(new ExpiredFragment(ticketType));
        }
    }

    private void settingMR() {
        titlesSize[0] = "(0)";
        titlesSize[1] = "(0)";
        titlesSize[2] = "(0)";
        titlesSize[3] = "(0)";
        titlesSize[4] = "(0)";
        settingTabLayout();
    }

    /**
     * 设置显示界面
     */
    private void settingTabLayout() {
        // Both strips are bound to the same ViewPager, so the count row follows the title row;
        // only tl is given the fragments.
        tl.setViewPager(vp, mTitles, this, mFragments);
        tlSize.setViewPager(vp, titlesSize);
        // The ORDER extra picks the starting tab and defaults to the first.
        int intExtra = getIntent().getIntExtra(StatusUtil.ORDER, 0);
        tl.setCurrentTab(intExtra);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time:
                Intent intent = new Intent(this, SearchVouchersActivity.class);
                // SearchVouchersActivity reads this key; a value of 2 makes it use CouponAdapter.
                intent.putExtra("ticketType", ticketType);
                startActivity(intent);
                break;

        }
    }
}
