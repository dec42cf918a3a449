/*
 * Renders a list of user-info entries as rows, each with a name and a selection marker. An entry
 * whose isGood is true gets the highlight color and a visible marker. Any other entry gets the
 * plain color and has its marker removed from layout. The context is captured when a holder is
 * created and is reused when rows are bound.
 */
package com.example.kirin.page.shoppingPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.UserInfoBean;

public class PopAdapter extends BaseRecyclerAdapter<UserInfoBean> {
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // onBind resolves its colors through this field, so binding relies on onCreate having run
        // at least once before.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_layout, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, UserInfoBean data) {
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).tv_item_pop.setText(data.getName());
            // Both branches set the color and the visibility, so a recycled row never keeps the
            // previous entry's look.
            if (data.isGood()) {
                ((MyHolder) holder).tv_item_pop.setTextColor(context.getResources().getColor(R.color.tv_004EA2));
                ((MyHolder) holder).img_select.setVisibility(View.VISIBLE);
            } else {
                ((MyHolder) holder).tv_item_pop.setTextColor(context.getResources().getColor(R.color.tv_333));
                ((MyHolder) holder).img_select.setVisibility(View.GONE);
            }
        }
    }

    class MyHolder extends Holder {
        TextView tv_item_pop;
        ImageView img_select;

        public MyHolder(View itemView) {
            super(itemView);
            tv_item_pop = (TextView) itemView.findViewById(R.id.tv_item_pop);
            img_select = (ImageView) itemView.findViewById(R.id.img_select);
        }
    }
}
