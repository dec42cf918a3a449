/*
 * Shows the warranty record for one tyre bar code as blocks of title/value rows. init sends a
 * single request, and its callback fills the car, user, store and tyre blocks in that order. The
 * car step also fills the audit block when its conditions hold. Each block pairs a fixed title
 * array with a value list of equal length, built before its rows are inflated. setStoreMassage
 * then looks up the pair by a type code. The bar code is kept in the saved state so a recreated
 * fragment can repeat the request.
 */
package com.example.kirin.page.qlProtectPage.detailPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.bean.InstanceDocResultBean;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Index 0 of every title array is a bold header row whose value is the empty string added first to
 * the matching list.
 */
public class WarrantyFragment extends BaseFragment {
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.ll_store_info)
    LinearLayout llStoreInfo;
    @BindView(R.id.ll_tyre_info)
    LinearLayout llTyreInfo;
    @BindView(R.id.ll_reject_info)
    LinearLayout llRejectInfo;
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;
    @BindView(R.id.ll_picture_info)
    LinearLayout llPictureInfo;
    //审核信息
    private String[] rejectTitle = {"审核结果", "审核时间", "驳回原因"};
    //车辆信息
    private String[] carTitle = {"营运性质", "营运性质"};
    //用户信息
    private String[] userTitle = {"用户信息", "用户名", "手机号", "车牌号"};
    //门店信息
    private String[] storeTitle = {"购买门店信息", "门店名称", "门店区域", "门店地址"};
    //轮胎信息
    private String[] tyreTitle = {"轮胎信息", "轮胎条码", "轮胎名称", "申请日期", "保障期限"};

    /**
     * Value lists run parallel to the title arrays above: entry i is shown beside title i. Values
     * are only appended, so rows read the first title.length entries.
     */
    private List<String> rejectInfo = new ArrayList<>();
    private List<String> carInfo = new ArrayList<>();
    private List<String> userInfo = new ArrayList<>();
    private List<String> storeInfo = new ArrayList<>();
    private List<String> tyreInfo = new ArrayList<>();

    /**
     * The request key. It is null after the no-argument constructor until onCreate restores it
     * from saved state.
     */
    private String bar_code;

    /**
     * When the system recreates the fragment it uses this constructor, so bar_code arrives only
     * through onCreate.
     */
    public WarrantyFragment() {
        // 必须有公开无参构造以保证任何时候重建后可以重构示例
    }

    public WarrantyFragment(String barCode) {
        this.bar_code = barCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key returns the current value, so a bar code set by the constructor is kept.
        if (savedInstanceState != null) {
            bar_code = savedInstanceState.getString("bar_code", bar_code);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a recreated fragment would request with a null bar code.
        outState.putString("bar_code", bar_code);
    }

    @Override
    protected void init() {
        // The page makes exactly one request. Nothing here repeats it, so the rows are built once
        // per init.
        getdata();
    }

    private void getdata() {
        getInstanceDoc();
    }

    private void getInstanceDoc() {
        RetrofitUtil retrofitUtil = new RetrofitUtil(getFragmentManager());
        retrofitUtil.getInstanceDoc(bar_code, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                InstanceDocResultBean bean = (InstanceDocResultBean) o;
                // A null bean or null data leaves every section empty, with no message shown. So
                // does an answer that arrives after the screen was left.
                if (bean == null || !isAdded()) return;
                InstanceDocResultBean.DataBean dataBean = bean.getData();
                if (dataBean == null) return;
                // The audit block has no call of its own here. It is filled from inside
                // settingCarInfo, only for commercial vehicles.
                settingCarInfo(dataBean);//车辆信息
                settingUserInfo(dataBean);//用户信息
                settingStoreInfo(dataBean);//门店信息
                settingTyreInfo(dataBean);//轮胎信息
            }
        });
    }

    /**
     * Runs only when audit_stats is 0. It then adds "", audit time and refusal reason, giving
     * three rows: a bold header "审核结果" with no value, then time, then reason. Any other status
     * adds nothing and the block stays empty.
     */
    private void settingRejectInfo(InstanceDocResultBean.DataBean dataBean) {
        int audit_stats = dataBean.getAudit_stats();
        if (audit_stats == 0) {
            rejectInfo.add("");
            rejectInfo.add(dataBean.getAudit_time());
            rejectInfo.add(dataBean.getRefusal_desc());
            for (int index = 0; index < rejectTitle.length; index++) {
                // The container is passed as parent only for layout params; attachToRoot is false,
                // so the row is attached by the addView that follows.
                View viewStoreMessage = LayoutInflater.from(getContext()).inflate(R.layout.layout_store_massage, llRejectInfo, false);
                llRejectInfo.addView(viewStoreMessage);
                setStoreMassage(viewStoreMessage, index, 5);
            }
        }
    }

    //车辆信息
    private void settingCarInfo(InstanceDocResultBean.DataBean dataBean) {
        // commerial_stats 1 gives the value "营运车辆" and also builds the audit block. Any other
        // number gives "非营运车辆". Either way carInfo ends with two entries for the two car titles.
        carInfo.add("");
        int commerial_stats = dataBean.getCommerial_stats();
        if (commerial_stats == 1) {
            carInfo.add("营运车辆");
            settingRejectInfo(dataBean);
        } else {
            carInfo.add("非营运车辆");
        }
        for (int index = 0; index < carTitle.length; index++) {
            View viewStoreMessage = LayoutInflater.from(getContext()).inflate(R.layout.layout_store_massage, llCarInfo, false);
            llCarInfo.addView(viewStoreMessage);
            setStoreMassage(viewStoreMessage, index, 4);
        }
    }
    //图片信息
    private void settingDeivingLiscense(InstanceDocResultBean.DataBean dataBean){
        View viewStoreMessage = LayoutInflater.from(getContext()).inflate(R.layout.layout_driving_license, llPictureInfo, false);
        llPictureInfo.addView(viewStoreMessage);
        ImageView img_driving_license = viewStoreMessage.findViewById(R.id.img_driving_license);
        // Loads the permit image address into the picture block through BindImageUtils.
        BindImageUtils.activityImage(img_driving_license,dataBean.getPermit_img_addr());
    }

    //用户信息
    private void settingUserInfo(InstanceDocResultBean.DataBean dataBean) {
        // Four values match the four user titles: header, name, phone, plate number.
        userInfo.add("");
        userInfo.add(dataBean.getCust_name());
        userInfo.add(dataBean.getPhone());
        userInfo.add(dataBean.getCar_num());
        for (int index = 0; index < userTitle.length; index++) {
            View viewStoreMessage = LayoutInflater.from(getContext()).inflate(R.layout.layout_store_massage, llUserInfo, false);
            llUserInfo.addView(viewStoreMessage);
            setStoreMassage(viewStoreMessage, index, 1);
        }
    }

    //门店信息
    private void settingStoreInfo(InstanceDocResultBean.DataBean dataBean) {
        storeInfo.add("");
        storeInfo.add(dataBean.getShop_name());
        // Province, city and county are joined with no separator into one region string.
        storeInfo.add(dataBean.getShop_province() + dataBean.getShop_city() + dataBean.getShop_county());
        storeInfo.add(dataBean.getShop_add());
        for (int index = 0; index < storeTitle.length; index++) {
            View viewStoreMessage = LayoutInflater.from(getContext()).inflate(R.layout.layout_store_massage, llStoreInfo, false);
            llStoreInfo.addView(viewStoreMessage);
            setStoreMassage(viewStoreMessage, index, 2);
        }
    }

    //轮胎信息
    private void settingTyreInfo(InstanceDocResultBean.DataBean dataBean) {
        // Five values match the five tyre titles: header, bar code, goods name, apply date, lapse
        // date.
        tyreInfo.add("");
        tyreInfo.add(dataBean.getToe_mouth_code());
        tyreInfo.add(dataBean.getGoods_name());
        tyreInfo.add(dataBean.getCreate_time());
        tyreInfo.add(dataBean.getLapse_time());
        for (int index = 0; index < tyreTitle.length; index++) {
            View viewStoreMessage = LayoutInflater.from(getContext()).inflate(R.layout.layout_store_massage, llTyreInfo, false);
            llTyreInfo.addView(viewStoreMessage);
            setStoreMassage(viewStoreMessage, index, 3);
        }
    }

    //type:1.用户信息 2.门店信息 3.轮胎信息 4.车辆信息 5.审核信息
    private void setStoreMassage(View view, int index, int type) {
        // The value list for the type must already hold at least index+1 entries, or get throws
        // IndexOutOfBoundsException. An unknown type leaves the texts as the layout set them,
        // apart from the grey value colour and the bold header.
        TextView tv_store_title = view.findViewById(R.id.tv_store_title);
        TextView tv_store_message = view.findViewById(R.id.tv_store_message);
        tv_store_message.setTextColor(getResources().getColor(R.color.tv_999));
        if (index == 0) {
            // Fake bold is set on the paint only for the first row of each block, marking it as
            // the block heading.
            tv_store_title.getPaint().setFakeBoldText(true);
        }
        if (type == 1) {
            tv_store_title.setText(userTitle[index]);
            tv_store_message.setText(userInfo.get(index));
        } else if (type == 2) {
            tv_store_title.setText(storeTitle[index]);
            tv_store_message.setText(storeInfo.get(index));
        } else if (type == 3) {
            tv_store_title.setText(tyreTitle[index]);
            tv_store_message.setText(tyreInfo.get(index));
        } else if (type == 4) {
            tv_store_title.setText(carTitle[index]);
            tv_store_message.setText(carInfo.get(index));
        } else if (type == 5) {
            tv_store_title.setText(rejectTitle[index]);
            tv_store_message.setText(rejectInfo.get(index));
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_warranty;
    }
}
