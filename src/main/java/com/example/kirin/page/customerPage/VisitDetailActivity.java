/*
 * Shows a detail screen for one record whose id arrives as the "id" intent extra. The record's
 * info is requested through RetrofitUtil, and the returned list goes into a VisitDetailAdapter on
 * a vertical RecyclerView. The title bar's tv_address view is the only view given this activity as
 * click listener, so it acts as the back button.
 */
package com.example.kirin.page.customerPage;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.ScanFinallyInfoResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * 出库
 */
public class VisitDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private VisitDetailAdapter adapter;

    @Override
    protected int getContentResid() {
        return R.layout.activity_visit_detail;
    }

    @Override
    protected void init() {
        super.init();
        // The title bar is set up first so its back button is live even if no id was passed and no
        // data ever loads.
        titleSetting();
        getdata();
        settingRecyclerView();
    }


    private void titleSetting() {
        setTitle("详情");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void getdata() {
        getScanFinallyInfo();
    }


    private void getScanFinallyInfo() {
        // A missing extra yields -1, so the screen returns early and the list stays empty without
        // sending a request.
        int id = getIntent().getIntExtra("id", -1);
        if (id == -1) return;
        RetrofitUtil util = new RetrofitUtil(getSupportFragmentManager());
        util.getScanFinallyInfo(id, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                ScanFinallyInfoResultBean bean = (ScanFinallyInfoResultBean) data;
                // A null response or a null data list leaves the adapter's current contents
                // unchanged instead of clearing them.
                if (bean == null) return;
                List<ScanFinallyInfoResultBean.DataBean> dataBeans = bean.getData();
                if (dataBeans == null) return;
                adapter.setmDatas(dataBeans);
            }
        });
    }


    private void settingRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvList.setLayoutManager(manager);
        adapter = new VisitDetailAdapter();
        rvList.setAdapter(adapter);
        // Pull-to-refresh and load-more are both switched off because the list is filled by a
        // single request and has no paging.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);

    }

    @Override
    public void onClick(View v) {
        // Any click means back, because tv_address is the only view this listener is attached to.
        finish();
    }
}
