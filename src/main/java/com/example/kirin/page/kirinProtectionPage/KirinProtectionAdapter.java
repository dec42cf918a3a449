/*
 * Builds rows whose content comes entirely from the row layout, and recolours the tail of three
 * labels. onCreate resolves the tv_004EA2 colour into a field each time a row is inflated. onBind
 * reads that field and ignores the UserInfoBean it receives. For the car number, phone and tire
 * labels, it reads the text already in the view and passes the range from index 5 to the text's
 * length to PublicUtils.changeTextColor. The holder resolves seven child views, but only those
 * three are touched during binding.
 */
package com.example.kirin.page.kirinProtectionPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.UserInfoBean;
import com.example.kirin.util.PublicUtils;

public class KirinProtectionAdapter extends BaseRecyclerAdapter<UserInfoBean> {
    /**
     * Filled in onCreate, so it holds the resolved colour by the time any onBind runs.
     */
    private int color;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        color = parent.getContext().getResources().getColor(R.color.tv_004EA2);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kirin_protection_adapter, parent, false);
        return new MyHolder(view);
    }


    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition, UserInfoBean dataBean) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder=(MyHolder)holder;
            // The range is taken from the view's current text, e.g. a 12-character label gives
            // start 5 and end 12, so characters 5 through 11 are recoloured.
            String carNumText = myHolder.tv_car_num.getText().toString();
            // The start is fixed at 5 whatever the length, so a label shorter than five characters
            // gives a start past its end.
            PublicUtils.changeTextColor(myHolder.tv_car_num, 5, carNumText.length(), color);
            String phoneText = myHolder.tv_phone_num.getText().toString();
            PublicUtils.changeTextColor(myHolder.tv_phone_num, 5, phoneText.length(), color);
            String tireNumText = myHolder.tv_tire_num.getText().toString();
            PublicUtils.changeTextColor(myHolder.tv_tire_num, 5, tireNumText.length(), color);


        }
    }



    /**
     * Only tv_car_num, tv_phone_num and tv_tire_num are used during binding; the other four views
     * keep whatever the layout shows.
     */
    class MyHolder extends Holder {
        TextView tv_application_time;
        TextView tv_application_status;
        ImageView img_picture;
        TextView tv_car_num;
        TextView tv_phone_num;
        TextView tv_tire_num;
        TextView tv_effective_time;
        public MyHolder(View itemView) {
            super(itemView);
            tv_application_time=itemView.findViewById(R.id.tv_application_time);
            tv_application_status=itemView.findViewById(R.id.tv_application_status);
            img_picture=itemView.findViewById(R.id.img_picture);
            tv_car_num=itemView.findViewById(R.id.tv_car_num);
            tv_phone_num=itemView.findViewById(R.id.tv_phone_num);
            tv_tire_num=itemView.findViewById(R.id.tv_tire_num);
            tv_effective_time=itemView.findViewById(R.id.tv_effective_time);
        }
    }
}
