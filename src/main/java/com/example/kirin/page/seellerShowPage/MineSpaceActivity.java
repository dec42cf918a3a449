/*
 * Shows one shop's space: a header filled from getShopShowIndexInfo and a tabbed pager of
 * GambitFragment lists, each filtered by the shop id read from the launching Intent. init returns
 * before building tabs or requesting data when that id is missing (-1). The tabs are four
 * categories for any shop plus two more when the id equals the shop id stored in
 * SharedPreferencesUtil. A click on tv_address finishes the page, and tv_time opens
 * ReleaseActivity.
 */
package com.example.kirin.page.seellerShowPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.ShopShowIndexInfoResultBean;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import org.raphets.roundimageview.RoundImageView;

/**
 * 我的空间页面
 */
public class MineSpaceActivity extends BaseActivity {
    @BindView(R.id.img_shop_img)
    RoundImageView imgShopImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R.id.tv_transmit_num)
    TextView tvTransmitNum;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tl)
    SlidingTabLayout tl;
    private int shopId;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles, kept in the same order and count as mFragments because the tab layout pairs them
     * by index.
     */
    private String[] mTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields to the views of this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_mine_space;
    }

    @Override
    protected void init() {
        super.init();
        settingTitle();
        shopId = getIntent().getIntExtra("shopId", -1);
        // Without a shop id neither the tabs nor the header request are set up.
        if (shopId == -1) {
            return;
        }
        settingTabLayout();
        getData();
    }

    private void settingTitle() {
        setTitle("主页");
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("发布", 0);
    }

    @OnClick({R.id.tv_address, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time:
                //进入发布页面
                startActivity(new Intent(MineSpaceActivity.this, ReleaseActivity.class));
                break;
            default:
                break;
        }
    }

    private void getData() {
        getShopShowIndexInfo();
    }

    private void getShopShowIndexInfo() {
        new RetrofitUtil(getSupportFragmentManager()).getShopShowIndexInfo(shopId, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                ShopShowIndexInfoResultBean resultBean = (ShopShowIndexInfoResultBean) object;
                if (resultBean == null) {
                    return;
                }
                ShopShowIndexInfoResultBean.DataBean data = resultBean.getData();
                if (data == null) {
                    return;
                }
                // Each header count is shown as plain text, and the shop image uses a loading
                // placeholder.
                BindImageUtils.videoImage(imgShopImg, data.getShop_img(), R.mipmap.goods_picture_loading);
                tvShopName.setText(data.getShop_name());
                tvPublish.setText(String.valueOf(data.getPublish()));
                tvPraiseNum.setText(String.valueOf(data.getPraise_num()));
                tvTransmitNum.setText(String.valueOf(data.getTransmit_num()));
                tvCollectNum.setText(String.valueOf(data.getCollect_num()));
            }
        });
    }

    private void settingTabLayout() {
        //先添加四个
        mFragments.add(new GambitFragment(StatusUtil.QB, -1, shopId));
        mFragments.add(new GambitFragment(StatusUtil.ZDing, -1, shopId));
        mFragments.add(new GambitFragment(StatusUtil.JH, -1, shopId));
        mFragments.add(new GambitFragment(StatusUtil.CY, -1, shopId));
        //店主自己的空间，添加收藏和待审
        if (shopId == SharedPreferencesUtil.getShopId(this)) {
            mFragments.add(new GambitFragment(StatusUtil.SC, -1, shopId));
            mFragments.add(new GambitFragment(StatusUtil.DS, -1, shopId));
            mTitles = new String[]{"全部", "置顶", "精华", "参与", "收藏", "待审"};
        } else {
            mTitles = new String[]{"全部", "置顶", "精华", "参与"};
        }
        // The limit equals the tab count, for example 6 for the owner's space, so the pager keeps
        // every tab's fragment alive while switching tabs.
        vp.setOffscreenPageLimit(mTitles.length);
        tl.setViewPager(vp, mTitles, this, mFragments);
    }
}
