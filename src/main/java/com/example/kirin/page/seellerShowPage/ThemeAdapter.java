/*
 * Binds the show list rows and chooses between two row styles by show_type, which the owner sets
 * once before attaching. In the StatusUtil.ZT style, a row shows a cover image, title, open/closed
 * badge and creation time. In any other style, it hides the image and badge and shows the title
 * with the description.
 */
package com.example.kirin.page.seellerShowPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.SellerBannerResultBean;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.StatusUtil;

public class ThemeAdapter extends BaseRecyclerAdapter<SellerBannerResultBean.DataBean> {
    /**
     * Taken from the parent in onCreate and used in onBind for colour lookups, so it is set before
     * any row is bound.
     */
    private Context context;
    private int show_type;

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_theme, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, SellerBannerResultBean.DataBean bean) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_show_title.setText(bean.getShow_title());
            // Each branch sets the image and badge visibility itself, so the layout's default
            // visibility does not decide what is shown.
            if (show_type == StatusUtil.ZT) {
                myHolder.img_title_img_path.setVisibility(View.VISIBLE);
                myHolder.tv_show_state.setVisibility(View.VISIBLE);
                BindImageUtils.activityImage(myHolder.img_title_img_path, bean.getTitle_img_path());
                // show_state 0 gives the grey closed badge; any other value, such as 1 or 2, gives
                // the active badge.
                if (bean.getShow_state() == 0) {
                    myHolder.tv_show_state.setText("已关闭");
                    myHolder.tv_show_state.setTextColor(context.getResources().getColor(R.color.tv_c2));
                    myHolder.tv_show_state.setBackgroundResource(R.drawable.base_back_round_bg_2);
                } else {
                    myHolder.tv_show_state.setText("活动中");
                    myHolder.tv_show_state.setTextColor(context.getResources().getColor(R.color.gambit_color));
                    myHolder.tv_show_state.setBackgroundResource(R.drawable.gambit_round_corner_bg);
                }
                myHolder.tv_create_time.setText(bean.getCreate_time());
            } else {
                myHolder.img_title_img_path.setVisibility(View.GONE);
                myHolder.tv_show_state.setVisibility(View.GONE);
                // Outside the ZT style, the time view is reused for the description, which is
                // prefixed with a label.
                myHolder.tv_create_time.setText("说明："+bean.getShow_content());
            }
        }

    }


    class MyHolder extends Holder {
        private ImageView img_title_img_path;
        private TextView tv_show_title;
        private TextView tv_create_time;
        private TextView tv_show_state;

        /**
         * The four child views are looked up once per holder, so onBind does no view lookups.
         */
        public MyHolder(View view) {
            super(view);
            img_title_img_path = view.findViewById(R.id.img_title_img_path);
            tv_show_title = view.findViewById(R.id.tv_show_title);
            tv_create_time = view.findViewById(R.id.tv_create_time);
            tv_show_state = view.findViewById(R.id.tv_show_state);

        }
    }



}
