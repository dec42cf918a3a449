/*
 * Builds the seller-show home screen: a title bar, an image banner fed by a network call, and two
 * GambitFragment tabs, built with StatusUtil.QB and StatusUtil.JH, under a SlidingTabLayout. init
 * builds the tabs and then requests banner data through RetrofitUtil.getShowIndexImg. The callback
 * refills images from each entry's title image path, and settingBanner then shows and starts the
 * banner or hides it. refresh and every click first check UserTypeUtil.getUserType and stop when
 * it returns false; the clicks open the search, publish, own-space and theme-list screens.
 */
package com.example.kirin.page.seellerShowPage;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.bean.SellerBannerResultBean;
import com.example.kirin.page.homePage.SquareImageLoader;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.UserTypeUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 卖家秀 首页
 */
public class SellerShowFragment extends BaseFragment {

    @BindView(R.id.tv_theme_more)
    TextView tvThemeMore;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Kept in step with the latest banner list, entry by entry, so a banner position i is the same
     * index in that list.
     */
    private List<String> images = new ArrayList<>();//Banner轮播

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles pair with mFragments by index, two of each.
     */
    private final String[] mTitles = {"全部", "精华"};

    @Override
    protected void init() {
        titleSetting();
        settingTabLayout();
        getData();
    }

    /**
     * 更新
     */
    private void getData() {
        getShowIndexImg();
    }

    /**
     * Reloads the banner only; the tabs built in init are left as they are.
     */
    public void refresh() {
        // A false return from UserTypeUtil.getUserType skips the reload entirely.
        if (!UserTypeUtil.getUserType(getFragmentManager(), getActivity()))
            return;

        getShowIndexImg();
    }

    /**
     * 获取Banner轮播
     */
    private void getShowIndexImg() {
        new RetrofitUtil(getFragmentManager()).getShowIndexImg(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // A null bean or a null data list returns early, leaving images and the banner as
                // they were.
                SellerBannerResultBean bannerResultBean = (SellerBannerResultBean) object;
                if (bannerResultBean == null)
                    return;
                List<SellerBannerResultBean.DataBean> list = bannerResultBean.getData();
                if (list == null)
                    return;
                // Clearing first means a refresh replaces the images rather than appending to
                // them. For example, three entries leave images with exactly three paths.
                images.clear();
                for (SellerBannerResultBean.DataBean bean : list) {
                    images.add(bean.getTitle_img_path());
                }

                settingBanner(list);
            }
        });
    }

    private void titleSetting() {
        setTitle("卖家秀");
        setLeft("", R.mipmap.icon_search);
        setRight("", R.mipmap.nav_dynamic_icon_homepage);
        rlTitle.setBackgroundColor(getContext().getResources().getColor(R.color.scan_title_back));
    }

    /**
     * 设置BannerView
     */
    private void settingBanner(List<SellerBannerResultBean.DataBean> list) {
        // With an empty list, images has size 0 and the banner is set to GONE instead of being
        // started.
        if (images.size() > 0) {//显示轮播
            banner.setVisibility(View.VISIBLE);
            // Each slide stays for 2000 ms.
            banner.setImages(images)
                    .setImageLoader(new SquareImageLoader())
                    .setDelayTime(2000);
            //Banner点击事件
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // position indexes list directly, relying on images having been built from
                    // that same list in the same order.
                    Intent intent = new Intent(getActivity(), ThemeDetailActivity.class)
                            .putExtra("showId", list.get(position).getId());
                    startActivity(intent);
                }
            });
            banner.start();
        } else //不显示轮播
            banner.setVisibility(View.GONE);
    }


    /**
     * 设置TabLayout
     */
    private void settingTabLayout() {
        mFragments.add(new GambitFragment(StatusUtil.QB));
        mFragments.add(new GambitFragment(StatusUtil.JH));
        // mTitles and mFragments must be the same length, since each title labels the fragment at
        // its index.
        tl.setViewPager(vp, mTitles, getActivity(), mFragments);
    }


    @OnClick({R.id.tv_address, R.id.img_push, R.id.tv_time, R.id.tv_theme_more})
    public void onClick(View view) {
        // All four buttons are gated by the same UserTypeUtil check.
        if (!UserTypeUtil.getUserType(getFragmentManager(), getActivity()))
            return;

        switch (view.getId()) {
            case R.id.tv_address://搜索
                startActivity(new Intent(getActivity(), SearchTopicActivity.class));
                break;
            case R.id.img_push://发布
                startActivity(new Intent(getActivity(), ReleaseActivity.class));
                break;
            case R.id.tv_time://展示我的空间
                // The shopId extra comes from SharedPreferencesUtil.getShopId for the current
                // context.
                startActivity(new Intent(getActivity(), MineSpaceActivity.class).putExtra("shopId", SharedPreferencesUtil.getShopId(getContext())));
                break;
            case R.id.tv_theme_more://更多主题
                startActivity(new Intent(getActivity(), ThemeActivity.class).putExtra("show_type", StatusUtil.ZT));
                break;
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_seller_show;
    }
}
