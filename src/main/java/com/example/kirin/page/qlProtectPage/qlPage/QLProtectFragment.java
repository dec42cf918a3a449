/*
 * Shows one paged list of instance documents filtered by a search type, and loads it only once the
 * view is set up and the fragment is visible. init marks the fragment ready, wires the
 * RecyclerView, adapter and refresh layout, then calls getData. Visibility changes, setRefresh,
 * pull-to-refresh, load-more and a returning detail screen all go through getData, which calls
 * listInstanceDoc only when both isInit and isVisible are true. The shared page counter decides
 * whether a response replaces the rows (page 1) or is appended to them. Tapping a row opens one of
 * two detail screens depending on search_type.
 */
package com.example.kirin.page.qlProtectPage.qlPage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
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
import com.example.kirin.page.scanPage.outStorePage.OutOrderDetailActivity;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QLProtectFragment extends BaseFragment implements  BaseRecyclerAdapter.OnItemClickListener{
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private QLProtectAdapter adapter;
    /**
     * The 1-based page sent with each request; 1 means the response replaces the list, any higher
     * value means it is appended.
     */
    private int page=1;
    private String search_str="";
    /**
     * Set by setUserVisibleHint; together with isInit it gates every request in getData.
     */
    public boolean isVisible=false;
  /**
   * Becomes true in init just before the list is wired and the first load is sent.
   */
  public   boolean isInit=false;

    /**
     * Sent with each request and handed to the adapter; the value 1 also routes row taps to
     * OutOrderDetailActivity.
     */
    private int search_type;
    public QLProtectFragment() {
    }
    /**
     * Android re-creates a fragment through the no-arg constructor, so the value given here would
     * be lost; onSaveInstanceState stores it and onCreate reads it back.
     */
    @SuppressLint("ValidFragment")
    public QLProtectFragment(int search_type) {
        this.search_type = search_type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        isInit=true;
        settingRecyclerView();
        getData();
    }

    /**
     * viewpager切换页面的时候会自动调用此方法
     * 此方法可能在init();之前调用，getData() 会检查 isInit 和 isVisible
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible=isVisibleToUser;
        // Every visibility change, whether shown or hidden, resets to the first page; the request
        // itself goes out only while the fragment is visible and initialised.
        page=1;
        getData();
    }
    /**
     * @param search_str 搜索框值
     */
    public void setRefresh(String search_str) {
        // A new search starts again from page 1 and turns load-more back on, since an earlier
        // short page may have switched it off.
        this.search_str = search_str;
        page = 1;
        getData();
        if (null != refreshLayout) {
            refreshLayout.setEnableLoadmore(true);
        }
    }

    private void getData() {
        // Visibility can arrive before init has built the adapter, so both flags must hold before
        // a request is sent.
        if(isVisible&&isInit){
            listInstanceDoc();
        }

    }
  private void listInstanceDoc() {
        QLBRequestBean requestBean=new QLBRequestBean();
        requestBean.setPage_no(page);
        requestBean.setSearch_key(search_str);
        requestBean.setSearch_type(search_type);
        new RetrofitUtil(getFragmentManager()).listInstanceDoc(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // Page 1 comes from the first load or a refresh, and a higher page comes from
                // load-more, so the matching spinner is stopped.
                if (page==1) {
                    if (refreshLayout!=null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout!=null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                InstanceResultBean resultBean = (InstanceResultBean) object;
                // A null result on page 1 shows the empty view; on a later page it undoes the
                // increment: load-more moved page from 2 to 3, the result is null, page goes back
                // to 2, and the next load-more asks for 3 again.
                if (resultBean==null) {
                    if (rlEmpty!=null && page==1 && rvList!=null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1)
                        page--;
                    return;
                }
                List<InstanceResultBean.DataBean> dataList = resultBean.getData();
                if (dataList==null) {
                    if (rlEmpty!=null && page==1 && rvList!=null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1)
                        page--;
                    return;
                }
                if (rvList!=null)
                    rvList.setVisibility(View.VISIBLE);

                    if (page == 1) {
                        if (rlEmpty != null) {
                            if (dataList.size() == 0) {
                                rlEmpty.setVisibility(View.VISIBLE);
                            } else {
                                rlEmpty.setVisibility(View.GONE);
                            }
                        }
                        adapter.setmDatas(dataList);
                    } else {
                        adapter.addmDatas(dataList);
                    }
                // A page with fewer than 10 rows is taken as the last one, and load-more stays off
                // until a refresh or a new search turns it back on.
                if (dataList.size() < 10 && refreshLayout != null) {
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    /**
     * Change animations are turned off so that rows do not flash when the adapter rebinds them.
     */
    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QLProtectAdapter();

        //设置请求类型
        adapter.setSearch_type(search_type);

        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Reloads page 1, turns load-more back on and posts a MessageEvent with the text
                // "NumberChange" to EventBus subscribers.
                page = 1;
                getData();
                refreshLayout.setEnableLoadmore(true);

                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setString("NumberChange");
                EventBus.getDefault().post(messageEvent);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
    }


    /**
     * 点击跳转到详情页
     */
    @Override
    public void onItemClick(int position, Object data) {
        List<InstanceResultBean.DataBean> datas = adapter.getmDatas();
        if (datas == null) {
            return;
        }
        InstanceResultBean.DataBean bean = datas.get(position);
        if (bean == null) {
            return;
        }

        // search_type 1 opens OutOrderDetailActivity for a result, with request code 1000 and the
        // row's batch number; every other type opens QLProtectDetailActivity with the row's bar
        // code.
        if (search_type==1) {
            startActivityForResult(new Intent(getActivity(), OutOrderDetailActivity.class)
                    .putExtra("form", "HistoryFragment")
                    .putExtra("batch_no", bean.getBatch_no()), 1000);
        } else {
            startActivity(new Intent(getActivity(), QLProtectDetailActivity.class)
                    .putExtra("bar_code", bean.getBar_code()));
        }
    }

    //刷新页面数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK return from the screen opened with code 1000 reloads page 1 and posts the
        // same "NumberChange" event as pull-to-refresh.
        if (requestCode ==1000 && resultCode == Activity.RESULT_OK) {
            page = 1;
            getData();

            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setString("NumberChange");
            EventBus.getDefault().post(messageEvent);
        }
    }
}
