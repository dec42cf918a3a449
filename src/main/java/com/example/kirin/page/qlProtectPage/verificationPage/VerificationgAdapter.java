/*
 * Binds verification records to rows of a list, one row per record, and fills each row with the
 * claim number, customer, plate, goods, codes and a time line. The setters must be called before
 * the adapter is attached: search_type is read both when a holder is built and on every bind, and
 * activity is needed for the phone call. When pictureShow is true, each row shows the verification
 * photo, or a placeholder if none is set. A tap on that photo reports the row position to the
 * registered listener, which is how the hosting screen starts a capture for that row.
 */
package com.example.kirin.page.qlProtectPage.verificationPage;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.InstanceResultBean;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.PublicUtils;

public class VerificationgAdapter extends BaseRecyclerAdapter<InstanceResultBean.DataBean> {

    /**
     * Defaults to false, so the picture block stays hidden unless a caller turns it on.
     */
    private boolean pictureShow = false;//是否显示图片
    /**
     * Only 0 and 1 change anything. The value is read in the MyHolder constructor as well as in
     * onBind, so it must be set before the first holder is created, or earlier rows keep the
     * blocks of the old value.
     */
    private int search_type;
    /**
     * Passed to PublicUtils.callPhone when a phone number is tapped, and stays null until
     * setActivity is called.
     */
    private Activity activity;

    public void setPictureShow(boolean pictureShow) {
        this.pictureShow = pictureShow;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setSearch_type(int search_type) {
        this.search_type = search_type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row view itself.
        // WaittingVerAdapter inflates the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_waitting_ver,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, InstanceResultBean.DataBean data) {
        // A holder that is not a MyHolder is left as it is, because it has none of the fields
        // below.
        if(!(holder instanceof MyHolder)){
            return;
        }
        MyHolder myHolder = (MyHolder) holder;
        myHolder.tv_batch_no.setText("理赔鉴定单号：" + data.getBatch_no());
        myHolder.tv_cust_name.setText(data.getCust_name());
        
        // Both branches set the visibility, so a recycled holder never keeps the previous row's
        // phone state.
        if (TextUtils.isEmpty(data.getPhone())){
            myHolder.tv_phone.setVisibility(View.GONE);
        }else {
            myHolder.tv_phone.setVisibility(View.VISIBLE);
            myHolder.tv_phone.setText(data.getPhone());
            myHolder.tv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The number is read from the bound record when the tap happens.
                    PublicUtils.callPhone(activity, data.getPhone());
                }
            });
        }

        myHolder.tv_car_num.setText(data.getCar_num());
        myHolder.tv_goods_name.setText(data.getGoods_name());
        myHolder.tv_bar_code.setText(data.getBar_code());
        
        // For example, type 0 shows "审核通过时间：" with create_datetime, and type 1 shows "核销时间：" with
        // verify_time. Any other value leaves both views with whatever the layout or a recycled
        // row held.
        if (search_type == 0){
            myHolder.tv_verify_time_str.setText("审核通过时间：");
            myHolder.tv_verify_time.setText(data.getCreate_datetime());
        }else if (search_type == 1){
            myHolder.tv_verify_time_str.setText("核销时间：");
            myHolder.tv_verify_time.setText(data.getVerify_time());
        }
        
        myHolder.tv_verify_code.setText(data.getVerify_code());
        myHolder.tv_coupon_code.setText(data.getCoupon_code());

        if (pictureShow){
            myHolder.ll_picture.setVisibility(View.VISIBLE);

            // An empty picture value falls back to a bundled placeholder. Otherwise the stored
            // string, a URL or path, is loaded.
            if (TextUtils.isEmpty(data.getVerify_picture())) {
                BindImageUtils.activityImage(myHolder.img_store_panorama,R.mipmap.store_gbwzgt_bg);
            }else {
                BindImageUtils.displayImage(myHolder.img_store_panorama,data.getVerify_picture());
            }
            // RealPosition is captured per bind, and the host uses it as an index into getmDatas
            // to pick the record that the uploaded photo belongs to.
            myHolder.img_store_panorama.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.OnClickListener(RealPosition);
                    }
                }
            });

            // Always shows the same bundled sample image next to the row's own photo.
            BindImageUtils.activityImage(myHolder.img_store_instantiation,R.mipmap.qlinsurance_sample_getai_bg);
        }else {
            myHolder.ll_picture.setVisibility(View.GONE);
        }
    }

    /**
     * 点击监听---图片点击
     */
    private setOnClickListener onClickListener;

    /**
     * Must be set for photo taps to do anything, because the click handler skips a null listener.
     */
    public void setOnClickListener(setOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Caches the row's views once, then reveals extra blocks for the current search_type: the icon
     * for 0, the code blocks for 1.
     */
    class MyHolder extends Holder{

        TextView tv_batch_no,tv_cust_name,tv_phone,tv_car_num,tv_goods_name,tv_bar_code,tv_verify_time,tv_verify_code,tv_coupon_code;
        TextView tv_verify_time_str;
        ImageView img_store_instantiation,img_store_panorama;
        LinearLayout ll_picture;
        public MyHolder(View view) {
            super(view);
            tv_batch_no = (TextView) view.findViewById(R.id.tv_batch_no);
            tv_cust_name = (TextView) view.findViewById(R.id.tv_cust_name);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_car_num = (TextView) view.findViewById(R.id.tv_car_num);
            tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
            tv_bar_code = (TextView) view.findViewById(R.id.tv_bar_code);
            tv_verify_time = (TextView) view.findViewById(R.id.tv_verify_time);
            tv_verify_code = (TextView) view.findViewById(R.id.tv_verify_code);
            tv_coupon_code = (TextView) view.findViewById(R.id.tv_coupon_code);

            tv_verify_time_str = (TextView) view.findViewById(R.id.tv_verify_time_str);
            img_store_instantiation = (ImageView) view.findViewById(R.id.img_store_instantiation);
            img_store_panorama = (ImageView) view.findViewById(R.id.img_store_panorama);
            ll_picture = (LinearLayout) view.findViewById(R.id.ll_picture);
            
            if (search_type == 0){
                view.findViewById(R.id.img_icon).setVisibility(View.VISIBLE);
            }else if (search_type == 1){
                view.findViewById(R.id.ll_verificationg_code).setVisibility(View.VISIBLE);
                view.findViewById(R.id.ll_conversion_code).setVisibility(View.VISIBLE);
            }
        }
    }
}
