/*
 * Renders each order in the order list as a card and passes button taps back to whoever registered
 * through setOnBtnListener. onCreate builds a MyHolder whose constructor finds the card's views
 * and attaches a nested list driven by an OrderItemAdapter. onBind fills the header, the totals
 * and the action bar, then hands the order's SKU list to that nested adapter. Holders are
 * recycled, so onBind sets visibility and text explicitly on each branch so that a previous
 * order's state does not carry over.
 */
package com.example.kirin.page.orderPage;

import android.content.Context;
import android.content.Intent;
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
import com.example.kirin.bean.OrderResultBean;
import com.example.kirin.bean.SkuListBean;
import com.example.kirin.interfac.setOnNumChangeListener;
import com.example.kirin.util.ClipBoardUtil;
import com.example.kirin.util.PublicUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseRecyclerAdapter<OrderResultBean.DataBeanX.DataBean> {

    private Context context;
    private setOnNumChangeListener onDeleteListener;

    /**
     * 这里需要重写创建 ViewHolder 的方法
     */

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup viewGroup, int viewType) {
        // The context is cached before the holder is built, because the MyHolder constructor reads
        // this field to create the nested list's LinearLayoutManager.
        context = viewGroup.getContext();
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_adapter, viewGroup, false);
        return new MyHolder(mView);
    }

    /**
     * 这里需要重写绑定数据的方法
     */

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition, final OrderResultBean.DataBeanX.DataBean data) {
        if (holder instanceof MyHolder) {
            final MyHolder myHolder = (MyHolder) holder;
            // The header shows the order number, and the copy button below puts that same number
            // on the clipboard.
            myHolder.tv_shop_name.setText("订单号：" + data.getSn());
            myHolder.tv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty order number is not copied.
                    if (!data.getSn().isEmpty()) {
                        ClipBoardUtil.copy(data.getSn());
                    }
                }
            });
            myHolder.tv_order_status.setText(data.getOrder_status_text());
            myHolder.tv_total_num.setText("共" + data.getGoods_total_num() + "件商品");
            // The amount is turned into a string and handed to PublicUtils.setMoney, which fills
            // two views, one for the main figure and one for the point part.
            PublicUtils.setMoney(myHolder.tv_money, myHolder.tv_money_point, data.getOrder_amount() + "");

            // A bill_status of 0 shows the status-driven action bar and hides the headquarters
            // badge. Any other value hides the whole bar and shows the badge.
            if (data.getBill_status() == 0) {
                myHolder.img_headquarters.setVisibility(View.GONE);

                int order_status = data.getOrder_status_main();//主状态
                if (order_status == 1) {//待支付
                    myHolder.rl_order_type.setVisibility(View.VISIBLE);
                    myHolder.tv_left.setVisibility(View.VISIBLE);
                    myHolder.tv_right.setVisibility(View.VISIBLE);
                    // The right button's original layout text, captured in the holder constructor,
                    // is restored here because a recycled holder may still show "确认收货" from a
                    // status-4 order.
                    myHolder.tv_right.setText(myHolder.rightText);

                } else if (order_status == 4 && data.getShop_status() == 0) {//待发货
                    myHolder.rl_order_type.setVisibility(View.VISIBLE);
                    myHolder.tv_left.setVisibility(View.GONE);
                    myHolder.tv_right.setVisibility(View.VISIBLE);
                    myHolder.tv_right.setText("确认收货");
                } else if (order_status == 8) {//完成
                    myHolder.rl_order_type.setVisibility(View.VISIBLE);
                    myHolder.tv_right.setVisibility(View.GONE);
                } else {
                    myHolder.rl_order_type.setVisibility(View.GONE);
                }
            } else {
                myHolder.rl_order_type.setVisibility(View.GONE);
                myHolder.img_headquarters.setVisibility(View.VISIBLE);
            }

            // The left button reports code 0 and the right button reports code 1, each with the
            // adapter position. The listener decides what those codes mean for the row's current
            // status.
            myHolder.tv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDeleteListener != null) {
                        onDeleteListener.OnNumChangeListener(0, RealPosition);
                    }
                }
            });

            myHolder.tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDeleteListener != null) {
                        onDeleteListener.OnNumChangeListener(1, RealPosition);
                    }
                }
            });

            //创建二级列表集合
            List<SkuListBean> sku_list = data.getSku_list();
            // A null SKU list is replaced with an empty one so that a recycled nested list is
            // cleared instead of keeping the previous order's items.
            if (sku_list != null) {
                myHolder.adapter.setmDatas(sku_list);
            } else {
                myHolder.adapter.setmDatas(new ArrayList<SkuListBean>());
            }

            // Tapping any SKU row opens the detail screen for this order. "normal" orders pass
            // isShow 1, "displace" orders pass isShow 3, and any other order_type does nothing.
            myHolder.adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object data2) {

                    if (data.getOrder_type().equals("normal")) {//查看订单详情
                        context.startActivity(new Intent(context, OrderDetalTwoActivity.class).putExtra("order_sn", data.getSn()).putExtra("isShow", 1));
                    } else if (data.getOrder_type().equals("displace")) {
                        context.startActivity(new Intent(context, OrderDetalTwoActivity.class).putExtra("order_sn", data.getSn()).putExtra("isShow", 3));
                    }
                }
            });
        }
    }

    public void setOnBtnListener(setOnNumChangeListener onBtnListener) {
        this.onDeleteListener = onBtnListener;
    }

    /**
     * Holds the views of one order card plus its own nested list and adapter. The nested adapter
     * is created once per holder and refilled on every bind.
     */
    class MyHolder extends BaseRecyclerAdapter<OrderResultBean.DataBeanX.DataBean>.Holder {

        LinearLayout rl_order_type;
        TextView tv_left;
        TextView tv_right;
        /**
         * Stores the right button's text as inflated from the layout, so that onBind can restore
         * it for pending-payment orders.
         */
        CharSequence rightText;
        TextView tv_copy;
        TextView tv_shop_name;
        TextView tv_order_status;
        RecyclerView rv_list;
        TextView tv_total_num;
        OrderItemAdapter adapter;
        TextView tv_money;
        TextView tv_money_point;
        ImageView img_headquarters;

        public MyHolder(View itemView) {
            super(itemView);

            //订单状态
            rl_order_type = itemView.findViewById(R.id.rl_order_type);
            tv_left = itemView.findViewById(R.id.tv_left);
            tv_right = itemView.findViewById(R.id.tv_right);
            rightText = tv_right.getText();

            //头部
            tv_copy = itemView.findViewById(R.id.tv_copy);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_order_status = itemView.findViewById(R.id.tv_order_status);

            //子列表
            tv_total_num = itemView.findViewById(R.id.tv_total_num);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_money_point = itemView.findViewById(R.id.tv_money_point);
            rv_list = (RecyclerView) itemView.findViewById(R.id.rv_list);
            ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);//解决RecyclerView刷新数据闪烁

            // context is non-null here only because onCreate assigns it before calling this
            // constructor.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            rv_list.setLayoutManager(linearLayoutManager);
            adapter = new OrderItemAdapter();
            rv_list.setAdapter(adapter);

            //总部自提
            img_headquarters = itemView.findViewById(R.id.img_headquarters);
        }
    }
}
