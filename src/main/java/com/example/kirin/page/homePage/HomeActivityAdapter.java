/*
 * Binds active-page entries into cells of a two-column grid, each showing a name, a title, an
 * optional discount label, a button caption and a picture. onCreate inflates
 * item_home_activity_adapter and wraps it in MyHolder, which looks up every child view once.
 * onBind then fills those views from one DataBean and hides the divider on the bottom row. The
 * data list comes from the base adapter through getmDatas.
 */
package com.example.kirin.page.homePage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ActivePageListResultBean;
import com.example.kirin.util.BindImageUtils;

public class HomeActivityAdapter extends BaseRecyclerAdapter<ActivePageListResultBean.DataBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_activity_adapter, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBind(final RecyclerView.ViewHolder holder, int position, ActivePageListResultBean.DataBean data) {
        if (holder instanceof MyHolder) {
            // The divider below is only ever set to GONE here and never back to VISIBLE, so
            // holders are kept out of reuse to stop a hidden divider showing up on another cell.
            holder.setIsRecyclable(false);
            // hide the divider on the last row of the two-column grid
            if (getmDatas().size() % 2 == 0){
                if (position >= getmDatas().size() - 2){
                    ((MyHolder) holder).view_line.setVisibility(View.GONE);
                }
            }else {
                if (position == getmDatas().size() - 1){
                    ((MyHolder) holder).view_line.setVisibility(View.GONE);
                }
            }

            ((MyHolder) holder).tv_activity_name.setText(data.getActivity_name());
            ((MyHolder) holder).tv_activity_title.setText(data.getActivity_title());

            String discount_title = data.getDiscount_title();
            // INVISIBLE rather than GONE keeps the label's space, so cells with and without a
            // discount keep the same layout.
            if (TextUtils.isEmpty(discount_title)) {
                ((MyHolder) holder).tv_discount_title.setVisibility(View.INVISIBLE);
            } else {
                ((MyHolder) holder).tv_discount_title.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_discount_title.setText(discount_title);
            }

            ((MyHolder) holder).tv_button_title.setText(data.getButton_title());

            BindImageUtils.activityImage( ((MyHolder) holder).img_active_page_pic, data.getActive_page_pic());
        }
    }

    class MyHolder extends Holder {

        private TextView tv_activity_name;
        private TextView tv_activity_title;
        private TextView tv_discount_title;
        private TextView tv_button_title;
        private ImageView img_active_page_pic;
        private View view_line;

        public MyHolder(View itemView) {
            super(itemView);

            tv_button_title = (TextView) itemView.findViewById(R.id.tv_button_title);
            tv_discount_title = (TextView) itemView.findViewById(R.id.tv_discount_title);
            tv_activity_title = (TextView) itemView.findViewById(R.id.tv_activity_title);
            tv_activity_name = (TextView) itemView.findViewById(R.id.tv_activity_name);
            img_active_page_pic = (ImageView) itemView.findViewById(R.id.img_active_page_pic);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }


}
