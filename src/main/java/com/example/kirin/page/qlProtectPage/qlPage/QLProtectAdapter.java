/*
 * Binds each policy item to a list row: outbound number, plate and outbound time always, then
 * either customer name and phone or goods name and bar code, chosen by search_type. The status
 * badge text and background come from qlb_verification and status. Null or empty fields are shown
 * as "-".
 */
package com.example.kirin.page.qlProtectPage.qlPage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.InstanceResultBean;
import com.example.kirin.util.PublicUtils;

public class QLProtectAdapter extends BaseRecyclerAdapter<InstanceResultBean.DataBean> {
    /**
     * Defaults to 0. Only the value 1 selects the customer columns and the QR code, so it must be
     * set before rows are bound.
     */
    private int search_type;

    public void setSearch_type(int search_type) {
        this.search_type = search_type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_ql_protect, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int postion, final InstanceResultBean.DataBean bean) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            // TextUtils.isEmpty treats null and "" alike, so both show as "-".
            myHolder.tv_batch_no.setText("出库单号：" + (TextUtils.isEmpty(bean.getBatch_no()) ? "-" : bean.getBatch_no()));
            myHolder.tv_car_num.setText("车牌号码：" + (TextUtils.isEmpty(bean.getCar_num()) ? "-" : bean.getCar_num()));
            myHolder.tv_create_datetime.setText("出库时间：" + (TextUtils.isEmpty(bean.getCreate_datetime()) ? "-" : bean.getCreate_datetime()));
            if (search_type == 1) {
                if (bean.getQlb_verification() == 0){
                    // Views are recycled, so the QR image is cleared explicitly in the other
                    // branch. Without it a row would keep the previous item's code.
                    PublicUtils.establish(myHolder.img_qr_code, bean.getQrcode(), 140);
                } else {
                    myHolder.img_qr_code.setImageDrawable(null);
                }
                myHolder.tv_goods_name.setText("客户姓名：" + (TextUtils.isEmpty(bean.getCust_name()) ? "-" : bean.getCust_name()));
                myHolder.tv_bar_code.setText("客户电话：" + (TextUtils.isEmpty(bean.getPhone()) ? "-" : bean.getPhone()));
            } else {
                // Outside type 1 the QR image view is not touched.
                myHolder.tv_goods_name.setText("商品名称：" + (TextUtils.isEmpty(bean.getGoods_name()) ? "-" : bean.getGoods_name()));
                myHolder.tv_bar_code.setText("轮胎条码：" + (TextUtils.isEmpty(bean.getBar_code()) ? "-" : bean.getBar_code()));
            }
            // When qlb_verification is 0, the badge is set only for status codes 1, 2, 3, 5, 6, 7,
            // 8 and 9. Any nonzero qlb_verification gives "不享受麒麟保" on red, whatever the status.
            if (bean.getQlb_verification() == 0){
                if (bean.getStatus() == 1) {
                    myHolder.tv_status_str.setText("未申请理赔");
                    myHolder.tv_status_str.setBackgroundResource(R.drawable.fund_application_blue);
                } else if (bean.getStatus() == 2) {
                    myHolder.tv_status_str.setText("已失效");
                    myHolder.tv_status_str.setBackgroundResource(R.drawable.fund_application_gray);
                } else if (bean.getStatus() == 3) {
                    myHolder.tv_status_str.setText("待审核");
                    myHolder.tv_status_str.setBackgroundResource(R.drawable.fund_application_orange);
                } else if (bean.getStatus() == 5) {
                    myHolder.tv_status_str.setText("未领取");
                    myHolder.tv_status_str.setBackgroundResource(R.drawable.fund_application_green);
                } else if (bean.getStatus() == 6) {
                    myHolder.tv_status_str.setText("未领取失效");
                    myHolder.tv_status_str.setBackgroundResource(R.drawable.fund_application_gray);
                } else if (bean.getStatus() == 7) {
                    myHolder.tv_status_str.setText("审核未通过");
                    myHolder.tv_status_str.setBackgroundResource(R.drawable.fund_application_red);
                } else if (bean.getStatus() == 8) {
                    myHolder.tv_status_str.setText("保单审核中");
                    myHolder.tv_status_str.setBackgroundResource(R.drawable.fund_application_orange);
                } else if (bean.getStatus() == 9) {
                    myHolder.tv_status_str.setText("保单审核未通过");
                    myHolder.tv_status_str.setBackgroundResource(R.drawable.fund_application_red);
                }
            }else {
                myHolder.tv_status_str.setText("不享受麒麟保");
                myHolder.tv_status_str.setBackgroundResource(R.drawable.fund_application_red);

            }

        }
    }

    /**
     * Holds the row's views, looked up once per inflated row and reused on every bind.
     */
    class MyHolder extends BaseRecyclerAdapter<InstanceResultBean.DataBean>.Holder {
        ImageView img_qr_code;
        TextView tv_batch_no;//出库单号
        TextView tv_status_str;//状态
        TextView tv_car_num;//车牌号
        /**
         * Shows customer name when search_type is 1, otherwise the goods name.
         */
        TextView tv_goods_name;
        /**
         * Shows customer phone when search_type is 1, otherwise the tyre bar code.
         */
        TextView tv_bar_code;
        TextView tv_create_datetime;//出库时间

        public MyHolder(View view) {
            super(view);
            img_qr_code = (ImageView) view.findViewById(R.id.img_qr_code);
            tv_batch_no = (TextView) view.findViewById(R.id.tv_batch_no);
            tv_status_str = (TextView) view.findViewById(R.id.tv_status_str);
            tv_car_num = (TextView) view.findViewById(R.id.tv_car_num);
            tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
            tv_bar_code = (TextView) view.findViewById(R.id.tv_bar_code);
            tv_create_datetime = (TextView) view.findViewById(R.id.tv_create_datetime);
        }
    }
}
