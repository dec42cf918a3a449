/*
 * Shows a searchable, paged list of shows from the server, and either opens a picked item's detail
 * screen or returns it to the caller. init reads the show_type and from extras, sets up the title
 * and search box, builds the list with pull-to-refresh and load-more, then fetches page 1. Every
 * fetch goes through getShowIssueList, which sends the shared page counter, search text, show_type
 * and type extra, then replaces or appends the adapter data depending on whether page is 1.
 * Refresh, load-more and search only adjust page and the load-more switch before calling it.
 */
package com.example.kirin.page.seellerShowPage;

import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.SearchShowRequestBean;
import com.example.kirin.bean.SellerBannerResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class ThemeActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Page number of the next request; 1 means a fresh list that replaces the adapter data, and
     * anything higher appends to it.
     */
    private int page = 1;
    private ThemeAdapter adapter;
    /**
     * show_type and from stay -1 when the starting intent lacks those extras; from == -1 makes an
     * item tap open the detail screen instead of returning a result.
     */
    private int show_type = -1;
    private int from = -1;

    @Override
    protected void init() {
        super.init();
        show_type = getIntent().getIntExtra("show_type", -1);
        from = getIntent().getIntExtra("from", -1);
        titleSetting();
        settingRecyclerView();
        getData();
    }

    private void titleSetting() {
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("搜索", 0);
        etSearch.setVisibility(View.VISIBLE);
        editJZEnter(etSearch);
        // The hint depends on show_type: the StatusUtil.ZT kind gets a theme-name hint, and any
        // other value gets a template title/description hint.
        if (show_type == StatusUtil.ZT) {
            SpannableString ss = new SpannableString("请输入主题名称");
            etSearch.setHint(ss);
        } else {
            SpannableString ss = new SpannableString("搜索模板标题/说明");
            etSearch.setHint(ss);
        }
    }

    private void getData() {
        getShowIssueList();
    }

    private void getShowIssueList() {
        SearchShowRequestBean bean = new SearchShowRequestBean();
        bean.setPage_no(page);
        // The search box text is read at request time, so refresh and load-more keep whatever
        // filter is currently typed.
        bean.setParam(etSearch.getText().toString());
        bean.setShow_type(show_type);
        bean.setType(getIntent().getIntExtra("type", 0));
        new RetrofitUtil(getSupportFragmentManager()).getShowIssueList(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object t) {
                // Which spinner is closed depends on page: page 1 ends a pull-to-refresh, and any
                // later page ends a load-more.
                if (page == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                SellerBannerResultBean list = (SellerBannerResultBean) t;
                // A missing response or data list switches to the empty view only on page 1; on
                // later pages the current list stays as it is.
                if (list == null) {
                    if (rlEmpty != null && page == 1) {
                        if (rvList != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    return;
                }
                List<SellerBannerResultBean.DataBean> data = list.getData();
                if (data == null) {
                    if (rlEmpty != null && page == 1) {
                        if (rvList != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    return;
                }
                rvList.setVisibility(View.VISIBLE);
                // Page 1 replaces the adapter data and shows the empty view for a zero-length
                // list; later pages are appended, so an empty later page changes nothing on
                // screen.
                if (page == 1) {
                    if (data.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(data);

                } else {
                    adapter.addmDatas(data);
                }
                // Fewer than 10 items is taken as the last page; for example, a page of 7 items
                // turns load-more off until a refresh or a search turns it back on.
                if (data.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }

            }
        });
    }


    private void settingRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvList.setLayoutManager(manager);
        // show_type is passed to the adapter before it is attached, so rows bind in the matching
        // style from the first draw.
        adapter = new ThemeAdapter();
        adapter.setShow_type(show_type);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

//上拉加载，下拉刷新
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //下拉刷新：从第一页重新加载
                page = 1;
                // Load-more is re-enabled because a short page may have turned it off.
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
                getShowIssueList();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //加载更多
                page++;
                // page has already been incremented, so a load-more asks for the page after the
                // last one loaded.
                getShowIssueList();
            }
        });
    }


    @Override
    public void onItemClick(int position, Object o) {
        List<SellerBannerResultBean.DataBean> list = adapter.getmDatas();
        if (list == null) {
            return;
        }
        SellerBannerResultBean.DataBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        // With no from extra, the detail screen is opened for the item's id; otherwise the id and
        // outbound flag are returned with RESULT_OK and this screen closes.
        if (from == -1) {
            startActivity(new Intent(this, ThemeDetailActivity.class).putExtra("showId", bean.getId()));
        }else{
            Intent intent = new Intent();
            intent.putExtra("showId", bean.getId());
            intent.putExtra("outboundFlag", bean.getOutbound_flag());
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @OnClick({R.id.tv_address, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time:
                // Re-queries with the current search text from the first page, with load-more
                // turned back on.
                page = 1;
                refreshLayout.setEnableLoadmore(true);
                getShowIssueList();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_theme;
    }
}
