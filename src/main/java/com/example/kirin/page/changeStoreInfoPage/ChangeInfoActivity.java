/*
 * Lists three store-change entries and opens the matching screen when one is tapped. init builds
 * the items from line_title before handing the list to a LineItemAdapter, so the entries exist
 * when the adapter receives them. The first entry chooses between two screens by the approval
 * status kept in SharedPreferences. When the editing screen returns, that status is fetched again
 * from the server and written back, which steers the next tap.
 */
package com.example.kirin.page.changeStoreInfoPage;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.LineItemBean;
import com.example.kirin.bean.UncertifiedOfferResultBean;
import com.example.kirin.page.changePhonePage.ChangePhoneActivity;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ChangeInfoActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Entry order is tied to the positions 0, 1 and 2 tested in onItemClick. Reordering this array
     * without changing that method sends a tap to the wrong screen.
     */
    private String[] line_title = {"门店信息修改", "任务等级变更", "手机号变更"};

    private List<LineItemBean> list = new ArrayList<>();

    @Override
    protected int getContentResid() {
        return R.layout.activity_change_store_info;
    }


    @Override
    protected void init() {
        super.init();
        getData();
        titleSetting();
        settingRecyclerView();
    }

    /**
     * 循环添加title
     */
    private void getData() {
        // Appends to the existing list, so the three items are added once per call.
        for (int i = 0; i < line_title.length; i++) {
            LineItemBean itemBean = new LineItemBean();
            itemBean.setLine_title(line_title[i]);
            list.add(itemBean);
        }
    }

    private void titleSetting() {
        setTitle("门店信息变更");
        setLeft("", R.mipmap.nav_button_back_black);
        findViewById(R.id.tv_address).setOnClickListener(this);
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        LineItemAdapter adapter = new LineItemAdapter();
        adapter.setmDatas(list);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Pull-to-refresh and load-more are both off because the list is the fixed set built in
        // getData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000, used for ChangeStireInfoActivity, triggers a refresh. resultCode
        // is not checked, so the status is fetched again even when that screen is left without
        // changes.
        if (requestCode == 1000) {
            uncertifiedOffer(); //重新调取接口
        }

    }

    /**
     * 门店审核状态
     */
    private void uncertifiedOffer(){
        new RetrofitUtil().uncertifiedOffer(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                UncertifiedOfferResultBean resultBean = (UncertifiedOfferResultBean) object;
                // A null response or missing data returns without writing, so the previously
                // stored status stays.
                if (resultBean == null) return;
                UncertifiedOfferResultBean.DataBean dataBean = resultBean.getData();
                if (dataBean == null) return;
                SharedPreferencesUtil.putApprovalStatus(ChangeInfoActivity.this,
                        dataBean.getApproval_status()); //门店审核状态
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Registered only on tv_address in titleSetting, so every call closes the page.
        finish();
    }

    @Override
    public void onItemClick(int position, Object data) {
        if (position == 0) { //门店信息修改
            // Example: a stored status of 0 opens StireInfoActivity with no result expected. Any
            // other value opens ChangeStireInfoActivity under code 1000, and its return refreshes
            // the stored status.
            if (SharedPreferencesUtil.getApprovalStatus(this) == 0) {
                startActivity(new Intent(this, StireInfoActivity.class));
            } else {
                startActivityForResult(new Intent(this, ChangeStireInfoActivity.class), 1000);
            }
        } else if (position == 1) { //任务等级变更 ChangeStoreLevelActivity
            startActivity(new Intent(this, ChangeStoreLevelActivity.class));
        } else if (position == 2) { //手机号变更
            startActivity(new Intent(this, ChangePhoneActivity.class));
        }
    }
}
