/*
 * Shows the shop's history records as a single, non-paged list. init sets the title and back icon,
 * builds the RecyclerView with a SalesHistoryAdapter, then requests the records once for the shop
 * id stored in shared preferences. The result decides whether the empty placeholder or the list is
 * visible, and a non-empty result replaces the adapter's data.
 */
package com.example.kirin.page.salesExecutivePage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.RecordResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.ToastUtil;

import java.util.List;

public class SalesHistoryActivity extends BaseActivity {
    private SalesHistoryAdapter adapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @Override
    protected int getContentResid() {
        return R.layout.activity_sales_history;
    }

    @Override
    protected void init() {
        super.init();
        settingTitle();
        settingRecyclerView();
        getData();
    }

    private void settingTitle() {
        setTitle("历史详情");
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SalesHistoryAdapter();
        rvList.setAdapter(adapter);
    }

    private void getData() {
        record();
    }

    private void record() {
        int shopId = SharedPreferencesUtil.getShopId(this);
        // A stored shop id of 0 is treated as missing: the user gets a toast and no request is
        // sent.
        if (shopId == 0) {
            ToastUtil.toast("shopID获取失败");
            return;
        }
        new RetrofitUtil(getSupportFragmentManager()).record(shopId, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // A null result and a null or empty data list both end with the empty placeholder
                // shown and the list hidden.
                RecordResultBean resultBean = (RecordResultBean) object;
                if (resultBean == null) {
                    // The views are checked because the binding's unbind sets both fields to null,
                    // and the callback may arrive after that.
                    if (rlEmpty != null && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                List<RecordResultBean.DataBean> data = resultBean.getData();
                if (data == null || data.size() == 0) {
                    if (rlEmpty != null && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                if (rlEmpty != null && rvList != null) {
                    rlEmpty.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);
                }
                // Replaces, not appends, since this screen loads only once.
                adapter.setmDatas(data);
            }
        });
    }

    /**
     * tv_address acts as the back button and closes the screen.
     */
    @OnClick({R.id.tv_address})
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.tv_address:
                finish();
                break;
        }
    }
}
