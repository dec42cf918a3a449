/*
 * Shows search history entries as tags in a flow layout. The count and the items come from this
 * class's own list field. setDatas therefore swaps in a new list and triggers a redraw without
 * building a new adapter. The selection callbacks only defer to the base behaviour.
 */
package com.example.kirin.page.shoppingPage.shoppingTwoPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.kirin.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchHistoryAdapter extends TagAdapter<String> {
        private Context activity;
    /**
     * Replaced by setDatas; it may be null, and getCount reports that as zero tags.
     */
    List<String> datas;
    public SearchHistoryAdapter(Context context, List<String> datas) {
            super(datas);
            this.activity = context;
            this.datas=datas;
        }
    public List<String> getDatas(){
        return datas;
    }

    @Override
    public int getCount() {
        // A null list yields 0, so the layout draws nothing instead of failing.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public String getItem(int position) {
        return datas.get(position);
    }
    /**
     * Because getCount and getItem read this field, the next redraw shows the new list.
     */
    public void setDatas(List<String> datas){
        this.datas = datas;
        notifyDataChanged();
    }

        @Override
        public View getView(FlowLayout parent, int position, String t) {
            TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_flow_history,null);
            tv.setText(t);
            // Empty entries keep the layout's default background, while non-empty ones get the
            // unselected style.
            if (!t.isEmpty()){
                tv.setBackgroundResource(R.drawable.flowlayout_not_select);
            }


            return tv;
        }

        @Override
        public void onSelected(int position, View view) {
            //选中后执行的逻辑
            super.onSelected(position, view);
        }

        @Override
        public void unSelected(int position, View view) {
            //未被选中后执行的逻辑
            super.unSelected(position, view);
        }
}
