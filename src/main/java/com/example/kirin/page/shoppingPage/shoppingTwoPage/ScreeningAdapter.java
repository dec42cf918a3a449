/*
 * Renders each screening group as a row with a title and a tag cloud of its options, with
 * ScreeningFlowAdapter drawing the tags. Selection state lives on the option beans themselves. A
 * tag click flips the bean's select flag, then asks the tag adapter to redraw, and the adapter
 * picks each background from that flag. Three named groups act as single-choice, and clicks in the
 * last of them are also reported to the listener set through setOnActivityClick.
 */
package com.example.kirin.page.shoppingPage.shoppingTwoPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ScreeningResultBean;
import com.example.kirin.interfac.setOnActivityClick;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ScreeningAdapter extends BaseRecyclerAdapter<ScreeningResultBean> {
    /**
     * Optional; while null, clicks in the activity group only change selection state.
     */
    private setOnActivityClick onClickListener;
    /**
     * Taken from the parent in onCreate so onBind can build tag adapters, which relies on onCreate
     * having run first.
     */
    private Context context;
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tab_view, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, ScreeningResultBean data) {
        MyHolder holder=(MyHolder)viewHolder;
        holder.tv_name.setText(data.getName());
        // A new tag adapter is built on every bind, so the tags drawn reflect the flags currently
        // stored in the group's beans.
        ScreeningFlowAdapter flBrandAdapter = new ScreeningFlowAdapter(context,data.getSkuBeanList());
        holder.fl_list.setAdapter(flBrandAdapter);
        // For these three group names the layout is capped at one selected tag, matching the
        // manual clearing in the click handler.
        if (data.getName().equals("销量")||data.getName().equals("价格区间")||data.getName().equals("活动类型")){
            holder.fl_list.setMaxSelectCount(1);
        }

        holder.fl_list.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position,  FlowLayout parent) {
                List<ScreeningResultBean.SkuBean> datas = flBrandAdapter.getDatas();
                //单选分组：先清除所有选中状态
                if (data.getName().equals("销量")||data.getName().equals("价格区间")||data.getName().equals("活动类型")){
                    for (ScreeningResultBean.SkuBean bean:datas) {
                        bean.setSelect(false);
                    }
                }
                // In single-choice groups every flag was just cleared, so this always ends with
                // the tapped option selected. For example, with A selected, tapping B clears A and
                // sets B, and tapping A again still leaves A set. In other groups only the tapped
                // flag flips.
                datas.get(position).setSelect(!datas.get(position).isSelect());
                ((MyHolder)viewHolder).fl_list.getAdapter().notifyDataChanged();
                //活动类型点击事件
                if (data.getName().equals("活动类型")){
                    if (onClickListener !=null){
                        // Because this group is single-choice, the flag sent is always true after
                        // the clear-then-toggle above.
                        onClickListener.onActivityClick(datas.get(position).isSelect(),datas.get(position).getId());
                    }
                }



                return true;
            }
        });

    }


    /**
     * Holds the group title and its tag layout, looked up once per inflated row.
     */
    class MyHolder extends Holder{
        private TextView tv_name;
        private TagFlowLayout fl_list;
        public MyHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            fl_list = view.findViewById(R.id.fl_list);
        }
    }

    /**
     * The field is read at click time, so rows bound earlier also use a listener set later.
     */
    public void setOnActivityClick(setOnActivityClick onClickListener) {
        this.onClickListener = onClickListener;
    }


}
