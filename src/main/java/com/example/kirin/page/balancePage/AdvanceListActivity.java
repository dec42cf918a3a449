/*
 * Lists advance-balance bill entries page by page and opens AdvanceDetailActivity for the tapped
 * entry. init sets the title, builds the RecyclerView and refresh layout, and then loads page 1.
 * Pull-to-refresh resets page to 1 and load-more increments it, and both paths go through
 * advanceBill, whose callback either replaces or appends the adapter data depending on page. If a
 * later page returns a null response or null data, page is stepped back so the next load-more
 * requests the same page again.
 */
package com.example.kirin.page.balancePage;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.AdvanceBillResultBean;
import com.example.kirin.interfac.onClickListener;
import com.example.kirin.util.L;
import com.example.kirin.util.PickUtil;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 预付款余额明细
 */
public class AdvanceListActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.tv_select_dealer)
    TextView tvSelectDealer;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Created lazily on the first dealer selection and then reused.
     */
    PickUtil pickUtil;
    private AdvanceListAdapter adapter;

    @Override
    protected int getContentResid() {
        return R.layout.activity_advance_list;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingRecyclerView();
        getData();
    }

    private void getData() {
        advanceBill();
    }

    /**
     * page is 1-based. num is both the page size sent with the request and the threshold that
     * signals the last page.
     */
    private int page = 1;
    private int num = 15;

    private void advanceBill() {
        new RetrofitUtil(getSupportFragmentManager()).advanceBill(page, num, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // The refresh or load-more animation is stopped before the null checks, so it also
                // ends when the response is null.
                if (page == 1) {
                    // The bound view fields become null once the binding is unbound, so a callback
                    // that arrives after that point must check each field before using it.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                AdvanceBillResultBean bean = (AdvanceBillResultBean) object;
                if (bean == null) {
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    // Undoes the increment from onLoadMore, so a failed page 3 returns page to 2
                    // and the next load-more asks for page 3 again.
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                List<AdvanceBillResultBean.DataBean> data = bean.getData();
                if (data == null) {
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                if (rvList != null) {
                    rvList.setVisibility(View.VISIBLE);
                }

                // Page 1 replaces the list. An empty first page shows the empty view and turns off
                // pull-to-refresh.
                if (page == 1) {
                    if (data.size() == 0) {
                        if (refreshLayout != null) {
                            refreshLayout.setEnableRefresh(false);
                        }
                        if (rlEmpty != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                        }
                    } else if (rlEmpty != null) {
                        rlEmpty.setVisibility(View.GONE);
                    }

                    if (adapter != null) {
                        adapter.setmDatas(data);
                    }
                } else {
                    if (adapter != null) {
                        adapter.addmDatas(data);
                    }
                }

                // A short page ends paging. With num 15, a page of 9 entries disables load-more
                // until onRefresh enables it again.
                if (data.size() < num && refreshLayout != null) {
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    private void titleSetting() {
        setTitle("预付款余额明细");
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdvanceListAdapter();

        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Restarts from the first page, then re-enables both gestures, which an earlier
                // empty or short result may have turned off.
                page = 1;

                advanceBill();

                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the request. The callback steps it back if the page
                // comes back null.
                page++;

                advanceBill();
            }
        });
    }

    @OnClick({R.id.tv_address, R.id.tv_select_dealer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_select_dealer:
                selectDealer();
                break;
        }
    }

    //选择经销商
    List<String> dealer = new ArrayList<>();

    private void selectDealer() {
        if (pickUtil == null) {
            pickUtil = new PickUtil(this);
        }

        // Opens a picker over dealer with index 0 preselected. The chosen value is only passed to
        // L.e.
        pickUtil.onOptionPicker(dealer, 0, new onClickListener() {
            @Override
            public void OnListener(String object) {
                L.e("dealer-------------" + object);
            }
        });
    }

    @Override
    public void onItemClick(int position, Object object) {
        // position indexes the adapter's current list, which the callback builds from setmDatas
        // for page 1 and addmDatas for later pages.
        List<AdvanceBillResultBean.DataBean> mDatas = adapter.getmDatas();
        if (mDatas == null) {
            return;
        }
        AdvanceBillResultBean.DataBean data = mDatas.get(position);
        if (data == null) {
            return;
        }
        // The entry is sent as a Serializable extra under "data", the key AdvanceDetailActivity
        // reads back.
        startActivity(new Intent(this, AdvanceDetailActivity.class).putExtra("data", data));
    }
}
