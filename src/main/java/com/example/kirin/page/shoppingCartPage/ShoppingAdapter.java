/*
 * Lists one store's cart lines (SKUs) inside the outer cart list, showing image, title, price,
 * spec text, quantity and a selected mark. It never changes quantity or selection itself. The
 * minus, plus and row taps each post a MessageEvent tagged "购物车" that carries the store index, the
 * line index and a number, and subscribers act on it. selectShow switches between an editable mode
 * with selection and steppers and a read-only mode with a quantity label. The holder reads it when
 * it is built, so it must be set before any rows are created.
 */
package com.example.kirin.page.shoppingCartPage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.SkuListBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.L;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.raphets.roundimageview.RoundImageView;

/**
 * @description: 购物车的子类
 */
public class ShoppingAdapter extends BaseRecyclerAdapter<SkuListBean> {

    /**
     * True gives the editable cart view; false shows lines read-only and makes every tap handler
     * do nothing.
     */
    private boolean selectShow = true;
    /**
     * Index of the owning store row in the outer list. It is read at tap time, so the value
     * current when the tap happens is sent.
     */
    private int parent_position;
    /**
     * Captured in onCreate and used in onBind for drawables; RecyclerView always creates a holder
     * before binding it.
     */
    private Context context;

    public void setSelectShow(boolean selectShow) {
        this.selectShow = selectShow;
    }

    public void setParent_position(int parent_position) {
        this.parent_position = parent_position;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shopping, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition,
                       final SkuListBean data) {
        if (holder instanceof MyHolder) {
            // Only a checked value of 1 shows the selected icon; any other value shows unselected.
            if (data.getChecked() == 1)
                ((MyHolder) holder).img_select.setImageDrawable(context.getResources()
                        .getDrawable(R.mipmap.shopping_trolley_select));
            else
                ((MyHolder) holder).img_select.setImageDrawable(context.getResources()
                        .getDrawable(R.mipmap.shopping_trolley_unselected));
            final MyHolder itemHolder = (MyHolder) holder;
            // 数量
            itemHolder.tv_num_change.setText(String.valueOf(data.getNum()));
            itemHolder.tv_size_num.setText("数量 " + data.getNum());
            // 设置金额
            PublicUtils.setMoney(itemHolder.tv_money, itemHolder.tv_money_point,
                    String.valueOf(data.getOriginal_price()));
            // 标题
            itemHolder.tv_title.setText(data.getName());
            // 图片
            BindImageUtils.activityImage(itemHolder.img_tire, data.getGoods_image());
            // Specs are joined as name, space, value, two spaces. For specs (颜色, 黑) and (尺寸, null)
            // this builds "颜色 黑  尺寸 null  ", and replaceAll turns it into "颜色 黑  尺寸   ". An empty
            // spec list leaves size empty and clears the label.
            String size = "";
            for (SkuListBean.SpecListBean specListBean : data.getSpec_list())
                size = size + specListBean.getSpec_name() + " "
                        + specListBean.getSpec_value() + "  ";
            if (!TextUtils.isEmpty(size))
                // 规格
                itemHolder.tv_size.setText(size.replaceAll("null", ""));
            else
                itemHolder.tv_size.setText("");

            // 每个item的减号
            itemHolder.img_reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectShow) {
                        int num = data.getNum();
                        if (num > 1) {
                            num = num - 1; // 设置数量
                            itemAllSelect(RealPosition, num);
                        }
                    }
                }
            });
            // 每个item的加号
            itemHolder.img_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectShow) {
                        int num = data.getNum(); // 设置数量
                        // Any activity limit below 500 other than 0 counts as limited; 0 or 500
                        // and above is unlimited. For example, with limit 10, max 3 and num 3, the
                        // tap toasts "超过可购买数量3"; with num 2 it posts 3.
                        if (data.getActivity_purchase_limits() < 500
                                && data.getActivity_purchase_limits() != 0) {
                            // A limited line with a max of 0 cannot be increased at all.
                            if (data.getActivity_max_limits() == 0) {
                                ToastUtil.toast("暂无可购买数量");
                                return;
                            }
                            // 限购
                            if (num < data.getActivity_max_limits()) {
                                num = num + 1;
                                itemAllSelect(RealPosition, num);        //item相加
                            } else {
                                ToastUtil.toast("超过可购买数量" + data.getActivity_max_limits());
                            }
                        } else {
                            // 不限购
                            num = num + 1;
                            itemAllSelect(RealPosition, num);        //item相加
                        }
                    }
                }
            });
            // 每个item
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectShow) {
                        itemAllSelect(RealPosition, 0);  //item选择
                    }
                }
            });

            // This uses the same limited-line test as the plus button. In editable mode the cart
            // limit label shows; in read-only mode the order label shows. Unlimited lines hide
            // both, because holders are reused between lines.
            if (data.getActivity_purchase_limits() < 500 && data.getActivity_purchase_limits() != 0) {
                if (selectShow) {
                    itemHolder.tv_max_limits.setVisibility(View.VISIBLE);
                    itemHolder.tv_max_limits.setText("可购买数量" + data.getActivity_max_limits());
                } else {
                    itemHolder.tv_order_max_limit.setVisibility(View.VISIBLE);
                    itemHolder.tv_order_max_limit.setText("可购买数量" + data.getActivity_max_limits());
                }
            } else {
                itemHolder.tv_max_limits.setVisibility(View.GONE);
                itemHolder.tv_order_max_limit.setVisibility(View.GONE);
            }
        }
    }

    /***
     *
     * @param position 当前子类
     * @param num      修改后的数量
     */
    private void itemAllSelect(int position, int num) {
        L.e("itemAllSelect--------------------");
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setString("购物车");
        messageEvent.setParent_position(parent_position);
        messageEvent.setChild_position(position);
        messageEvent.setNum(num);
        EventBus.getDefault().post(messageEvent);
    }


    class MyHolder extends BaseRecyclerAdapter<SkuListBean>.Holder {

        RoundImageView img_tire;
        ImageView img_select;

        ImageView img_reduce;
        ImageView img_add;
        RelativeLayout rl_num_change;
        TextView tv_num_change;
        TextView tv_money;
        TextView tv_money_point;
        RelativeLayout rl_item;

        TextView tv_size_num; //数量
        TextView tv_max_limits; //可购买数量
        TextView tv_order_max_limit; //可购买数量

        TextView tv_title; // 标题
        TextView tv_size; // 规格

        public MyHolder(View itemView) {
            super(itemView);
            img_tire = (RoundImageView) itemView.findViewById(R.id.img_tire);
            img_select = (ImageView) itemView.findViewById(R.id.img_select);
            img_reduce = (ImageView) itemView.findViewById(R.id.img_reduce);
            img_add = (ImageView) itemView.findViewById(R.id.img_add);
            rl_num_change = (RelativeLayout) itemView.findViewById(R.id.rl_num_change);
            tv_num_change = (TextView) itemView.findViewById(R.id.tv_num_change);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_money_point = (TextView) itemView.findViewById(R.id.tv_money_point);
            rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            tv_size_num = (TextView) itemView.findViewById(R.id.tv_size_num);
            tv_max_limits = (TextView) itemView.findViewById(R.id.tv_max_limits);
            tv_order_max_limit = (TextView) itemView.findViewById(R.id.tv_order_max_limit);

            // Mode visibility is fixed once per holder from selectShow. Changing selectShow
            // afterwards affects only the tap handlers and limit labels on rebind, not these
            // views.
            if (selectShow) {
                img_select.setVisibility(View.VISIBLE);
                rl_num_change.setVisibility(View.VISIBLE);
                tv_size_num.setVisibility(View.INVISIBLE);
                tv_max_limits.setVisibility(View.VISIBLE);
            } else {
                img_select.setVisibility(View.GONE);
                rl_num_change.setVisibility(View.GONE);
                tv_size_num.setVisibility(View.VISIBLE);
                tv_order_max_limit.setVisibility(View.VISIBLE);
            }
            // Looked up after the mode block; that block does not touch these two views, so the
            // order has no effect.
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);

        }
    }
}
