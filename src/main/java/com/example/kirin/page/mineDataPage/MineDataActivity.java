/*
 * Shows a fixed profile layout: one row per label in title, followed by one row per label in
 * picture. getdata turns both arrays into UserInfoBean rows. settingRecyclerView then hands those
 * rows and both arrays to MineDataAdapter, which uses title's length to find where the picture
 * section starts. No data is loaded here; each row carries only its label.
 */
package com.example.kirin.page.mineDataPage;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.UserInfoBean;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;

public class MineDataActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private ArrayList<UserInfoBean> list = new ArrayList<>();
    private MineDataAdapter adapter;
    /**
     * The first entry of each array is a section heading. The adapter styles row 0 and row
     * title.length as headings, so with 9 titles the picture heading is row 9 and its photos fill
     * rows 10 to 15.
     */
    private String title[] = {"基础信息", "门店名", "联系人", "手机号", "法人", "省份证", "区域", "地址","门店类"};
    private String picture[] = {"照片", "身份证正面照片", "身份证反面照片", "营业执照", "门店照片1", "门店照片2", "门头照"};

    @Override
    protected void init() {
        super.init();
        titleSetting();
        // Rows must exist before settingRecyclerView passes list to the adapter.
        getdata();
        settingRecyclerView();
    }

    private void titleSetting() {
        setTitle("我的资料");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineDataAdapter();
        rvList.setAdapter(adapter);
        adapter.setmDatas(list);
        // title must be set before any row is bound, because onBind reads its length for every
        // row.
        adapter.setTitle(title);
        adapter.setPicture(picture);
    }

    private void getdata() {
        for (int i = 0; i < title.length; i++) {
            UserInfoBean userInfo = new UserInfoBean();
            userInfo.setName(title[i]);
            list.add(userInfo);
        }

        for (int i = 0; i < picture.length; i++) {
            UserInfoBean userInfo = new UserInfoBean();
            userInfo.setName(picture[i]);
            list.add(userInfo);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title-bar view is handled; other ids are ignored.
        switch (v.getId()){
            case R.id.tv_address:
                finish();
                break;
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_mine_data;
    }
}
