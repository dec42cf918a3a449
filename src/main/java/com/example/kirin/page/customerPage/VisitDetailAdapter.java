/*
 * Binds each DataBean to an item_in_history row showing the batch number, creation time and total
 * amount. Each row also holds a nested vertical RecyclerView driven by a HistoryItemAdapter built
 * once per holder. onBind only pushes the bean's list into that existing adapter. This lets reused
 * rows swap their data without rebuilding the nested list.
 */
package com.example.kirin.page.customerPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ScanFinallyInfoResultBean;
import com.example.kirin.page.historyPage.HistoryItemAdapter;

public class VisitDetailAdapter extends BaseRecyclerAdapter<ScanFinallyInfoResultBean.DataBean> {

    /**
     * Captured in onCreate and read by MyHolder's constructor to build the nested list's layout
     * manager.
     */
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Must run before the holder is constructed on the next line, because the constructor uses
        // context for its LinearLayoutManager.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_history, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ScanFinallyInfoResultBean.DataBean data) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_name.setText("出库单号：" + data.getBatch_no());
            myHolder.tv_time.setText(data.getCreate_datetime());

            // A missing total shows "--" instead of the text "null" that string concatenation
            // would produce.
            if (data.getScan_total_amount() == null) {
                myHolder.tv_total.setText("订单总价：--");
            } else {
                myHolder.tv_total.setText("订单总价：" + data.getScan_total_amount());
            }

            // The cast holds because every MyHolder installs a HistoryItemAdapter on rv_list in
            // its constructor, so binding reuses it instead of creating one per row.
            HistoryItemAdapter adapter = (HistoryItemAdapter) myHolder.rv_list.getAdapter();
            adapter.setmDatas(data.getList());

        }

    }

    /**
     * Non-static inner class so the constructor can read the outer adapter's context field.
     */
    class MyHolder extends BaseRecyclerAdapter<ScanFinallyInfoResultBean.DataBean>.Holder {
        TextView tv_time;
        TextView tv_total;
        TextView tv_name;
        RecyclerView rv_list;
        ImageView img_code;
        ImageView img_color;
        HistoryItemAdapter adapter;

        public MyHolder(View root) {
            super(root);
            tv_time = (TextView) root.findViewById(R.id.tv_time);
            tv_total = (TextView) root.findViewById(R.id.tv_total);
            tv_name = (TextView) root.findViewById(R.id.tv_name);
            rv_list = (RecyclerView) root.findViewById(R.id.rv_list);
            img_code = (ImageView) root.findViewById(R.id.img_code);
            img_color = (ImageView) root.findViewById(R.id.img_color);

            rv_list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            adapter = new HistoryItemAdapter();
            adapter.setType(100);
            rv_list.setAdapter(adapter);
        }
    }

}
