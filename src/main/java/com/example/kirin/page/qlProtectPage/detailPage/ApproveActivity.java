/*
 * Shows a screen with a back-navigating title bar and a vertical list drawn by LogisticsAdapter
 * from beanList. init sets the title, then builds the list, so rvList must already be bound when
 * init runs.
 */
package com.example.kirin.page.qlProtectPage.detailPage;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.ExpressResultBean;
import com.example.kirin.page.pointsPage.logisticsPage.LogisticsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ApproveActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private LogisticsAdapter adapter;
    List<ExpressResultBean.DataBeanX.DataBean> beanList=new ArrayList<>();

    @Override
    protected void init() {
        titleSetting();
        settingRecyclerView();
    }

    private void titleSetting() {
        setTitle("审批记录");
        // The view with id tv_address is routed to this activity's onClick, which closes the
        // screen.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("",R.mipmap.nav_button_back_black);
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogisticsAdapter();
        // The same adapter setup as in ClaimFragment's approval list.
        adapter.setShow(true);
        rvList.setAdapter(adapter);

        adapter.setmDatas(beanList);
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_approve;
    }

    @Override
    public void onClick(View v) {
        // onClick does not check which view was tapped, so any view wired to this listener closes
        // the activity.
        finish();
    }
}
