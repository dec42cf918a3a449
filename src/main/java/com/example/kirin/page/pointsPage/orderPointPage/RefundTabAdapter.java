/*
 * Shows the after-sale order list. Each row carries a shop header, the after-sale quantity, an
 * amount, a status text, a bar of buttons whose labels depend on bill_status, and a nested goods
 * list. Clicks are not acted on here. The shop header reports the row position through the
 * setOnClickListener callback, and each button reports its current label text and position through
 * setOnBtnStringClick. A tap on any nested goods row opens AfterOrderDetalActivity for the whole
 * bill. onCreate must store the Context before MyHolder is built, because the nested layout
 * manager and the goods-row click both use it.
 */
package com.example.kirin.page.pointsPage.orderPointPage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.AfterSaleResultBean;
import com.example.kirin.bean.SkuListBean;
import com.example.kirin.interfac.setOnBtnStringClick;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.page.pointsPage.afterSalePage.AfterOrderDetalActivity;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.StatusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后订单列表
 */
public class RefundTabAdapter extends BaseRecyclerAdapter<AfterSaleResultBean.DataBean> {
    /**
     * Taken from the parent view in onCreate; read by MyHolder's constructor and by the goods-row
     * click that starts the detail screen.
     */
    private Context context;
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View  v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_adapter_tab,parent,false);
        return new MyHolder(v);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holderParent, final int position, AfterSaleResultBean.DataBean dataBean) {
        if(holderParent instanceof MyHolder){

            // A null or empty logo URL falls back to the default resource, which replaces any
            // image left by a recycled row.
            if(!TextUtils.isEmpty(dataBean.getShop_logo())){
                BindImageUtils.activityImage(((MyHolder) holderParent).img_shop_logo,dataBean.getShop_logo());
            }else{
                BindImageUtils.shopLogoRes(((MyHolder) holderParent).img_shop_logo);
            }
            /**
             * 点击店铺
             */
            ((MyHolder) holderParent).ll_select_store.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row position captured at bind time, and the listener looks up the
                    // bill itself; nothing is sent while no listener is registered.
                    if(onClickListener != null){
                        onClickListener.OnClickListener(position);
                    }
                }
            });
            //店铺名称
            ((MyHolder) holderParent).tv_shop_name.setText(dataBean.getSeller_name());
            //售后 数量
            ((MyHolder) holderParent).tv_total_num.setText("共" + dataBean.getAfter_sale_num() + "件商品");
            //显示积分和金额
            if(dataBean.getBill_type() == StatusUtil.BILLTYPE1){
                // Only bills whose bill_type equals StatusUtil.BILLTYPE1 show after_sale_price,
                // and every other type shows "0.00". The value is passed as a string together with
                // both money text views.
                PublicUtils.setMoney(((MyHolder) holderParent).tv_money,((MyHolder) holderParent).tv_money_point, String.valueOf(dataBean.getAfter_sale_price()));
            }else{
                PublicUtils.setMoney(((MyHolder) holderParent).tv_money,((MyHolder) holderParent).tv_money_point, "0.00");
            }
            //订单状态
            int state = dataBean.getBill_status();
            ((MyHolder)holderParent).rl_order_type.setVisibility(View.GONE);
            // The button bar is hidden first and is shown again only by the waiting, refused,
            // agreed and awaiting-receipt branches. A recycled row whose status is completed,
            // cancelled or any unmatched value therefore never keeps the previous row's buttons.
            // BILL_STATUS1 and BILL_STATUS11 share the same waiting layout.
            if(state == StatusUtil.BILL_STATUS1 || state == StatusUtil.BILL_STATUS11){//等待审核
                ((MyHolder)holderParent).tv_order_status.setText("等待卖家确认");
                ((MyHolder)holderParent).rl_order_type.setVisibility(View.VISIBLE);
                ((MyHolder)holderParent).tv_after.setVisibility(View.GONE);
                ((MyHolder)holderParent).tv_left.setVisibility(View.VISIBLE);
                ((MyHolder)holderParent).tv_right.setVisibility(View.GONE);
                ((MyHolder)holderParent).tv_again.setVisibility(View.GONE);
                ((MyHolder)holderParent).tv_left.setText("撤回申请");
            }else{
                // Each branch that shows the bar sets every button's visibility explicitly,
                // because the holder may come from a row in another state. The label text set here
                // is what RefundTabFragment.onBtnStringClick compares against, so changing a
                // string here requires the same change there.
                if(state == StatusUtil.BILL_STATUS10){//卖家拒绝
                    ((MyHolder)holderParent).tv_order_status.setText("卖家已拒绝");
                    ((MyHolder)holderParent).rl_order_type.setVisibility(View.VISIBLE);
                    ((MyHolder)holderParent).tv_after.setVisibility(View.GONE);
                    ((MyHolder)holderParent).tv_left.setVisibility(View.VISIBLE);
                    ((MyHolder)holderParent).tv_right.setVisibility(View.GONE);
                    ((MyHolder)holderParent).tv_again.setVisibility(View.GONE);
                    ((MyHolder)holderParent).tv_left.setText("重新发起");
                }else if(state == StatusUtil.BILL_STATUS5){//卖家同意
                    ((MyHolder)holderParent).tv_order_status.setText("卖家已同意");
                    ((MyHolder)holderParent).rl_order_type.setVisibility(View.VISIBLE);
                    ((MyHolder)holderParent).tv_after.setVisibility(View.GONE);
                    ((MyHolder)holderParent).tv_left.setVisibility(View.VISIBLE);
                    ((MyHolder)holderParent).tv_right.setVisibility(View.VISIBLE);
                    ((MyHolder)holderParent).tv_again.setVisibility(View.GONE);
                    ((MyHolder)holderParent).tv_left.setText("撤回申请");
                    ((MyHolder)holderParent).tv_right.setText("填写退货信息");
                }else if(state == StatusUtil.BILL_STATUS15){//等待卖家收货
                    ((MyHolder)holderParent).tv_order_status.setText("等待卖家收货");
                    ((MyHolder)holderParent).rl_order_type.setVisibility(View.VISIBLE);
                    ((MyHolder)holderParent).tv_after.setVisibility(View.GONE);
                    ((MyHolder)holderParent).tv_left.setVisibility(View.VISIBLE);
                    ((MyHolder)holderParent).tv_right.setVisibility(View.GONE);
                    ((MyHolder)holderParent).tv_again.setVisibility(View.GONE);
                    ((MyHolder)holderParent).tv_left.setText("查看物流");
                }else if(state == StatusUtil.BILL_STATUS20){//已完成
                    ((MyHolder)holderParent).tv_order_status.setText("已完成");
                    ((MyHolder)holderParent).rl_order_type.setVisibility(View.GONE);
                }else if(state == StatusUtil.BILL_STATUS25){//已取消
                    ((MyHolder)holderParent).tv_order_status.setText("已取消");
                    ((MyHolder)holderParent).rl_order_type.setVisibility(View.GONE);
                }
            }
            /**
             * 联系卖家按钮
             */
            ((MyHolder)holderParent).tv_after.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onBtnStringClick != null){
                        // The button reports its label rather than an action code, so the listener
                        // decides what to do from the visible text.
                        onBtnStringClick.onBtnStringClick(((MyHolder) holderParent).tv_after.getText().toString(),position);
                    }
                }
            });
            /**
             * 最左侧按钮
             */
            ((MyHolder)holderParent).tv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onBtnStringClick != null){
                        // The text is read at click time, so the listener receives whichever label
                        // the latest bind set; for a refused bill that is "重新发起".
                        onBtnStringClick.onBtnStringClick(((MyHolder) holderParent).tv_left.getText().toString(),position);
                    }
                }
            });
            /**
             * 最右侧按钮
             */
            ((MyHolder)holderParent).tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onBtnStringClick != null){
                        // The right button is visible only for BILL_STATUS5, where it carries
                        // "填写退货信息".
                        onBtnStringClick.onBtnStringClick(((MyHolder) holderParent).tv_right.getText().toString(),position);
                    }
                }
            });
            /**
             * 再次购买
             */
            ((MyHolder)holderParent).tv_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onBtnStringClick != null){
                        // Reports its current label and position in the same way as the other
                        // buttons.
                        onBtnStringClick.onBtnStringClick(((MyHolder) holderParent).tv_again.getText().toString(),position);
                    }
                }
            });

            /**
             * 显示商品列表
             */
            List<SkuListBean> skuListBeans = dataBean.getSku_list();
            // A null sku_list becomes an empty list so the nested adapter clears goods left from
            // an earlier binding.
            if(skuListBeans != null){
                ((MyHolder) holderParent).adapter.setmDatas(skuListBeans);
            }else{
                ((MyHolder) holderParent).adapter.setmDatas(new ArrayList<SkuListBean>());
            }
            ((MyHolder) holderParent).adapter.setOnItemClickListener(new OnItemClickListener() {
                // Ignores which goods row was tapped and opens the after-sale detail for the whole
                // bill, with bill_no and the bean itself as extras. The listener is replaced on
                // each bind, so it always refers to the row's current bean.
                @Override
                public void onItemClick(int position, Object o) {
                    context.startActivity(new Intent(context, AfterOrderDetalActivity.class)
                            .putExtra("bill_no",dataBean.getBill_no())
                            .putExtra("dataBean",dataBean));
                }
            });
        }
    }

    /**
     * Holds the views of one after-sale row plus its own nested goods adapter, which is created
     * once per holder and refilled on each bind.
     */
    class MyHolder extends Holder {
        LinearLayout ll_select_store;//跳转商店
        ImageView img_shop_logo;//店铺logo
        LinearLayout rl_order_type;//按钮栏
        TextView tv_after;//联系卖家
        TextView tv_left;//最左侧红色按钮
        TextView tv_right;//最右侧红色按钮
        TextView tv_again;//再次购买

        TextView tv_shop_name;//店铺名称
        TextView tv_order_status;//订单状态
        TextView tv_total_num;//总件数
        TextView tv_money;
        TextView tv_money_point;

        RecyclerView rv_list;//商品列表
        OrderTabItemAdapter adapter;

        public MyHolder(View itemView) {
            super(itemView);

            ll_select_store = itemView.findViewById(R.id.ll_select_store);
            img_shop_logo = itemView.findViewById(R.id.img_shop_logo);
            rl_order_type = itemView.findViewById(R.id.rl_order_type);
            tv_after = itemView.findViewById(R.id.tv_after);
            tv_left = itemView.findViewById(R.id.tv_left);
            tv_right = itemView.findViewById(R.id.tv_right);
            tv_again = itemView.findViewById(R.id.tv_again);

            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_order_status = itemView.findViewById(R.id.tv_order_status);
            tv_total_num = itemView.findViewById(R.id.tv_total_num);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_money_point = itemView.findViewById(R.id.tv_money_point);
            /**
             * recyclerView
             */
            rv_list = itemView.findViewById(R.id.rv_list);
            ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
            // Change animations are disabled just above. The vertical manager uses the adapter's
            // context field, which onCreate has already set by the time this constructor runs.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL, false);
            rv_list.setLayoutManager(linearLayoutManager);
            adapter = new OrderTabItemAdapter();
            rv_list.setAdapter(adapter);
        }
    }

    /**
     * Receives button clicks as a label and a position; it stays null until setOnBtnListener is
     * called, and clicks are dropped while it is null.
     */
    private setOnBtnStringClick onBtnStringClick;

    public void setOnBtnListener(setOnBtnStringClick btnListener) {
        this.onBtnStringClick = btnListener;
    }

    /**
     * Receives shop-header clicks with the row position; it stays null until setOnClickListener is
     * called.
     */
    private setOnClickListener onClickListener;
    public void setOnClickListener(setOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
