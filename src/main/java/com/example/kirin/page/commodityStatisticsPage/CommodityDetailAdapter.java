/*
 * Renders the table of one detail tab, where row 0 is always a header and every later row is a
 * SizeListBean. In product mode (type 1) a row shows the goods name and count with the third
 * column hidden, and in size mode (type 2) it shows size, count and ratio. setType and
 * setCount_type must be called before data is bound, since onBind reads both. The header's count
 * column title is looked up from count_type through DataEnum.
 */
package com.example.kirin.page.commodityStatisticsPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.DetailResultBean;
import com.example.kirin.enumerate.DataEnum;

public class CommodityDetailAdapter extends BaseRecyclerAdapter<DetailResultBean.DataBean.SizeListBean> {

    /**
     * Captured from the parent in onCreate and used in onBind to resolve color resources; onCreate
     * runs before any bind, so it is set by then.
     */
    private Context context;
    private int type; //1商品 2尺寸
    private int count_type; //0扫码入库 1门店下单量 2领取保单 3扫码出库 4扫码退货

    public void setType(int type) {
        this.type = type;
    }

    public void setCount_type(int count_type) {
        this.count_type = count_type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup p, int ViewType) {
        context = p.getContext();

        return new MyHolder(LayoutInflater.from(p.getContext()).inflate(R.layout.adapter_commodity_detail, p, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder Holder, int RealPosition, DetailResultBean.DataBean.SizeListBean data) {
        if (Holder instanceof MyHolder){

            // Any type other than 1 or 2 binds nothing, and inflated rows keep their layout
            // defaults.
            if (type == 1){
                MyHolder holder = (MyHolder) Holder;
                // Product mode never uses the third column, so it is hidden for every row, header
                // included.
                holder.tv_detail.setVisibility(View.GONE);

                // Position 0 is treated as the header even though a data item sits there, because
                // CommodityFragment inserts an empty placeholder at index 0 for this purpose.
                if (RealPosition == 0) {
                    holder.tv_size.setText("商品名称");
                    String content = DataEnum.getMsgByCode(count_type);
                    holder.tv_scan_in_num.setText(content);
                    // Size and color are set in both branches because holders are recycled between
                    // header and data rows; setting them in only one branch would let a reused
                    // view keep the other row's 12 or 10 style.
                    holder.tv_size.setTextSize(12);
                    holder.tv_scan_in_num.setTextSize(12);
                    holder.tv_size.setTextColor(context.getResources().getColor(R.color.tv_333));
                    holder.tv_scan_in_num.setTextColor(context.getResources().getColor(R.color.tv_333));
                }else {
                    holder.tv_size.setText(data.getGoods_name());
                    holder.tv_scan_in_num.setText(String.valueOf(data.getNum()));
                    holder.tv_size.setTextSize(10);
                    holder.tv_scan_in_num.setTextSize(10);
                    holder.tv_size.setTextColor(context.getResources().getColor(R.color.tv_999));
                    holder.tv_scan_in_num.setTextColor(context.getResources().getColor(R.color.tv_999));
                }
            }else if (type == 2){
                if (RealPosition == 0) {
                    MyHolder holder = (MyHolder) Holder;
                    holder.tv_size.setText("尺寸");
                    String content = DataEnum.getMsgByCode(count_type);
                    holder.tv_scan_in_num.setText(content);
                    holder.tv_detail.setText("占比");

                    holder.tv_size.setTextSize(12);
                    holder.tv_scan_in_num.setTextSize(12);
                    holder.tv_detail.setTextSize(12);
                    holder.tv_size.setTextColor(context.getResources().getColor(R.color.tv_333));
                    holder.tv_scan_in_num.setTextColor(context.getResources().getColor(R.color.tv_333));
                    holder.tv_detail.setTextColor(context.getResources().getColor(R.color.tv_333));
                }else {
                    MyHolder holder = (MyHolder) Holder;
                    // Data rows use the smaller 10 size and the row color, against the 12 size and
                    // header color of position 0.
                    holder.tv_size.setText( String.valueOf(data.getGoods_size()));
                    holder.tv_scan_in_num.setText(String.valueOf(data.getNum()));
                    holder.tv_detail.setText(data.getRatio());

                    holder.tv_size.setTextSize(10);
                    holder.tv_scan_in_num.setTextSize(10);
                    holder.tv_detail.setTextSize(10);
                    holder.tv_size.setTextColor(context.getResources().getColor(R.color.tv_999));
                    holder.tv_scan_in_num.setTextColor(context.getResources().getColor(R.color.tv_999));
                    holder.tv_detail.setTextColor(context.getResources().getColor(R.color.tv_999));
                }
            }
        }
    }

    class MyHolder extends Holder {
        TextView tv_size;
        TextView tv_scan_in_num;
        TextView tv_detail;

        public MyHolder(View view) {
            super(view);

            tv_detail = view.findViewById(R.id.tv_detail);
            tv_size = view.findViewById(R.id.tv_size);
            tv_scan_in_num = view.findViewById(R.id.tv_scan_in_num);
        }
    }
}
