/*
 * Renders the list of payment methods, one row per PayWayResultBean, through the base adapter's
 * onCreate and onBind hooks. onCreate inflates the row layout into a MyHolder and caches the
 * parent's context, which onBind then uses to resolve colors. onBind sets each row's text color,
 * combination-pay hint, icon, description and selection marker from the bean. Two flags, changed
 * through their setters, switch the combination hint and the right-side selection image for every
 * row. A change takes effect only on rows bound after it.
 */
package com.example.kirin.page.payForPage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.PayWayResultBean;
import com.example.kirin.util.BindImageUtils;

/*
支付方式列表
*/
public class CommodityPayForAdapter extends BaseRecyclerAdapter<PayWayResultBean> {

    /**
     * Assigned in onCreate, so onBind depends on a holder having been created first.
     */
    private Context context;
    private boolean img_select_show=true;//控制右边的图片是否显示

    private boolean show_freeze=true;//控制组合支付提示是否显示

    public void setImg_select_show(boolean img_select_show) {
        this.img_select_show = img_select_show;
    }

    public void setShow_freeze(boolean show_freeze) {
        this.show_freeze = show_freeze;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context=parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_commodity_pay_for, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int position, PayWayResultBean bean) {

        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;

            // Reset on every bind because holders are recycled. Without it, a row once greyed for
            // an unselectable IOU payment would keep the grey color.
            myHolder.tv_pay_way.setTextColor(context.getResources().getColor(R.color.tv_333));   //默认颜色为黑色

            // Grey only when the pay-way text contains the IOU label and select_btn is -1; with
            // select_btn 0, for example, the default dark color stays.
            if(bean.getPay_way().contains("欠条支付")&&bean.getSelect_btn()==-1){  //欠条支付不可选时

                myHolder.tv_pay_way.setTextColor(context.getResources().getColor(R.color.tv_999));//设置欠条支付为灰色字体
            }
            // The hint shows only when the row is unselectable (select_btn -1) and show_freeze is
            // true; if either fails it is GONE and takes no space.
            if(bean.getSelect_btn()==-1&&show_freeze){               //设置组合支付是否显示

                myHolder.tv_combination.setVisibility(View.VISIBLE);
            }else{

                myHolder.tv_combination.setVisibility(View.GONE);


            }
            // A pay_img of 0 means there is no icon resource. INVISIBLE keeps the icon's space in
            // the layout, unlike the GONE used for the other views.
            if(bean.getPay_img()!=0){

                myHolder.img_pay_img.setVisibility(View.VISIBLE);
                BindImageUtils.activityImage(myHolder.img_pay_img,bean.getPay_img());

            }else{

                myHolder.img_pay_img.setVisibility(View.INVISIBLE);
            }

            myHolder.tv_pay_way.setText(bean.getPay_way());

        // TextUtils.isEmpty treats null as empty, so a missing description also hides the line.
        if(!TextUtils.isEmpty(bean.getPay_content())){

            myHolder.tv_pay_content.setVisibility(View.VISIBLE);
            myHolder.tv_pay_content.setText(bean.getPay_content());

        }else{

            myHolder.tv_pay_content.setVisibility(View.GONE);
        }

    // Both branches set an image, so a recycled row never keeps a stale selected marker.
    if(bean.isPay_select()){

        BindImageUtils.activityImage(myHolder.img_pay_select,R.mipmap.shopping_trolley_select);
    }else {

        BindImageUtils.activityImage(myHolder.img_pay_select,R.mipmap.shopping_trolley_unselected);
    }
    // The marker image is set even when it is hidden, so turning img_select_show back on shows the
    // current state after a rebind.
    if(img_select_show){
        myHolder.img_pay_select.setVisibility(View.VISIBLE);
    }else{

        myHolder.img_pay_select.setVisibility(View.GONE);
    }
        }

    }


    /**
     * Looks up each row child once when the holder is created, so onBind does not search the view
     * tree on every bind.
     */
    class MyHolder extends Holder {
       RelativeLayout rl_item;
       ImageView img_pay_img;
       TextView tv_pay_way;
       TextView tv_pay_content;
       ImageView img_pay_select;
       View view_line;
       TextView tv_combination;
        public MyHolder(View view) {
            super(view);
            rl_item=view.findViewById(R.id.rl_item);//父布局
            img_pay_img=view.findViewById(R.id.img_pay_img);//图标
            tv_pay_way=view.findViewById(R.id.tv_pay_way);//支付方式
            tv_pay_content=view.findViewById(R.id.tv_pay_content);//描述内容
            img_pay_select=view.findViewById(R.id.img_pay_select);//右边选中图标
            view_line=view.findViewById(R.id.view_line);//横线
            tv_combination=view.findViewById(R.id.tv_combination);//组合支付

        }
    }
}
