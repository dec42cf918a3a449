/*
 * Renders each FiltrateBean as one filter header cell: the title, a dark or light text color for
 * the selected state, a sort icon chosen by the bean's filtrate code, and whether that icon is
 * shown. BaseRecyclerAdapter supplies the bean for each position and calls onCreate before onBind,
 * and that order is what lets onBind use the Context stored here.
 */
package com.example.kirin.page.pointsPage.storePage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.FiltrateBean;

public class FiltrateAdapter extends BaseRecyclerAdapter<FiltrateBean> {

    /**
     * Captured from the parent in onCreate and used by onBind to resolve colors, so it stays null
     * until the first holder has been created.
     */
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filtrate, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, FiltrateBean bean) {
        if (holder instanceof MyHolder) {

            ((MyHolder) holder).tv_select_title.setText(bean.getTitle());

            if (bean.isSelect()) {
                ((MyHolder) holder).tv_select_title.setTextColor(context.getResources().getColor(R.color.tv_333));
            } else {
                ((MyHolder) holder).tv_select_title.setTextColor(context.getResources().getColor(R.color.tv_999));
            }

            // Filtrate codes 0, 1 and 2 map to the unselected icon and the two selected icons; any
            // other value sets no image in this call.
            if (bean.getFiltrate() == 0) {
                ((MyHolder) holder).img_select.setImageResource(R.mipmap.icon_screening_unselected);
            } else if (bean.getFiltrate() == 1) {
                ((MyHolder) holder).img_select.setImageResource(R.mipmap.icon_screening_selected_flashback);
            } else if (bean.getFiltrate() == 2) {
                ((MyHolder) holder).img_select.setImageResource(R.mipmap.icon_screening_selected_positive);
            }

            // Visibility is set both ways on every bind, so a reused row never carries over the
            // previous row's setting.
            if (bean.isImgShow()) {
                ((MyHolder) holder).img_select.setVisibility(View.VISIBLE);
            } else {
                ((MyHolder) holder).img_select.setVisibility(View.GONE);
            }
        }
    }

    class MyHolder extends Holder {

        TextView tv_select_title;
        ImageView img_select;

        public MyHolder(View view) {
            super(view);

            tv_select_title = view.findViewById(R.id.tv_select_title);
            img_select = view.findViewById(R.id.img_select);
        }
    }
}
