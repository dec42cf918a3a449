/*
 * Binds one order per row of a paged order list: the shop logo, name, item count, total, status
 * text, a row of action buttons and a nested vertical list of the order's SKUs. Which buttons
 * show, and their labels, depend on order_status_main, and point-exchange orders hide the refund
 * and after-sale buttons. Taps go to two listeners set by the host. The shop row reports only the
 * position, and each button reports its current label text plus the position, so the label itself
 * is the action key. A tap on a SKU in the nested list opens a detail screen chosen by order type,
 * using the Context captured in onCreate.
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
import com.example.kirin.bean.OrderResultBean;
import com.example.kirin.bean.SkuListBean;
import com.example.kirin.interfac.setOnBtnStringClick;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.page.pointsPage.orderDetalPage.ExchangeDetalActivity;
import com.example.kirin.page.pointsPage.orderDetalPage.PointOrderDetalActivity;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.StatusUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderTabAdapter extends BaseRecyclerAdapter<OrderResultBean.DataBeanX.DataBean> {
    /**
     * Set from the parent in onCreate. MyHolder's constructor uses it for its layout manager, and
     * the SKU click handler uses it to start activities, so it is null until the first onCreate.
     */
    private Context context;

    //我的订单-
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // This must be assigned before new MyHolder below, because the holder constructor builds
        // its LinearLayoutManager from this field.
        context = parent.getContext();
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_adapter_tab, parent, false);
        return new MyHolder(view);
    }

    /**
     * Every bind re-sets the visibility of each action button and re-attaches every click
     * listener. Holders are recycled, so anything not reset here would carry over from the order
     * the holder last showed. The listeners capture the final position and data of this bind.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int position, final OrderResultBean.DataBeanX.DataBean data) {
        if (holder instanceof MyHolder) {

            //商家logo
            if (!TextUtils.isEmpty(data.getShop_logo())) {
                BindImageUtils.activityImage(((MyHolder) holder).img_shop_logo, data.getShop_logo());
            } else {
                BindImageUtils.shopLogoRes(((MyHolder) holder).img_shop_logo);
            }
            //跳转商家
            ((MyHolder) holder).ll_select_store.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // Only the row position is passed, and the host looks the order up in its
                        // own list.
                        onClickListener.OnClickListener(position);
                    }

                }
            });
            //店铺名称
            ((MyHolder) holder).tv_shop_name.setText(data.getSeller_name());

            //共*件商品
            ((MyHolder) holder).tv_total_num.setText("共" + data.getGoods_total_num() + "件商品");

            //总计
            PublicUtils.setMoney(((MyHolder) holder).tv_money, ((MyHolder) holder).tv_money_point, String.valueOf(data.getOrder_amount()));

            //订单状态
            ((MyHolder) holder).tv_order_status.setText(data.getOrder_status_text());

            //订单类型
            String order_type = data.getOrder_type();
            // The button row is hidden first, and only statuses 1, 2, 4, 5, 6 and 7 show it again.
            // Any other value leaves the row hidden with whatever child state it had before.
            int order_status_main = data.getOrder_status_main();

            ((MyHolder) holder).rl_order_type.setVisibility(View.GONE);
            // For example, status 2 on a point-exchange order makes the row visible but hides all
            // four buttons, so only the status text tells the user anything. Status 2 on any other
            // type shows just the refund button.
            if (order_status_main == 1) {
                ((MyHolder) holder).rl_order_type.setVisibility(View.VISIBLE);
                //申请售后
                ((MyHolder) holder).tv_after.setVisibility(View.GONE);
                //取消订单
                ((MyHolder) holder).tv_left.setVisibility(View.VISIBLE);
                //去付款
                ((MyHolder) holder).tv_right.setVisibility(View.VISIBLE);
                //再购一单
                ((MyHolder) holder).tv_again.setVisibility(View.GONE);

                ((MyHolder) holder).tv_left.setText("取消订单");
                ((MyHolder) holder).tv_right.setText("去付款");

            } else if (order_status_main == 2) {
                ((MyHolder) holder).rl_order_type.setVisibility(View.VISIBLE);
                //申请售后
                ((MyHolder) holder).tv_after.setVisibility(View.GONE);

                // Point-exchange orders have no refund button here. The label is still set below,
                // but it has no effect while the view is gone.
                if (order_type.equals(StatusUtil.POINT_EXCHANGE)) {
                    //申请退款
                    ((MyHolder) holder).tv_left.setVisibility(View.GONE);
                } else {
                    //申请退款
                    ((MyHolder) holder).tv_left.setVisibility(View.VISIBLE);
                }
                //确认收货
                ((MyHolder) holder).tv_right.setVisibility(View.GONE);
                //再购一单
                ((MyHolder) holder).tv_again.setVisibility(View.GONE);

                ((MyHolder) holder).tv_left.setText("申请退款");

            } else if (order_status_main == 4) {
                ((MyHolder) holder).rl_order_type.setVisibility(View.VISIBLE);
                //申请售后
                if (order_type.equals(StatusUtil.POINT_EXCHANGE)) {
                    ((MyHolder) holder).tv_after.setVisibility(View.GONE);
                } else {
                    ((MyHolder) holder).tv_after.setVisibility(View.VISIBLE);
                }
                //查看物流
                ((MyHolder) holder).tv_left.setVisibility(View.VISIBLE);
                //确认收货
                ((MyHolder) holder).tv_right.setVisibility(View.VISIBLE);
                //再购一单
                ((MyHolder) holder).tv_again.setVisibility(View.GONE);

                ((MyHolder) holder).tv_left.setText("查看物流");
                ((MyHolder) holder).tv_right.setText("确认收货");
            } else if (order_status_main == 5) {
                ((MyHolder) holder).rl_order_type.setVisibility(View.VISIBLE);
                //申请售后
                if (order_type.equals(StatusUtil.POINT_EXCHANGE)) {
                    ((MyHolder) holder).tv_after.setVisibility(View.GONE);
                } else {
                    ((MyHolder) holder).tv_after.setVisibility(View.VISIBLE);
                }
                //查看物流
                ((MyHolder) holder).tv_left.setVisibility(View.VISIBLE);
                //确认收货(取消申请)
                ((MyHolder) holder).tv_right.setVisibility(View.GONE);
                //再购一单
                ((MyHolder) holder).tv_again.setVisibility(View.VISIBLE);

                ((MyHolder) holder).tv_left.setText("查看物流");

            } else if (order_status_main == 6) {
                ((MyHolder) holder).rl_order_type.setVisibility(View.VISIBLE);
                //申请售后
                ((MyHolder) holder).tv_after.setVisibility(View.GONE);
                ((MyHolder) holder).tv_left.setVisibility(View.GONE);
                ((MyHolder) holder).tv_right.setVisibility(View.GONE);
                //再购一单
                ((MyHolder) holder).tv_again.setVisibility(View.VISIBLE);
            } else if (order_status_main == 7) {
                ((MyHolder) holder).rl_order_type.setVisibility(View.VISIBLE);
                //申请售后
                if (order_type.equals(StatusUtil.POINT_EXCHANGE)) {
                    ((MyHolder) holder).tv_after.setVisibility(View.GONE);
                } else {
                    ((MyHolder) holder).tv_after.setVisibility(View.VISIBLE);
                }
                //查看物流
                ((MyHolder) holder).tv_left.setVisibility(View.VISIBLE);
                //确认收货(取消申请)
                ((MyHolder) holder).tv_right.setVisibility(View.GONE);
                //再购一单
                ((MyHolder) holder).tv_again.setVisibility(View.VISIBLE);

                ((MyHolder) holder).tv_left.setText("查看物流");

            }

            //售后
            ((MyHolder) holder).tv_after.setOnClickListener(new View.OnClickListener() {
                // tv_after and tv_again never get text in this method, so they send whatever label
                // the layout gives them.
                @Override
                public void onClick(View v) {
                    if (onBtnStringClick != null) {
                        // The host receives the visible label, so changing a label string here
                        // also changes the value the host gets for that action.
                        onBtnStringClick.onBtnStringClick(((MyHolder) holder).tv_after.getText().toString(), position);
                    }
                }
            });

            //左边：取消订单、申请退款、查看物流、查看物流
            ((MyHolder) holder).tv_left.setOnClickListener(new View.OnClickListener() {
                // tv_left carries a different action per status ("取消订单", "申请退款" or "查看物流"). The
                // host tells them apart only by the text read at tap time.
                @Override
                public void onClick(View v) {
                    if (onBtnStringClick != null) {
                        onBtnStringClick.onBtnStringClick(((MyHolder) holder).tv_left.getText().toString(), position);
                    }
                }
            });

            //右边：去付款、确认收货
            ((MyHolder) holder).tv_right.setOnClickListener(new View.OnClickListener() {
                // tv_right sends "去付款" for status 1 and "确认收货" for status 4. In the other statuses
                // it is hidden.
                @Override
                public void onClick(View v) {
                    if (onBtnStringClick != null) {
                        onBtnStringClick.onBtnStringClick(((MyHolder) holder).tv_right.getText().toString(), position);
                    }
                }
            });

            //再购一单
            ((MyHolder) holder).tv_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnStringClick != null) {
                        onBtnStringClick.onBtnStringClick(((MyHolder) holder).tv_again.getText().toString(), position);
                    }
                }
            });

            //订单商品列表
            List<SkuListBean> sku_list = data.getSku_list();
            // A null SKU list is swapped for an empty one, so a recycled holder never keeps
            // showing the previous order's goods.
            if (sku_list != null) {
                ((MyHolder) holder).adapter.setmDatas(sku_list);
            } else {
                ((MyHolder) holder).adapter.setmDatas(new ArrayList<SkuListBean>());
            }


            //订单详情
            ((MyHolder) holder).adapter.setOnItemClickListener(new OnItemClickListener() {
                // This position belongs to the nested SKU list and is ignored. The order opened is
                // the data captured from the outer bind, so any SKU in a row opens the same order.
                @Override
                public void onItemClick(int position, Object value) {
                    //积分兑换
                    if (data.getOrder_type().equals(StatusUtil.POINT_EXCHANGE)) {
                        // Point-exchange orders pass the whole order bean as well as its sn. Other
                        // orders open the normal detail screen with only the sn.
                        context.startActivity(new Intent(context, ExchangeDetalActivity.class)
                                .putExtra("order_sn", data.getSn())
                                .putExtra("dataBean", data));
                    } else {
                        context.startActivity(new Intent(context, PointOrderDetalActivity.class)
                                .putExtra("order_sn", data.getSn()));
                    }

                }
            });

        }
    }

    /**
     * Holds one order row's views and its own OrderTabItemAdapter. The nested adapter is made once
     * per holder and refilled on each bind through setmDatas.
     */
    class MyHolder extends BaseRecyclerAdapter<OrderResultBean.DataBeanX.DataBean>.Holder {

        ImageView img_shop_logo;
        LinearLayout ll_select_store;
        LinearLayout rl_order_type;
        TextView tv_after;
        TextView tv_left;
        TextView tv_right;
        TextView tv_again;
        TextView tv_shop_name;
        TextView tv_order_status;
        TextView tv_total_num;
        TextView tv_money;
        TextView tv_money_point;
        RecyclerView rv_list;
        OrderTabItemAdapter adapter;

        public MyHolder(View itemView) {
            super(itemView);
            img_shop_logo = (ImageView) itemView.findViewById(R.id.img_shop_logo);
            ll_select_store = (LinearLayout) itemView.findViewById(R.id.ll_select_store);
            rl_order_type = (LinearLayout) itemView.findViewById(R.id.rl_order_type);
            tv_after = (TextView) itemView.findViewById(R.id.tv_after);
            tv_left = (TextView) itemView.findViewById(R.id.tv_left);
            tv_right = (TextView) itemView.findViewById(R.id.tv_right);
            tv_again = (TextView) itemView.findViewById(R.id.tv_again);
            tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
            tv_order_status = (TextView) itemView.findViewById(R.id.tv_order_status);
            tv_total_num = (TextView) itemView.findViewById(R.id.tv_total_num);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_money_point = (TextView) itemView.findViewById(R.id.tv_money_point);
            rv_list = (RecyclerView) itemView.findViewById(R.id.rv_list);
            ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
            //设置适配器
            LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            rv_list.setLayoutManager(manager);
            adapter = new OrderTabItemAdapter();
            rv_list.setAdapter(adapter);
        }

    }

    /**
     * Gets the label and position of any action-button tap. While it is null, button taps do
     * nothing.
     */
    private setOnBtnStringClick onBtnStringClick;

    public void setOnBtnListener(setOnBtnStringClick onBtnStringClick) {
        this.onBtnStringClick = onBtnStringClick;
    }

    /**
     * Gets the position when the shop header of a row is tapped. While it is null, those taps are
     * ignored.
     */
    private setOnClickListener onClickListener;

    public void setOnClickListener(setOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
