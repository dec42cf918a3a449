/*
 * Shows the user's coupons for one coupon type and usage status, loaded ten at a time from the
 * server into a pull-to-refresh list. init requests the first page and builds the RecyclerView,
 * picking one of three adapters from ticketType and vouchersType; the response callback and click
 * handlers repeat that same choice, and only the chosen adapter field is ever created. The shared
 * page field drives paging: refresh resets it to 1, load-more raises it, and a failed load lowers
 * it again. With vouchersType 5, rows can be toggled one by one or all together and the selected
 * ones submitted for extension, after which the list reloads from page 1.
 */
package com.example.kirin.page.vouchersPage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.CouponInfoResultBean;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.TireTwoActivity;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.ToastUtil;
import com.example.kirin.util.UserTypeUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
    优惠券列表界面
    * */
public class VouchersFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.img_suspension_use)
    ImageView imgSuspensionUse;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_expired)
    TextView tvExpired;
    @BindView(R.id.ll_expired)
    LinearLayout llExpired;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    //优惠券适配器
    private VouchersAdapter adapter;
    //页数
    private int page = 1;
    /**
     * Usage status, sent as used_status: 1 shows the floating button, 5 shows the extension bar
     * and makes rows selectable, and 0 together with ticketType 2 picks CouponNotAdapter.
     */
    private int vouchersType;
    /**
     * Coupon type, sent as coupon_type: 2 picks one of the two coupon adapters, and any other
     * value picks VouchersAdapter.
     */
    private int ticketType;

    /**
     * Count of selected rows, recomputed from zero on every single-row toggle.
     */
    int selectNum = 0;
    /**
     * True when every loaded row is selected; the select-all tap sets it to whether some loaded
     * row was unselected and applies the new value to all rows.
     */
    private boolean selectAll = false;

    private CouponAdapter couponAdapter;
    private CouponNotAdapter couponNotAdapter;

    /**
     * Leaves both types at 0; onCreate restores them when the fragment is recreated from saved
     * state.
     */
    public VouchersFragment() {}

    /*
     * vouchersType   使用状态
     * ticketType     券类型
     * */
    public VouchersFragment(int vouchersType, int ticketType) {
        this.vouchersType = vouchersType;
        this.ticketType = ticketType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved values win over the constructor's; if a key is absent, the current field value is
        // kept as the default.
        if (savedInstanceState != null) {
            vouchersType = savedInstanceState.getInt("vouchersType", vouchersType);
            ticketType = savedInstanceState.getInt("ticketType", ticketType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate, or the types fall back to whatever
        // the constructor set.
        outState.putInt("vouchersType", vouchersType);
        outState.putInt("ticketType", ticketType);
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_vouchers;
    }

    @Override
    protected void init() {
        PublicUtils.setCorlor(getActivity(), getResources().getColor(R.color.white));
        getData();
        settingRecyclerView();
        if (vouchersType == 1) {   //显示悬浮按钮
            imgSuspensionUse.setVisibility(View.VISIBLE);
        }
        if (vouchersType == 5) {   //可延期的优惠券
            llExpired.setVisibility(View.VISIBLE);
        } else {
            llExpired.setVisibility(View.GONE);
        }
    }

    /*
       获取数据
       * */
    private void getData() {
        // Reads the current page field, so callers set page before calling this.
        listCouponInfo(ticketType, vouchersType);
    }


    /*
       获取我的优惠券信息
       * */
    private void listCouponInfo(int ticketType, int vouchersType) {
        // A page_size of 10 must agree with the "fewer than 10 rows" end-of-list check in the
        // callback.
        Map<String, Object> map = new HashMap<>();
        map.put("coupon_type", ticketType);
        map.put("used_status", vouchersType);
        map.put("page_no", page);
        map.put("page_size", 10);
        RetrofitUtil retrofitUtil = new RetrofitUtil(getFragmentManager());
        retrofitUtil.listCouponInfoPage2(map, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // Page 1 means the request came from init, a refresh or a resubmit, so the refresh
                // spinner is stopped; any other page came from load-more.
                if (page == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                CouponInfoResultBean couponInfoResultBean = (CouponInfoResultBean) object;
                // A null result is treated as a failed load: on page 1 the empty view replaces the
                // list, and on later pages page is stepped back so the next load-more asks for the
                // same page again (page 3 fails, page becomes 2, the next pull asks for 3).
                if (couponInfoResultBean == null) {
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1) {
                        page -= 1;
                    }
                    return;
                }
                List<CouponInfoResultBean.DataBean> data = couponInfoResultBean.getData();
                if (data == null) {
                    if (rlEmpty != null && page == 1 && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1) {
                        page -= 1;
                    }
                    return;
                }
                rvList.setVisibility(View.VISIBLE);
                // Page 1 replaces the adapter's rows; later pages append to them.
                if (page == 1) {
                    if (data.size() == 0) {  //数据为空
                        if (refreshLayout != null) {
                            // An empty first page also turns off pull-to-refresh; only a
                            // successful extension submit turns it back on.
                            refreshLayout.setEnableRefresh(false);
                        }
                        if (rlEmpty != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (rlEmpty != null) {
                            rlEmpty.setVisibility(View.GONE);
                        }
                    }
                    // Must mirror the adapter choice in settingRecyclerView, since only that
                    // adapter field is non-null.
                    if (ticketType == 2 && vouchersType == 0) {
                        couponNotAdapter.setmDatas(data);
                    } else if (ticketType == 2) {
                        couponAdapter.setmDatas(data);
                    } else {
                        adapter.setmDatas(data);
                    }
                } else {
                    if (ticketType == 2 && vouchersType == 0) {
                        couponNotAdapter.addmDatas(data);
                    } else if (ticketType == 2) {
                        couponAdapter.addmDatas(data);
                    } else {
                        adapter.addmDatas(data);
                    }
                }
                // A short page marks the end of the list, e.g. 7 rows on page 2 disables
                // load-more; the next refresh enables it again.
                if (data.size() < 10) {   //当没有更多数据时. 设置不可上拉
                    if (refreshLayout != null) {
                        refreshLayout.setEnableLoadmore(false);
                    }
                }
            }
        });
    }


    /*
       设置RecyclerView
       * */
    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Exactly one adapter is created here, and every later branch on ticketType and
        // vouchersType assumes the same one.
        if (ticketType == 2 && vouchersType == 0) {
            couponNotAdapter = new CouponNotAdapter();
            rvList.setAdapter(couponNotAdapter);
        } else if (ticketType == 2) {
            couponAdapter = new CouponAdapter();
            if (vouchersType == 5) {   //可延期
                // Only status-5 lists get this form marker and a click listener that toggles the
                // tapped row's selection.
                couponAdapter.setForm("CanEXPIRED");
                couponAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Object itemData) {
                        objectChange(position, couponAdapter.getmDatas(), couponAdapter);
                    }
                });
            }
            rvList.setAdapter(couponAdapter);
        } else {
            adapter = new VouchersAdapter();
            if (vouchersType == 5) {   //可延期
                adapter.setForm("CanEXPIRED");
                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Object itemData) {
                        objectChange(position, adapter.getmDatas(), adapter);
                    }
                });
            }
            rvList.setAdapter(adapter);
        }
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Starts over from page 1 and re-enables load-more, which an earlier short page
                // may have turned off.
                page = 1;
                getData();
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadmore(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is raised before the request; the failure branches in the callback lower it
                // again.
                page += 1;
                getData();
            }
        });
    }

    @OnClick({R.id.img_suspension_use, R.id.ll_select_all, R.id.tv_expired})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_suspension_use:   //悬浮按钮 点击跳转开单界面二
                //验证用户是否登录或者是否过期
                if (UserTypeUtil.getUserType(getFragmentManager(), getActivity())) {
                    if (UserTypeUtil.getSubMember()) {
                        return;
                    }
                    //判断身份
                    if (UserTypeUtil.getUserTypePublic(getFragmentManager(), getActivity())) {
                        startActivity(new Intent(getActivity(), TireTwoActivity.class).putExtra("activityId", -1));
                    }
                }
                break;
            case R.id.tv_expired:  //提交
                // Type 2 submits from couponAdapter's rows; any other type submits from adapter's
                // rows.
                if (ticketType == 2) {
                    couponApplyDate(couponAdapter.getmDatas(), couponAdapter);
                } else {
                    couponApplyDate(adapter.getmDatas(), adapter);
                }
                break;
            case R.id.ll_select_all:
                if (ticketType == 2) {
                    selectAll(couponAdapter.getmDatas(), couponAdapter);
                } else {
                    selectAll(adapter.getmDatas(), adapter);
                }
                break;
        }
    }

    /**
     * Flips one row's selection, then recounts every loaded row to update the count text and the
     * select-all icon. A position outside the list or a null row returns with no change other than
     * selectNum being reset to 0.
     */
    private void objectChange(int position, List<CouponInfoResultBean.DataBean> mDatas, BaseRecyclerAdapter adapter) {
        selectNum = 0;
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        if (position >= mDatas.size()) {
            return;
        }
        CouponInfoResultBean.DataBean dataBean = mDatas.get(position);
        if (dataBean == null) {
            return;
        }
        dataBean.setSelected(!dataBean.isSelected());
        adapter.notifyItemChanged(position);

        // A full recount instead of adding or subtracting one keeps the number right after
        // select-all or a reload. Example: 3 of 10 rows selected gives a count of 3.
        for (CouponInfoResultBean.DataBean dataBean1 : mDatas) {
            if (dataBean1.isSelected()) {
                selectNum += 1;
            }
        }
        tvNumber.setText("共" + selectNum + "张");  //让顾客确认 延期所选择的优惠券
        // Only loaded rows count, so with 10 of 10 loaded rows selected the icon shows "all
        // selected" even when more pages exist on the server.
        if (selectNum == mDatas.size()) {  //全选
            imgSelect.setImageResource(R.mipmap.shopping_trolley_select);
            selectAll = true;
        } else {
            imgSelect.setImageResource(R.mipmap.shopping_trolley_unselected);
            selectAll = false;
        }
    }

    /*
    全选
    * */
    private void selectAll(List<CouponInfoResultBean.DataBean> mDatas, BaseRecyclerAdapter adapter) {
        // An empty list returns without touching the icon or the count.
        if (mDatas.size() == 0) {
            return;
        }
        boolean allSelected = true;
        for (CouponInfoResultBean.DataBean dataBean1 : mDatas) {
            if (!dataBean1.isSelected()) {
                allSelected = false;
                break;
            }
        }
        // If any row is unselected, every row becomes selected; if all were already selected,
        // every row is cleared.
        selectAll = !allSelected;
        for (CouponInfoResultBean.DataBean dataBean1 : mDatas) {
            dataBean1.setSelected(selectAll);
        }
        if (selectAll) {
            //全部选择
            imgSelect.setImageResource(R.mipmap.shopping_trolley_select);
            tvNumber.setText("共" + mDatas.size() + "张");  //让顾客确认 延期所选择的优惠券
        } else {
            imgSelect.setImageResource(R.mipmap.shopping_trolley_unselected);
            tvNumber.setText("共0张");  //让顾客确认 延期所选择的优惠券
        }
        // A full refresh, because any or all rows may have changed.
        adapter.notifyDataSetChanged();
    }


    /*
    优惠券延期请求
    * */
    private void couponApplyDate(List<CouponInfoResultBean.DataBean> mDatas, BaseRecyclerAdapter adapter) {
        // Joins the mc_id values of the selected rows with commas; ids 4 and 9 give "4,9," before
        // trimming.
        StringBuilder ids = new StringBuilder();
        for (CouponInfoResultBean.DataBean dataBean : mDatas) {
            if (dataBean.isSelected()) {
                ids.append(dataBean.getMc_id()).append(",");
            }
        }
        String idList = ids.toString();
        // With nothing selected, only a toast is shown and no request is sent.
        if (TextUtils.isEmpty(idList)) {  //如果没选优惠券
            ToastUtil.toast("延期数据不能为空");
            return;
        }
        // Drops the trailing comma, so "4,9," becomes "4,9".
        if (idList.endsWith(",")) {
            idList = idList.substring(0, idList.length() - 1);
        }
        new RetrofitUtil(getFragmentManager()).couponApplyDate(idList, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BaseResultBean baseResultBean = (BaseResultBean) object;
                // A null response ends quietly, and the current selection stays as it was.
                if (baseResultBean == null) {  //提交失败
                    return;
                }
                // On success, the list reloads from page 1 and the selection UI resets; the new
                // rows replace the old ones, so their selection state comes from the reloaded
                // data.
                if (baseResultBean.isSuccess()) {
                    //重新调用 优惠券列表请求
                    page = 1;
                    getData();
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadmore(true);
                    imgSelect.setImageResource(R.mipmap.shopping_trolley_unselected);
                    tvNumber.setText("共0张");  //让顾客确认 延期所选择的优惠券
                    selectAll = false;
                }
            }
        });
    }

}
