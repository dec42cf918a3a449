/*
 * Binds scan-in records to rows that each show a space name, a report date, an entry count and a
 * nested vertical list of bar-code entries. onCreate saves the parent's context in a field before
 * it builds MyHolder, because the holder's constructor reads that field for the nested list's
 * layout manager. Each holder creates its own ScanBarCodeAdapter once. onBind later fetches that
 * adapter back from the nested RecyclerView and swaps in the record's list.
 */
package com.example.kirin.page.salesExecutivePage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.SizeScanResultBean;

import java.util.ArrayList;
import java.util.List;

public class ScanInDetailAdapter extends BaseRecyclerAdapter<SizeScanResultBean.DataBean> {

    /**
     * Set on each onCreate call and stays null until the first holder is created.
     */
    Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_scan_in_detail, parent, false);
        MyHolder myHolder = new MyHolder(viewItem);
        return myHolder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewholder, int RealPosition, final SizeScanResultBean.DataBean data) {
        if (viewholder instanceof MyHolder) {
            MyHolder holder = (MyHolder) viewholder;
            holder.tv_name.setText(data.getSpace_name());
            holder.tv_create_datetime.setText(data.getReport_date());
            // The count is the nested list's size, or 0 when the list is null, so a record with
            // three entries shows 总计：3条.
            holder.tv_total.setText("总计：" + (data.getList() == null ? 0 : data.getList().size()) + "条");
            ScanBarCodeAdapter adapter= (ScanBarCodeAdapter) holder.rv_list.getAdapter();
            List<SizeScanResultBean.DataBean.ListBean>list=data.getList();
            // A null list clears the nested adapter's rows, so a recycled row shows none.
            if(adapter!=null){
                adapter.setmDatas(list!=null?list:new ArrayList<SizeScanResultBean.DataBean.ListBean>());
            }
        }
    }


    /**
     * Built only from onCreate, after context is assigned. The nested adapter lives as long as the
     * holder, so rebinding a recycled row reuses it.
     */
    class MyHolder extends Holder {
        TextView tv_name, tv_create_datetime,tv_total;
        ScanBarCodeAdapter adapter;
        RecyclerView rv_list;
        public MyHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_create_datetime = itemView.findViewById(R.id.tv_create_datetime);
            tv_total = itemView.findViewById(R.id.tv_total);
            rv_list = itemView.findViewById(R.id.rv_list);
            LinearLayoutManager manager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
            rv_list.setLayoutManager(manager);
            adapter = new ScanBarCodeAdapter();
            rv_list.setAdapter(adapter);
        }
    }

}
