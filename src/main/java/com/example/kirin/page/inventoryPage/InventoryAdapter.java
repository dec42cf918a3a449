/*
 * Binds stock rows into the RecyclerView through the shared BaseRecyclerAdapter. The adapter data
 * supplies each DataBean, and onBind fills the row's text views from it. A tap on a row's edit
 * view is passed on as that row's position to the listener set by the owning activity. MyHolder
 * looks up the row's views once, when the row view is created.
 */
package com.example.kirin.page.inventoryPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.GoodsStockResultBean;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.util.TextCenterFormat;

public class InventoryAdapter extends BaseRecyclerAdapter<GoodsStockResultBean.DataBean> {

    /**
     * Stays null until setOnClickListener is called; until then, edit taps are ignored.
     */
    private setOnClickListener onClickListener;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inventory, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int position, GoodsStockResultBean.DataBean bean) {
        MyHolder myHolder = (MyHolder) holder;

        String prefix = "品牌：";
        myHolder.tv_band.setText(TextCenterFormat.formatText(prefix, 5));

        // String.valueOf turns a null field into the text "null", and replaceAll removes it, so
        // missing values show as blank. It also removes "null" wherever it appears inside a real
        // value.
        myHolder.tv_goods_name.setText(String.valueOf(bean.getGoods_name()).replaceAll("null", ""));
        myHolder.tv_brand_name.setText(String.valueOf(bean.getBrand_name()).replaceAll("null", ""));
        myHolder.tv_scan_in.setText(String.valueOf(bean.getScan_in()).replaceAll("null", ""));
        myHolder.tv_edit_stock.setText(String.valueOf(bean.getEdit_stock()).replaceAll("null", ""));

        // A new listener is set on every bind, so a recycled row always reports the position it
        // was last bound to.
        myHolder.tv_editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) onClickListener.OnClickListener(position);
            }
        });
    }

    public void setOnClickListener(setOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    class MyHolder extends Holder {
        TextView tv_band, tv_goods_name,tv_brand_name,tv_scan_in, tv_edit_stock,tv_editor;

        public MyHolder(View itemView) {
            super(itemView);
            tv_band = itemView.findViewById(R.id.tv_band);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_brand_name = itemView.findViewById(R.id.tv_brand_name);
            tv_scan_in = itemView.findViewById(R.id.tv_scan_in);
            tv_edit_stock = itemView.findViewById(R.id.tv_edit_stock);
            tv_editor = itemView.findViewById(R.id.tv_editor);
        }
    }
}
