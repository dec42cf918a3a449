/*
 * Hosts a two-page publishing screen in which a RadioGroup and a ViewPager switch between two
 * TopicFragment instances, and the title-bar right button calls issue() on whichever page is
 * showing. Intent extras decide how each fragment is built: a showId extra goes to the page-0
 * fragment, and a batch_no/outbound_sn pair goes to the page-1 fragment. Picked images come back
 * through onActivityResult, which reduces the first selected item to one file path and hands it,
 * with the request code, to the fragment on the current page. The screen opens on page 1 with
 * rb_right checked.
 */
package com.example.kirin.page.seellerShowPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.util.OnClickUtils;
import com.example.kirin.util.StatusUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 卖家秀 发内容
 */
public class ReleaseActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg_select)
    RadioGroup rgSelect;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Both pages are kept so that onClick and onActivityResult can reach them by ViewPager index:
     * topicFragment is page 0 and themeFragment is page 1.
     */
    private TopicFragment topicFragment, themeFragment;
    /**
     * Holds the path of the most recent image pick, and stays "" until onActivityResult has
     * received at least one item.
     */
    String compressPath = "";

    @Override
    protected void init() {
        super.init();
        settingTitle();
        // The checked-change listener is registered before initViewPager, so the rgSelect.check
        // call at the end of initViewPager also runs onCheckedChanged, which selects page 1 again.
        settingRadioGroup();
        initViewPager();
    }

    private void settingTitle() {
        setTitle("发内容");
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("发布申请", 0);

        //设置发布按钮样式
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
        // The cast just above requires tvTime's parent to be a RelativeLayout, or it throws
        // ClassCastException; setPadding takes raw pixels, not dp.
        tvTime.setPadding(18, 5, 18, 5);
        tvTime.setBackgroundResource(R.drawable.yellow_round_corner_bg_4);
        tvTime.setLayoutParams(layoutParams);
    }

    /**
     * ViewPager适配器
     */
    public class myFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * List order is page order, so index 0 is the first page; getCount is the list size.
         */
        List<Fragment> list;

        public myFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int i) {
            // ViewPager only asks for indices below getCount, so i always falls inside the list.
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }

    }

    /**
     * 设置ViewPager
     */
    private void initViewPager() {
        // -1 is the marker for an absent extra, so a caller passing a real showId of -1 gets the
        // single-argument constructor.
        int showId = getIntent().getIntExtra("showId", -1);
        if (showId != -1) {
            topicFragment = new TopicFragment(0, showId);
        } else {
            topicFragment = new TopicFragment(0);
        }
        topicFragment.setIssue_type(StatusUtil.ZT);

        String batch_no = getIntent().getStringExtra("batch_no");
        String outBoundSn = getIntent().getStringExtra("outbound_sn");
        // TextUtils.isEmpty treats both null and "" as absent; outbound_sn is passed on as
        // received and may be null even when batch_no is set.
        if (!TextUtils.isEmpty(batch_no)) {
            themeFragment = new TopicFragment(1, batch_no, outBoundSn);
        } else {
            themeFragment = new TopicFragment(1);
        }
        themeFragment.setIssue_type(StatusUtil.HT);

        List<Fragment> list = new ArrayList<>();
        list.add(topicFragment);
        list.add(themeFragment);

        myFragmentPagerAdapter myFragmentPagerAdapter = new myFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp.setAdapter(myFragmentPagerAdapter);

        // The screen starts on the second page, index 1 (themeFragment).
        vp.setCurrentItem(1);
        rgSelect.check(R.id.rb_right);
    }

    /**
     * 设置RadioGroup
     */
    private void settingRadioGroup() {
        rgSelect.setOnCheckedChangeListener(this);
    }


    @OnClick({R.id.tv_address, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address://取消
                finish();
                break;
            case R.id.tv_time://发布
                // When OnClickUtils.isFastDoubleClick returns true for this id, the tap is dropped
                // before any fragment is asked to issue.
                if (OnClickUtils.isFastDoubleClick(R.id.tv_time))
                    return;
                // The page currently shown decides which fragment issues; afterwards the same
                // issue type that initViewPager set for that fragment is applied again.
                if (vp.getCurrentItem() == 0) {
                    topicFragment.issue();
                    topicFragment.setIssue_type(StatusUtil.ZT);
                } else {
                    themeFragment.issue();
                    themeFragment.setIssue_type(StatusUtil.HT);
                }
                break;
        }
    }

    /**
     * radioGroup选择回调
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only rb_left and rb_right move the pager, and the false argument switches pages without
        // the scroll animation.
        switch (checkedId) {
            case R.id.rb_left://主题
                vp.setCurrentItem(0, false);
                break;
            case R.id.rb_right://话题
                vp.setCurrentItem(1, false);
                break;
        }

    }

    /**
     * Fragment中调用该回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its requestCode, goes through PictureSelector here, and an empty
        // selection ends the method with compressPath unchanged.
        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
        if (localMedia.size() == 0)
            return;
        // Only the first selected item is used. For example, an item whose compressed path is ""
        // or null falls back to its real path, while one with a compressed path keeps it.
        compressPath = localMedia.get(0).getCompressPath();//压缩后的地址
        if (TextUtils.isEmpty(compressPath)) //没有压缩后的地址
            compressPath = localMedia.get(0).getRealPath();

        // requestCode is passed through unchanged, so the receiving fragment tells apart which
        // picture the result belongs to.
        if (vp.getCurrentItem() == 0) {
            topicFragment.setPicture(requestCode, compressPath);
        } else {
            themeFragment.setPicture(requestCode, compressPath);
        }
    }


    @Override
    protected int getContentResid() {
        return R.layout.activity_release;
    }
}
