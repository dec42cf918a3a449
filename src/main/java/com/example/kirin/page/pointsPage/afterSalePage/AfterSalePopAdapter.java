/*
 * Lists selectable rows in a popup. Each row shows the bean's name and a checked or unchecked
 * image chosen from the bean's select flag. ApplySaleActivity builds these rows from the
 * after-sale reason entries of its detail reply.
 */
package com.example.kirin.page.pointsPage.afterSalePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.LogisticsResultBean;

//选择售后原因
public class AfterSalePopAdapter extends BaseRecyclerAdapter<LogisticsResultBean.DataBean.ExpressCompanyVosBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_after_sale_adapter,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition, LogisticsResultBean.DataBean.ExpressCompanyVosBean expressCompanyVosBean) {
        if(holder instanceof MyHolder)
        {
            ((MyHolder)holder).tv_content.setText(expressCompanyVosBean.getName());
            // The image is set in both branches, so a recycled row never keeps the check state of
            // the row it showed before.
            if(expressCompanyVosBean.isSelect())
            {
                ((MyHolder) holder).img_select.setImageResource(R.mipmap.shopping_trolley_select);
            }
            else
            {
                ((MyHolder) holder).img_select.setImageResource(R.mipmap.shopping_trolley_unselected);
            }
        }
    }

    /**
     * Holds the row's text and check image, looked up once when the row view is created.
     */
    class MyHolder extends BaseRecyclerAdapter<LogisticsResultBean.DataBean.ExpressCompanyVosBean>.Holder
    {

        TextView tv_content;
        ImageView img_select;

        public MyHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            img_select = itemView.findViewById(R.id.img_select);
        }
    }
}
