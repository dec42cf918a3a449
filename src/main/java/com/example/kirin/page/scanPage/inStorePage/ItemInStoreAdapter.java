/*
 * Renders one barcode row in one of three modes chosen by the type string. The stock-in order
 * title shows only the barcode. The record-detail title shows the barcode with its matched online
 * order number. An empty type shows the barcode plus any message for that code. Any other
 * non-empty type sets no text. context is captured in onCreate and used by onBind for colours and
 * for starting the order detail screen.
 */
package com.example.kirin.page.scanPage.inStorePage;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ScannerSubmitResultBean;
import com.example.kirin.page.orderPage.OrderDetalTwoActivity;

public class ItemInStoreAdapter extends BaseRecyclerAdapter<ScannerSubmitResultBean.DataBean.GmodesBean.BarCodeWithSnBean> {


    private Context context;
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_in_store, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ScannerSubmitResultBean.DataBean.GmodesBean.BarCodeWithSnBean data) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            // Holders are never recycled. The branches below hide the order row, recolour text,
            // restyle the message view and attach a click listener, and none of them resets these
            // for other positions.
            holder.setIsRecyclable(false);
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("入库单")) {
                    myHolder.ll_order_sn.setVisibility(View.GONE);
                    myHolder.tv_code_out.setText(String.valueOf(data.getBar_code()));
                } else if (type.equals("入库记录详情")) {
                    myHolder.tv_code.setText(data.getBar_code());
                    // An empty order number means no online order matched. The text turns red and
                    // no click listener is attached, so the row cannot open an order.
                    if (TextUtils.isEmpty(data.getOrder_sn())) {
                        myHolder.tv_order_code.setTextColor(context.getResources().getColor(R.color.tv_red));
                        myHolder.tv_order_code.setText("未匹配到线上订单");
                    } else {
                        // Flag 1 builds a three-part HTML string, each part in its own font
                        // colour: the label, the order number and a more-than-30-days note. Any
                        // other flag shows only the number in one colour.
                        if (data.getFlag() == 1){
                            String s = "<font color='#999999'>已匹配订单号   </font>"+ "<font color='#004EA2'>"+data.getOrder_sn()+"</font>"+
                                    "<font color='#FE2A00'>        大于30天</font>";
                            myHolder.tv_order_code.setText(Html.fromHtml(s));
                        }else {
                            myHolder.tv_order_code.setTextColor(context.getResources().getColor(R.color.tv_004EA2));
                            myHolder.tv_order_code.setText(String.valueOf(data.getOrder_sn()));
                        }
                         myHolder.tv_order_code.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The order number is read from the bound item when the click
                                // happens and passed as the order_sn extra.
                                context.startActivity(new Intent(context,OrderDetalTwoActivity.class).putExtra("order_sn",data.getOrder_sn()));
                            }
                        });
                    }
                }
            } else {
                myHolder.ll_order_sn.setVisibility(View.GONE);
                myHolder.tv_code_out.setText(String.valueOf(data.getBar_code()));
                // The message view is restyled only when msg is non-empty; otherwise tv_code keeps
                // its layout defaults.
                if (!TextUtils.isEmpty(data.getMsg())) {
                    myHolder.tv_code.setText(data.getMsg());
                    myHolder.tv_code.setBackgroundResource(R.drawable.red_round_2_corner_bg);
                    myHolder.tv_code.setTextColor(context.getResources().getColor(R.color.white));
                    myHolder.tv_code.setGravity(Gravity.LEFT);
                }
            }
        }
    }

    class MyHolder extends Holder {
        TextView tv_code_out;
        TextView tv_code;
        TextView tv_order_code;
        LinearLayout ll_order_sn;
        public MyHolder(View itemView) {
            super(itemView);
            tv_code_out = itemView.findViewById(R.id.tv_code_out);
            tv_code = itemView.findViewById(R.id.tv_code);
            tv_order_code = itemView.findViewById(R.id.tv_order_code);
            ll_order_sn = itemView.findViewById(R.id.ll_order_sn);
        }
    }
}
