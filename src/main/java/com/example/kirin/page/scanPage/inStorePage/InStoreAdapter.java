/*
 * Lists the goods of a stock-in batch, one row per goods entry with its name, its count and a
 * nested vertical list of its barcodes handled by ItemInStoreAdapter. The display mode given to
 * setType is copied into each nested adapter when its holder is built, so it must be set before
 * the list first creates rows.
 */
package com.example.kirin.page.scanPage.inStorePage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ScannerSubmitResultBean;

import java.util.ArrayList;
import java.util.List;

public class InStoreAdapter extends BaseRecyclerAdapter<ScannerSubmitResultBean.DataBean.GmodesBean> {

    private Context context;
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // context must be assigned before MyHolder is constructed, because the holder's layout
        // manager reads it.
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_store, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ScannerSubmitResultBean.DataBean.GmodesBean data) {
        MyHolder myHolder = (MyHolder) holder;
        // The cast to ItemInStoreAdapter holds because each MyHolder installs one in its
        // constructor.
        RecyclerView.Adapter adapter = myHolder.rv_list.getAdapter();
        myHolder.tv_name.setText(data.getGoods_name());
        myHolder.tv_number.setText(data.getGoods_num() + "条");
        List<ScannerSubmitResultBean.DataBean.GmodesBean.BarCodeWithSnBean> list = data.getBar_code_with_sn();
        // A null barcode list is replaced with an empty one, so a reused row does not keep the
        // previous goods' barcodes.
        if (list != null) {
            ItemInStoreAdapter itemAdapter = (ItemInStoreAdapter) adapter;
            itemAdapter.setmDatas(list);
        } else {
            ((ItemInStoreAdapter) adapter).setmDatas(new ArrayList<ScannerSubmitResultBean.DataBean.GmodesBean.BarCodeWithSnBean>());
        }
    }

    class MyHolder extends Holder {
        TextView tv_name;
        TextView tv_number;
        RecyclerView rv_list;
        ItemInStoreAdapter adapter;

        public MyHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_number = itemView.findViewById(R.id.tv_number);
            rv_list = itemView.findViewById(R.id.rv_list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            rv_list.setLayoutManager(linearLayoutManager);
            adapter = new ItemInStoreAdapter();
            // type is copied once here; a later setType call does not reach holders that already
            // exist.
            adapter.setType(type);
            rv_list.setAdapter(adapter);
        }
    }
}
