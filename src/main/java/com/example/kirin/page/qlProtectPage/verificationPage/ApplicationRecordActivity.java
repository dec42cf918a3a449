/*
 * Lists verification applications page by page, filtered by the text in the search box. init sets
 * the title, the search box and the list, then loads page 1. The search button, pull-to-refresh
 * and load-more all reuse getVerifySalesApplyList, which reads the shared page counter and the
 * current search text. Page 1 replaces the adapter's rows and later pages append to them, and a
 * page shorter than the page size of 10 ends load-more. Tapping a row opens RecordDetailActivity
 * with that row.
 */
package com.example.kirin.page.qlProtectPage.verificationPage;

import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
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
import com.example.kirin.bean.VerifySalesRequestBean;
import com.example.kirin.bean.VerifySalesResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class ApplicationRecordActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search_thing)
    EditText etSearchThing;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private ApplicationRecordAdapter adapter;

    /**
     * The 1-based page sent to the server; it is stepped back when a later page returns nothing.
     */
    private int page=1;

    @Override
    protected int getContentResid() {
        return R.layout.activity_application_record;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingEditText();
        settingRecyclerView();
        getData();
    }

    private void getData() {
        getVerifySalesApplyList();
    }

    private void titleSetting() {
        // Sets the title text to "application records" and puts a back icon, with no text, on the
        // left.
        setTitle("申请记录");
        setLeft("",R.mipmap.nav_button_back_black);
    }
    private void settingEditText() {
        // The hint asks the user to search by tyre barcode, verification code or store.
        etSearchThing.setHint(new SpannableString("请输入轮胎条码、核销码或核销门店进行搜索"));
        editJZEnter(etSearchThing);
    }
    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ApplicationRecordAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Starts again from page 1 and turns load-more and refresh back on, because a
                // short or empty page switches them off.
                page = 1;
                getVerifySalesApplyList();
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                getVerifySalesApplyList();
            }
        });
    }

    private void getVerifySalesApplyList() {
        VerifySalesRequestBean requestBean = new VerifySalesRequestBean();
        requestBean.setPage_no(page);
        // A page size of 10 matches the under-10 check below that ends load-more.
        requestBean.setPage_size(10);
        // The search text is read when each request is built, so refresh and load-more use
        // whatever is in the box at that moment.
        requestBean.setParam(etSearchThing.getText().toString());
        new RetrofitUtil(getSupportFragmentManager()).getVerifySalesApplyList(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                if (page==1) {
                    if (refreshLayout!=null)
                        refreshLayout.finishRefreshing();
                } else {
                    if (refreshLayout!=null)
                        refreshLayout.finishLoadmore();
                }
                VerifySalesResultBean bean = (VerifySalesResultBean) object;
                // A null result on page 1 shows the empty view and hides the list; on a later page
                // it undoes the increment, for example from 3 back to 2, so the same page is asked
                // for again.
                if (bean==null) {
                    if (rlEmpty!=null && page==1 && rvList!=null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1)
                        page--;
                    return;
                }
                List<VerifySalesResultBean.DataBean> dataBeans = bean.getData();
                if (dataBeans==null) {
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
                    // An empty first page shows the empty view and also turns pull-to-refresh off;
                    // the search button turns it back on.
                    if (dataBeans.size() == 0) {
                        if (refreshLayout!=null)
                            refreshLayout.setEnableRefresh(false);
                        if (rlEmpty!=null)
                            rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        if (rlEmpty!=null)
                            rlEmpty.setVisibility(View.GONE);
                    }
                    if (adapter != null) {
                        adapter.setmDatas(dataBeans);
                    }
                } else {
                    if (adapter != null) {
                        adapter.addmDatas(dataBeans);
                    }
                }

                if (dataBeans.size() <10) {
                    if (refreshLayout!=null)
                        refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    /**
     * tv_address closes the screen; tv_search reloads from page 1 with the current text and turns
     * refresh and load-more back on.
     */
    @OnClick({R.id.tv_address, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_search:
                page = 1;
                getVerifySalesApplyList();
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
                break;
        }
    }

    @Override
    public void onItemClick(int position, Object data) {
        List<VerifySalesResultBean.DataBean> list = adapter.getmDatas();
        // Returns early if the adapter has no rows or the position lies past the end of its list.
        if (list==null || list.size()==0 || position >= list.size()) {
            return;
        }
        VerifySalesResultBean.DataBean dataBean = list.get(position);
        if (dataBean==null) {
            return;
        }
        // The row bean is passed whole as an intent extra, so putExtra only accepts it as a
        // Serializable or Parcelable.
        startActivity(new Intent(this, RecordDetailActivity.class).putExtra("dataBean", dataBean));
    }
}
