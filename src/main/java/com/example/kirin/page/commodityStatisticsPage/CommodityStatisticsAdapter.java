/*
 * Lists one row per period, each with a title and a nested three-column grid of
 * CommodityDataAdapter tiles. Each holder builds its own grid and child adapter once, and onBind
 * only swaps the child data and click listener. A tile click is reported upward as (row position,
 * tile position) to the listener given to setNumberListener.
 */
package com.example.kirin.page.commodityStatisticsPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CommodityBean;
import com.example.kirin.interfac.setOnNumChangeListener;

import java.util.ArrayList;
import java.util.List;

public class CommodityStatisticsAdapter extends BaseRecyclerAdapter<CommodityBean> {

    Context context;
    private setOnNumChangeListener numChangeListener;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup p, int ViewType) {
        // Must be assigned before the holder is created, because the MyHolder constructor hands
        // this context to its GridLayoutManager.
        context = p.getContext();

        return new MyHolder(LayoutInflater.from(p.getContext()).inflate(R.layout.adapter_commodity_statistics, p, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder Holder, int RealPosition, CommodityBean data) {
        MyHolder holder = (MyHolder) Holder;
        holder.tv_title.setText(data.getTitle());

        CommodityDataAdapter adapter = (CommodityDataAdapter) holder.rv_list.getAdapter();

        List<CommodityBean.ListBean> list = data.getList();
        if (adapter == null){
            return;
        }
        if (list == null){
            list = new ArrayList<>();
        }
        // A null list is replaced by an empty one so that a recycled holder does not keep the
        // previous row's tiles.
        adapter.setmDatas(list);
        // The listener is replaced on every bind so it captures the current RealPosition;
        // otherwise a recycled holder would report its old row.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int postion, Object data) {
                // Taps are ignored until a listener has been set.
                if(numChangeListener !=null){
                    numChangeListener.OnNumChangeListener(RealPosition, postion);
                }
            }
        });
    }

    public void setNumberListener(setOnNumChangeListener listener){
        numChangeListener = listener;
    }

    class MyHolder extends Holder {
        TextView tv_title;
        RecyclerView rv_list;

        CommodityDataAdapter adapter;

        public MyHolder(View view) {
            super(view);

            tv_title = view.findViewById(R.id.tv_title);
            rv_list = view.findViewById(R.id.rv_list);

            GridLayoutManager manager = new GridLayoutManager(context, 3);
            rv_list.setLayoutManager(manager);

            adapter = new CommodityDataAdapter();
            rv_list.setAdapter(adapter);
        }
    }
}
