/*
 * Renders bank card rows, with a separate layout for the final item, which is the add-card
 * placeholder. getItemViewType marks the last position as type 2, onCreate inflates the matching
 * layout, and onBind fills the logo, name and masked number only for positions before the last.
 * The placeholder's empty bean is therefore never read.
 */
package com.example.kirin.page.bankCardPage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.BankcardListResultBean;
import com.example.kirin.util.BindImageUtils;

/**
 * 银行卡适配器(包括添加银行卡按钮)
 */
public class BankCardAdapter extends BaseRecyclerAdapter<BankcardListResultBean.DataBean> {


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {

        View v;

        if(viewType == 2){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bank_card_last,parent,false);
        }
        else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bank_card,parent,false);
        }

        RecyclerView.ViewHolder holder = new MyHolder(v);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, BankcardListResultBean.DataBean dataBean) {

        // The size check skips the placeholder, whose bean holds no card data.
        if(holder instanceof MyHolder && position < getmDatas().size() - 1){

            MyHolder myHolder = (MyHolder) holder;

            //设置图片
            BindImageUtils.bankImage(myHolder.img_bank,dataBean.getBank_logo());

            //银行名称
            if(!TextUtils.isEmpty(dataBean.getBank_name())){
                myHolder.tv_bank_name.setText(dataBean.getBank_name());
            }

            //银行卡号
            String bank_card_no = dataBean.getBank_card_no();
            if(!TextUtils.isEmpty(bank_card_no)){

                //如果银行卡号超过4位，
                if(bank_card_no.length() > 4){
                    //截取后4位
                    bank_card_no = bank_card_no.substring(bank_card_no.length() - 4);
                    // A 16-digit number ending in 7890 becomes "**** **** **** 7890"; a number of
                    // four or fewer characters is shown unmasked.
                    bank_card_no = "**** **** **** " + bank_card_no;
                }

                myHolder.tv_bank_number.setText(bank_card_no);

            }

        }




    }

    @Override
    public int getItemViewType(int position) {

        // Type 2 selects adapter_bank_card_last in onCreate; every other position gets type 1 and
        // the card layout.
        if(position == getmDatas().size() - 1){
            return 2;
        }
        else {
            return 1;
        }

    }




    /**
     * Used for both layouts. Its three view fields are only read for card rows, so the last layout
     * does not have to contain those ids.
     */
    class MyHolder extends Holder {



        ImageView img_bank;
        TextView tv_bank_name;
        TextView tv_bank_number;

        public MyHolder(View v) {
            super(v);

            img_bank = v.findViewById(R.id.img_bank);
            tv_bank_name = v.findViewById(R.id.tv_bank_name);
            tv_bank_number = v.findViewById(R.id.tv_bank_number);


        }




    }


}
