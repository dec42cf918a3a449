/*
 * Lists fund transactions page by page, filtered by a date-range choice and an in/out choice from
 * two radio groups. It shows the out and in totals above the list and opens
 * FundRunningDetailActivity for a tapped row. init, pull-to-refresh, load-more and a radio change
 * all end in fundQuery, which sends the shared page, date_range and in_or_out fields. Its callback
 * uses page to choose between replacing and appending rows, and rolls page back when a later page
 * returns nothing. Changing either filter resets page to 1 and re-enables load-more before
 * querying.
 */
package com.example.kirin.page.fundRunningPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.FundQueryRequestBean;
import com.example.kirin.bean.FundQueryResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StringUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class FundRunningActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rg_select_time)
    RadioGroup rgSelectTime;
    @BindView(R.id.rg_select_type)
    RadioGroup rgSelectType;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    private FundRunningAdapter adapter;
    /**
     * A 1-based page number sent as page_no. The callback reads it after the response arrives, so
     * the replace-or-append choice follows its value at that moment.
     */
    private int page = 1;
    /**
     * Set from rgSelectTime: 1, 2 or 3 for rb_left, rb_in or rb_right. It starts at 1, the same
     * value rb_left sets.
     */
    private int date_range = 1;
    /**
     * Set from rgSelectType: 2, 0 or 1 for rb_left, rb_in or rb_right. It starts at 2, the same
     * value rb_left sets.
     */
    private int in_or_out = 2;

    @Override
    protected int getContentResid() {
        return R.layout.activity_fund_running;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingRecyclerView();
        // The radio listeners are attached before the first query. Setting a listener does not
        // fire it, so only later user changes trigger a requery.
        settingRadioGroup();
        getData();
    }

    private void titleSetting() {
        setTitle("资金流水");
        // onClick does not check which view was clicked, so any click routed here closes the
        // screen.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void getData() {
        fundQuery();
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FundRunningAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                fundQuery();
                // Undoes the load-more disable left by a short earlier page, so the refreshed list
                // can page again.
                refreshLayout.setEnableLoadmore(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the request is sent. The callback steps it back if the
                // response has no data.
                page++;
                fundQuery();
            }
        });
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onItemClick(int position, Object object) {
        List<FundQueryResultBean.DataBean> listData = adapter.getmDatas();
        if (listData == null) {
            return;
        }

        // Rows with no bill_no open nothing. Otherwise the whole DataBean travels as a
        // Serializable extra under "dataBean", the key the detail screen reads back.
        if (position >= 0 && position <= listData.size()) {
            FundQueryResultBean.DataBean dataBean = listData.get(position);
            if (dataBean == null) {
                return;
            }

            if (TextUtils.isEmpty(dataBean.getBill_no())) {
                return;
            }

            Intent intent = new Intent(FundRunningActivity.this, FundRunningDetailActivity.class);
            intent.putExtra("dataBean", dataBean);
            startActivity(intent);
        }
    }

    private void settingRadioGroup() {
        rgSelectTime.setOnCheckedChangeListener(this);
        rgSelectType.setOnCheckedChangeListener(this);
    }

    private void fundQuery() {
        FundQueryRequestBean bean = new FundQueryRequestBean();
        bean.setPage_no(page);
        bean.setDate_range(date_range);
        bean.setIn_or_out(in_or_out);
        new RetrofitUtil(getSupportFragmentManager()).fundQuery(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // The refresh or load-more spinner is stopped first, so it stops on every outcome,
                // including a null response.
                if (page == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }

                FundQueryResultBean bean = (FundQueryResultBean) object;
                // A null response on page 1 swaps the list for the empty placeholder. On later
                // pages the shown rows stay and page steps back: a load-more that moved page from
                // 3 to 4 returns it to 3, so the next pull retries page 4.
                if (bean == null) {
                    if (rlEmpty != null) {
                        if (page == 1) {
                            if (rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }

                FundQueryResultBean.AttributesBean attributes = bean.getAttributes();
                // The totals are rewritten on every response that carries attributes, including
                // later pages, with both amounts formatted by moneyNeedTwo.
                if (attributes != null) {
                    tvMoney.setText("出账:" + StringUtil.moneyNeedTwo(attributes.getOut()) + "    入账:" + StringUtil.moneyNeedTwo(attributes.getIn()));
                }
                List<FundQueryResultBean.DataBean> listData = bean.getData();
                // A missing row list is handled like a null response, but any totals above have
                // already been updated.
                if (listData == null) {
                    if (rlEmpty != null) {
                        if (page == 1) {
                            if (rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }

                if (rvList != null) {
                    rvList.setVisibility(View.VISIBLE);
                }

                // Page 1 replaces the adapter's rows and decides whether the empty placeholder
                // shows. Later pages only append.
                if (page == 1) {
                    if (listData.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(listData);
                } else {
                    adapter.addmDatas(listData);
                }

                // fewer than a full page means there is nothing more to load
                if (listData.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Both groups use the same ids rb_left, rb_in and rb_right, so the group's id decides
        // which field the checked id sets. For example, checking rb_in in the type group sets
        // in_or_out to 0 and then fetches page 1. An id outside the three leaves both fields
        // unchanged but still requeries.
        if (radioGroup.getId() == rgSelectTime.getId()) {
            switch (checkId) {
                case R.id.rb_left:
                    date_range = 1;
                    break;
                case R.id.rb_in:
                    date_range = 2;
                    break;
                case R.id.rb_right:
                    date_range = 3;
                    break;
            }
        } else {
            switch (checkId) {
                case R.id.rb_left:
                    in_or_out = 2;
                    break;
                case R.id.rb_in:
                    in_or_out = 0;
                    break;
                case R.id.rb_right:
                    in_or_out = 1;
                    break;
            }
        }

        // a new filter starts again from the first page
        page = 1;
        // The previous filter may have disabled load-more after a short page. The new result set
        // starts with paging allowed again.
        refreshLayout.setEnableLoadmore(true);
        fundQuery();
    }
}
