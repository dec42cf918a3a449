/*
 * Shows a paged list of notices in a pull-to-refresh list. init sets the title bar, requests page
 * 1, and then wires the RecyclerView and the refresh layout. After that, each pull-down resets the
 * page counter to 1 and each load-more raises it before calling listNotice again. In the response
 * callback, the shared page field decides whether rows replace or extend the adapter's list, which
 * spinner to stop, and when the empty view shows. Load-more stops being offered once a page
 * returns fewer than 10 rows.
 */
package com.example.kirin.page.messagePage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ListNoticeResultBean;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class MessageActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener{

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private MessageAdapter adapter;
    /**
     * Current 1-based page number sent to listNotice. The refresh listener changes it, and the
     * callback rolls it back when a later page comes back without data.
     */
    private   int page = 1;

    @Override
    protected void init() {
        super.init();
        titleSetting();
        // The response callback writes to adapter, which settingRecyclerView only assigns
        // afterwards, so the callback depends on running after settingRecyclerView.
        getdata();
        settingRecyclerView();
    }

    private void titleSetting() {
        setTitle("消息");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }


    private void getdata() {
        listNotice();
    }

    private void listNotice() {
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        // Requests the current page with 10 rows per page; the same 10 is the threshold below
        // which load-more is turned off.
        retrofitUtil.listNotice(page, 10, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object t) {
                // Stops whichever spinner started this request: a page-1 call comes from init or
                // pull-down, any other page from load-more.
                if(page==1){
                    if(refreshLayout!=null)
                    refreshLayout.finishRefreshing();
                }else{
                    if(refreshLayout!=null)
                    refreshLayout.finishLoadmore();
                }
                ListNoticeResultBean listNoticeResultBean = (ListNoticeResultBean) t;
                // A null response shows the empty view only for page 1; later pages keep the rows
                // already listed.
                if(listNoticeResultBean==null)
                {
                    if(rlEmpty!=null&&page==1&&rvList!=null){
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                ListNoticeResultBean.DataBeanX dataBeanX = listNoticeResultBean.getData();
                if(dataBeanX==null){
                    if(rlEmpty!=null&&page==1&&rvList!=null){
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    // Rolls the counter back so the next load-more asks for the same page again: a
                    // failed page 3 leaves page at 2, and the next onLoadMore raises it to 3
                    // again.
                    if(page>1) page--;
                    return;
                }
                List<ListNoticeResultBean.DataBeanX.DataBean> data =dataBeanX.getData();
                if(data==null){
                    if(rlEmpty!=null&&page==1&&rvList!=null){
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if(page>1) page--;
                    return;
                }
                rvList.setVisibility(View.VISIBLE);
                // Page 1 replaces the whole list, so a refresh drops older rows; later pages are
                // appended.
                if(page==1){
                    if (data.size()==0){
                        rlEmpty.setVisibility(View.VISIBLE);
                    }else{
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(data);
                }else{
                    adapter.addmDatas(data);
                }
                // A short page marks the end: with 10 per page, 7 rows means no more data, so
                // load-more stays disabled until the next refresh re-enables it.
                if(data.size()<10)
                    refreshLayout.setEnableLoadmore(false);
            }
        });
    }


    private void settingRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        adapter = new MessageAdapter();
        adapter.setOnItemClickListener(this);
        rvList.setAdapter(adapter);

        // 下拉刷新
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace rather than append the list.
                page=1;
                listNotice();
                refreshLayout.setEnableLoadmore(true);    //刷新后 重新启用加载
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Raised before the request so the callback sees the page being loaded.
                page++;
                listNotice();
            }

        });
    }


    @Override
    public void onClick(View v) {
        // Only the title-bar view registers this listener, so any click closes the screen.
        finish();
    }

    @Override
    public void onItemClick(int position, Object o) {

    }

    private void confirmReceiptDialog(String prompt) {
        PromptHDialog promptHDialog = new PromptHDialog();
        promptHDialog.getDialog(getSupportFragmentManager(), prompt, "确定", "下次关联");
        promptHDialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int index) {
                if (index == 0) {
                    ToastUtil.toast("您本月还有一次关联的机会，下次可继续点击该通知进行关联");
                }
            }
        });
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_message;
    }
}
