/*
 * Binds voucher data into list cards: title, goods, code, times, the order that used the voucher,
 * any refund order, and styling by used status. Tapping the used-order or refund number opens
 * OrderDetalTwoActivity with that number and isShow 3. The expanded state of the detail block is
 * stored on the data bean, and rl_time taps flip it and rebind the row, so the state survives view
 * recycling. Taps on the use button go to the listener set with setmListener, together with the
 * row position.
 */
package com.example.kirin.page.conversionPage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CouponInfoResultBean;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.orderPage.OrderDetalTwoActivity;

public class ConversionAdapter extends BaseRecyclerAdapter<CouponInfoResultBean.DataBean> {
    /**
     * Taken from the parent in onCreate and used by the click handlers to start activities; it
     * stays null until the first holder is created.
     */
    private Context context;
    private setOnItemClickListener mListener;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_conversion, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, CouponInfoResultBean.DataBean data) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_conversion.setText(data.getTitle());
            myHolder.tv_name.setText(data.getGoods_name());
            myHolder.tv_coupon_sn.setText("券码  " + data.getCoupon_sn());
            myHolder.tv_create_time.setText("生成时间：" + data.getCreate_time());
            myHolder.tv_conversion_code.setText("生成兑换券条码：" + data.getVerify_bar_code());
            //已使用显示使用订单 ，可点击进入订单
            if (TextUtils.isEmpty(data.getUsed_time()) || data.getUsed_status() == 1) {
                myHolder.tv_used_order.setText("- -");
                // Holders are reused, so the previous row's order click must be removed here.
                myHolder.tv_used_order.setOnClickListener(null);
            } else {
                myHolder.tv_used_order.setText(data.getOrder_sn());
                myHolder.tv_used_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, OrderDetalTwoActivity.class).putExtra("order_sn", data.getOrder_sn()).putExtra("isShow", 3));
                    }
                });
            }
            //已使用显示使用时间
            if (!TextUtils.isEmpty(data.getUsed_time()) && data.getUsed_status() != 1) {
                myHolder.tv_used_time.setText("使用时间：" + data.getUsed_time());
            } else {
                myHolder.tv_used_time.setText("使用时间：- -");
            }
            //是否有退款订单
            if (TextUtils.isEmpty(data.getRefund_sn())) {
                myHolder.ll_return_order.setVisibility(View.GONE);
            } else {
                myHolder.ll_return_order.setVisibility(View.VISIBLE);
                myHolder.tv_return_order.setText(data.getRefund_sn());
                myHolder.tv_return_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, OrderDetalTwoActivity.class).putExtra("order_sn", data.getRefund_sn()).putExtra("isShow", 3));
                    }
                });
            }
            // 根据使用状态，显示不同状态
            if (data.getUsed_status() == 3) {
                myHolder.ll_left.setBackgroundResource(R.mipmap.vouchers_use_gray);
                myHolder.rl_right.setBackgroundResource(R.mipmap.vouchers_use_light_grey);
                myHolder.tv_use_type_right.setVisibility(View.VISIBLE);
                myHolder.use_type.setVisibility(View.GONE);
                myHolder.rl_time.setBackgroundResource(R.mipmap.vouchers_use_light_grey_under);
            } else {
                myHolder.ll_left.setBackgroundResource(R.mipmap.vouchers_gradient);
                myHolder.rl_right.setBackgroundResource(R.mipmap.vouchers_color);
                myHolder.tv_use_type_right.setVisibility(View.GONE);
                myHolder.use_type.setVisibility(View.VISIBLE);
                myHolder.rl_time.setBackgroundResource(R.mipmap.vouchers_color_under);
            }
            //兑换券详情隐藏和展示
            if (data.isVisible()) {
                myHolder.ll_voucher_detail.setVisibility(View.VISIBLE);
            } else {
                myHolder.ll_voucher_detail.setVisibility(View.GONE);
            }
            //使用点击监听
            myHolder.use_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnItemClickListener(RealPosition);
                    }
                }
            });
            //兑换券详情展示和隐藏，更新兑换券详情布局的隐藏和显示
            myHolder.rl_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipping the flag and then notifying makes onBind run again for this row and
                    // apply the new visibility.
                    data.setVisible(!data.isVisible());
                    notifyItemChanged(RealPosition);
                }
            });

        }
    }

    public void setmListener(setOnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Each child view is looked up once in the constructor and reused for every bind.
     */
    class MyHolder extends Holder {
        //兑换券标题
        TextView tv_conversion;
        //兑换券券码
        TextView tv_coupon_sn;
        //待使用的使用按钮
        TextView use_type;
        TextView tv_name;
        TextView tv_create_time;
        TextView tv_conversion_code;
        TextView tv_used_order;
        TextView tv_used_time;
        TextView tv_return_order;
        //兑换券详情 可展示，隐藏
        LinearLayout ll_voucher_detail;
        //有退货订单显示，未退货不显示该布局
        LinearLayout ll_return_order;
        //时间 按钮 展开和收缩
        RelativeLayout rl_time;
        //左边布局
        LinearLayout ll_left;
        //右边布局
        RelativeLayout rl_right;
        //已失效的使用文字
        TextView tv_use_type_right;


        public MyHolder(View itemView) {
            super(itemView);
            tv_conversion = itemView.findViewById(R.id.tv_conversion);
            tv_coupon_sn = itemView.findViewById(R.id.tv_coupon_sn);
            use_type = itemView.findViewById(R.id.use_type);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_create_time = itemView.findViewById(R.id.tv_create_time);
            tv_conversion_code = itemView.findViewById(R.id.tv_conversion_code);
            tv_used_order = itemView.findViewById(R.id.tv_used_order);
            tv_used_time = itemView.findViewById(R.id.tv_used_time);
            tv_return_order = itemView.findViewById(R.id.tv_return_order);
            ll_voucher_detail = itemView.findViewById(R.id.ll_voucher_detail);
            ll_return_order = itemView.findViewById(R.id.ll_return_order);
            rl_time = itemView.findViewById(R.id.rl_time);
            ll_left = itemView.findViewById(R.id.ll_left);
            rl_right = itemView.findViewById(R.id.rl_right);
            tv_use_type_right = itemView.findViewById(R.id.tv_use_type_right);
        }
    }
}
