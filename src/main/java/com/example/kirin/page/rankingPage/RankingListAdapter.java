/*
 * Shows ranking rows of shop scan records in a RecyclerView, each with a serial number, shop name,
 * scan-in count and shop image. The type field chooses between two item layouts when holders are
 * created, and also controls whether rows are colored by their flag during binding. Because the
 * layout is fixed when a holder is inflated, setType has to be called before the list creates any
 * holders.
 */
package com.example.kirin.page.rankingPage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.RankingResultBean;
import com.example.kirin.util.BindImageUtils;

import org.raphets.roundimageview.RoundImageView;

public class RankingListAdapter extends BaseRecyclerAdapter<RankingResultBean.DataBean.ShopScanRecordVolistBean> {

    /**
     * 1 selects the "mine" layout and leaves text colors as the layout sets them; any other value,
     * including the default 0, selects the normal layout with flag-based coloring.
     */
    int type;
    private Context context;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Saved here for the color lookups in onBind, which works because RecyclerView creates a
        // holder before it binds one.
        context = parent.getContext();
        View view;
        if (type == 1) {
             view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_rank_mine, parent, false);
        }else {
             view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_rank, parent, false);
        }
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, RankingResultBean.DataBean.ShopScanRecordVolistBean data) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_serial_num.setText(String.valueOf(data.getSerial_num()));
            // A null or empty shop name becomes an empty string, so a recycled row never keeps the
            // previous shop's name.
            myHolder.tv_shop_name.setText(TextUtils.isEmpty(data.getShop_name()) ? "" : data.getShop_name());
            // The count is placed between a fixed prefix and suffix; for example, scan_in 12 gives
            // the prefix followed by 12 and then the suffix.
            myHolder.tv_scan_in.setText("共入库"+data.getScan_in()+"条");

            if (!TextUtils.isEmpty(data.getShop_img())) {
                BindImageUtils.activityImage(myHolder.img_shop_img,data.getShop_img());
            } else {
                // The image is cleared explicitly so that a recycled holder does not show the
                // previous row's image while this row has none.
                myHolder.img_shop_img.setImageDrawable(null);
            }

            if (type != 1) {
                // Both branches set a color because recycled views keep the color from their last
                // binding; flag 1 gets base_color and every other flag gets white.
                if (data.getFlag() == 1) {
                    myHolder.tv_serial_num.setTextColor(context.getResources().getColor(R.color.base_color));
                    myHolder.tv_shop_name.setTextColor(context.getResources().getColor(R.color.base_color));
                } else {
                    myHolder.tv_serial_num.setTextColor(context.getResources().getColor(R.color.white));
                    myHolder.tv_shop_name.setTextColor(context.getResources().getColor(R.color.white));
                }
            }

        }
    }

    class MyHolder extends Holder {

        TextView tv_serial_num, tv_shop_name, tv_scan_in;
        RoundImageView img_shop_img;

        public MyHolder(View itemView) {
            super(itemView);
            tv_serial_num = itemView.findViewById(R.id.tv_serial_num);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_scan_in = itemView.findViewById(R.id.tv_scan_in);
            img_shop_img = itemView.findViewById(R.id.img_shop_img);
        }
    }

}
