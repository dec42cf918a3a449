/*
 * Search screen for warranty policies: three tabs, each a QLProtectFragment built with type 1, 2
 * or 3. Two tab strips share one ViewPager, one with the status names and one with per-status
 * counts in brackets. Counts come from listInstanceDocCount, which is re-run at start, on search
 * and on a "NumberChange" event. A search also passes the typed text to every fragment's
 * setRefresh.
 */
package com.example.kirin.page.qlProtectPage.qlPage;

import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.QLBRequestBean;
import com.example.kirin.bean.VerifySalesCountResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class QLProtectActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.tl_size)
    SlidingTabLayout tlSize;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.et_search_thing)
    EditText etSearchThing;

    /**
     * The three fragments, in the same order as mTitles and titlesSize, so position i of all three
     * arrays refers to the same tab.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"未领取", "保障中", "已失效"};
    /**
     * Bracketed counts shown under the tabs. They start as "(0)" and are replaced when counts
     * arrive.
     */
    private String[] titlesSize = new String[3];

    @Override
    protected void init() {
        super.init();
        // Title bar is set first, then the hint, then the count request. The tabs and fragments
        // are built last, in settingMR.
        titleSetting();
        settingEditText();
        getdata();
        settingMR();
    }
    private void titleSetting() {
        setTitle("麒麟保查询");
        // tv_address acts as the back control and closes the screen. tv_time opens the
        // introduction page, so both go through onClick below.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("麒麟保介绍", 0);
        findViewById(R.id.tv_time).setOnClickListener(this);
    }
   //设置hint
    private void settingEditText() {
        SpannableString spannableString = new SpannableString("请输入正确车牌号码/手机号");
        etSearchThing.setHint(spannableString);
        editJZEnter(etSearchThing);
    }

    private void getdata() {
            listVerifySalesCount();
    }

   //统计不同状态下的保单数量
    private void listVerifySalesCount() {
        QLBRequestBean requestBean = new QLBRequestBean();
        // The current box text is the filter, so an empty box sends an empty search key.
        requestBean.setSearch_key(etSearchThing.getText().toString());
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.listInstanceDocCount(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                VerifySalesCountResultBean bean = (VerifySalesCountResultBean) o;
                if (bean == null) return;
                VerifySalesCountResultBean.DataBean countBean = bean.getData();
                if (countBean == null) return;
                // Counts map to tabs by position, e.g. not_rece_num 4, under_guara_num 0, lose_num
                // 2 gives "(4)", "(0)", "(2)".
                titlesSize[0] = "(" + countBean.getNot_rece_num() + ")";
                titlesSize[1] = "(" + countBean.getUnder_guara_num() + ")";
                titlesSize[2] = "(" + countBean.getLose_num() + ")";
                // Rebinding the count strip with the new titles is how its labels are redrawn.
                tlSize.setViewPager(vp, titlesSize);
            }
        });
    }

    private void settingMR() {
        mFragments.add(new QLProtectFragment(1));
        mFragments.add(new QLProtectFragment(2));
        mFragments.add(new QLProtectFragment(3));

        // Placeholders give the count strip three titles to bind before any count has been
        // received.
        titlesSize[0] = "(0)";
        titlesSize[1] = "(0)";
        titlesSize[2] = "(0)";
        settingTabLayout();
    }

    private void settingTabLayout() {
        // FlycoTabLayout builds the pager adapter from mFragments with this activity, pairing each
        // fragment with the title at the same index.
        tl.setViewPager(vp, mTitles, this, mFragments);
        tlSize.setViewPager(vp, titlesSize);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time:
                startActivity(new Intent(this, AgentWebActivity.class)
                        .putExtra(StatusUtil.TITLE, "麒麟保介绍"));
                break;
        }
    }

    /**
     * Bound by ButterKnife, separate from the onClick listener set by hand for the title bar.
     */
    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                listVerifySalesCount();
                for (Fragment fragment : mFragments) {
                    // The cast holds because mFragments only ever receives QLProtectFragment
                    // instances.
                    QLProtectFragment protectFragment = (QLProtectFragment) fragment;
                    protectFragment.setRefresh(etSearchThing.getText().toString());
                }
                break;
        }
    }

    @Override
    public void messageEventBus(MessageEvent messageEvent) {
        super.messageEventBus(messageEvent);
        // Only the counts are reloaded on this event; the fragments' lists are not refreshed here.
        if (messageEvent.getString().equals("NumberChange")) {
            listVerifySalesCount();
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_ql_protect;
    }
}
