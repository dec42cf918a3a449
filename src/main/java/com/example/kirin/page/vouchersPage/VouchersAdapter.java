/*
 * Binds coupon records into RecyclerView rows, one row per CouponInfoResultBean.DataBean. onCreate
 * inflates the row layout and keeps the parent's context, which onBind later uses for colours and
 * for starting detail screens. onBind rewrites the views a recycled row may have changed. It first
 * makes the detail children visible again, then hides or fills fields by coupon sub-type and by
 * which serial numbers are present, and finally styles the row by used status. The form string
 * picks the display mode, and MyHolder reads it when each holder is built, so setForm must be
 * called before rows are created.
 */
package com.example.kirin.page.vouchersPage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.example.kirin.page.myServicePage.ServiceOrderDetailActivity;
import com.example.kirin.page.orderPage.OrderDetalTwoActivity;
import com.example.kirin.page.qlProtectPage.detailPage.WarrantyDetailActivity;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.UserTypeUtil;

/**
 * Each row's expanded state lives in the data item (isVisible), not in the holder, so it survives
 * scrolling and recycling.
 */
public class VouchersAdapter extends BaseRecyclerAdapter<CouponInfoResultBean.DataBean> {

    /**
     * Display mode set by the host screen and compared against "OrderDetalActivity",
     * "OrderDetalTwoActivity" and "CanEXPIRED"; null or empty means the default expandable list.
     */
    private String form;
    /**
     * Captured from the parent in onCreate and then shared by onBind and its click handlers for
     * resources and startActivity.
     */
    private Context context;

    public void setForm(String form) {
        this.form = form;
    }

    public String getForm() {
        return form;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context=parent.getContext();
        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vouchers_adapter, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition, final CouponInfoResultBean.DataBean data) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            //面额
            PublicUtils.setMoney(myHolder.tv_money, myHolder.tv_money_point, String.valueOf(data.getCoupon_price()));
            //优惠劵名称
            myHolder.tv_type.setText(data.getTitle());
            //有效期
            if (!TextUtils.isEmpty(data.getEnd_time()) && data.getEnd_time().contains("2099")) {
                // Any end time containing "2099" is shown as permanent, e.g. "2099-12-31 23:59"
                // prints 有效期至 永久; an empty end time goes to the else branch and prints the raw
                // value.
                myHolder.tv_time.setText("有效期至 " + "永久");
            } else {
                myHolder.tv_time.setText("有效期至 " + data.getEnd_time());
            }
            //兑换码
            if (TextUtils.isEmpty(data.getCoupon_sn())) {
                // Hidden when there is no code; the else branch sets VISIBLE explicitly because a
                // recycled holder may still be GONE from an earlier row.
                myHolder.tv_coupon_sn.setVisibility(View.GONE);
            } else {
                myHolder.tv_coupon_sn.setVisibility(View.VISIBLE);
                myHolder.tv_coupon_sn.setText("券码  " + data.getCoupon_sn());
            }
            //使用状态
            myHolder.use_type.setText(data.getStatus_text());
            //使用提示
            if (!TextUtils.isEmpty(data.getStatus_text())) {
                // Short prompts are right-aligned and longer ones centred, e.g. a 3-character
                // status sits right, a 12-character one is centred.
                myHolder.tv_use_prompt.setText(data.getStatus_text());
                if (data.getStatus_text().length() <= 8) {
                    myHolder.tv_use_prompt.setGravity(Gravity.RIGHT);
                } else {
                    myHolder.tv_use_prompt.setGravity(Gravity.CENTER);
                }
            } else {
                // Only the text is cleared here; whether the prompt shows at all is decided later
                // by the used-status switch.
                myHolder.tv_use_prompt.setText("");
            }

            //重置为可见
            for (int i = 0; i < myHolder.ll_voucher_detail.getChildCount(); i++) {
                // Every child of the detail block is made visible before the sub-type branches
                // below hide some, so a recycled holder does not keep views hidden for a previous
                // coupon.
                myHolder.ll_voucher_detail.getChildAt(i).setVisibility(View.VISIBLE);
            }
            // The warranty link and bar code start hidden; only sub-type 33 reshows the link and
            // only sub-types 31 and 35 reshow the bar code.
            myHolder.ll_qlb.setVisibility(View.GONE);
            myHolder.tv_bar_code.setVisibility(View.GONE);
            // Default name is the sell remark in red; sub-types 31 and 35 replace it further down
            // with the goods name in dark grey.
            myHolder.tv_name.setText(data.getSell_remark());
            myHolder.tv_name.setTextColor(context.getResources().getColor(R.color.tv_red));
            // This chain only hides views or shows the warranty link; several of the same views
            // are set again by the blocks after it, and those later blocks decide the final state.
            if (data.getCoupon_son_type() == 31 || data.getCoupon_son_type() == 35) {
                myHolder.tv_claim_code.setVisibility(View.GONE);
            } else if (data.getCoupon_son_type() == 32) {
                myHolder.tv_claim_code.setVisibility(View.GONE);
                myHolder.tv_start_time.setVisibility(View.GONE);
                myHolder.ll_return_order.setVisibility(View.GONE);
            } else if (data.getCoupon_son_type() == 33) {
                myHolder.ll_send_order.setVisibility(View.GONE);
                myHolder.tv_claim_code.setVisibility(View.GONE);
                myHolder.tv_start_time.setVisibility(View.GONE);
                myHolder.ll_qlb.setVisibility(View.VISIBLE);
                // The listener is attached only for sub-type 33; for other sub-types ll_qlb is
                // GONE, so a listener left from a recycled row cannot be tapped.
                myHolder.ll_qlb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The business serial number is passed under the "bar_code" extra.
                        context.startActivity(new Intent(context, WarrantyDetailActivity.class)
                                .putExtra("bar_code", data.getBusi_sn()));
                    }
                });
            } else if (data.getCoupon_son_type() == 34) {
                myHolder.ll_send_order.setVisibility(View.GONE);
                myHolder.tv_start_time.setVisibility(View.GONE);
            }
            // Sub-types 31 and 35 are the only ones that show the bar code and swap in the goods
            // name.
            if (data.getCoupon_son_type() == 31 || data.getCoupon_son_type() == 35) {
                //理赔码
                myHolder.tv_claim_code.setVisibility(View.GONE);
                //条码
                myHolder.tv_bar_code.setVisibility(View.VISIBLE);
                // A bar code of 0 is not written, and the label is cleared.
                if (data.getBar_code() != 0) {
                    myHolder.tv_bar_code.setText("条码 " + data.getBar_code());
                } else {
                    myHolder.tv_bar_code.setText("");
                }
                myHolder.tv_name.setText(data.getGoods_name());
                myHolder.tv_name.setTextColor(context.getResources().getColor(R.color.tv_333));
            }
            // Only sub-types 31 and 35 set the activation time here. Sub-types 32, 33 and 34 hid
            // it earlier. Other sub-types hide it here.
            if (data.getCoupon_son_type() == 31 || data.getCoupon_son_type() == 35) {
                //激活时间
                if (TextUtils.isEmpty(data.getStart_time())) {
                    // An empty start time hides the activation label even for sub-types 31 and 35.
                    myHolder.tv_start_time.setVisibility(View.GONE);
                } else {
                    myHolder.tv_start_time.setVisibility(View.VISIBLE);
                    myHolder.tv_start_time.setText("激活时间：" + data.getStart_time());
                }
            } else {
                myHolder.tv_start_time.setVisibility(View.GONE);
            }
            //生成订单
            if (TextUtils.isEmpty(data.getBusi_sn()) || data.getCoupon_son_type() == 33 || data.getCoupon_son_type() == 34) {
                // The send-order row needs a business serial and is always hidden for sub-types 33
                // and 34.
                myHolder.ll_send_order.setVisibility(View.GONE);
            } else {
                myHolder.ll_send_order.setVisibility(View.VISIBLE);
                // Sub-type 32 relabels the first text as 生成订单; every other sub-type restores the
                // label captured from the layout in MyHolder, undoing a relabel left by a recycled
                // row.
                if (data.getCoupon_son_type() == 32) {
                    myHolder.tv_order_first.setText("生成订单");
                } else {
                    myHolder.tv_order_first.setText(myHolder.order_first_text);
                }
                myHolder.tv_busi_id.setText(data.getBusi_sn());
                // Serials longer than 10 characters are drawn in link blue and made clickable;
                // shorter ones are grey with no listener. E.g. a 12-character serial opens a
                // detail screen, and an 8-character one does nothing when tapped.
                if (data.getBusi_sn().length() > 10) {
                    myHolder.tv_busi_id.setTextColor(context.getResources().getColor(R.color.tv_004EA2));
                    myHolder.tv_busi_id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When UserTypeUtil.getSubMember() is true the tap is swallowed and no
                            // screen opens.
                            if (UserTypeUtil.getSubMember()) {
                                return;
                            } else {
                                // Sub-type 36 opens the service order detail with a title extra;
                                // any other sub-type opens OrderDetalTwoActivity keyed by
                                // order_sn.
                                if (data.getCoupon_son_type() == 36) {
                                    context.startActivity(new Intent(context, ServiceOrderDetailActivity.class)
                                            .putExtra("order_sn", data.getBusi_sn()).putExtra(StatusUtil.TITLE, "订单详情"));
                                } else {
                                    context.startActivity(new Intent(context, OrderDetalTwoActivity.class)
                                            .putExtra("order_sn", data.getBusi_sn()));
                                }
                            }
                        }
                    });
                } else {
                    myHolder.tv_busi_id.setTextColor(context.getResources().getColor(R.color.tv_999));
                    // The listener is cleared because the holder may still carry one from an
                    // earlier row with a longer serial.
                    myHolder.tv_busi_id.setOnClickListener(null);
                }
            }
            //理赔码
            if (data.getCoupon_son_type() == 34) {
                // Only sub-type 34 fills the claim label; its visibility is not set in this
                // branch.
                myHolder.tv_claim_code.setText("理赔胎条码：" + data.getVerify_bar_code());
            } else {
                // Every sub-type except 34 ends with the claim label hidden, whatever the chain
                // above did.
                myHolder.tv_claim_code.setVisibility(View.GONE);
            }
            //发放时间
            if (TextUtils.isEmpty(data.getCreate_time())) {
                myHolder.tv_create_time_str.setVisibility(View.GONE);
            } else {
                myHolder.tv_create_time_str.setVisibility(View.VISIBLE);
                // Sub-types 32 and 34 label the time as generated (生成时间); the others label it as
                // issued (发放时间).
                if (data.getCoupon_son_type() == 32 || data.getCoupon_son_type() == 34) {
                    myHolder.tv_create_time_str.setText("生成时间：" + data.getCreate_time());
                } else {
                    myHolder.tv_create_time_str.setText("发放时间：" + data.getCreate_time());
                }
            }
            //使用时间
            if (TextUtils.isEmpty(data.getUsed_time())) {
                // The used-time line appears only when a used time is present.
                myHolder.tv_used_time_str.setVisibility(View.GONE);
            } else {
                myHolder.tv_used_time_str.setVisibility(View.VISIBLE);
                myHolder.tv_used_time_str.setText("使用时间：" + data.getUsed_time());
            }
            //使用订单
            if (TextUtils.isEmpty(data.getOrder_sn())) {
                // The used-order row is hidden when there is no order serial.
                myHolder.ll_use_order.setVisibility(View.GONE);
            } else {
                myHolder.ll_use_order.setVisibility(View.VISIBLE);
                myHolder.tv_order_id.setText(data.getOrder_sn());
                // Same 10-character threshold as the business serial: longer serials become blue
                // links, shorter ones turn grey and lose any old listener.
                if (data.getOrder_sn().length() > 10) {
                    myHolder.tv_order_id.setTextColor(context.getResources().getColor(R.color.tv_004EA2));
                    myHolder.tv_order_id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserTypeUtil.getSubMember()) {
                                return;
                            } else {
                                // Opens the same order detail screen as the business serial, keyed
                                // by the used order's serial.
                                context.startActivity(new Intent(context, OrderDetalTwoActivity.class)
                                        .putExtra("order_sn", data.getOrder_sn()));
                            }
                        }
                    });
                } else {
                    myHolder.tv_order_id.setTextColor(context.getResources().getColor(R.color.tv_999));
                    myHolder.tv_order_id.setOnClickListener(null);
                }
            }
            //退单订单
            if (TextUtils.isEmpty(data.getRefund_sn()) || data.getCoupon_son_type() == 32) {
                // The refund row is hidden when there is no refund serial and always for sub-type
                // 32.
                myHolder.ll_return_order.setVisibility(View.GONE);
            } else {
                myHolder.ll_return_order.setVisibility(View.VISIBLE);
                myHolder.tv_return_order_id.setText(data.getRefund_sn());
                // The refund serial follows the same 10-character link rule and sub-member check
                // as the other serials.
                if (data.getRefund_sn().length() > 10) {
                    myHolder.tv_return_order_id.setTextColor(context.getResources().getColor(R.color.tv_004EA2));
                    myHolder.tv_return_order_id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserTypeUtil.getSubMember()) {
                                return;
                            } else {
                                context.startActivity(new Intent(context, OrderDetalTwoActivity.class)
                                        .putExtra("order_sn", data.getRefund_sn()));
                            }
                        }
                    });
                } else {
                    myHolder.tv_return_order_id.setTextColor(context.getResources().getColor(R.color.tv_999));
                    myHolder.tv_return_order_id.setOnClickListener(null);
                }
            }

            // The used status picks the row artwork and which status text shows. Statuses 0, 4 and
            // 5 show tv_use_prompt and hide the use_type badge, while 1, 2, 3 and 6 show the badge
            // and hide the prompt. 0, 1 and 6 use the coloured backgrounds and 2 to 5 use grey.
            // Any other value leaves the holder's previous backgrounds and visibilities in place.
            switch (data.getUsed_status()) {
                case 0:
                    myHolder.ll_left.setBackgroundResource(R.mipmap.vouchers_gradient);
                    myHolder.rl_right.setBackgroundResource(R.mipmap.vouchers_color);
                    myHolder.use_type.setVisibility(View.GONE);
                    myHolder.tv_use_prompt.setVisibility(View.VISIBLE);
                    myHolder.rl_time.setBackgroundResource(R.mipmap.vouchers_color_under);
                    break;
                case 1:
                // Status 6 is drawn exactly like status 1: coloured artwork with a dark-text
                // badge.
                case 6:
                    myHolder.ll_left.setBackgroundResource(R.mipmap.vouchers_gradient);
                    myHolder.rl_right.setBackgroundResource(R.mipmap.vouchers_color);
                    myHolder.use_type.setVisibility(View.VISIBLE);
                    myHolder.use_type.setBackgroundResource(R.drawable.type_can_use_bg);
                    myHolder.use_type.setTextColor(context.getResources().getColor(R.color.tv_333));
                    myHolder.tv_use_prompt.setVisibility(View.GONE);
                    myHolder.rl_time.setBackgroundResource(R.mipmap.vouchers_color_under);
                    break;
                // Statuses 2 and 3 are styled identically, with grey artwork and a white-text
                // badge on the used background.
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
                case 4:
                // Statuses 4 and 5 keep the grey artwork but show the prompt text set earlier
                // instead of the badge.
                case 5:
                    myHolder.ll_left.setBackgroundResource(R.mipmap.vouchers_use_gray);
                    myHolder.rl_right.setBackgroundResource(R.mipmap.vouchers_use_light_grey);
                    myHolder.use_type.setVisibility(View.GONE);
                    myHolder.tv_use_prompt.setVisibility(View.VISIBLE);
                    myHolder.rl_time.setBackgroundResource(R.mipmap.vouchers_use_light_grey_under);
                    break;
            }
            // In the two selectable modes the tick image follows the item's selected flag; whether
            // img_select is visible at all was fixed once in MyHolder.
            if (!TextUtils.isEmpty(form)) {
                if (form.equals("OrderDetalActivity") || form.equals("CanEXPIRED")) {
                    if (data.isSelected()) {
                        myHolder.img_select.setImageResource(R.mipmap.shopping_trolley_select);
                    } else {
                        myHolder.img_select.setImageResource(R.mipmap.shopping_trolley_unselected);
                    }
                }
            }
            // Every mode except OrderDetalTwoActivity gets the expand toggle. A tap flips the
            // item's flag and calls notifyItemChanged, which runs onBind again for this row, and
            // the block below then redraws the detail area from the flag.
            if (TextUtils.isEmpty(form) || !form.equals("OrderDetalTwoActivity")) {
                myHolder.tv_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.setVisible(!data.isVisible());
                        notifyItemChanged(RealPosition);
                    }
                });
                // In OrderDetalActivity mode the holder hid tv_detail and img_detail, but this
                // block still runs and sets ll_voucher_detail from the flag.
                if (data.isVisible()) {
                    myHolder.ll_voucher_detail.setVisibility(View.VISIBLE);
                    myHolder.img_detail.setImageResource(R.mipmap.vouchers_unified_closed);
                } else {
                    myHolder.ll_voucher_detail.setVisibility(View.GONE);
                    myHolder.img_detail.setImageResource(R.mipmap.vouchers_unified_open);
                }
            }
        }
    }

    /**
     * Looks up each row view once per holder. The mode checks at the end read the adapter's form
     * at construction time, so a holder built before setForm keeps the default layout even after
     * form changes.
     */
    class MyHolder extends BaseRecyclerAdapter.Holder {

        TextView tv_order_first;
        /**
         * The label text from the inflated layout, kept so onBind can restore it after sub-type 32
         * replaces it.
         */
        CharSequence order_first_text;
        TextView tv_detail;
        LinearLayout ll_voucher_detail;
        ImageView img_select, img_line;
        TextView tv_money, tv_money_point;
        TextView tv_type;
        TextView tv_time;
        TextView tv_coupon_sn;
        TextView use_type;
        LinearLayout ll_left;
        RelativeLayout rl_right;
        TextView tv_busi_id;
        TextView tv_create_time_str;//生成时间
        TextView tv_start_time;//激活时间
        TextView tv_used_time_str;//使用时间
        TextView tv_order_id;//使用订单
        TextView tv_return_order_id;//退单订单
        TextView tv_use_prompt;//使用提示
        RelativeLayout rl_time;
        TextView tv_name;//商品名称
        LinearLayout ll_send_order;//生成订单
        LinearLayout ll_use_order;//使用订单
        LinearLayout ll_return_order;//退单订单
        LinearLayout ll_bottom_show;
        ImageView img_detail;

        LinearLayout ll_qlb;
        TextView tv_claim_code;
        TextView tv_bar_code;

        public MyHolder(View itemView) {
            super(itemView);
            tv_order_first = (TextView) itemView.findViewById(R.id.tv_order_first);
            order_first_text = tv_order_first.getText();
            tv_detail = (TextView) itemView.findViewById(R.id.tv_detail);
            ll_voucher_detail = (LinearLayout) itemView.findViewById(R.id.ll_voucher_detail);
            img_select = (ImageView) itemView.findViewById(R.id.img_select);
            img_line = (ImageView) itemView.findViewById(R.id.img_line);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_money_point = (TextView) itemView.findViewById(R.id.tv_money_point);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_coupon_sn = (TextView) itemView.findViewById(R.id.tv_coupon_sn);
            use_type = (TextView) itemView.findViewById(R.id.use_type);
            ll_left = (LinearLayout) itemView.findViewById(R.id.ll_left);
            rl_right = (RelativeLayout) itemView.findViewById(R.id.rl_right);
            tv_busi_id = (TextView) itemView.findViewById(R.id.tv_busi_id);
            tv_create_time_str = (TextView) itemView.findViewById(R.id.tv_create_time_str);
            tv_start_time = (TextView) itemView.findViewById(R.id.tv_start_time);
            tv_used_time_str = (TextView) itemView.findViewById(R.id.tv_used_time_str);
            tv_order_id = (TextView) itemView.findViewById(R.id.tv_order_id);
            tv_return_order_id = (TextView) itemView.findViewById(R.id.tv_return_order_id);
            tv_use_prompt = (TextView) itemView.findViewById(R.id.tv_use_prompt);
            rl_time = (RelativeLayout) itemView.findViewById(R.id.rl_time);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            ll_send_order = (LinearLayout) itemView.findViewById(R.id.ll_send_order);
            ll_use_order = (LinearLayout) itemView.findViewById(R.id.ll_use_order);
            ll_return_order = (LinearLayout) itemView.findViewById(R.id.ll_return_order);
            ll_bottom_show = (LinearLayout) itemView.findViewById(R.id.ll_bottom_show);
            img_detail = (ImageView) itemView.findViewById(R.id.img_detail);

            ll_qlb = (LinearLayout) itemView.findViewById(R.id.ll_qlb);
            tv_claim_code = (TextView) itemView.findViewById(R.id.tv_claim_code);
            tv_bar_code = (TextView) itemView.findViewById(R.id.tv_bar_code);

            // OrderDetalActivity mode shows a selection tick with no expand control and a
            // collapsed detail block.
            if (!TextUtils.isEmpty(form) && form.equals("OrderDetalActivity")) {
                tv_detail.setVisibility(View.GONE);
                img_detail.setVisibility(View.GONE);
                ll_voucher_detail.setVisibility(View.GONE);
                img_select.setVisibility(View.VISIBLE);
            }
            // OrderDetalTwoActivity mode shows plain rows with no expand control and no tick;
            // onBind also skips the toggle for this mode.
            if (!TextUtils.isEmpty(form) && form.equals("OrderDetalTwoActivity")) {
                tv_detail.setVisibility(View.GONE);
                img_detail.setVisibility(View.GONE);
                ll_voucher_detail.setVisibility(View.GONE);
                img_select.setVisibility(View.GONE);
            }
            // CanEXPIRED mode shows both the expand control and the tick, with the detail block
            // collapsed until the item's flag is set.
            if (!TextUtils.isEmpty(form) && form.equals("CanEXPIRED")) {
                tv_detail.setVisibility(View.VISIBLE);
                img_detail.setVisibility(View.VISIBLE);
                ll_voucher_detail.setVisibility(View.GONE);
                img_select.setVisibility(View.VISIBLE);
            }

        }
    }
}
