/*
 * Pairs a three-button RadioGroup with a ViewPager of three VouchersFragment pages, built with
 * status codes 4, 5 and 6 and this fragment's ticketType. init labels the buttons first, then
 * fills the pager and attaches the check listener. Checking a button moves the pager to the
 * matching page, and only the left button shows the tvExpiredContent text. ticketType is written
 * to and read from the saved state so a recreated fragment builds its pages with the same value.
 */
package com.example.kirin.page.vouchersPage;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 已失效,可延期,已延期
 */

public class ExpiredFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_in)
    RadioButton rbIn;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg_select_time)
    RadioGroup rgSelectTime;
    @BindView(R.id.tv_expired_content)
    TextView tvExpiredContent;


    /**
     * Filled by initViewPager and shared with the pager adapter, which serves these exact
     * instances.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Passed unchanged to every child page.
     */
    private int ticketType;

    /**
     * Android recreates fragments through this public no-argument constructor. ticketType is then
     * restored in onCreate.
     */
    public ExpiredFragment() {
    }

    /**
     * Used when the parent creates this page directly with a ticket type.
     */
    public ExpiredFragment(int ticketType) {
        this.ticketType = ticketType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // If the key is missing, the value already in the field is kept as the default.
            ticketType = savedInstanceState.getInt("ticketType", ticketType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("ticketType", ticketType);
    }

    @Override
    protected void init() {
        super.init();

        settingButtonStr();
        initViewPager();

    }
    private void settingButtonStr() {
        rbLeft.setText("已失效");
        rbIn.setText("可延期");
        rbRight.setText("已延期");
    }
    private void initViewPager() {
        //设置适配器
        fragmentList.add(new VouchersFragment(4, ticketType));
        fragmentList.add(new VouchersFragment(5, ticketType));
        fragmentList.add(new VouchersFragment(6, ticketType));


        vp.setAdapter(new myFragmentPagerAdapter(getChildFragmentManager(), fragmentList));
        // With three pages, a limit of 3 keeps all of them alive, so switching tabs does not
        // rebuild their lists.
        vp.setOffscreenPageLimit(3);//保存数据
        vp.setCurrentItem(0);//初始页面为0

        rgSelectTime.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkID) {
        // Hidden first, so only a check of rb_left leaves the text visible.
        tvExpiredContent.setVisibility(View.GONE);
        if (radioGroup.getId() == rgSelectTime.getId()) {
            switch (checkID) {
                case R.id.rb_left:
                    //设置到第1个界面
                    tvExpiredContent.setVisibility(View.VISIBLE);
                    vp.setCurrentItem(0);

                    break;
                case R.id.rb_in:
                    //设置到第2个界面
                    vp.setCurrentItem(1);


                    break;
                case R.id.rb_right:
                    //设置到第3个界面
                    vp.setCurrentItem(2);

                    break;
            }
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_expired;
    }

    //适配器
    public class myFragmentPagerAdapter extends FragmentPagerAdapter {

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

}
