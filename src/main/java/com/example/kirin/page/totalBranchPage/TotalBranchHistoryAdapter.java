/*
 * Renders each main-shop application record as one RecyclerView row. The base adapter drives it:
 * onCreate inflates the row layout and wraps it in MyHolder, which looks up the five text views
 * once, and onBind fills them from the record at that position. The status code picks both the
 * status label and its rounded background.
 */
package com.example.kirin.page.totalBranchPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.MainShopApplyResultBean;

public class TotalBranchHistoryAdapter extends BaseRecyclerAdapter<MainShopApplyResultBean.DataBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_total_branch_history, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, MainShopApplyResultBean.DataBean data) {
        // Only rows built by this adapter's MyHolder are filled; any other holder type is skipped.
        if(viewHolder instanceof MyHolder){
            MyHolder holder = (MyHolder) viewHolder;
            // The create date is shown after a fixed label, while the names and phone are shown as
            // given.
            holder.tv_create_date.setText("申请时间："+data.getCreate_date());
            holder.tv_mainshop_name.setText(data.getMainshop_name());
            holder.tv_shop_name.setText(data.getShop_name());
            holder.tv_shop_keeper_phone.setText(data.getShop_keeper_phone());
            // Codes 1, 2 and 3 give the pending, approved and rejected labels on an orange, blue
            // or red background. Any other code leaves tv_status with whatever text and background
            // the recycled view already held.
            if(data.getStatus() == 1){
                holder.tv_status.setText("待审核");
                holder.tv_status.setBackgroundResource(R.drawable.orange_round_corner_bg_23);
            }else if(data.getStatus() == 2){
                holder.tv_status.setText("已通过");
                holder.tv_status.setBackgroundResource(R.drawable.blue_round_corner_bg_23);
            }else if(data.getStatus() == 3){
                holder.tv_status.setText("已驳回");
                holder.tv_status.setBackgroundResource(R.drawable.red_round_corner_bg);
            }
        }
    }

    /**
     * Caches the row's views so each bind does not repeat findViewById.
     */
    class MyHolder extends BaseRecyclerAdapter<MainShopApplyResultBean.DataBean>.Holder{

        TextView tv_create_date, tv_mainshop_name, tv_shop_name, tv_shop_keeper_phone, tv_status;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_create_date = itemView.findViewById(R.id.tv_create_date);
            tv_mainshop_name = itemView.findViewById(R.id.tv_mainshop_name);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_shop_keeper_phone = itemView.findViewById(R.id.tv_shop_keeper_phone);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }
}
