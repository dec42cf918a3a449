/*
 * Binds scan records to rows that each show a report date and a scan-in count, and every row uses
 * the same layout. The ranking given to the constructor sets how many records the list may hold
 * before the row count jumps to 50. Because getItemCount can report more rows than there are
 * records, onBindViewHolder maps each position back onto the data with a modulo.
 */
package com.example.kirin.page.rankingPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.bean.RankingResultBean;

import java.util.List;

public class AutoListAdapter extends RecyclerView.Adapter<AutoListAdapter.BaseViewHolder> {

    private List<RankingResultBean.DataBean.ShopScanRecordVolistBean.RecordVolistBean> mData;
    /**
     * A ranking of 1, 2 or 3 selects a threshold of 5, 4 or 3 records; any other value keeps the
     * row count equal to the data size.
     */
    private int ranking;

    public AutoListAdapter(List<RankingResultBean.DataBean.ShopScanRecordVolistBean.RecordVolistBean> recordVolist, int ranking) {
        this.mData = recordVolist;
        this.ranking = ranking;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_rank_one, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if(mData!=null && mData.size()>0){
            // Example: with 6 records, position 13 binds record 13 % 6 = 1. The size check above
            // keeps the modulo from dividing by zero on an empty list.
            holder.scan_in.setText(mData.get(position%mData.size()).getReport_date()+" 入库"+mData.get(position%mData.size()).getScan_in()+"条");
        }
    }

    // Lists longer than the ranking's threshold (up to 50 entries) are padded to 50 items;
    // onBindViewHolder wraps the position around the data.
    @Override
    public int getItemCount() {
        if (mData!=null && mData.size()!=0){
            if(ranking==1){
                // Example: ranking 1 with 6 records shows 50 rows, while 5 or 51 records show
                // their real size.
                if(mData.size()>5 && mData.size()<=50){
                    return 50;
                }else{
                    return mData.size();
                }
            }else if(ranking==2){
                if(mData.size()>4 && mData.size()<=50){
                    return 50;
                }else{
                    return mData.size();
                }
            }else if(ranking==3){
                if(mData.size()>3 && mData.size()<=50){
                    return 50;
                }else{
                    return mData.size();
                }
            }else{
                return mData.size();
            }
        }
        // A null or empty list shows no rows.
        return 0;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder{
        TextView scan_in;
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            scan_in = itemView.findViewById(R.id.tv_scan_in);
        }
    }
}
