/*
 * Supplies one text tag per option of a screening group. Options whose select flag is set get a
 * highlighted background, and the rest get a plain one. The adapter keeps its own reference to the
 * option list so the row adapter can change flags in place and then trigger a redraw.
 */
package com.example.kirin.page.shoppingPage.shoppingTwoPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.kirin.R;
import com.example.kirin.bean.ScreeningResultBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ScreeningFlowAdapter extends TagAdapter<ScreeningResultBean.SkuBean> {
    private Context context;
    /**
     * The same list passed to the superclass, exposed by getDatas for in-place edits of selection
     * flags.
     */
    private List<ScreeningResultBean.SkuBean> datas;

    public ScreeningFlowAdapter(Context context,List<ScreeningResultBean.SkuBean> datas) {
        super(datas);
        this.context = context;
        this.datas = datas;


    }

    public List<ScreeningResultBean.SkuBean> getDatas() {
        return datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, ScreeningResultBean.SkuBean data) {
        // Inflated without a parent, so the flow layout attaches the returned view itself.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.screening_item_select, null);
        tv.setText(data.getName());
        if (data.isSelect()){
            tv.setBackgroundResource(R.drawable.yellow_round_corner_bg_4);
        }else{
            tv.setBackgroundResource(R.drawable.f5_round_corner_bg_4);
        }

        return tv;
    }

}
