/*
 * Fills each coupon row of item_vouchers_adapter from a CouponInfoResultBean.DataBean. Each row
 * shows the amount, title, validity, coupon code, activation and use times, clickable order and
 * refund numbers, a colour scheme picked by used_status, an optional selection tick and an
 * expandable detail panel. onCreate stores the parent's Context before building the MyHolder,
 * whose constructor and the later onBind both use that context. The form value must be set before
 * holders are created, because MyHolder reads it once when it is built to hide or show views.
 * Expansion state lives in the bean's visible flag, so it survives view recycling.
 */
package com.example.kirin.page.vouchersPage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CouponInfoResultBean;
import com.example.kirin.page.orderPage.OrderDetalTwoActivity;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.UserTypeUtil;

public class CouponAdapter extends BaseRecyclerAdapter<CouponInfoResultBean.DataBean> {

    /**
     * Taken from the parent in onCreate. It is used for colour lookups and for starting
     * OrderDetalTwoActivity from the click listeners.
     */
    private Context context;

    /**
     * 页面进入形式
     */
    private String form;

    /**
     * Call before the list creates holders. A later change only affects the tick icon in onBind,
     * not the visibility set in existing holders' constructors.
     */
    public void setForm(String form) {
        this.form = form;
    }

    public String getForm() {
        return form;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        int res;
        // Assigned before new MyHolder runs, because the holder constructor calls
        // context.getResources() to colour tv_name.
        context = parent.getContext();

        res = R.layout.item_vouchers_adapter;
        View inflate = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, CouponInfoResultBean.DataBean data) {

        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;

            // The coupon price is turned into a string and handed to PublicUtils.setMoney together
            // with both money views.
            PublicUtils.setMoney(myHolder.tv_money, myHolder.tv_money_point, String.valueOf(data.getCoupon_price()));
            myHolder.tv_type.setText(data.getTitle());

            // 结束时间为2099年的视为永久有效
            if(data.getEnd_time().contains("2099")){
                myHolder.tv_time.setText("有效期至 永久");
            }else {
                myHolder.tv_time.setText("有效期至 " + data.getEnd_time());
            }

            // Both branches set visibility explicitly, so a recycled holder never keeps the
            // previous row's coupon code.
            if (TextUtils.isEmpty(data.getCoupon_sn())) {
                myHolder.tv_coupon_sn.setVisibility(View.GONE);
            } else {
                myHolder.tv_coupon_sn.setVisibility(View.VISIBLE);
                myHolder.tv_coupon_sn.setText("券码  " + data.getCoupon_sn());
            }

            myHolder.tv_name.setText(data.getSell_remark());


            myHolder.use_type.setText(data.getStatus_text());

            // 隐藏以下三个控件
            myHolder.ll_send_order.setVisibility(View.GONE);
            myHolder.tv_create_time_str.setVisibility(View.GONE);
            myHolder.tv_claim_code.setVisibility(View.GONE);

            // Empty or null times and order numbers show the "- -" placeholder instead.
            myHolder.tv_start_time.setText("激活时间：" + (TextUtils.isEmpty(data.getStart_time()) ? "- -" : data.getStart_time()));
            myHolder.tv_order_id.setText(TextUtils.isEmpty(data.getOrder_sn()) ? "- -" : data.getOrder_sn());
            // Only order numbers longer than 10 characters become clickable, coloured tv_004EA2.
            // For example, a 12-character order_sn opens OrderDetalTwoActivity with that number,
            // while "- -" or a short number stays grey.
            if (!TextUtils.isEmpty(data.getOrder_sn()) && data.getOrder_sn().length() > 10) {
                myHolder.tv_order_id.setTextColor(context.getResources().getColor(R.color.tv_004EA2));
                myHolder.tv_order_id.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sub-members see the link colour, but the click does nothing for them.
                        if (UserTypeUtil.getSubMember()) {
                            return;
                        }
                        context.startActivity(new Intent(context, OrderDetalTwoActivity.class).putExtra("order_sn", data.getOrder_sn()));
                    }
                });
            } else {
                myHolder.tv_order_id.setTextColor(context.getResources().getColor(R.color.tv_999));
                // The listener is cleared because holders are reused, and a previous row's
                // listener would otherwise still open that row's order.
                myHolder.tv_order_id.setOnClickListener(null);
            }

            myHolder.tv_used_time_str.setText("使用时间：" + (!TextUtils.isEmpty(data.getUsed_time()) ? data.getUsed_time() : "- -"));

            // The refund row follows the same rules as the order number: hidden when refund_sn is
            // empty, and clickable only above 10 characters. The refund number is sent under the
            // same "order_sn" extra.
            if (TextUtils.isEmpty(data.getRefund_sn())) {
                myHolder.ll_return_order.setVisibility(View.GONE);
            } else {
                myHolder.ll_return_order.setVisibility(View.VISIBLE);
                myHolder.tv_return_order_id.setText(data.getRefund_sn());
                if (data.getRefund_sn().length() > 10) {
                    myHolder.tv_return_order_id.setTextColor(context.getResources().getColor(R.color.tv_004EA2));
                    myHolder.tv_return_order_id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserTypeUtil.getSubMember()) {
                                return;
                            }
                            context.startActivity(new Intent(context, OrderDetalTwoActivity.class).putExtra("order_sn", data.getRefund_sn()));
                        }
                    });
                } else {
                    myHolder.tv_return_order_id.setTextColor(context.getResources().getColor(R.color.tv_999));
                    myHolder.tv_return_order_id.setOnClickListener(null);
                }
            }


            // used_status selects the styling. Values 0, 1 and 6 use the bright backgrounds, and 2
            // to 5 use the grey ones. A value not listed sets none of these views, so they keep
            // what the holder last showed.
            switch (data.getUsed_status()) {
                // Status 0 hides the status label and shows the use prompt instead.
                case 0:

                    myHolder.ll_left.setBackgroundResource(R.mipmap.vouchers_gradient);
                    myHolder.rl_right.setBackgroundResource(R.mipmap.vouchers_color);
                    myHolder.use_type.setVisibility(View.GONE);
                    myHolder.tv_use_prompt.setVisibility(View.VISIBLE);
                    myHolder.rl_time.setBackgroundResource(R.mipmap.vouchers_color_under);

                    break;
                // Statuses 6 and 1 show the status label on the can-use background with tv_333
                // text.
                case 6:
                case 1:
                    myHolder.ll_left.setBackgroundResource(R.mipmap.vouchers_gradient);
                    myHolder.rl_right.setBackgroundResource(R.mipmap.vouchers_color);
                    myHolder.use_type.setVisibility(View.VISIBLE);
                    myHolder.use_type.setBackgroundResource(R.drawable.type_can_use_bg);
                    myHolder.use_type.setTextColor(context.getResources().getColor(R.color.tv_333));
                    myHolder.tv_use_prompt.setVisibility(View.GONE);
                    myHolder.rl_time.setBackgroundResource(R.mipmap.vouchers_color_under);

                    break;
                // Statuses 2 and 3 are styled the same way: grey backgrounds and the status label
                // on the used background in white.
                case 2:
                    myHolder.ll_left.setBackgroundResource(R.mipmap.vouchers_use_gray);
                    myHolder.rl_right.setBackgroundResource(R.mipmap.vouchers_use_light_grey);
                    myHolder.use_type.setVisibility(View.VISIBLE);
                    myHolder.use_type.setBackgroundResource(R.drawable.type_used_bg);
                    myHolder.use_type.setTextColor(context.getResources().getColor(R.color.white));
                    myHolder.tv_use_prompt.setVisibility(View.GONE);
                    myHolder.rl_time.setBackgroundResource(R.mipmap.vouchers_use_light_grey_under);

                    break;
                case 3:
                    myHolder.ll_left.setBackgroundResource(R.mipmap.vouchers_use_gray);
                    myHolder.rl_right.setBackgroundResource(R.mipmap.vouchers_use_light_grey);
                    myHolder.use_type.setVisibility(View.VISIBLE);
                    myHolder.use_type.setBackgroundResource(R.drawable.type_used_bg);
                    myHolder.use_type.setTextColor(context.getResources().getColor(R.color.white));
                    myHolder.tv_use_prompt.setVisibility(View.GONE);
                    myHolder.rl_time.setBackgroundResource(R.mipmap.vouchers_use_light_grey_under);

                    break;
                // Status 4 has no statements of its own and falls through into 5. Both show grey
                // backgrounds, hide the label and show the prompt.
                case 4:

                case 5:
                    myHolder.ll_left.setBackgroundResource(R.mipmap.vouchers_use_gray);
                    myHolder.rl_right.setBackgroundResource(R.mipmap.vouchers_use_light_grey);
                    myHolder.use_type.setVisibility(View.GONE);
                    myHolder.tv_use_prompt.setVisibility(View.VISIBLE);
                    myHolder.rl_time.setBackgroundResource(R.mipmap.vouchers_use_light_grey_under);
                    break;

            }

            // The tick icon is only refreshed in the two forms where MyHolder made img_select
            // visible. It mirrors data.isSelected().
            if ((form != null && form.equals("OrderDetalActivity")) || ( form != null && form. equals("CanEXPIRED"))) {
                if (data.isSelected()) {
                    myHolder.img_select.setImageResource(R.mipmap.shopping_trolley_select);
                } else {
                    myHolder.img_select.setImageResource(R.mipmap.shopping_trolley_unselected);
                }
            }

            // Rebound on every bind, so the listener captures this row's bean and position.
            // Flipping the visible flag and calling notifyItemChanged reruns onBind, which applies
            // the block below.
            myHolder.tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.setVisible(!data.isVisible());
                    notifyItemChanged(RealPosition);
                }
            });



            // An expanded row shows the panel with the "closed" icon, and a collapsed row shows
            // the "open" icon. This also overrides the panel visibility that the MyHolder
            // constructor set.
            if (data.isVisible()) {
                myHolder.ll_voucher_detail.setVisibility(View.VISIBLE);
                myHolder.img_detail.setImageResource(R.mipmap.vouchers_unified_closed);
            } else {
                myHolder.ll_voucher_detail.setVisibility(View.GONE);
                myHolder.img_detail.setImageResource(R.mipmap.vouchers_unified_open);
            }

        }
    }


    /**
     * Looks up every row view once. The form-dependent visibility is applied here only, using the
     * outer form value at construction time.
     */
    class MyHolder extends Holder {
        TextView tv_order_first;
        TextView tv_detail;
        LinearLayout ll_voucher_detail;
        ImageView img_select;
        ImageView img_line;
        TextView tv_money;
        TextView tv_money_point;
        TextView tv_type;
        TextView tv_time;
        TextView tv_coupon_sn;
        TextView use_type;
        LinearLayout ll_left;
        RelativeLayout rl_right;

        TextView tv_busi_id;

        TextView tv_create_time_str;
        TextView tv_start_time;
        TextView tv_used_time_str;
        TextView tv_order_id;
        TextView tv_return_order_id;

        TextView tv_use_prompt;
        RelativeLayout rl_time;

        TextView tv_name;
        LinearLayout ll_send_order;
        LinearLayout ll_use_order;
        LinearLayout ll_return_order;
        LinearLayout ll_bottom_show;
        ImageView img_detail;

        LinearLayout ll_qlb;
        TextView tv_claim_code;

        public MyHolder(View view) {
            super(view);
            tv_order_first = (TextView) view.findViewById(R.id.tv_order_first);
            tv_detail = (TextView) view.findViewById(R.id.tv_detail);
            ll_voucher_detail = (LinearLayout) view.findViewById(R.id.ll_voucher_detail);

            img_select = view.findViewById(R.id.img_select);
            img_line = view.findViewById(R.id.img_line);
            tv_money = view.findViewById(R.id.tv_money);
            tv_money_point = view.findViewById(R.id.tv_money_point);
            tv_type = view.findViewById(R.id.tv_type);
            tv_time = view.findViewById(R.id.tv_time);
            tv_coupon_sn = view.findViewById(R.id.tv_coupon_sn);
            use_type = view.findViewById(R.id.use_type);

            ll_left = view.findViewById(R.id.ll_left);
            rl_right = view.findViewById(R.id.rl_right);

            tv_busi_id = view.findViewById(R.id.tv_busi_id);

            tv_create_time_str = view.findViewById(R.id.tv_create_time_str);
            tv_start_time = view.findViewById(R.id.tv_start_time);
            tv_used_time_str = view.findViewById(R.id.tv_used_time_str);
            tv_order_id = view.findViewById(R.id.tv_order_id);
            tv_return_order_id = view.findViewById(R.id.tv_return_order_id);
            tv_use_prompt = view.findViewById(R.id.tv_use_prompt);
            rl_time = view.findViewById(R.id.rl_time);


            tv_name = view.findViewById(R.id.tv_name);
            // tv_name's red colour is set once per holder rather than on each bind, since onBind
            // never changes it.
            tv_name.setTextColor(context.getResources().getColor(R.color.tv_red));
            ll_send_order = view.findViewById(R.id.ll_send_order);
            ll_use_order = view.findViewById(R.id.ll_use_order);
            ll_return_order = view.findViewById(R.id.ll_return_order);
            ll_bottom_show = view.findViewById(R.id.ll_bottom_show);
            img_detail = view.findViewById(R.id.img_detail);


            ll_qlb = view.findViewById(R.id.ll_qlb);
            tv_claim_code = view.findViewById(R.id.tv_claim_code);


            // In the order-detail form the detail toggle and its icon are hidden and the selection
            // tick is shown.
            if (form != null && form.equals("OrderDetalActivity")) {
                tv_detail.setVisibility(View.GONE);
                img_detail.setVisibility(View.GONE);
                ll_voucher_detail.setVisibility(View.GONE);
                img_select.setVisibility(View.VISIBLE);
            }

            // In the CanEXPIRED form the detail toggle stays available, the panel starts hidden
            // and the tick is shown.
            if (form != null && form. equals("CanEXPIRED")) {
                ll_voucher_detail.setVisibility(View.GONE);
                img_select.setVisibility(View.VISIBLE);
            }


        }
    }


}
