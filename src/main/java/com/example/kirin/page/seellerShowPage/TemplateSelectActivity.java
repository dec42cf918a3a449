/*
 * Shows a search box above a pull-to-refresh RecyclerView of TemplateSelectAdapter rows, and
 * tapping any row opens ThemeDetailActivity. getData fills the adapter with five newly constructed
 * BaseResultBean objects, and the refresh listener only adjusts the page counter and the
 * refresh/load-more flags. The screen uses the activity_theme layout.
 */
package com.example.kirin.page.seellerShowPage;

import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.BaseResultBean;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TemplateSelectActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;


    private TemplateSelectAdapter adapter;
    /**
     * Page counter starting at 1: a refresh resets it to 1 and each load-more adds 1.
     */
    private int page = 1;

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingRecyclerView();
        // settingRecyclerView must run before getData, because getData calls adapter.setmDatas and
        // adapter is only created there.
        getData();
    }

    private void titleSetting() {
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("搜索", 0);

        etSearch.setVisibility(View.VISIBLE);
        editJZEnter(etSearch);

        SpannableString ss = new SpannableString("请输入主题名称");
        etSearch.setHint(ss);
    }

    private void getData() {
        // Five rows, one per BaseResultBean.
        List<BaseResultBean> list = new ArrayList<>();
        list.add(new BaseResultBean());
        list.add(new BaseResultBean());
        list.add(new BaseResultBean());
        list.add(new BaseResultBean());
        list.add(new BaseResultBean());
        adapter.setmDatas(list);
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TemplateSelectAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Both pull directions are turned on here, before the listener is attached.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                // A refresh turns load-more and refresh back on along with resetting page.
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
            }
        });
    }

    @Override
    public void onItemClick(int position, Object o) {
        // position and o are ignored, so every row opens the same screen with no extras.
        startActivity(new Intent(this, ThemeDetailActivity.class));
    }

    @Override
    protected int getContentResid() {
        // This layout must contain et_search, rv_list and refreshLayout, which the binding looks
        // up as required views.
        return R.layout.activity_theme;
    }
}
