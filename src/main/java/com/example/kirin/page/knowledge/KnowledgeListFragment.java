/*
 * Shows a paged two-column grid of files for one type id, fetched ten at a time, with
 * pull-to-refresh, load-more and a name filter; tapping an item records a view and then plays or
 * downloads it. init builds the grid and its listeners, then loads page 1. Pull-to-refresh,
 * load-more and refresh(String) each set the shared page field and call listFile. When the
 * response arrives, listFile's callback reads page to choose which spinner to stop and whether to
 * replace or append rows. type_id is written to the saved-state bundle and read back in onCreate,
 * so it survives recreation.
 */
package com.example.kirin.page.knowledge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ListFileRequestBean;
import com.example.kirin.bean.ListFileResultBean;
import com.example.kirin.enumerate.KnowledgeEnum;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class KnowledgeListFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Sent as the type filter on every request, except -1, which leaves the type out of the
     * request.
     */
    private int type_id;
    private KnowledgeAdapter adapter;
    /**
     * One-based page number shared with the response callback, which reads it when the reply
     * arrives rather than when the request was made.
     */
    private int page = 1;
    /**
     * Null until refresh(String) sets it; it is then sent with every later page and refresh, not
     * only the next one.
     */
    private String file_name;
    boolean isVisible = false;

    /**
     * With this constructor type_id stays 0, and 0 is still sent as a filter because only -1 is
     * skipped.
     */
    public KnowledgeListFragment() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
    }

    public KnowledgeListFragment(int type_id) {
        this.type_id = type_id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the value already set by the constructor if the bundle has no
            // "type_id" key.
            type_id = savedInstanceState.getInt("type_id", type_id);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type_id", type_id);
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_knowledge_list;
    }

    @Override
    protected void init() {
        settingRecyclerView();
        getData();
    }

    private void getData() {
        listFile();
    }

    /**
     * Starts again at page 1 with the new name filter; the grid is replaced when page 1 comes
     * back.
     */
    public void refresh(String file_name) {
        this.file_name = file_name;
        page = 1;
        listFile();
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new KnowledgeAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout tr) {
                page = 1;
                // Turns load-more back on, since an earlier short page may have switched it off.
                tr.setEnableLoadmore(true);
                listFile();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout tr) {
                // The page is advanced before the request, so the callback sees page > 1 and
                // appends.
                page++;
                listFile();
            }
        });
    }

    private void listFile() {

        ListFileRequestBean bean = new ListFileRequestBean();
        if (type_id != -1)
            bean.setType_id(type_id);
        bean.setPage_no(page);
        // Ten per page, matching the list.size() < 10 end-of-data check in the callback.
        bean.setPage_size(10);
        bean.setFile_name(file_name);
        new RetrofitUtil(getFragmentManager()).listFile(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                // Page 1 comes from a refresh, later pages from load-more, so only the matching
                // spinner is stopped; the null checks cover views cleared by unbind.
                if (page == 1) {
                    if (refreshLayout != null)
                        refreshLayout.finishRefreshing();
                } else {
                    if (refreshLayout != null)
                        refreshLayout.finishLoadmore();
                }
                ListFileResultBean res = (ListFileResultBean) o;
                // A null result on page 1 swaps the grid for the empty view; on later pages the
                // rows already shown are kept.
                if (res == null) {
                    if (rlEmpty != null) {
                        if (page == 1) {
                            if (rvList == null) return;
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }

                } else {
                    List<ListFileResultBean.DataBean> list = res.getData();
                    if (list == null) {
                        if (rlEmpty != null) {
                            if (page == 1) {
                                if (rvList == null) return;
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Any non-null list makes the grid visible again, undoing an earlier empty
                        // state.
                        rvList.setVisibility(View.VISIBLE);
                        if (page == 1) {
                            // An empty first page still calls setmDatas, so the old rows are
                            // replaced by none while the empty view shows.
                            if (list.size() == 0) {
                                rlEmpty.setVisibility(View.VISIBLE);
                            } else {
                                rlEmpty.setVisibility(View.GONE);
                            }
                            adapter.setmDatas(list);
                        } else {
                            adapter.addmDatas(list);
                        }
                        // A short page is taken as the last one: with 23 files the pages hold 10,
                        // 10 and 3, and the third turns load-more off.
                        if (list.size() < 10) {
                            refreshLayout.setEnableLoadmore(false);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(int position, Object item) {

        List<ListFileResultBean.DataBean> list = adapter.getmDatas();
        if (list == null) return;
        // Ignores positions outside the adapter's current list, for example after the list was
        // replaced.
        if (position >= 0 && position < list.size()) {
            ListFileResultBean.DataBean bean = list.get(position);
            if (bean == null) return;
            if (TextUtils.isEmpty(bean.getUrl_path())) {
                ToastUtil.toast("地址错误");
            } else {
                // The view is counted before the file is opened, and its reply is not awaited.
                addViewCount(bean.getId());
                // The file format decides the path: videos open in VideoPlayActivity with the URL
                // as an extra, and anything else is handed to PublicUtils.downFile.
                if (KnowledgeEnum.isVideo(bean.getFile_format())) {
                    startActivity(new Intent(getActivity(), VideoPlayActivity.class).putExtra("url_path", bean.getUrl_path()));
                } else {
                    PublicUtils.downFile(getActivity(), bean.getUrl_path(), "地址错误");
                }
            }

        }
    }

    /**
     * Fire-and-forget: the callback leaves its result unused.
     */
    private void addViewCount(int id) {
        new RetrofitUtil().addViewCount(id, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {

            }
        });
    }
}
