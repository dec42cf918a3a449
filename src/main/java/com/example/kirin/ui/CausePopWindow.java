/*
 * Shows a bottom popup that lists express companies and lets the user pick one. The popup and its
 * list are built on the first showPop and reused, so the title and list passed to the constructor
 * are bound only once. Tapping a row marks it as the only selected entry. Confirming writes the
 * chosen name into the anchor view when it is a TextView, passes the entry's id to the registered
 * listener and closes the popup. The close button only dismisses.
 */
package com.example.kirin.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.LogisticsResultBean;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.page.pointsPage.afterSalePage.AfterSalePopAdapter;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.List;

public class CausePopWindow implements View.OnClickListener {
    private AppCompatActivity activity;
    /**
     * Anchor for the popup and, when it is a TextView, the place where the chosen name is shown.
     */
    private View view;
    private CustomPopWindow popWindow;
    private setOnClickListener onClickListener;
    private String title;

    private List<LogisticsResultBean.DataBean.ExpressCompanyVosBean> express_list;
    /**
     * Created in settingRecyclerView, so it stays null until the first showPop; saleCause relies
     * on that call having happened.
     */
    AfterSalePopAdapter salePopAdapter;

    public CausePopWindow(AppCompatActivity activity, View view,String title,List<LogisticsResultBean.DataBean.ExpressCompanyVosBean> express_list) {
        this.activity = activity;
        this.view = view;
        this.title = title;
        this.express_list = express_list;
    }

    /**
     * The first call inflates the layout and builds the window; later calls only show the same
     * window again at the bottom of the anchor's window.
     */
    public void showPop() {
        if (popWindow == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_after_sale, null);
            settingRecyclerView(contentView);

            popWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                    .setView(contentView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(false)
                    .setAnimationStyle(R.style.CustomPopWindowStyle)
                    .create();
        }
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Wires both buttons to this object's onClick, sets the title and fills the list from
     * express_list.
     */
    private void settingRecyclerView(View contentView) {
        contentView.findViewById(R.id.img_close).setOnClickListener(this);
        contentView.findViewById(R.id.tv_sure).setOnClickListener(this);

        TextView tv_title = contentView.findViewById(R.id.tv_title);
        tv_title.setText(title);

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(salePopAdapter = new AfterSalePopAdapter());

        salePopAdapter.setmDatas(express_list);

        // Clearing every flag before setting one keeps at most one row selected after any tap.
        salePopAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object obj) {
                List<LogisticsResultBean.DataBean.ExpressCompanyVosBean> list = salePopAdapter.getmDatas();

                if (list == null) {
                    return;
                }

                // position comes from the adapter and indexes the same list the adapter holds.
                LogisticsResultBean.DataBean.ExpressCompanyVosBean bean = list.get(position);
                if (bean == null) {
                    return;
                }

                for (LogisticsResultBean.DataBean.ExpressCompanyVosBean b : list) {
                    b.setSelect(false);
                }
                bean.setSelect(true);
                // A full refresh repaints both the old and the new selection.
                salePopAdapter.notifyDataSetChanged();
            }
        });


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
                break;
            case R.id.tv_sure:
                // Reads the selection before dismissing; the popup closes even when nothing is
                // selected.
                saleCause();
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
                break;
        }
    }


    /**
     * Takes the first entry marked selected; with no selection it changes nothing and calls no
     * listener.
     */
    private void saleCause() {
        List<LogisticsResultBean.DataBean.ExpressCompanyVosBean> list = salePopAdapter.getmDatas();

        if (list == null) {
            return;
        }

        for (LogisticsResultBean.DataBean.ExpressCompanyVosBean bean : list) {
            if (!bean.isSelect()) {
                continue;
            }

            // Any other anchor type is left as it is, and only the id reaches the listener.
            if (view instanceof TextView) {
                ((TextView) view).setText(bean.getName());
            }

            if (onClickListener != null) {
                onClickListener.OnClickListener(bean.getId());
            }

            return;
        }
    }


    /**
     * Checked only at confirm time, so it can be set before or after showPop.
     */
    public void setOnClickListener(setOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
