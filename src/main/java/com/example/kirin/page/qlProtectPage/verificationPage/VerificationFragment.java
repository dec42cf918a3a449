/*
 * Lists verification records of one search_type, page by page, in a RecyclerView inside a refresh
 * layout. The page field is shared by the refresh callbacks and the response handler: the
 * callbacks set it before requesting, and the handler reads it to choose between replacing and
 * appending rows and to know which spinner to stop. Pull-to-refresh also posts "NumberChange" so
 * the host activity reloads its tab counts. Tapping a row opens QLProtectDetailActivity with that
 * row's bar_code.
 */
package com.example.kirin.page.qlProtectPage.verificationPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.InstanceResultBean;
import com.example.kirin.bean.QLBRequestBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.page.qlProtectPage.detailPage.QLProtectDetailActivity;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VerificationFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private VerificationgAdapter adapter;
    /**
     * Starts at 1. Load-more raises it before requesting, and a null response rolls it back so the
     * next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Sent with every request and given to the adapter; it is saved and restored across
     * recreation.
     */
    private int search_type;

    /**
     * Android rebuilds fragments through the no-arg constructor, and search_type is then restored
     * in onCreate.
     */
    public VerificationFragment(){}

    /**
     * VerificationActivity creates its three pages through this constructor.
     */
    public VerificationFragment(int search_type){
        this.search_type = search_type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored value is used only when restoring; the default argument keeps the current
        // value if the key is absent.
        if (savedInstanceState != null) {
            search_type = savedInstanceState.getInt("search_type", search_type);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("search_type", search_type);
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_ql_protect;
    }

    @Override
    protected void init() {
        // The adapter must exist before the first request, because the response handler writes
        // rows into it.
        settingRecyclerView();
        getData();
    }

    void getData(){
        listVerifySales();
    }

    private void listVerifySales() {
        QLBRequestBean qlbRequestBean = new QLBRequestBean();
        // A fresh request is built on each call from the current page and search_type.
        qlbRequestBean.setPage_no(page);
        qlbRequestBean.setSearch_type(search_type);
        new RetrofitUtil().listVerifySales(qlbRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object response) {
                // The views are null-checked because the response can arrive after the binding has
                // cleared them.
                if(page == 1){
                    if(refreshLayout != null){
                        refreshLayout.finishRefreshing();
                    }
                }else{
                    if(refreshLayout != null){
                        refreshLayout.finishLoadmore();
                    }
                }
                // A null response shows the empty state only on page 1; on a later page it rolls
                // page back, so a failed page 3 resets to 2 and the next load-more requests 3
                // again.
                InstanceResultBean listVerifySalesResultBean = (InstanceResultBean) response;
                if(listVerifySalesResultBean == null){
                    if(rlEmpty != null){
                        if(page == 1){
                            if(rvList != null){
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    }
                    if(page > 1){
                        page--;
                    }
                    return;
                }
                List<InstanceResultBean.DataBean> dataBeans = listVerifySalesResultBean.getData();
                if(dataBeans == null){
                    if(rlEmpty != null){
                        if(page == 1){
                            if(rvList != null){
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    }
                    if(page > 1){
                        page--;
                    }
                    return;
                }
                if(rvList != null){
                    rvList.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the adapter rows and sets the empty state from the result size;
                // later pages append.
                if(page == 1){
                    if(dataBeans.size() == 0){
                        rlEmpty.setVisibility(View.VISIBLE);
                    }else{
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(dataBeans);
                }else{
                    adapter.addmDatas(dataBeans);
                }
                // A page with fewer than 10 rows counts as the last one, for example 7 rows, and
                // stops load-more until the next pull-to-refresh turns it back on.
                if(dataBeans.size() < 10){
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator)rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VerificationgAdapter();
        adapter.setSearch_type(search_type);
        adapter.setActivity(getActivity());
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;
                getData();
                // Turns load-more back on, because an earlier short page may have disabled it.
                refreshLayout.setEnableLoadmore(true);
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setString("NumberChange");
                // VerificationActivity listens for this string and reloads the tab counts.
                EventBus.getDefault().post(messageEvent);
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //上拉加载
                page++;
                getData();
            }
        });
    }

    @Override
    public void onItemClick(int position, Object entity) {
        List<InstanceResultBean.DataBean> dataBeans = adapter.getmDatas();
        if(dataBeans == null){
            return;
        }
        // The bounds check ignores a position that is no longer in the adapter's list.
        if (position < dataBeans.size()) {
            startActivity(new Intent(getActivity(), QLProtectDetailActivity.class).putExtra("bar_code", dataBeans.get(position).getBar_code()));
        }
    }
}
