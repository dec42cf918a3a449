/*
 * Binds account-history records into list rows, using one of three layouts chosen by an integer
 * mode, and answers grouping questions for a header decoration. The mode decides which fields fill
 * the title, time, order-number and amount views, and which date field marks a group. Callers set
 * the mode before the list is attached, load the first page with setmList and append later pages
 * with addmList. A registered listener receives row clicks by position. isItemHeader and
 * getGroupName read the same list and mode, so grouping follows the data that is bound at the
 * moment.
 */
package com.example.kirin.page.limitPage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.bean.ListIouAccountResultBean;
import com.example.kirin.interfac.setOnItemClickListener;

import java.util.List;

public class RefundOrderAdapter extends RecyclerView.Adapter<RefundOrderAdapter.ViewHolder> {

    private Context mContext;
    private List<ListIouAccountResultBean.DataBean> mList;
    private setOnItemClickListener mListener;
    /**
     * Scratch values written by isItemHeader that persist between calls; when a position falls
     * outside the list, the comparison uses the names stored by the previous call.
     */
    private String lastGroupName = "";
    private String currentGroupName = "";
    /**
     * Display mode: 1 shows bill records, 2 repaid orders, and 3 credit orders with a selection
     * mark; any other value binds no record fields.
     */
    private int type;

    /**
     * Must be called before the first view holder is created, because ViewHolder reads the mode
     * once in its constructor to show or hide the selection image.
     */
    public void setType(int type) {
        this.type = type;
    }

    public RefundOrderAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list instance rather than a copy, so later addmList calls append into
     * that same list; null is accepted and shows no rows.
     */
    public void setmList(List<ListIouAccountResultBean.DataBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list given to setmList, so setmList with a non-null list must come first;
     * the whole data set is redrawn, not just the inserted range.
     */
    public void addmList(List<ListIouAccountResultBean.DataBean> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }
    public List<ListIouAccountResultBean.DataBean> getmList(){
        return  mList;
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_limit_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Reset to the default icon first so a recycled holder never keeps the icon from its
        // previous row; codes not matched below keep this default.
        holder.img_icon.setImageResource(R.mipmap.pay_detail_buy);
        ListIouAccountResultBean.DataBean dataBean = mList.get(position);
        if (type == 1)//账单
        {
            if (TextUtils.isEmpty(dataBean.getBusi_type_name())) {
                holder.tv_title.setVisibility(View.GONE);
            } else {
                holder.tv_title.setVisibility(View.VISIBLE);
                holder.tv_title.setText(dataBean.getBusi_type_name());
            }

            if (TextUtils.isEmpty(dataBean.getCreate_time())) {
                holder.tv_create_time.setText("时间：");
            } else {
                holder.tv_create_time.setText("时间：" + dataBean.getCreate_time());
            }

            if (TextUtils.isEmpty(dataBean.getBusi_sn())) {
                holder.tv_content.setVisibility(View.GONE);
            } else {
                holder.tv_content.setVisibility(View.VISIBLE);
                holder.tv_content.setText("订单单号：" + dataBean.getBusi_sn());
            }

            // Bill type 1 is shown as income, with a plus sign in red, and any other value as an
            // outlay with a minus sign; e.g. amount 5.00 gives "+5.00" for bill type 1 and "-5.00"
            // for bill type 2. The amount must be non-null because toString is called on it.
            if (dataBean.getBill_type() == 1) {
                holder.tv_operation_amount.setText("+" + dataBean.getOperation_amount().toString());
                holder.tv_operation_amount.setTextColor(mContext.getResources().getColor(R.color.tv_red));
            } else {
                holder.tv_operation_amount.setText("-" + dataBean.getOperation_amount().toString());
                holder.tv_operation_amount.setTextColor(mContext.getResources().getColor(R.color.tv_333));
            }

            int busi_type_code = dataBean.getBusi_type_code();
            if (busi_type_code == 1) {  // 1-商户充值(平台)
                holder.img_icon.setImageResource(R.mipmap.pay_detail_buy);
            } else if (busi_type_code == 11) {//11-支付宝充值
                // Codes 11 and 12 hide the order number even when one was shown above, overriding
                // the earlier visibility choice.
                holder.tv_content.setVisibility(View.GONE);
                holder.img_icon.setImageResource(R.mipmap.pay_detail_paytreasure);
            } else if (busi_type_code == 12) {//12-微信充值
                holder.tv_content.setVisibility(View.GONE);
                holder.img_icon.setImageResource(R.mipmap.pay_detail_wechat);
            } else if (busi_type_code == 13) {//13-平台充值
                holder.img_icon.setImageResource(R.mipmap.pay_detail_buy);
            } else if (busi_type_code == 14 || busi_type_code == 15 || busi_type_code == 16) {//14-微信赊账账户充值  15-支付宝赊账账户充值16-商户赊账账户充值
                holder.img_icon.setImageResource(R.mipmap.pay_detail_ious);
            }
        } else if (type == 2)//已还款
        {
            if (TextUtils.isEmpty(dataBean.getComplete_time())) {
                holder.tv_create_time.setText("时间：");
            } else {
                holder.tv_create_time.setText("时间：" + dataBean.getComplete_time());
            }
            // In this mode the order-number line stays visible with an empty label when the number
            // is missing, whereas mode 1 hides it.
            if (TextUtils.isEmpty(dataBean.getOrder_sn())) {
                holder.tv_content.setVisibility(View.VISIBLE);
                holder.tv_content.setText("订单单号：");
            } else {
                holder.tv_content.setVisibility(View.VISIBLE);
                holder.tv_content.setText("订单单号：" + dataBean.getOrder_sn());
            }
            holder.tv_operation_amount.setText(dataBean.getOrder_amount().toString());


            if (TextUtils.isEmpty(dataBean.getPayment_method_name())) {
                holder.tv_title.setVisibility(View.GONE);
            } else {
                holder.tv_title.setVisibility(View.VISIBLE);
                holder.tv_title.setText(dataBean.getPayment_method_name());
            }


            // The icon is chosen by searching the payment method's display name for the two wallet
            // names; any other name, or an empty one, falls back to the platform icon.
            if (!TextUtils.isEmpty(dataBean.getPayment_method_name()) && dataBean.getPayment_method_name().contains("微信")) {
                holder.img_icon.setImageResource(R.mipmap.pay_detail_wechat);
            } else if (!TextUtils.isEmpty(dataBean.getPayment_method_name()) && dataBean.getPayment_method_name().contains("支付宝")) {
                holder.img_icon.setImageResource(R.mipmap.pay_detail_paytreasure);
            } else {
                holder.img_icon.setImageResource(R.mipmap.pay_detail_platform);
            }
        }else if (type == 3)//赊账货到付款
        {
            // The selection mark reflects the record's own flag, so selection state lives in the
            // data beans and survives rebinding.
            if (dataBean.isSelect()){
                holder.img_select.setImageResource(R.mipmap.shopping_trolley_select);
             }else {
                holder.img_select.setImageResource(R.mipmap.shopping_trolley_unselected);
            }

            if (TextUtils.isEmpty(dataBean.getBuy_type_name())) {
                holder.tv_title.setVisibility(View.GONE);
            } else {
                holder.tv_title.setVisibility(View.VISIBLE);
                holder.tv_title.setText(dataBean.getBuy_type_name());
            }

            if (TextUtils.isEmpty(dataBean.getPayment_time())) {
                holder.tv_create_time.setText("时间：");
            } else {
                holder.tv_create_time.setText("时间：" + dataBean.getPayment_time());
            }

            if (TextUtils.isEmpty(dataBean.getSn())) {
                holder.tv_content.setVisibility(View.VISIBLE);
                holder.tv_content.setText("订单单号：");
            } else {
                holder.tv_content.setVisibility(View.VISIBLE);
                holder.tv_content.setText("订单单号：" + dataBean.getSn());
            }

            holder.tv_operation_amount.setText(dataBean.getOrder_price().toString());

        }

        // The listener receives the position captured at bind time; without a listener, clicks are
        // ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnItemClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * True where a new date group starts: always at position 0, otherwise only when the previous
     * and current dates are both non-empty and differ. E.g. dates "A","A","B" give false at 1 and
     * true at 2; an empty date on either side gives false, so that row joins the group above.
     */
    public boolean isItemHeader(int position) {
        if (position == 0) {
            return true;
        }
        int lastPosition = position - 1;

        if (lastPosition > -1 && position  < mList.size()) {
            // Mode 1 groups by creation date, mode 2 by completion date, and any other mode by
            // payment date.
            if (type == 1)
            {
                lastGroupName = mList.get(lastPosition).getCreate_date();
                currentGroupName = mList.get(position).getCreate_date();
            }else if (type == 2) {
                lastGroupName = mList.get(lastPosition).getComplete_date();
                currentGroupName = mList.get(position).getComplete_date();
            }else {
                lastGroupName = mList.get(lastPosition).getPayment_date();
                currentGroupName = mList.get(position).getPayment_date();
            }
        }
        return !(TextUtils.isEmpty(lastGroupName) || TextUtils.isEmpty(currentGroupName))
                && !lastGroupName.equals(currentGroupName);

    }

    /**
     * Holds the last group name looked up; a mode outside 1 to 3 returns whatever the previous
     * call stored.
     */
    String data = "";

    /**
     * Returns the same date field that isItemHeader compares for this mode, so the header text
     * matches the grouping; position must lie within the list.
     */
    public String getGroupName(int position) {
        if (type == 1)
        {
            data = mList.get(position).getCreate_date();
        }else if (type == 2) {
            data = mList.get(position).getComplete_date();
        }else if (type == 3){
            data = mList.get(position).getPayment_date();
        }
        return data;
    }

    public void setmListener(setOnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
    }

    /**
     * Caches the row's views once per inflated row so that binding does not repeat the lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_select;
        ImageView img_icon;
        TextView tv_title;
        TextView tv_create_time;
        TextView tv_operation_amount;
        TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
            img_select = (ImageView) itemView.findViewById(R.id.img_select);
            img_icon = (ImageView) itemView.findViewById(R.id.img_icon);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_create_time = (TextView) itemView.findViewById(R.id.tv_create_time);
            tv_operation_amount = (TextView) itemView.findViewById(R.id.tv_operation_amount);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);

            // The mode is read at construction; holders created before setType keep the visibility
            // chosen then.
            if (type == 3){
                img_select.setVisibility(View.VISIBLE);
            }else {
                img_select.setVisibility(View.GONE);
            }

        }
    }


}
