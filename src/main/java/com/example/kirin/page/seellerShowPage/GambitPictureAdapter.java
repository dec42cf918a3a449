/*
 * Adapter for the media of one show post: each ShowImgListBean becomes a picture cell or a video
 * cell, chosen by getItemViewType and inflated in onCreate. The flag show hides or shows each
 * title, and iconAdd draws videos as plain images with the add icon as placeholder and the play
 * button hidden. onBind loads a video thumbnail for type-2 items in normal mode and a regular
 * image with a default placeholder otherwise.
 */
package com.example.kirin.page.seellerShowPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ShowImgListBean;
import com.example.kirin.util.BindImageUtils;

public class GambitPictureAdapter extends BaseRecyclerAdapter<ShowImgListBean> {
    /**
     * When false, onBind hides every item's title.
     */
    private boolean show = true;
    //为 true 时以添加图标方式显示，隐藏播放按钮
    private boolean iconAdd = false;

    public void setIconAdd(boolean iconAdd) {
        this.iconAdd = iconAdd;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * View type 1 inflates the picture cell and 2 the video cell; the cell holder is the same for
     * every layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gambit_picture, parent, false);
        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gambit_video, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gambit_video_eg, parent, false);
        }
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, ShowImgListBean bean) {
        if (viewHolder instanceof MyHolder) {
            MyHolder holder = (MyHolder) viewHolder;
            holder.tv_example_title.setText(bean.getExample_title());
            // The title view may be absent from a layout, so its visibility is only changed when
            // it was found.
            if (holder.tv_example_title != null) {
                if (!show) {
                    holder.tv_example_title.setVisibility(View.GONE);
                } else {
                    holder.tv_example_title.setVisibility(View.VISIBLE);
                }
            }
            if (iconAdd) {
                // In add-icon mode every item, video or not, loads as an image with the add icon
                // as placeholder.
                BindImageUtils.videoImage(holder.img_example_path, bean.getExample_path(), R.mipmap.dynamic_issue_bg_add);
                if (bean.getExample_type() == 2) {
                    // The play button is looked up by id and may be missing, so it is hidden only
                    // when present.
                    if (holder.img_video_play != null) {
                        holder.img_video_play.setVisibility(View.GONE);
                    }
                }
            } else {
                if (bean.getExample_type() == 2) {
                    //视频
                    BindImageUtils.getVideoThumbnail(holder.img_example_path, bean.getExample_path());
                } else {
                    BindImageUtils.videoImage(holder.img_example_path, bean.getExample_path(), R.mipmap.default_image);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        //图片 1，视频 2
        int type = 1;
        // The result is 2 only for a video outside add-icon mode; pictures, and videos in add-icon
        // mode, get 1.
        if (getmDatas().get(position).getExample_type() == 2 && iconAdd) {
            //添加图标模式使用图片布局
            type = 1;
        } else if (getmDatas().get(position).getExample_type() == 2 && show) {
            //视频需要播放图标
            type = 2;
        } else if (getmDatas().get(position).getExample_type() == 2) {
            type = 2;
        }
        return type;
    }

    class MyHolder extends Holder {
        private TextView tv_example_title;
        private ImageView img_example_path, img_video_play;

        public MyHolder(View v) {
            super(v);
            tv_example_title = v.findViewById(R.id.tv_example_title);
            img_example_path = v.findViewById(R.id.img_example_path);
            img_video_play = v.findViewById(R.id.img_video_play);
        }
    }
}
