/*
 * Lists the account's staff members and opens the screens that add or edit them. getdata asks the
 * server for the members and shows either the list or the empty view. The tv_time title view opens
 * AddStaffActivity, and tapping a row passes that member to RedactStaffActivity. Both are started
 * with request code 1000, and a RESULT_OK return reloads the whole list.
 */
package com.example.kirin.page.staffPage;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.MembersListResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class StaffManagementActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private StaffManagementAdapter adapter;

    @Override
    protected void init() {
        super.init();
        titleSetting();
        // Must run after settingRecyclerView, because the list callback writes into adapter.
        settingRecyclerView();
        getdata();
    }

    private void titleSetting() {
        setTitle("员工管理");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("新增员工", 0);
        findViewById(R.id.tv_time).setOnClickListener(this);
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StaffManagementAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Pull-to-refresh and load-more are both turned off, so the list is reloaded only through
        // getdata.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
    }

    private void getdata() {
        new RetrofitUtil(getSupportFragmentManager()).membersList(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                MembersListResultBean resultBean = (MembersListResultBean) o;
                // The views are null-checked because the callback can run after the binding's
                // unbind has cleared these fields.
                if (resultBean == null){
                    if (rlEmpty != null && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                List<MembersListResultBean.DataBean> result = resultBean.getData();
                // A null or empty member list shows the empty view and leaves the adapter data
                // unchanged.
                if (result == null || result.size() == 0) {
                    if (rlEmpty != null && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                } else {
                    if (rlEmpty != null && rvList != null) {
                        rlEmpty.setVisibility(View.GONE);
                        rvList.setVisibility(View.VISIBLE);
                    }
                    adapter.setmDatas(result);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time:
                startActivityForResult(new Intent(this, AddStaffActivity.class), 1000);
                break;
        }
    }

    @Override
    public void onItemClick(int position, Object o) {
        List<MembersListResultBean.DataBean> data = adapter.getmDatas();
        if (data == null)
        return;

        // Positions outside the current data are ignored.
        if (position > -1 && position < data.size()) {
            MembersListResultBean.DataBean bean = data.get(position);
            if (bean == null) {
                return;
            }

            // The extra key must match the one RedactStaffActivity.getdata reads.
            startActivityForResult(new Intent(this, RedactStaffActivity.class).putExtra("MembersListResultBean",bean),1000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so a RESULT_OK from either the add screen or the edit screen
        // triggers a full reload.
        if (resultCode == RESULT_OK) {
            getdata();
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_staff_management;
    }


}
