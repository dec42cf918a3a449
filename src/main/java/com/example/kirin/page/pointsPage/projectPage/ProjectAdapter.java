/*
 * Fills one list row per goods item from SearchGoodsResultBean data. Each row shows an optional
 * shop header, a shop logo, a status badge, the goods image and name, a points figure, a price and
 * a market price. onCreate inflates item_shopping_point and caches its subviews in MyHolder, and
 * onBind writes one item's values into them. The titleShow flag is set through setTitleShow and
 * applies to every row bound after it changes.
 */
package com.example.kirin.page.pointsPage.projectPage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.SearchGoodsResultBean;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;

import org.raphets.roundimageview.RoundImageView;

public class ProjectAdapter extends BaseRecyclerAdapter<SearchGoodsResultBean.DataBeanX.DataBean> {

    /**
     * Defaults to false, so the shop header stays hidden until setTitleShow(true). The setter does
     * not refresh rows already on screen; they pick up the change the next time they are bound.
     */
    private boolean titleShow;

    public void setTitleShow(boolean titleShow) {
        this.titleShow = titleShow;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shopping_point, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int pos, SearchGoodsResultBean.DataBeanX.DataBean datas) {
        // Holders of any other type are left untouched, so only rows made by onCreate get data.
        if(viewHolder instanceof MyHolder){

            // Visibility is set in both branches because recycled holders keep whatever state the
            // previous item left behind.
            if(titleShow) {
                ((MyHolder) viewHolder).ll_store_name.setVisibility(View.VISIBLE);
            }else{
                ((MyHolder) viewHolder).ll_store_name.setVisibility(View.GONE);
            }

            // TextUtils.isEmpty counts both null and "" as empty. In either case the default logo
            // resource is used instead of loading an image.
            if(!TextUtils.isEmpty(datas.getShop_thumbnail())){

                BindImageUtils.activityImage(((MyHolder) viewHolder).img_shop_logo, datas.getShop_thumbnail());

            }else {

                BindImageUtils.shopLogoRes(((MyHolder) viewHolder).img_shop_logo);

            }

            ((MyHolder) viewHolder).tv_shop_name.setText(datas.getSeller_name());

            // The badge shows only when self_operated equals StatusUtil.ZYSTORE. Any other value
            // hides it explicitly, so a recycled row never carries a stale badge.
            if(datas.getSelf_operated() == StatusUtil.ZYSTORE){
                ((MyHolder) viewHolder).img_shop_status.setVisibility(View.VISIBLE);
            }else {
                ((MyHolder) viewHolder).img_shop_status.setVisibility(View.GONE);
            }

            BindImageUtils.activityImage(((MyHolder)viewHolder).img_tire, datas.getThumbnail());

            ((MyHolder)viewHolder).tv_goods_name.setText(datas.getName());

            ((MyHolder) viewHolder).tv_goods_point.setText(datas.getPoint() + "积分");

            ((MyHolder) viewHolder).tv_price.setText(StringUtil.moneyNeedTwo(datas.getPrice()));

            // The market price gets a "¥" prefix that tv_price does not. It goes to
            // PublicUtils.addDeleteLine along with tv_mkt_price instead of being set directly.
            PublicUtils.addDeleteLine(((MyHolder)viewHolder).tv_mkt_price, "¥"+StringUtil.moneyNeedTwo(datas.getMkt_price()));

        }
    }


    /**
     * Subviews are looked up once, when the holder is created, so onBind makes no findViewById
     * calls. The casts assume the layout's ids belong to views of these types.
     */
    class MyHolder extends Holder{

        LinearLayout ll_store_name;
        RoundImageView img_shop_logo,img_tire;
        ImageView img_shop_status;
        TextView tv_shop_name,tv_goods_name,tv_goods_point,tv_price,tv_mkt_price;

        public MyHolder(View itemView) {
            super(itemView);
            ll_store_name = (LinearLayout) itemView.findViewById(R.id.ll_store_name);
            img_shop_logo = (RoundImageView) itemView.findViewById(R.id.img_shop_logo);
            img_tire = (RoundImageView) itemView.findViewById(R.id.img_tire);
            img_shop_status = (ImageView) itemView.findViewById(R.id.img_shop_status);
            tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tv_goods_point = (TextView) itemView.findViewById(R.id.tv_goods_point);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_mkt_price = (TextView) itemView.findViewById(R.id.tv_mkt_price);
        }
    }

}
