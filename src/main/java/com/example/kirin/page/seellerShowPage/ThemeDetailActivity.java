/*
 * Shows one show's detail: a header with cover, title, time, state badge and counts, above two
 * tabs of GambitFragment lists. init needs a showId extra; without it, only the title bar is set
 * and nothing is loaded. The info request fills the header and keeps dataBean. Taps on the header
 * or the open-detail link pass dataBean to ThemeDetailInfoActivity, and the join button opens
 * ReleaseActivity for the same showId.
 */
package com.example.kirin.page.seellerShowPage;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.SearchShowRequestBean;
import com.example.kirin.bean.ShowIssueInfoResultBean;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class ThemeDetailActivity extends BaseActivity {
    @BindView(R.id.tv_open_detail)
    TextView tvOpenDetail;
    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.img_title_img_path)
    ImageView imgTitleImgPath;
    @BindView(R.id.tv_show_title)
    TextView tvShowTitle;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_show_state)
    TextView tvShowState;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * mFragments and mTitles are paired by index: the first tab uses StatusUtil.QB and the second
     * uses StatusUtil.JH.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"全部", "精华"};
    private int showId;
    /**
     * Stays null until the info request returns data, so a header tap before then passes a null
     * extra.
     */
    private ShowIssueInfoResultBean.DataBean dataBean;

    @Override
    protected void init() {
        super.init();
        settingTitle();
        // -1 marks a missing extra; returning here leaves the tabs empty and skips the request.
        showId = getIntent().getIntExtra("showId", -1);
        if (showId == -1) {
            return;
        }
        settingTabLayout();
        getData();
    }


    private void settingTitle() {
        setTitle("主题");
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("立即参与", 0);
    }

    private void settingTabLayout() {
        // Both fragments get the same showId and -1, and differ only in the first argument.
        mFragments.add(new GambitFragment(StatusUtil.QB, showId, -1));
        mFragments.add(new GambitFragment(StatusUtil.JH, showId, -1));
        tl.setViewPager(vp, mTitles, this, mFragments);
    }


    private void getData() {
        getShowIssueInfo();

    }

    private void getShowIssueInfo() {
        SearchShowRequestBean bean = new SearchShowRequestBean();
        bean.setId(showId);

        new RetrofitUtil(getSupportFragmentManager()).getShowIssueInfo(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object t) {
                ShowIssueInfoResultBean info = (ShowIssueInfoResultBean) t;
                if (info == null) {
                    return;
                }
                dataBean = info.getData();
                if (dataBean == null) {
                    return;
                }
                BindImageUtils.activityImage(imgTitleImgPath, dataBean.getTitle_img_path());
                tvShowTitle.setText(dataBean.getShow_title());
                tvCreateTime.setText(dataBean.getCreate_time());
                // The badge and join button follow show_state: 0 shows the closed badge and hides
                // tv_time, and any other value shows the active badge and tv_time.
                if (dataBean.getShow_state() == 0) {
                    tvShowState.setText("已关闭");
                    tvShowState.setBackgroundResource(R.drawable.base_back_round_bg_2);
                    tvShowState.setTextColor(getResources().getColor(R.color.tv_c2));
                    tvTime.setVisibility(View.GONE);
                } else {
                    tvShowState.setText("活动中");
                    tvShowState.setBackgroundResource(R.drawable.gambit_round_corner_bg);
                    tvShowState.setTextColor(getResources().getColor(R.color.gambit_color));
                    tvTime.setVisibility(View.VISIBLE);
                }
                // Each count follows its label in a #333333 font span rendered by Html.fromHtml;
                // for example, browse 120 and publish 8 come out as the label, 120, a dot, the
                // next label, 8, and so on, with no dot after the forward count.
                String s = "浏览" + "<font color='#333333'> " + dataBean.getBrowse() + " · </font>" +
                        "发布" + "<font color='#333333'> " + dataBean.getPublish() + " · </font>" +
                        "点赞" + "<font color='#333333'> " + dataBean.getPraise_num() + " · </font>" +
                        "转发" + "<font color='#333333'> " + dataBean.getTransmit_num()
                        ;
                tvPraise.setText(Html.fromHtml(s));
                // A flag of 0 hides the join button even when show_state allowed it, so the button
                // shows only when both the state and the flag are non-zero.
                if (dataBean.getFlag()==0){
                    tvTime.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.tv_address, R.id.tv_time, R.id.tv_open_detail, R.id.ll_zt_heard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time:
                // Without a showId, the join button does nothing.
                if (showId == -1) {
                    return;
                }
                startActivity(new Intent(this, ReleaseActivity.class).putExtra("showId", showId));
                break;
            case R.id.tv_open_detail:
            // The text link and the header open the same screen.
            case R.id.ll_zt_heard:
                startActivity(new Intent(this, ThemeDetailInfoActivity.class).putExtra("dataBean", dataBean));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_theme_detail;
    }


}
