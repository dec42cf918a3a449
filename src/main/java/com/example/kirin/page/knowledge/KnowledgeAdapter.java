/*
 * Builds rows for knowledge files from ListFileResultBean.DataBean records. Each row shows the
 * view count, file name and creation time. Its thumbnail is chosen by img_path. An empty path
 * shows the knowledge_background placeholder and a format icon from KnowledgeEnum. Any other path
 * hides the format icon and loads the image through BindImageUtils.videoImage, with the same
 * placeholder as fallback. A play overlay appears only when KnowledgeEnum.isVideo accepts the file
 * format.
 */
package com.example.kirin.page.knowledge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ListFileResultBean;
import com.example.kirin.enumerate.KnowledgeEnum;
import com.example.kirin.util.BindImageUtils;

public class KnowledgeAdapter extends BaseRecyclerAdapter<ListFileResultBean.DataBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_knowledge, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, ListFileResultBean.DataBean dataBean) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            // String.valueOf hands setText a text value regardless of the count's numeric type.
            myHolder.tv_view_count.setText(String.valueOf(dataBean.getView_count()));
            myHolder.tv_file_name.setText(dataBean.getFile_name());
            myHolder.tv_create_time.setText(dataBean.getCreate_time());

            // Calling isEmpty on a null img_path throws, so each bean must carry a path, even an
            // empty one.
            if (dataBean.getImg_path().isEmpty()){
                myHolder.img_img_path.setImageResource(R.mipmap.knowledge_background);
                // The format icon resource comes from KnowledgeEnum.getByFileTypeEnum, which maps
                // the file format to an icon.
                myHolder.img_file_format.setImageResource(KnowledgeEnum.getByFileTypeEnum(dataBean.getFile_format()));
                myHolder.img_file_format.setVisibility(View.VISIBLE);
            }else {
                // Both branches set the format icon's visibility, so a recycled row never keeps
                // the icon state of its previous item.
                myHolder.img_file_format.setVisibility(View.GONE);
                BindImageUtils.videoImage(myHolder.img_img_path, dataBean.getImg_path(), R.mipmap.knowledge_background);
            }

            // Set on every bind for the same reason, so a non-video row reused after a video row
            // loses the play overlay.
            myHolder.img_video_play.setVisibility(KnowledgeEnum.isVideo(dataBean.getFile_format()) ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * Caches the six child views once per inflated row.
     */
    class MyHolder extends Holder {
        private TextView tv_view_count, tv_file_name, tv_create_time;
        private ImageView img_img_path, img_file_format, img_video_play;

        public MyHolder(View itemView) {
            super(itemView);
            tv_view_count = itemView.findViewById(R.id.tv_view_count);
            tv_file_name = itemView.findViewById(R.id.tv_file_name);
            tv_create_time = itemView.findViewById(R.id.tv_create_time);
            img_img_path = itemView.findViewById(R.id.img_img_path);
            img_file_format = itemView.findViewById(R.id.img_file_format);
            img_video_play = itemView.findViewById(R.id.img_video_play);
        }
    }
}
