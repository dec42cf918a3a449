/*
 * Binds notices into item_message_adapter rows for the message list. onCreate inflates one layout
 * per holder, and MyHolder caches its child views. onBind fills the icon, send time, content and
 * title from each notice bean the base adapter supplies.
 */
package com.example.kirin.page.messagePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ListNoticeResultBean;
import com.example.kirin.util.StatusUtil;

public class MessageAdapter extends BaseRecyclerAdapter<ListNoticeResultBean.DataBeanX.DataBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the item the parent's layout
        // params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_adapter, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ListNoticeResultBean.DataBeanX.DataBean bean) {
        // Picks the icon by notice type: default and order notices share the order icon, and
        // system notices get their own. The text fields are set for every row.
        if (holder instanceof MyHolder) {
            if (bean.getNotice_type()== StatusUtil.DEFAULT_NOTICE)
                ((MyHolder) holder).img_notice.setImageResource(R.mipmap.message_order_message);
            else if (bean.getNotice_type()==StatusUtil.ORDER_NOTICE)
                ((MyHolder) holder).img_notice.setImageResource(R.mipmap.message_order_message);
            else if (bean.getNotice_type()==StatusUtil.SYSTEM_NOTICE)
                ((MyHolder) holder).img_notice.setImageResource(R.mipmap.message_system_informs);
            ((MyHolder) holder).tv_content_send_time.setText(bean.getSend_time_text());
            ((MyHolder) holder).tv_notice_content.setText(bean.getContent());
            ((MyHolder) holder).tv_notice_title.setText(bean.getTitle());
        }

    }

    /**
     * Looks up the child views once per inflated item, so each rebind only sets their content.
     */
    class MyHolder extends BaseRecyclerAdapter<ListNoticeResultBean.DataBeanX.DataBean>.Holder {

        private ImageView img_notice;
        private TextView tv_content_send_time,tv_notice_content,tv_notice_title;
        private View view_round;

        public MyHolder(View itemView) {
            super(itemView);
            img_notice = itemView.findViewById(R.id.img_notice);
            tv_content_send_time = itemView.findViewById(R.id.tv_content_send_time);
            tv_notice_content = itemView.findViewById(R.id.tv_notice_content);
            tv_notice_title = itemView.findViewById(R.id.tv_notice_title);
            view_round= itemView.findViewById(R.id.view_round);
        }
    }
}
