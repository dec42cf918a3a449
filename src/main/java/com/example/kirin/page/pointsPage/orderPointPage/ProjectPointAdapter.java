/*
 * Renders one card per shop in a purchase order list. Each row shows the shop logo and seller
 * name, and it holds its own vertical RecyclerView, driven by an OrderTabItemAdapter, that lists
 * that shop's goods. onCreate stores the parent's Context before it builds MyHolder, because the
 * holder's constructor needs that Context for the nested layout manager. onBind then fills the
 * holder from a SaleDetailResultBean.DataBean.
 */
package com.example.kirin.page.pointsPage.orderPointPage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.SaleDetailResultBean;
import com.example.kirin.bean.SkuListBean;
import com.example.kirin.util.BindImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买专用的商品列表
 */
public class ProjectPointAdapter extends BaseRecyclerAdapter<SaleDetailResultBean.DataBean> {
    /**
     * Set from the parent view on each onCreate and read by MyHolder's constructor, so it must be
     * assigned before the holder is built.
     */
    private Context context;
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View  v= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_buy_order_point,parent,false);
        return new MyHolder(v);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holderParent, final int position, SaleDetailResultBean.DataBean dataBean) {
        if(holderParent instanceof MyHolder){
            // A non-empty logo URL is loaded as an image; a null or empty one falls back to the
            // default shop logo resource, so a recycled row never keeps the previous shop's logo.
            if(!TextUtils.isEmpty(dataBean.getShop_logo())){
                BindImageUtils.activityImage(((MyHolder) holderParent).img_shop_logo,dataBean.getShop_logo());
            }else{
                BindImageUtils.shopLogoRes(((MyHolder) holderParent).img_shop_logo);
            }

            ((MyHolder) holderParent).tv_shop_name.setText(dataBean.getSeller_name());

            /**
             * 显示商品列表
             */
            List<SkuListBean> skuListBeans = dataBean.getSku_list();
            // Goods come from sku_list first and from order_sku_list second. When both are null,
            // an empty list is set so the nested adapter drops the rows left over from an earlier
            // binding.
            if(skuListBeans != null){
                ((MyHolder) holderParent).adapter.setmDatas(skuListBeans);
            }else{
                List<SkuListBean> order_skuListBeans = dataBean.getOrder_sku_list();
                if(order_skuListBeans != null){
                    ((MyHolder) holderParent).adapter.setmDatas(order_skuListBeans);
                }else{
                    ((MyHolder) holderParent).adapter.setmDatas(new ArrayList<SkuListBean>());
                }
            }
        }
    }

    class MyHolder extends Holder {
        ImageView img_shop_logo;//店铺logo
        TextView tv_shop_name;//店铺名称
        RecyclerView rv_list;//商品列表
        OrderTabItemAdapter adapter;

        public MyHolder(View itemView) {
            super(itemView);

            img_shop_logo = itemView.findViewById(R.id.img_shop_logo);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);

            /**
             * recyclerView
             */
            rv_list = itemView.findViewById(R.id.rv_list);
            ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
            // Change animations are turned off just above, so rebinding a goods row does not
            // flash. The nested list stacks goods vertically in order.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL, false);
            rv_list.setLayoutManager(linearLayoutManager);
            // Each holder creates one nested adapter and reuses it; onBind only swaps its data.
            adapter = new OrderTabItemAdapter();
            rv_list.setAdapter(adapter);

        }
    }
}
