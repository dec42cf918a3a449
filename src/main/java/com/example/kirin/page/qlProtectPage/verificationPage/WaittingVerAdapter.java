/*
 * Shows rows for a list of MineMoneyBean using the same row layout as VerificationgAdapter, with
 * its icon made visible. Binding sets no text, so each row shows only what the layout holds.
 */
package com.example.kirin.page.qlProtectPage.verificationPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.MineMoneyBean;

public class WaittingVerAdapter extends BaseRecyclerAdapter<MineMoneyBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_waitting_ver,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, MineMoneyBean data) {
        // After the holder type check, nothing is copied from data into the row.
        if(!(holder instanceof MyHolder)){
            return;
        }
    }


    class MyHolder extends Holder{

        public MyHolder(View view) {
            super(view);
            // The icon is turned on for every row when its holder is created.
            view.findViewById(R.id.img_icon).setVisibility(View.VISIBLE);
        }
    }
}
