/*
 * Draws each profile row as a section heading, a text row or a picture row, chosen by comparing
 * its position with the length of the title array. Headings are bolded, recoloured and shown with
 * a divider. Other rows restore the style that MyHolder recorded when its view was inflated, since
 * RecyclerView reuses holders across positions. setTitle must be called before binding, and
 * onCreate takes context from the parent so onBind can resolve colours.
 */
package com.example.kirin.page.mineDataPage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.UserInfoBean;

public class MineDataAdapter extends BaseRecyclerAdapter<UserInfoBean> {

    private String[] title, picture;
    /**
     * Set in onCreate; onBind relies on it, which holds because RecyclerView creates a holder
     * before binding it.
     */
    private Context context;

    public void setPicture(String[] picture) {
        this.picture = picture;
    }

    public void setTitle(String[] title) {
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_data_adpter, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, UserInfoBean bean) {
        // With 9 titles and 7 pictures, positions 0 and 9 are headings, 1 to 8 show text content,
        // and 10 to 15 show the image.
        if (holder instanceof MyHolder) {
            // Section headers: the first row and the first picture row
            if (position == 0 || position == title.length) {
                ((MyHolder) holder).tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((MyHolder) holder).tv_title.setTextColor(context.getResources().getColor(R.color.tv_333));
                ((MyHolder) holder).tv_content.setVisibility(View.GONE);
                ((MyHolder) holder).img_picture.setVisibility(View.GONE);
                ((MyHolder) holder).view_line.setVisibility(View.VISIBLE);
            } else if (position < title.length) {
                // Undoes any heading styling a recycled holder still carries, for example one last
                // used at position 0 and now bound at position 3.
                resetRow((MyHolder) holder);
                ((MyHolder) holder).tv_content.setVisibility(View.VISIBLE);
                ((MyHolder) holder).img_picture.setVisibility(View.GONE);
            } else {
                resetRow((MyHolder) holder);
                ((MyHolder) holder).img_picture.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_content.setVisibility(View.GONE);
            }
            ((MyHolder) holder).tv_title.setText(bean.getName());
        }
    }

    /**
     * Restores the title typeface, text colours and divider visibility to what the layout had
     * before any heading styling.
     */
    private void resetRow(MyHolder holder) {
        holder.tv_title.setTypeface(holder.defaultTitleTypeface);
        holder.tv_title.setTextColor(holder.defaultTitleColors);
        holder.view_line.setVisibility(holder.defaultLineVisibility);
    }

    class MyHolder extends BaseRecyclerAdapter<UserInfoBean>.Holder {

        View view_line;
        TextView tv_title, tv_content;
        ImageView img_picture;
        Typeface defaultTitleTypeface;
        ColorStateList defaultTitleColors;
        int defaultLineVisibility;

        public MyHolder(View itemView) {
            super(itemView);
            view_line = itemView.findViewById(R.id.view_line);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            img_picture = itemView.findViewById(R.id.img_picture);
            // Captured right after inflation, before onBind changes anything, so these are the
            // layout's own defaults that resetRow puts back.
            defaultTitleTypeface = tv_title.getTypeface();
            defaultTitleColors = tv_title.getTextColors();
            defaultLineVisibility = view_line.getVisibility();
        }
    }
}
