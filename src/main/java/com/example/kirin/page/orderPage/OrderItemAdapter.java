/*
 * Binds each ordered SKU into one row: the holder looks up the row's views once per inflated
 * layout, and each bind fills in the title, the quantity, the original price (split across two
 * money views), the goods image and a spec line built from the SKU's spec list.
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
import com.example.kirin.bean.SkuListBean;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.PublicUtils;

import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class OrderItemAdapter extends BaseRecyclerAdapter<SkuListBean> {
    private Context context;

    /**
     * Holds the view lookups for one inflated row, so that binding it again does not call
     * findViewById again.
     */
    class MyHolder extends Holder {

        private TextView tv_title;
        private RoundImageView img_tire;
        private TextView tv_size;
        private TextView tv_buy_num;//买的数量显示
        private TextView tv_money;
        private TextView tv_money_point;


        public MyHolder(View view) {
            super(view);
            img_tire = view.findViewById(R.id.img_tire);
            tv_title = view.findViewById(R.id.tv_title);
            tv_size = view.findViewById(R.id.tv_size);
            tv_buy_num = view.findViewById(R.id.tv_buy_num);
            tv_money = view.findViewById(R.id.tv_money);
            tv_money_point = view.findViewById(R.id.tv_money_point);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {

        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_item_adapter, parent, false);
        return new MyHolder(view);

    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, SkuListBean mSkuListBean) {
        // Only holders created by onCreate are MyHolder, so any other holder passed in is left
        // unchanged.
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_title.setText(mSkuListBean.getName());
            myHolder.tv_buy_num.setText("数量 " + mSkuListBean.getNum());


            // 原价
            PublicUtils.setMoney(myHolder.tv_money,myHolder.tv_money_point, String.valueOf(mSkuListBean.getOriginal_price()));

            //轮胎图片
            BindImageUtils.activityImage(myHolder.img_tire, mSkuListBean.getGoods_image());

            //规格
            List<SkuListBean.SpecListBean> spec_list = mSkuListBean.getSpec_list();
            // Because size starts as null, the first concatenation begins the text with the
            // letters "null": one spec with name W and value 205 gives "nullW 205  ", which the
            // replaceAll below turns into "W 205  ".
            String size = null;
            for (SkuListBean.SpecListBean specListBean : spec_list) {  //spec_name: 规格的属性名, spec_value: 规格的属性值
                size = size + specListBean.getSpec_name() + " " + specListBean.getSpec_value() + "  ";
            }
            // With an empty spec list, size stays null and tv_size is cleared for this row.
            // replaceAll removes every "null", including any inside a spec name or value.
            if (!TextUtils.isEmpty(size))
                myHolder.tv_size.setText(size.replaceAll("null", ""));
            else
                myHolder.tv_size.setText("");
        }
    }
}
