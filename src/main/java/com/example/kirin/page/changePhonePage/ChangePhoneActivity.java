/*
 * Lists the shop's phone-change requests in pages, with pull-to-refresh and load-more, and opens a
 * detail screen for a tapped item. page holds the page to fetch. Refresh and a RESULT_OK return
 * from ApplyChangeActivity reset page to 1 and re-enable load-more, load-more increments it, and
 * phoneChange requests it. A response for page 1 replaces the adapter's data, and responses for
 * later pages are appended. A tap on tv_push starts ApplyChangeActivity with request code 1000.
 */
package com.example.kirin.page.changePhonePage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ChangePhoneResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * 手机号变更
 */
public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private ChangePhoneAdapter adapter;
    /**
     * Page number starting at 1, shared by every fetch; it is rolled back when a later page comes
     * back null.
     */
    int page = 1;

    @Override
    protected int getContentResid() {
        return R.layout.activity_change_store_phone;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingRecyclerView();
        getData();
    }

    private void titleSetting() {
        setTitle("手机号变更");
        setLeft("", R.mipmap.nav_button_back_black);
        findViewById(R.id.tv_address).setOnClickListener(this);
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChangePhoneAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Re-enabling load-more undoes an earlier short page that turned it off.
                page = 1;
                refreshLayout.setEnableLoadmore(true);
                phoneChange();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Incremented before the request so that phoneChange asks for the next page; a
                // null response undoes the increment.
                page++;
                phoneChange();
            }
        });
    }

    private void getData() {
        phoneChange();
    }

    private void phoneChange() {
        new RetrofitUtil(getSupportFragmentManager()).phoneChange(page, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // Stops whichever indicator matches the kind of request; the null checks cover
                // views that unbind has already cleared.
                if (page == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                ChangePhoneResultBean changePhoneResultBean = (ChangePhoneResultBean) object;
                // A null response on page 1 shows the empty view in place of the list. On a later
                // page it rolls page back: a failed load of page 3 leaves page at 2, so the next
                // load-more asks for page 3 again.
                if (changePhoneResultBean == null) {
                    if (rlEmpty != null && page == 1) {
                        if(rvList!=null){
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                List<ChangePhoneResultBean.DataBean> list = changePhoneResultBean.getData();
                if (list == null) {
                    if (rlEmpty != null && page == 1) {
                        if(rvList!=null){
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                // On page 1 the empty view follows the size of the list, while later pages leave
                // its visibility unchanged.
                rvList.setVisibility(View.VISIBLE);
                if (page == 1) {
                    if (list.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(list);
                } else {
                    adapter.addmDatas(list);
                }
                // A page with fewer than 10 rows is treated as the last. For example, 7 rows
                // disable load-more until a refresh or a returning RESULT_OK turns it back on.
                if(list.size()<10){
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }


    @Override
    public void onItemClick(int position, Object o) {
        List<ChangePhoneResultBean.DataBean> list = adapter.getmDatas();
        if (list == null) {
            return;
        }
        ChangePhoneResultBean.DataBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(ChangePhoneActivity.this, PhoneDetailActivity.class);
        intent.putExtra("dataBean", bean);
        startActivity(intent);
    }

    /**
     * The binding class attaches this method to tv_address and tv_push, and titleSetting also sets
     * it on tv_address.
     */
    @OnClick({R.id.tv_address, R.id.tv_push})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address:
                ChangePhoneActivity.this.finish();
                break;
            case R.id.tv_push:
                Intent intent = new Intent(ChangePhoneActivity.this, ApplyChangeActivity.class);
                // onActivityResult matches request code 1000 to reload the list.
                startActivityForResult(intent, 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when ApplyChangeActivity reports a successful submission.
        if (requestCode == 1000 & resultCode == Activity.RESULT_OK) {
            page = 1;
            refreshLayout.setEnableLoadmore(true);
            phoneChange();
        }
    }
}
