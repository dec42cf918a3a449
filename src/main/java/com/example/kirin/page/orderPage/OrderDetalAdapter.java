/*
 * Renders the SKU rows of an order: image, name, a concatenated spec line, a quantity line and the
 * price. setForm must be called before any row is bound, because onBind compares the stored source
 * name. "OrderDetalTwoActivity" shows the shipped and cancelled counts in darker text, and any
 * other value shows the ordered count in lighter text. onCreate caches the parent's context so
 * that onBind can read colour resources.
 */
package com.example.kirin.page.orderPage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.OrdersDetailResultBean;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.StringUtil;

import org.raphets.roundimageview.RoundImageView;

import java.util.List;

public class OrderDetalAdapter extends BaseRecyclerAdapter<OrdersDetailResultBean.DataBean.OrderSkuListBean> {


    private Context context;
    /**
     * Stores the caller's name as given to setForm. Because onBind calls equals on it, it must be
     * set and non-null before rows bind.
     */
    private String from;

    /**
     * The value is stored as given and only read when a row is bound.
     */
    public void setForm(String from) {
        this.from = from;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_linear_layout, viewGroup, false);
        return new MyHolder(mView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, OrdersDetailResultBean.DataBean.OrderSkuListBean bean) {
        if (holder instanceof MyHolder) {
            final MyHolder myHolder = (MyHolder) holder;

            BindImageUtils.activityImage(myHolder.img_tire, bean.getGoods_image());
            myHolder.tv_title.setText(bean.getName());

            //拼接规格
            List<OrdersDetailResultBean.DataBean.OrderSkuListBean.SpecListBean> spec_list = bean.getSpec_list();
            // str starts as null, so the first append yields a leading "null" that replaceAll
            // strips. With an empty spec_list, str stays null and tv_size is cleared.
            String str = null;
            // For example, specs {颜色, 红} and {尺寸, L} build "null颜色 红  尺寸 L  ", which is shown as
            // "颜色 红  尺寸 L  ".
            for (OrdersDetailResultBean.DataBean.OrderSkuListBean.SpecListBean specListBean : spec_list) {
                str += specListBean.getSpec_name() + " " + specListBean.getSpec_value() + "  ";
            }
            if (!TextUtils.isEmpty(str)) {
                myHolder.tv_size.setText(str.replaceAll("null", ""));
            } else {
                myHolder.tv_size.setText("");
            }

            // The detail-two screen shows the shipped and cancelled quantities in tv_333. All
            // other callers show the ordered quantity in tv_999.
            if (from.equals("OrderDetalTwoActivity")) {
                myHolder.tv_total_num.setText("发货数量 " + bean.getShip_num()+"     取消数量 "+bean.getRefund_num());
                myHolder.tv_total_num.setTextColor(context.getResources().getColor(R.color.tv_333));
            } else {
                myHolder.tv_total_num.setText("数量 " + bean.getNum());
                myHolder.tv_total_num.setTextColor(context.getResources().getColor(R.color.tv_999));
            }


            // The original price goes through Double.valueOf and is formatted by
            // StringUtil.moneyNeedTwo before the yen sign is prepended.
            myHolder.tv_money.setText("¥" + StringUtil.moneyNeedTwo(Double.valueOf(bean.getOriginal_price())));
        }
    }


    /**
     * Looks up the row's five views once per inflated layout so that onBind only sets their
     * content.
     */
    class MyHolder extends BaseRecyclerAdapter<OrdersDetailResultBean.DataBean.OrderSkuListBean>.Holder {
        private RoundImageView img_tire;
        TextView tv_title;
        TextView tv_size;
        TextView tv_total_num;
        TextView tv_money;


        public MyHolder(View itemView) {
            super(itemView);
            img_tire = (RoundImageView) itemView.findViewById(R.id.img_tire);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_total_num = (TextView) itemView.findViewById(R.id.tv_total_num);
        }
    }


}
