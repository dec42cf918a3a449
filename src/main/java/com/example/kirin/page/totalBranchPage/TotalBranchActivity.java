/*
 * Shows the store's head-shop binding history and lets the user pick one head shop in a bottom
 * popup and apply to bind to it. Startup and pull-to-refresh fire two separate requests: one fills
 * the history list, the other fills beanList, which reaches the popup adapter whether it arrives
 * before or after the popup is built. Tapping a popup row leaves at most one head shop flagged.
 * Confirming goes through a prompt, a default-address check and then the bind request, and the
 * negative outcomes reopen the prompt with a setup action.
 */
package com.example.kirin.page.totalBranchPage;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.MainShopResultBean;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.example.zhouwei.library.CustomPopWindow;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * Item clicks arrive only from the popup adapter, the one adapter that registers this activity as
 * its listener.
 */
public class TotalBranchActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private TotalBranchAdapter adapter;
    private CustomPopWindow popWindow;
    private MainShopAdapter mainShopAdapter;
    /**
     * Recomputed on every dialog() call, so it carries nothing from one prompt to the next.
     */
    private boolean dialogShow = false;
    /**
     * Head-shop list from the latest mainshop response; it is null until that response arrives or
     * when the response has no data.
     */
    private List<MainShopResultBean.DataBean> beanList;

    @Override
    protected void init() {
        super.init();
        settingRecyclerView();
        getData();
    }

    /**
     * The two requests run independently, and only the history response stops the refresh
     * indicator.
     */
    private void getData() {
        mainshopHistory();
        mainshop();
    }

    private void settingRecyclerView() {
        adapter = new TotalBranchAdapter();
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        // The history request has no paging, so load-more stays off.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getData();
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * 总分店绑定历史
     */
    private void mainshopHistory() {
        RetrofitUtil util = new RetrofitUtil(getSupportFragmentManager());
        util.mainshopHistory(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                MainShopResultBean bean = (MainShopResultBean) o;
                // Stopped before any early return, so the indicator ends even when the response is
                // null.
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                }
                // A null response or a null data list shows the empty view and hides the list,
                // leaving the adapter's previous rows in place.
                if (bean == null) {
                    if (rlEmpty != null && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                List<MainShopResultBean.DataBean> list = bean.getData();
                if (list == null) {
                    if (rlEmpty != null && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                if (rvList != null) {
                    rvList.setVisibility(View.VISIBLE);
                }
                // An empty list shows the empty view while the list stays visible, and the adapter
                // is still handed that empty list.
                if (list.size() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    rlEmpty.setVisibility(View.GONE);
                }
                adapter.setmDatas(list);
            }
        });
    }

    /**
     * 获取总店列表
     */
    private void mainshop() {
        RetrofitUtil util = new RetrofitUtil(getSupportFragmentManager());
        util.mainshop(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                MainShopResultBean bean = (MainShopResultBean) o;
                if (bean == null) {
                    return;
                }
                // Every head shop starts unselected; this list is handed to the popup adapter when
                // the popup is built, or right away if it already exists.
                beanList = bean.getData();
                // Null data leaves beanList null, so a popup built later starts empty and an
                // existing popup keeps its old rows.
                if (beanList == null) {
                    return;
                }
                for (MainShopResultBean.DataBean dataBean : beanList) {
                    dataBean.setSelect(false);
                }
                if (mainShopAdapter != null) {
                    mainShopAdapter.setmDatas(beanList);
                }
            }
        });
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_total_branch;
    }

    @OnClick({R.id.img_back, R.id.tv_history, R.id.tv_push, R.id.tv_title})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, TotalBranchHistoryActivity.class));
                break;
            case R.id.tv_push:
                showPop();
                break;
            // The title opens a web page with a fixed title passed as an extra.
            case R.id.tv_title:
                startActivity(new Intent(this, AgentWebActivity.class).putExtra(StatusUtil.TITLE, "总分店"));
                break;
        }
    }

    private void showPop() {
        // The popup and its adapter are built only on the first tap and then reused, so selections
        // survive closing and reopening it.
        if (popWindow == null) {
            View pop_view = LayoutInflater.from(this).inflate(R.layout.pop_select_shop, null);
            settingRecyclerView(pop_view);
            popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(pop_view)
                    .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(R.style.CustomPopWindowStyle)
                    .create();
        }
        // rvList serves only as the anchor view for placement; bottom gravity with zero offsets
        // positions the full-screen popup.
        popWindow.showAtLocation(rvList, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Popup counterpart of settingRecyclerView. It also creates mainShopAdapter, which
     * onItemClick, mainshopapply() and dialog depend on.
     */
    private void settingRecyclerView(View pop_view) {
        RecyclerView rv_list = pop_view.findViewById(R.id.rv_list);
        mainShopAdapter = new MainShopAdapter();
        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(mainShopAdapter);

        // Head-shop data is set here if it has already arrived; otherwise it is set when the
        // response comes in.
        if (beanList != null) {
            mainShopAdapter.setmDatas(beanList);
        }
        // Routes row taps to this activity's onItemClick.
        mainShopAdapter.setOnItemClickListener(this);

        pop_view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 means confirming this prompt starts the apply flow through
                // mainshopapply().
                dialog("关联总店后，只保留门店默认收货地址，其他收货地址将被禁用，确认提交分店绑定申请？", "确定", 1);
            }
        });
        pop_view.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back row and the dismiss icon only close the popup; selection flags stay as
                // they are.
                popWindow.dissmiss();
            }
        });
        pop_view.findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dissmiss();
            }
        });

    }

    @Override
    public void onItemClick(int position, Object o) {
        // Guards against clicks before the popup has been built.
        if (mainShopAdapter == null) {
            return;
        }
        List<MainShopResultBean.DataBean> datas = mainShopAdapter.getmDatas();
        if (datas == null) {
            return;
        }
        // Single selection: every flag is cleared and then the tapped row is set. With three shops
        // and a tap on position 2, the flags become false, false, true.
        for (MainShopResultBean.DataBean data : datas) {
            data.setSelect(false);
        }
        datas.get(position).setSelect(true);
        // A full rebind is used because the previously selected row, wherever it is, must also
        // lose its icon.
        mainShopAdapter.notifyDataSetChanged();
    }


    /**
     * 申请总分店
     */
    private void mainshopapply() {
        // Takes the first selected head shop; since onItemClick keeps at most one, that is the
        // user's pick. With none selected, nothing is sent.
        for (MainShopResultBean.DataBean data : mainShopAdapter.getmDatas()) {
            if (data.isSelect()) {
                defaultAddress(data);
                break;
            }
        }
    }


    /**
     * 判断是否设置默认收货地址
     */
    private void defaultAddress(MainShopResultBean.DataBean bean) {
        RetrofitUtil util = new RetrofitUtil(getSupportFragmentManager());
        util.defaultAddress(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean resultBean = (BaseResultBean) o;
                if (resultBean == null) {
                    return;
                }
                // A positive count lets the bind request go ahead; zero or less reopens the prompt
                // with the setup action (type 2).
                if (resultBean.getCount() > 0) {
                    mainshopapply(bean);
                } else {
                    dialog("当前门店尚未设置默认收货地址！", "去设置", 2);
                }
            }
        });
    }


    /**
     * 申请总分店(绑定)
     */
    private void mainshopapply(MainShopResultBean.DataBean bean) {
        RetrofitUtil util = new RetrofitUtil(getSupportFragmentManager());
        // Sends the chosen shop's department id and name.
        util.mainshopapply(bean.getDept_id(), bean.getDept_name(), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean resultBean = (BaseResultBean) o;
                if (resultBean == null) {
                    return;
                }
                if (resultBean.isSuccess()) {
                    ToastUtil.toast("操作成功");
                } else {
                    // An unsuccessful result opens the prompt with an empty message and type 2, so
                    // confirming leads to the setup screen rather than a retry.
                    dialog("", "去设置", 2);
                }
            }
        });
    }

    /**
     * Opens a confirm prompt only if some head shop is selected, otherwise a toast asks for a
     * selection. The type argument picks the confirm action: 1 runs the apply flow, and any other
     * value calls PublicUtils.startInvoiceInfo.
     */
    private void dialog(String info, String confirmText, int type) {
        dialogShow = false;
        // mainShopAdapter is set here because every caller is reached from the popup's confirm
        // button.
        for (MainShopResultBean.DataBean data : mainShopAdapter.getmDatas()) {
            if (data.isSelect()) {
                dialogShow = true;
                break;
            }
        }
        if (!dialogShow) {
            ToastUtil.toast("请选择需要关联的总店！");
            return;
        }
        PromptHDialog dialog = new PromptHDialog();
        dialog.getDialog(getSupportFragmentManager(), info, confirmText);
        dialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // The popup closes for any button, and only position 1 then triggers the action
                // chosen by type.
                popWindow.dissmiss();
                if (position == 1) {
                    if (type == 1) {
                        mainshopapply();
                    } else {
                        PublicUtils.startInvoiceInfo(TotalBranchActivity.this);
                    }
                }
            }
        });
    }
}
