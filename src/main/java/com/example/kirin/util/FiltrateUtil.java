/*
 * Builds a single row of filter and sort tabs in a RecyclerView from an array of titles and keeps
 * their selection state. settingSelect creates one FiltrateBean per title and wires a
 * FiltrateAdapter, so it must run before any click or getFiltrateAdapter call. Each click first
 * goes through changeSelectUI, which flips the tapped tab's sort state or moves the selection to
 * it, then passes the position to the optional outside listener.
 */
package com.example.kirin.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.FiltrateBean;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.page.pointsPage.storePage.FiltrateAdapter;

import java.util.ArrayList;
import java.util.List;

public class FiltrateUtil {
    /**
     * 列表
     */
    private List<FiltrateBean> filtrateList = new ArrayList<>();

    /**
     * Null until settingSelect runs; changeSelectUI reads the tab data back through it.
     */
    private FiltrateAdapter filtrateAdapter;

    private setOnClickListener onClickListener;

    public void settingSelect(RecyclerView recyclerView, String[] title, Context context) {
        // Cleared so that a repeated call rebuilds the tabs instead of appending to the old ones.
        filtrateList.clear();
        for (int i = 0; i < title.length; i++ ){
            FiltrateBean item = new FiltrateBean();
            item.setTitle(title[i]);
            item.setId(i);
            // The first tab starts selected with sort state 1; the rest keep the bean defaults.
            if (i == 0) {
                item.setSelect(true);
                item.setFiltrate(1);
            }
            // The "筛选" tab shows no image and changeSelectUI never selects it.
            if (title[i].equals("筛选")) {
                item.setImgShow(false);
            }
            filtrateList.add(item);
        }
        //不更新item， 去除刷新动画
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The span count equals the title count, so every tab fits in one row; an empty array
        // gives a span count of 0, which GridLayoutManager rejects.
        recyclerView.setLayoutManager(new GridLayoutManager(context, title.length));
        filtrateAdapter = new FiltrateAdapter();
        recyclerView.setAdapter(filtrateAdapter);
        filtrateAdapter.setmDatas(filtrateList);
        filtrateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean) {
                changeSelectUI(position);
                // The listener is read at click time, so it may be set after settingSelect; it is
                // also told about taps on the "筛选" tab.
                if (onClickListener != null) {
                    onClickListener.OnClickListener(position);
                }
            }
        });
    }

    /**
     * 切换选中项及排序状态
     */
    private void changeSelectUI(int position) {
        List<FiltrateBean> filtrateBeans = filtrateAdapter.getmDatas();
        if (filtrateBeans == null) return;
        FiltrateBean filtrateBean = filtrateBeans.get(position);
        if (filtrateBean == null)return;
        if (filtrateBean.getTitle().equals("筛选")) return;
        // Sort state is 0 when unselected and alternates between 1 and 2 on the selected tab.
        // Example: tab 0 at 1, tap it to get 2, tap again to get 1; tapping tab 2 sets every tab
        // to false/0, then tab 2 to true/1.
        if (filtrateBean.isSelect()) {
            if(filtrateBean.getFiltrate() == 1) {
                filtrateBean.setFiltrate(2);
            }else {
                filtrateBean.setFiltrate(1);
            }
        }else {
            for (FiltrateBean item : filtrateBeans){
                item.setSelect(false);
                item.setFiltrate(0);
            }
            filtrateBean.setSelect(true);
            filtrateBean.setFiltrate(1);
        }
        // Redraws all tabs; change animations were switched off in settingSelect so this does not
        // flash.
        filtrateAdapter.notifyDataSetChanged();
    }

    public void setOnClickListener(setOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public FiltrateAdapter getFiltrateAdapter() {
        return filtrateAdapter;
    }
}
