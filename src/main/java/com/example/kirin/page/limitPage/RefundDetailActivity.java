/*
 * Shows the repayment detail for one bill. The bill number comes from the "busi_sn" intent extra,
 * and data loads ten rows per page. init builds the list and refresh layout, then asks for page 1.
 * Pull-to-refresh resets page to 1, and load-more increments it. Both then call getdata, whose
 * callback uses page to decide which spinner to stop, whether to replace or append rows, and
 * whether to undo the increment. The header shows the order total and count from each response.
 * Tapping a row opens that order's detail screen when the row has an order number.
 */
package com.example.kirin.page.limitPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.BaseRequestBean;
import com.example.kirin.bean.RepaymentOrderDetailInfoResultBean;
import com.example.kirin.page.orderPage.OrderDetalTwoActivity;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class RefundDetailActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;

    private RefundDetailAdapter adapter;

    @Override
    protected int getContentResid() {
        return R.layout.activity_refund_detail;
    }

    /**
     * Page numbers start at 1. The refresh listener, getdata and its callback all share this
     * field, so it must be set before getdata runs.
     */
    private int page = 1;

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingRecyclerView();
        // Must come after settingRecyclerView, because the response callback writes into adapter.
        getdata();
    }

    private void titleSetting() {
        setTitle("还款详情");
        setLeft("", R.mipmap.nav_button_back_black);
        findViewById(R.id.tv_address).setOnClickListener(this);
    }


    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RefundDetailAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Reset before the request so the callback replaces the rows instead of appending
                // them. Load-more is turned back on because a short last page may have turned it
                // off.
                page = 1;
                getdata();
                refreshLayout.setEnableLoadmore(true);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Increments first, then asks for the next page. The callback steps page back if
                // that page turns out to be empty.
                page++;
                getdata();
            }

        });
    }

    private void getdata() {
        String busi_sn = getIntent().getStringExtra("busi_sn");
        // Without a bill number the screen shows a toast and sends no request.
        if (TextUtils.isEmpty(busi_sn)) {
            ToastUtil.toast("订单号错误，请重试");
            return;
        }

        BaseRequestBean requestBean = new BaseRequestBean();
        // The page size of 10 is the same threshold used at the end of the callback to detect the
        // last page.
        requestBean.setPage_size(10);
        requestBean.setPage_no(page);
        requestBean.setBusi_sn(busi_sn);

        new RetrofitUtil(getSupportFragmentManager()).listRepaymentOrderDetailInfo(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {

                // page shows which gesture started the request, so the matching spinner is
                // stopped.
                if (page == 1) {
                    if (refreshLayout != null)
                        refreshLayout.finishRefreshing();
                } else {
                    if (refreshLayout != null)
                        refreshLayout.finishLoadmore();
                }

                RepaymentOrderDetailInfoResultBean result = (RepaymentOrderDetailInfoResultBean) data;
                if (result == null) {
                    // The empty view replaces the list only when page 1 fails; on later pages the
                    // rows already shown stay.
                    if (rlEmpty != null)
                        if (page == 1)
                            if (rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }

                    return;
                }

                RepaymentOrderDetailInfoResultBean.DataBean resultData = result.getData();

                if (resultData == null) {
                    if (rlEmpty != null)
                        if (page == 1)
                            if (rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                    // Undoes the load-more increment so the next load-more asks for the same page
                    // again. For example, page 2 loaded, load-more sets 3, no data comes back, and
                    // page goes back to 2.
                    if (page > 1) page--;
                    return;
                }

                // The header totals are refreshed from every response, including appended pages.
                tvOrderAmount.setText("¥"+PublicUtils.getBigDecimalToString(resultData.getOrder_amount()));
                tvOrderCount.setText("共"+resultData.getOrder_count()+"笔订单");


                List<RepaymentOrderDetailInfoResultBean.DataBean.VoBean> vo = resultData.getVo();

                if (vo == null) {
                    if (rlEmpty != null)
                        if (page == 1)
                            if (rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                    if (page > 1) page--;
                    return;
                } else {
                    // A non-null list means there is data to show, so the list is made visible in
                    // place of the empty view.
                    if (rvList != null) {
                        rvList.setVisibility(View.VISIBLE);
                        rlEmpty.setVisibility(View.GONE);
                    }
                }

                // Page 1 replaces the adapter's rows; later pages append to them. An empty first
                // page still shows the empty view over the cleared list.
                if (page == 1) {
                    if (vo.size() == 0) {
                        if (rlEmpty != null)
                            rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        if (rlEmpty != null)
                            rlEmpty.setVisibility(View.GONE);
                    }


                    adapter.setmDatas(vo);
                } else {
                    adapter.addmDatas(vo);
                }


                // Fewer than 10 rows means this was the last page. For example, 7 rows turns
                // load-more off until a refresh turns it back on.
                if (vo.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }


            }
        });


    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onItemClick(int index, Object object) {
        List<RepaymentOrderDetailInfoResultBean.DataBean.VoBean> arrayList = adapter.getmDatas();
        if (arrayList == null)
            return;

        // Guards against an index outside the current list, for example after the list was
        // replaced.
        if (index > -1 && index < arrayList.size()) {

            RepaymentOrderDetailInfoResultBean.DataBean.VoBean bean = arrayList.get(index);
            if (bean == null)
                return;

            // Rows without an order number do not open a detail screen.
            if (!TextUtils.isEmpty(bean.getOrder_sn())) {
                startActivity(new Intent(this, OrderDetalTwoActivity.class).putExtra("order_sn",bean.getOrder_sn()));
            }

        }

    }
}
