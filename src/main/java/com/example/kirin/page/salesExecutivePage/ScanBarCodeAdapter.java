/*
 * Lists the bar codes of a size-scan result, one text row per item, using item_scan_bar_code for
 * every row.
 */
package com.example.kirin.page.salesExecutivePage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.SizeScanResultBean;

public class ScanBarCodeAdapter extends BaseRecyclerAdapter<SizeScanResultBean.DataBean.ListBean> {
    Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Overwritten from the parent each time a holder is created.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_bar_code, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, SizeScanResultBean.DataBean.ListBean bean) {
        // The bar code is turned into text with String.valueOf before being shown.
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).tv_bar_code.setText(String.valueOf(bean.getBar_code()));
        }
    }

    class MyHolder extends Holder {
        TextView tv_bar_code;

        public MyHolder(View view) {
            super(view);
            tv_bar_code = view.findViewById(R.id.tv_bar_code);
        }
    }
}
