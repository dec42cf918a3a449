/*
 * Renders money summary cells from MineMoneyBean items. onCreate inflates a row and records the
 * parent's Context, and onBind fills in the title and an amount text. The amount text depends on
 * the account state that UserTypeUtil reports at bind time, so a rebind picks up any change in
 * that state.
 */
package com.example.kirin.page.minePage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.MineMoneyBean;
import com.example.kirin.enumerate.BypassAccountEnum;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.UserTypeUtil;

public class MoneyAdapter extends BaseRecyclerAdapter<MineMoneyBean> {

    /**
     * Set in onCreate so that onBind can read string resources; a holder is always created before
     * it is bound, so this field is set by the time onBind runs.
     */
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_mine_money, parent, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, MineMoneyBean data) {
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).tv_item_bottom.setText(data.getTitle());
            // Sub-member accounts see the amount only when they hold the permission with the user2
            // id; otherwise the eyesClose string resource replaces the number.
            if (UserTypeUtil.getSubMemberNoToast()) {
                if (UserTypeUtil.getSubWithFunctionIdNoToast(BypassAccountEnum.user2.getId())) {
                    ((MyHolder) holder).tv_item_top.setText(PublicUtils.getBigDecimalToString(data.getMoney()));
                } else {
                    ((MyHolder) holder).tv_item_top.setText(context.getResources().getText(R.string.eyesClose));
                }
            } else {
                // For these four titles, a null amount falls back to a fixed zero text instead of
                // going through dealDouble; every other title goes straight to
                // getBigDecimalToString.
                if (data.getTitle().equals("余额")||data.getTitle().equals("可用返利")||data.getTitle().equals("可用积分")||data.getTitle().equals("可用欠条")) {
                    if(data.getMoney()!=null){
                        PublicUtils.dealDouble(((MyHolder) holder).tv_item_top, data.getMoney());
                    }else{
                        // These two titles show "0.00" when the amount is empty, while the other
                        // two show a plain "0".
                        if(data.getTitle().equals("余额")||data.getTitle().equals("可用欠条")){
                            ((MyHolder) holder).tv_item_top.setText("0.00");
                        }else{
                            ((MyHolder) holder).tv_item_top.setText("0");
                        }
                    }
                } else {
                    ((MyHolder) holder).tv_item_top.setText(PublicUtils.getBigDecimalToString(data.getMoney()));
                }
            }
        }
    }

    /**
     * Holds the two text views, so findViewById runs once per inflated row instead of on every
     * bind.
     */
    class MyHolder extends Holder {

        TextView tv_item_top;
        TextView tv_item_bottom;

        public MyHolder(View view) {
            super(view);

            tv_item_top = (TextView) view.findViewById(R.id.tv_item_top);
            tv_item_bottom = (TextView) view.findViewById(R.id.tv_item_bottom);
        }

    }

}
