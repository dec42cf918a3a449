/*
 * Renders one row per bill entry: an icon chosen from the entry's business type code, its name and
 * description, an optional order number, a date, and a signed, coloured amount. The hosting
 * fragment calls setType before attaching the adapter. That value decides whether the details
 * label shows, and the inner holder reads the same field when it is built. onCreate stores the
 * parent's context, which onBind later uses to look up colours, so binding relies on a holder
 * having been created first.
 */
package com.example.kirin.page.rebatePage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.IntegralBillInfoResultBean;
import com.example.kirin.util.PublicUtils;

import java.math.BigDecimal;

public class RebateAdapter extends BaseRecyclerAdapter<IntegralBillInfoResultBean.DataBean> {
    /**
     * Captured in onCreate and read in onBind to resolve colours. It is null until the first
     * holder is created.
     */
    private Context context;
    /**
     * Mode given by the fragment. With -3, codes 11, 17 and 21 show the details label. With -2,
     * the holder constructor hides the label.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_rebate, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewholder, int realPosition, IntegralBillInfoResultBean.DataBean data) {
        if (viewholder instanceof MyHolder) {
            // Keeps this holder out of RecyclerView's recycled pool, so rows scrolled in later get
            // freshly inflated holders.
            viewholder.setIsRecyclable(false);
            MyHolder myHolder = (MyHolder) viewholder;
            // Reset first, so only the cases below can make the label visible. This also overrides
            // the visibility set in the holder's constructor. Example: code 11 with type -3 shows
            // it, code 11 with type -2 leaves it hidden, and code -1 shows it for any type.
            myHolder.tv_details.setVisibility(View.GONE);
            // Codes 2 and 3 share the refund icon. Codes 4, 12, 22, 32 and 91 share the recover
            // icon. Codes 15, 16 and -1 share the turn icon. Code 92 and any unlisted code fall
            // back to the platform icon.
            if (data.getBusi_type_code() == 1) {
                myHolder.img_type.setImageResource(R.mipmap.pay_detail_buy);
            } else if (data.getBusi_type_code() == 2) {
                myHolder.img_type.setImageResource(R.mipmap.pay_detail_refund);
            } else if (data.getBusi_type_code() == 3) {
                myHolder.img_type.setImageResource(R.mipmap.pay_detail_refund);
            } else if (data.getBusi_type_code() == 4) {
                myHolder.img_type.setImageResource(R.mipmap.pay_detail_recover);
            } else if (data.getBusi_type_code() == 11) {
                myHolder.img_type.setImageResource(R.mipmap.pay_detail_monthly_statement);
                if(type==-3){
                    myHolder.tv_details.setVisibility(View.VISIBLE);
                }else{
                    myHolder.tv_details.setVisibility(View.GONE);
                }
            } else if (data.getBusi_type_code() == 12) {
                myHolder.img_type.setImageResource(R.mipmap.pay_detail_recover);
            } else if (data.getBusi_type_code() == 22) {
                myHolder.img_type.setImageResource(R.mipmap.pay_detail_recover);
            } else if (data.getBusi_type_code() == 31) {
                myHolder.img_type.setImageResource(R.mipmap.pay_detail_scan_code);
            } else if (data.getBusi_type_code() == 32) {
                myHolder.img_type.setImageResource(R.mipmap.pay_detail_recover);
            } else if (data.getBusi_type_code() == 91) {
                myHolder.img_type.setImageResource(R.mipmap.pay_detail_recover);
            } else if (data.getBusi_type_code() == 92) {
                myHolder.img_type.setImageResource(R.mipmap.pay_detail_platform);
            } else if (data.getBusi_type_code() == 17 || data.getBusi_type_code() == 21) {
                myHolder.img_type.setImageResource(R.mipmap.pay_detail_quarter);
                if(type==-3){
                    myHolder.tv_details.setVisibility(View.VISIBLE);
                }else{
                    myHolder.tv_details.setVisibility(View.GONE);
                }
            } else if (data.getBusi_type_code() == 16) {
                myHolder.img_type.setImageResource(R.mipmap.pay_detail_turn);
            } else if (data.getBusi_type_code() == 15) {
                myHolder.img_type.setImageResource(R.mipmap.pay_detail_turn);
            }else if (data.getBusi_type_code() == -1) {
                myHolder.img_type.setImageResource(R.mipmap.pay_detail_turn);
                myHolder.tv_details.setVisibility(View.VISIBLE);
            }else{
                myHolder.img_type.setImageResource(R.mipmap.pay_detail_platform);
            }
            myHolder.tv_busi_type_name.setText(data.getBusi_type_name());
            myHolder.tv_busi_describe.setText(data.getBusi_describe());
            // TextUtils.isEmpty is true for both null and empty, so either one hides the order
            // number line.
            if (TextUtils.isEmpty(data.getBusi_sn())) {
                myHolder.tv_busi_sn.setVisibility(View.GONE);
            }else{
                myHolder.tv_busi_sn.setVisibility(View.VISIBLE);
                myHolder.tv_busi_sn.setText("订单单号：" + data.getBusi_sn());
            }
            myHolder.tv_busi_date_str.setText("时间：" + data.getBusi_date_str());
            // Only a strictly positive amount gets a "+" prefix and the red colour. Zero and
            // negative amounts are shown as formatted, with no prefix, in the dark text colour.
            // Example: 5.00 shows with a leading "+" in red.
            if (data.getAmount().compareTo(BigDecimal.ZERO)>0) {
                myHolder.tv_money.setText("+"+ PublicUtils.getBigDecimalToString(data.getAmount()));
                myHolder.tv_money.setTextColor(context.getResources().getColor(R.color.tv_red));
            } else {
                myHolder.tv_money.setText(PublicUtils.getBigDecimalToString(data.getAmount()));
                myHolder.tv_money.setTextColor(context.getResources().getColor(R.color.tv_333));
            }
        }
    }

    /**
     * Non-static inner class, so its constructor can read the adapter's type field.
     */
    class MyHolder extends BaseRecyclerAdapter<IntegralBillInfoResultBean.DataBean>.Holder {
        ImageView img_type;
        TextView tv_busi_type_name;
        TextView tv_busi_describe;
        TextView tv_busi_sn;
        TextView tv_busi_date_str;
        TextView tv_money;
        TextView tv_details;
        public MyHolder(View itemView) {
            super(itemView);
            img_type = itemView.findViewById(R.id.img_type);
            tv_busi_type_name = itemView.findViewById(R.id.tv_busi_type_name);
            tv_busi_describe = itemView.findViewById(R.id.tv_busi_describe);
            tv_busi_sn = itemView.findViewById(R.id.tv_busi_sn);
            tv_busi_date_str = itemView.findViewById(R.id.tv_busi_date_str);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_details = itemView.findViewById(R.id.tv_details);
            // Initial visibility only. onBind sets the label to GONE again before deciding per
            // entry.
            if(type==-2){
                tv_details.setVisibility(View.GONE);
            }else{
                tv_details.setVisibility(View.VISIBLE);
            }
        }
    }
}
