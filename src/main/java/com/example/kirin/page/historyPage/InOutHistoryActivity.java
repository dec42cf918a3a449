/*
 * Shows history in three tabs (all, inbound and outbound), each a HistoryFragment created with
 * query type 1, 3 and 4, paged by a ViewPager under a SlidingTabLayout. The title bar holds a
 * tyre-spec search field. Its 搜索 action on tv_time sends the typed text to every tab through
 * refresh, and its back action on tv_address finishes the activity.
 */
package com.example.kirin.page.historyPage;

import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class InOutHistoryActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_search;

    /**
     * Order must match mTitles, because the tab layout pairs titles and fragments by index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "全部", "入库记录", "出库记录"
    };

    @BindView(R.id.tl_2)
    SlidingTabLayout tl2;
    @BindView(R.id.vp)
    ViewPager vp;


    @Override
    protected int getContentResid() {
        return R.layout.activity_in_out_history;
    }

    @Override
    protected void init() {
        super.init();

        titleSetting();
        mFragments.add(new HistoryFragment(1));
        mFragments.add(new HistoryFragment(3));
        mFragments.add(new HistoryFragment(4));




        settingTabLayout();
    }

    /*标题栏设置*/
    private void titleSetting() {
        et_search = findViewById(R.id.et_search);
        et_search.setVisibility(View.VISIBLE);
        et_search.setBackground(getResources().getDrawable(R.drawable.f7_round_corner_bg));
        SpannableString sp = new SpannableString("请输入轮胎规格");
        et_search.setHint(sp);

        View tv_time = findViewById(R.id.tv_time);
        tv_time.setOnClickListener(this);
        setRight("搜索", 0);

        View tv_address = findViewById(R.id.tv_address);
        tv_address.setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);

    }

    private void settingTabLayout() {

        // Builds the pager's pages from these titles and fragments, paired by index.
        tl2.setViewPager(vp, mTitles, this, mFragments);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time:
                searchRebate();
                break;
        }
    }

    private void searchRebate() {

        // Every tab gets the same keyword and restarts at page 1. Tabs not yet visible or
        // initialised only store the keyword and use it on their next load.
        for (Fragment mFragment : mFragments) {
            ((HistoryFragment)mFragment).refresh(et_search.getText().toString());

        }

    }

}
