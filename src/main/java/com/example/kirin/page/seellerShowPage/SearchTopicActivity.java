/*
 * Provides a topic search screen in which one GambitFragment, built with StatusUtil.QB, sits in a
 * NoScrollViewPager. The title-bar search button passes the EditText's current text to that
 * fragment through setSearchString, and the cancel button finishes the activity. titleSetting
 * shows the search box and sets its hint before initViewPager installs the single-page adapter.
 */
package com.example.kirin.page.seellerShowPage;

import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.ui.NoScrollViewPager;
import com.example.kirin.util.StatusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索主题页
 */
public class SearchTopicActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.vp)
    NoScrollViewPager vp;


    /**
     * Kept as a field so that onClick can hand the query to the same instance that the pager
     * displays.
     */
    private GambitFragment gambitFragment;

    @Override
    protected void init() {
        super.init();
        titleSetting();
        initViewPager();
    }


    private void titleSetting() {
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("搜索", 0);

        etSearch.setVisibility(View.VISIBLE);
        editJZEnter(etSearch);

        // The hint is a SpannableString holding plain text with no spans attached.
        SpannableString ss = new SpannableString("搜索话题，如：门店、主题、发布内容");
        etSearch.setHint(ss);
    }

    /**
     * 设置ViewPager
     */
    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();

        // The pager holds just this one page.
        gambitFragment = new GambitFragment(StatusUtil.QB);
        fragmentList.add(gambitFragment);
        myFragmentPagerAdapter myFragmentPagerAdapter = new myFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        vp.setAdapter(myFragmentPagerAdapter);
    }

    @OnClick({R.id.tv_address, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address://取消
                finish();
                break;
            case R.id.tv_time://搜索
                // The text is sent as typed, untrimmed, so an empty box sends "".
                gambitFragment.setSearchString(etSearch.getText().toString());
                break;
        }
    }

    /**
     * ViewPager适配器
     */
    public class myFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Page order follows list order, and here the list has one entry.
         */
        List<Fragment> list;

        public myFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }

    }

    @Override
    protected int getContentResid() {
        // This layout must contain et_search, vp, tv_address and tv_time, because the binding
        // looks each of them up as required.
        return R.layout.activity_search_topic;
    }
}
