/*
 * Binds outbound scan results to rows showing a name, a bar code, an optional check message and a
 * delete icon. Whether enable_save equals StatusUtil.CANPUSH picks the branch. In one case the
 * goods name is the title and the check message may be shown. In the other the check message is
 * the title and its own view is hidden. setType and setOnDeleteListener store state that is read
 * during binding and clicking, so the type should be set before rows bind.
 */
package com.example.kirin.page.scanPage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ScanOutboundResultBean;
import com.example.kirin.interfac.setOnDeleteListener;
import com.example.kirin.util.StatusUtil;

public class ScanAdapter extends BaseRecyclerAdapter<ScanOutboundResultBean.DataBean> {

    private setOnDeleteListener onDeleteListener;

    /**
     * Stays 0 until setType is called, and only the value 4 lets the check message appear.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_adapter, parent, false);
        MyHolder myHolder = new MyHolder(viewItem);
        return myHolder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewholder, final int RealPosition, final ScanOutboundResultBean.DataBean data) {
        if (viewholder instanceof MyHolder) {
            // The CANPUSH branch only ever makes tv_check_msg visible and never hides it, so
            // turning off recycling keeps a shown message from carrying over to another item's
            // row.
            viewholder.setIsRecyclable(false);
            if(data.getEnable_save() == StatusUtil.CANPUSH) {
                MyHolder holder = (MyHolder) viewholder;
                holder.tv_name.setText(data.getGoods_name());

                // show the check message for check states 8, 9 and 10 when the type is 4
                if((data.getCheck_state() == 8 ||
                        data.getCheck_state() == 9 ||
                        data.getCheck_state() == 10)  &&
                        type==4) {
                    // For example, check_state 9 with type 4 and a non-empty message shows that
                    // message. An empty message leaves the view's visibility as inflated.
                    if(!TextUtils.isEmpty(data.getCheck_msg())){
                        holder.tv_check_msg.setVisibility(View.VISIBLE);
                        holder.tv_check_msg.setText(data.getCheck_msg());
                    }
                }
            }else {
                MyHolder holder = (MyHolder) viewholder;
                holder.tv_name.setText(data.getCheck_msg());
                holder.tv_check_msg.setVisibility(View.GONE);
            }

            MyHolder holder = (MyHolder) viewholder;
            holder.tv_code.setText("条码："+data.getBar_code());
            // The listener receives the position captured at this bind. It is looked up at click
            // time, so a listener set after binding still works, and with none set the click does
            // nothing.
            holder.img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDeleteListener!=null){
                        onDeleteListener.OnDeleteListener(RealPosition);
                    }
                }
            });
        }
    }

    public void setOnDeleteListener(setOnDeleteListener onDeleteListener){
        this.onDeleteListener = onDeleteListener;
    }


    class MyHolder extends Holder {
        TextView tv_name, tv_code,tv_check_msg;
        ImageView img_delete;

        public MyHolder(View itemView) {
            super(itemView);
            img_delete = itemView.findViewById(R.id.img_delete);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_code = itemView.findViewById(R.id.tv_code);
            tv_check_msg = itemView.findViewById(R.id.tv_check_msg);
        }
    }

}
