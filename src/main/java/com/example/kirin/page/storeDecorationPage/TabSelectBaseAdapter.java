/*
 * Draws each item of a FlowLayout tag list as a text chip whose look follows the bean's isSelect
 * flag. Selected chips get the yellow rounded background with tv_333 text, and the rest get the f5
 * background with tv_999 text. getDatas returns the same list reference given to the constructor,
 * so callers read or change selection on the beans being drawn.
 */
package com.example.kirin.page.storeDecorationPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.kirin.R;
import com.example.kirin.bean.TabSelectResultBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TabSelectBaseAdapter extends TagAdapter<TabSelectResultBean> {
    private Context context;
    private List<TabSelectResultBean> datas;

    public TabSelectBaseAdapter(Context context, List<TabSelectResultBean> datas) {
        super(datas);
        this.context = context;
        this.datas = datas;
    }

    public List<TabSelectResultBean> getDatas() {
        return datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, TabSelectResultBean resultBean) {
        // A new chip is inflated with no parent on every call, so no view is reused between
        // positions.
        TextView tv_name = (TextView) LayoutInflater.from(context).inflate(R.layout.tab_select_base_item, null);

        tv_name.setText(resultBean.getName());

        if (resultBean.isSelect()){
            tv_name.setBackgroundResource(R.drawable.yellow_round_corner_bg_23);
            tv_name.setTextColor(context.getResources().getColor(R.color.tv_333));
        }else {
            tv_name.setBackgroundResource(R.drawable.f5_round_corner_bg);
            tv_name.setTextColor(context.getResources().getColor(R.color.tv_999));
        }
        return tv_name;
    }
}
