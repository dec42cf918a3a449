/*
 * Hosts three VerificationFragment pages in one ViewPager, with two tab strips attached to the
 * same pager: one shows the fixed titles and the other shows a count per tab. The counts start as
 * "(0)" and are replaced when the response from listVerifySalesCount arrives. That request runs
 * again whenever a "NumberChange" event arrives, and the fragments post that event on
 * pull-to-refresh. The right-hand title button opens ApplicationRecordActivity.
 */
package com.example.kirin.page.qlProtectPage.verificationPage;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.VerifySalesCountResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.util.RetrofitUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class VerificationActivity extends BaseActivity {

    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.tl_size)
    SlidingTabLayout tlSize;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    /**
     * mFragments, mTitles and titlesSize are parallel: index i of each describes the same tab.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {
            "待核销", "审核中", "已核销"
    };
    private String[] titlesSize = new String[3];

    @Override
    protected int getContentResid() {
        return R.layout.activity_ql_protect;
    }

    @Override
    protected void init() {
        super.init();
        // The shared layout includes a search bar that this screen hides.
        rlSearch.setVisibility(View.GONE);
        titleSetting();
        settingMR();
        getdata();
    }

    private void titleSetting() {
        setTitle("麒麟保核销");
        setLeft("",R.mipmap.nav_button_back_black);
        setRight("申请记录",0);
    }

    private void getdata() {
        listVerifySalesCount();
    }

    private void listVerifySalesCount() {
        new RetrofitUtil(getSupportFragmentManager()).listVerifySalesCount(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object response) {
                // When the response or its data is null, the counts already shown are left
                // unchanged.
                VerifySalesCountResultBean listVerifySalesCountResultBean = (VerifySalesCountResultBean) response;
                if(listVerifySalesCountResultBean == null){
                    return;
                }
                VerifySalesCountResultBean.DataBean dataBean = listVerifySalesCountResultBean.getData();
                if(dataBean == null){
                    return;
                }
                // Each count lands under the tab with the same index; for example, not_rece_num 5
                // shows "(5)" under the first tab.
                titlesSize[0] = "(" + dataBean.getNot_rece_num() + ")";
                titlesSize[1] = "(" + dataBean.getWrite_num() + ")";
                titlesSize[2] = "(" + dataBean.getUnder_guara_num() + ")";
                // Binding the strip again with the new array redraws the count labels.
                tlSize.setViewPager(vp, titlesSize);
            }
        });
    }

    private void settingMR() {
        // The tabs pass search types 0, 2, 1 in that order, so the second tab queries type 2 and
        // the third queries type 1.
        mFragments.add(new VerificationFragment(0));
        mFragments.add(new VerificationFragment(2));
        mFragments.add(new VerificationFragment(1));
        // Placeholders stay until the count request returns.
        titlesSize[0] = "(0)";
        titlesSize[1] = "(0)";
        titlesSize[2] = "(0)";
        settingTabLayout();
    }

    private void settingTabLayout() {
        // This call builds the pager adapter from the fragments, so it must run before tlSize
        // attaches its labels to the same pager.
        tl.setViewPager(vp, mTitles, this, mFragments);
        tlSize.setViewPager(vp, titlesSize);
    }

    @Override
    public void messageEventBus(MessageEvent messageEvent) {
        super.messageEventBus(messageEvent);
        // Only "NumberChange" triggers a recount here; other strings are handled only by the base
        // class.
        if(messageEvent.getString().equals("NumberChange")){
            listVerifySalesCount();
        }
    }

    @OnClick({R.id.tv_address, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address://返回按钮
                finish();
                break;
            case R.id.tv_time://申请记录
                startActivity(new Intent(this, ApplicationRecordActivity.class));
                break;
        }
    }
}
