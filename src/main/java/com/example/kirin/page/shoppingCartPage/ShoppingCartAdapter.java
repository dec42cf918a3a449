/*
 * Lists cart rows grouped by store. Each row shows the store name and selected mark and holds its
 * own nested ShoppingAdapter for that store's SKU lines. Binding a row gives the nested adapter
 * the store's SKU list and the row's index, so taps on lines report which store they belong to.
 * Tapping the store header posts a MessageEvent tagged "购物车" that carries only the store index,
 * and subscribers handle selection and quantity changes. selectShow is copied into every nested
 * adapter when a holder is created.
 */
package com.example.kirin.page.shoppingCartPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CartAllSkuResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.util.L;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 购物车
 */
public class ShoppingCartAdapter extends BaseRecyclerAdapter<CartAllSkuResultBean.DataBean.CartListBean> {


    /**
     * Read when each holder is created and passed to its nested adapter; set it before the list
     * first lays out.
     */
    private boolean selectShow = true;
    private Context context;

    public void setSelectShow(boolean selectShow) {
        this.selectShow = selectShow;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Stored before MyHolder is built, because the holder constructor needs it for its
        // LinearLayoutManager.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shopping_cart, parent, false);
        return new MyHolder(view);
    }


    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition,
                       final CartAllSkuResultBean.DataBean.CartListBean bean) {
        if (holder instanceof MyHolder) {

            // The last row gets a 40 px bottom margin and every other row gets 0, all in pixels.
            // Both branches always run, so a reused holder that was once last is reset when it
            // binds a middle row.
            if (RealPosition==getmDatas().size()-1){
                RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(
                        ((MyHolder) holder).itemView.getLayoutParams());
                layoutParams.setMargins(30,20,30,40);
                ((MyHolder) holder).itemView.setLayoutParams(layoutParams);
            }else {
                RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(
                        ((MyHolder) holder).itemView.getLayoutParams());
                layoutParams.setMargins(30,20,30,0);
                ((MyHolder) holder).itemView.setLayoutParams(layoutParams);
            }

            ((MyHolder) holder).tv_shop_name.setText(bean.getSeller_name());

            if (bean.getChecked() == 1)
                ((MyHolder) holder).img_select.setImageDrawable(context
                        .getResources()
                        .getDrawable(R.mipmap.shopping_trolley_select));
            else
                ((MyHolder) holder).img_select.setImageDrawable(context
                        .getResources()
                        .getDrawable(R.mipmap.shopping_trolley_unselected));

            ((MyHolder) holder).adapter.setmDatas(bean.getSku_list());
            ((MyHolder) holder).adapter.setParent_position(RealPosition);

            ((MyHolder) holder).ll_select_store.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectShow) {
                        L.e("itemAllSelect-----------onClick---------");
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setString("购物车");
                        messageEvent.setParent_position(RealPosition);
                        EventBus.getDefault().post(messageEvent);
                    }
                }
            });

        }

    }

    /**
     * One holder per store. It owns the nested list and its adapter for the holder's whole
     * lifetime.
     */
    class MyHolder extends BaseRecyclerAdapter<CartAllSkuResultBean.DataBean.CartListBean>.Holder {
        ImageView img_select;
        TextView tv_shop_name;
        RecyclerView rv_list;
        LinearLayout ll_select_store;

        ShoppingAdapter adapter;

        public MyHolder(View itemView) {
            super(itemView);
            img_select = (ImageView) itemView.findViewById(R.id.img_select);
            if (selectShow)
                img_select.setVisibility(View.VISIBLE);
            else
                img_select.setVisibility(View.GONE);
            tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
            rv_list = (RecyclerView) itemView.findViewById(R.id.rv_list);
            ll_select_store = (LinearLayout) itemView.findViewById(R.id.ll_select_store);
            ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context
                    , RecyclerView.VERTICAL, false);

            rv_list.setLayoutManager(layoutManager);

            // setSelectShow runs before setAdapter, so the nested holders see the right mode when
            // they are first created.
            adapter = new ShoppingAdapter();
            adapter.setSelectShow(selectShow);
            rv_list.setAdapter(adapter);
        }
    }
}
