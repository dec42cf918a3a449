/*
 * Shows address records as selectable rows and reports taps to listeners the owner supplies.
 * onCreate inflates the row and stores the parent's context, which onBind then needs to load the
 * default-marker drawable. onBind fills each row from one DataBean and attaches three click
 * handlers. A tap on the whole row goes to the item-click listener with the row position. Delete
 * and edit taps both go to the single num-change listener, which tells them apart by a leading
 * code of -1 or 1. Either listener may be left unset, and then its taps do nothing.
 */
package com.example.kirin.page.invoicePage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.AddressesResultBean;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.interfac.setOnNumChangeListener;

public class InvoiceInfoAdapter extends BaseRecyclerAdapter<AddressesResultBean.DataBean> {
    private setOnItemClickListener mListener;
    private setOnNumChangeListener numChangeListener;
    /**
     * Set from the parent view in onCreate and read in onBind to resolve drawables, so it is null
     * until the first holder has been created.
     */
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_info_adapter, parent, false);
        return new MyHolder(view);
    }


    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition, AddressesResultBean.DataBean dataBean) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder=(MyHolder)holder;
            // String concatenation turns a null name or mobile into the text "null" instead of
            // failing; four spaces separate the two parts.
            myHolder.tv_address_people.setText(dataBean.getName() + "    " + dataBean.getMobile());
            // The four address parts are joined with no separator, e.g. province "A", city "B",
            // county "C", addr "D" show as "ABCD".
            myHolder.tv_num.setText(dataBean.getProvince() + dataBean.getCity()+
                    dataBean.getCounty() + dataBean.getAddr());
            // Only a def_addr of exactly 1 shows the default icon; every other value, including 0,
            // shows the unselected icon.
            if (dataBean.getDef_addr()==1){
                myHolder.img_default.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_faillette_default));
            }else {
                myHolder.img_default.setImageDrawable(context.getResources().getDrawable(R.mipmap.shopping_trolley_unselected));
            }

            // Handlers are replaced on every bind, so a recycled holder's captured RealPosition
            // always matches the row it now shows.
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.OnItemClickListener(RealPosition);
                    }
                }
            });

            myHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (numChangeListener != null) {
                        // -1 marks a delete request; the same listener receives 1 for edit below.
                        numChangeListener.OnNumChangeListener(-1, RealPosition);
                    }
                }
            });
            myHolder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (numChangeListener != null) {
                        numChangeListener.OnNumChangeListener(1, RealPosition);
                    }
                }
            });
        }
    }

    public void setmListener(setOnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public void setNumberListener(setOnNumChangeListener mListener) {
        this.numChangeListener = mListener;
    }



    /**
     * Looks up the five child views once per inflated row so onBind does not search the layout
     * again.
     */
    class MyHolder extends Holder {
        private TextView tv_edit,tv_delete,tv_address_people,tv_num;
        private ImageView img_default;
        public MyHolder(View itemView) {
            super(itemView);
            tv_edit=itemView.findViewById(R.id.tv_edit);
            tv_delete=itemView.findViewById(R.id.tv_delete);
            img_default=itemView.findViewById(R.id.img_default);
            tv_address_people=itemView.findViewById(R.id.tv_address_people);
            tv_num=itemView.findViewById(R.id.tv_num);
        }
    }
}
