/*
 * Shows one card per shop in the store list: the logo or a default portrait, the name, a badge
 * when the shop's flag equals StatusUtil.ZYSTORE, the month's new goods count, and a horizontal
 * nested list of that shop's goods. Each holder owns its own StoreProjectAdapter, which is
 * refilled on every bind. The owner registers a setOnNumChangeListener to learn which goods item
 * of which shop was tapped.
 */
package com.example.kirin.page.pointsPage.storePage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ShopListResultBean;
import com.example.kirin.interfac.setOnNumChangeListener;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.StatusUtil;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class StorePointAdapter extends BaseRecyclerAdapter<ShopListResultBean.DataBeanX.DataBean> {

    private setOnNumChangeListener numChangeListener;
    /**
     * Assigned in onCreate before the holder is constructed, because the holder's constructor
     * needs it.
     */
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_store_point, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition, ShopListResultBean.DataBeanX.DataBean bean) {
        if (holder instanceof MyHolder) {

            // An empty logo falls back to the default portrait, so a recycled card does not keep
            // another shop's logo.
            if (!TextUtils.isEmpty(bean.getShop_logo())) {
                BindImageUtils.activityImage(((MyHolder) holder).img_store_header, bean.getShop_logo());
            } else {
                ((MyHolder) holder).img_store_header.setImageResource(R.mipmap.integral_shop_img_portrait);
            }

            ((MyHolder) holder).tv_shop_name.setText(bean.getShop_name());

            if (bean.getSelf_operated() == StatusUtil.ZYSTORE) {
                ((MyHolder) holder).img_shop_status.setVisibility(View.VISIBLE);
            } else {
                ((MyHolder) holder).img_shop_status.setVisibility(View.GONE);
            }

            ((MyHolder) holder).tv_project_num.setText(bean.getMonth_goods_num() + "件新品");

            List<ShopListResultBean.DataBeanX.DataBean.GoodsListBean> goods_list = bean.getGoods_list();

            // When goods_list is null, the reused nested adapter is emptied so it doesn't keep the
            // goods of whatever shop this holder showed before.
            if (goods_list != null) {
                ((MyHolder) holder).adapter.setmDatas(goods_list);
            } else {
                ((MyHolder) holder).adapter.setmDatas(new ArrayList<ShopListResultBean.DataBeanX.DataBean.GoodsListBean>());
            }

            ((MyHolder) holder).adapter.setOnItemClickListener(new OnItemClickListener() {
                // A new listener is set on each bind so that it captures this bind's RealPosition,
                // while the nested adapter's own position becomes the second argument. If no
                // listener is set, the tap is ignored.
                @Override
                public void onItemClick(int position, Object obj) {
                    if (numChangeListener != null) {
                        numChangeListener.OnNumChangeListener(RealPosition, position);
                    }
                }
            });
        }
    }


    /**
     * onItemClick reads this field at the moment of a tap, so the listener can be set or replaced
     * at any time.
     */
    public void setNumberListener(setOnNumChangeListener listener) {
        this.numChangeListener = listener;
    }

    class MyHolder extends Holder {

        RelativeLayout rl_store_info;
        RecyclerView rv_list;
        StoreProjectAdapter adapter;
        RoundImageView img_store_header;
        TextView tv_shop_name;
        ImageView img_shop_status;
        TextView tv_project_num;

        public MyHolder(View view) {
            super(view);

            rl_store_info = view.findViewById(R.id.rl_store_info);
            rv_list = view.findViewById(R.id.rv_list);
            ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
            // context is already set here, because onCreate assigns it before it builds the
            // holder.
            rv_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Created once per holder and reused across binds; only its data changes.
            adapter = new StoreProjectAdapter();
            rv_list.setAdapter(adapter);

            img_store_header = view.findViewById(R.id.img_store_header);
            tv_shop_name = view.findViewById(R.id.tv_shop_name);
            img_shop_status = view.findViewById(R.id.img_shop_status);
            tv_project_num = view.findViewById(R.id.tv_project_num);
        }
    }
}
