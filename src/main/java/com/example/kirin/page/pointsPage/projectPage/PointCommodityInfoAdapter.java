/*
 * Lists a product's spec groups as rows, each with a title and a tag flow of the group's values
 * drawn by PointCommodityFlowAdapter. Binding makes sure a group has a selected value, choosing
 * the first when none is selected. Tapping a tag makes it the only selected value in its row,
 * redraws the row and reports the row and tag positions to the listener passed to
 * setNumberListener. The selection is stored in the SpecListHashCodeBean objects themselves, so a
 * row that is bound again shows the same choice.
 */
package com.example.kirin.page.pointsPage.projectPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.GoodsSkuDetailPointResultBean;
import com.example.kirin.bean.SpecificationResultBean;
import com.example.kirin.interfac.setOnNumChangeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class PointCommodityInfoAdapter extends BaseRecyclerAdapter<SpecificationResultBean> {

    private Context context;
    private setOnNumChangeListener numChangeListener;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {

        // Stores the parent's context for onBind, which passes it to the flow adapter;
        // RecyclerView creates a holder before binding it.
        context = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodity_info_adapter, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int RealPosition, final SpecificationResultBean bean) {

        if (viewHolder instanceof MyHolder){

            final MyHolder holder = (MyHolder) viewHolder;

            holder.tv_title.setText(bean.getSpecName());

            List<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean> skuBeanList = bean.getList();

            // A group without a value list stops here, right after its title is set.
            if (skuBeanList == null) return;

            GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean specListHashCodeBean = skuBeanList.get(0);

            boolean hasSelected = false;
            for (GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean skuBean : skuBeanList){
                if (skuBean.isSelect()) {
                    hasSelected = true;
                    break;
                }
            }

            // The first value is marked selected when no value is selected yet, so each group
            // starts with a default choice.
            if (!hasSelected) specListHashCodeBean.setSelect(true);

            // A new flow adapter is made on every bind, but it wraps the same bean list, so the
            // selection flags carry over.
            final PointCommodityFlowAdapter flowAdapter = new PointCommodityFlowAdapter(context, skuBeanList);

            holder.id_flowlayout.setAdapter(flowAdapter);

            holder.id_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {

                    List<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean> serviceBeans = flowAdapter.getDatas();

                    if (serviceBeans != null) {

                        // Every value is cleared first, so the tapped value ends up selected
                        // whatever its state was. For example, tapping an already selected tag
                        // clears it to false and then flips it back to true, so the row always
                        // keeps one selection.
                        for (GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean serviceBean : serviceBeans){
                            serviceBean.setSelect(false);
                        }

                        serviceBeans.get(position).setSelect(!serviceBeans.get(position).isSelect());

                        holder.id_flowlayout.getAdapter().notifyDataChanged();
                    }

                    // The listener receives the group's adapter position and the index of the
                    // tapped value within that group.
                    if (numChangeListener != null){
                        numChangeListener.OnNumChangeListener(RealPosition, position);
                    }

                    // Returning true marks the tap as handled by this listener.
                    return true;
                }
            });
        }
    }

    public void setNumberListener(setOnNumChangeListener numChangeListener){
        this.numChangeListener = numChangeListener;
    }

    class MyHolder extends Holder{

        TextView tv_title;
        TagFlowLayout id_flowlayout;

        public MyHolder(View itemView) {
            super(itemView);

            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            id_flowlayout = (TagFlowLayout) itemView.findViewById(R.id.id_flowlayout);

        }
    }
}
