/*
 * Shows one after-sale form in one of two modes, chosen by the TITLE intent extra: entering return
 * shipping details (logistics company and tracking number), or sending a complaint tied to an
 * order's phone number. init sets up the input filter and both lists, then titleSetting reads the
 * mode, shows the matching layout and turns the passed order bean into the product list. In return
 * mode it also fetches the ship phone and express company list from the server. Picked images are
 * uploaded through PictureSelectUtil as the picker returns them, and the submit button gathers
 * their URLs into the request for whichever mode is active. The title literals are compared both
 * here and in pushClick, so they must stay identical in both places.
 */
package com.example.kirin.page.pointsPage.afterSalePage;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.AfterSaleResultBean;
import com.example.kirin.bean.ApplyAfterSaleRequestBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.LogisticsResultBean;
import com.example.kirin.bean.SaleDetailResultBean;
import com.example.kirin.bean.UpImageResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.page.pointsPage.orderPointPage.ProjectPointAdapter;
import com.example.kirin.ui.CausePopWindow;
import com.example.kirin.util.ChineseInFilter;
import com.example.kirin.util.PictureSelectUtil;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SalesReturnInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_voucher_list)
    RecyclerView rvVoucherList;
    @BindView(R.id.tv_voucher_num)
    TextView tvVoucherNum;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.et_complaint)
    EditText etComplaint;
    @BindView(R.id.layout_logistics_info)
    LinearLayout layoutLogisticsInfo;
    @BindView(R.id.layout_complaint_info)
    LinearLayout layoutComplaintInfo;
    @BindView(R.id.tv_logistics_select)
    TextView tvLogisticsSelect;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.et_logistics_bill_no)
    EditText etLogisticsBillNo;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;

    /**
     * Mode key read from the intent; pushClick compares it against the same two literals as
     * titleSetting.
     */
    private String title;
    private ProjectPointAdapter pointAdapter;
    private PictureSelectUtil selectUtil;
    /**
     * Filled asynchronously by listExpress and handed to the logistics popup when that popup is
     * first built.
     */
    List<LogisticsResultBean.DataBean.ExpressCompanyVosBean> express_list;
    private CausePopWindow causePopWindow;
    /**
     * Return-mode order number, taken from the AfterSaleResultBean extra; fillInLogistics refuses
     * to submit while it is empty.
     */
    private String bill_no;
    /**
     * Chosen logistics company id; the default 0 counts as "not chosen" in fillInLogistics, and
     * the popup callback overwrites it.
     */
    private int logistics_id;
    /**
     * Complaint-mode order reference: the bean's bill_no, or its sn when bill_no is empty.
     */
    private String source_bill_no;
    /**
     * Image URL list reused by both submit paths, which clear it first so repeated taps don't pile
     * up old URLs.
     */
    private List<String> imgs;

    @Override
    protected int getContentResid() {
        return R.layout.activity_sales_return_info;
    }

    @Override
    protected void init() {
        super.init();
        settingET();
        settingRecyclerView();
        titleSetting();
    }

    private void settingET() {
        // Filters run in array order: ChineseInFilter first, then a hard cap of 20 characters.
        etComplaint.setFilters(new InputFilter[]{new ChineseInFilter(),new InputFilter.LengthFilter(20)});
    }

    private void titleSetting() {
        title = getIntent().getStringExtra(StatusUtil.TITLE);
        setTitle(title);
        // The tv_address view acts as a close button; its click reaches onClick, which finishes
        // the activity.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        // Return-info mode: shows the logistics section and loads the order passed as an
        // AfterSaleResultBean.DataBean.
        if(!TextUtils.isEmpty(title) && title.equals("填写退货信息")) {
            layoutLogisticsInfo.setVisibility(View.VISIBLE);
            AfterSaleResultBean.DataBean dataBean = (AfterSaleResultBean.DataBean)getIntent().getSerializableExtra("dataBean");
            if(dataBean != null) {
                bill_no = dataBean.getBill_no();
            }
            // A null bean is handled inside settingDataBean and listExpress, which both return
            // early.
            settingDataBean(dataBean);
            listExpress(dataBean);
        }else if(!TextUtils.isEmpty(title) && title.equals("投诉建议")){
            layoutComplaintInfo.setVisibility(View.VISIBLE);
            String phoneNum = getIntent().getStringExtra("PhoneNum");
            tvPhoneNumber.setText(phoneNum);
            SaleDetailResultBean.DataBean dataBean = (SaleDetailResultBean.DataBean)getIntent().getSerializableExtra("dataBean");
            // Falls back from bill_no to sn; when both are empty source_bill_no stays null and
            // applyFeedBack stops with an error toast.
            if(dataBean != null && !TextUtils.isEmpty(dataBean.getBill_no())) {
                source_bill_no = dataBean.getBill_no();
            }else if(dataBean != null && !TextUtils.isEmpty(dataBean.getSn())) {
                source_bill_no = dataBean.getSn();
            }
            settingDataBean(dataBean);
        }
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        pointAdapter = new ProjectPointAdapter();
        rvList.setAdapter(pointAdapter);

        // selectUtil owns the voucher image grid and its counter text; the submit paths later read
        // the uploaded results from it.
        selectUtil = new PictureSelectUtil();
        selectUtil.setActivity(this);
        selectUtil.settingRV(rvVoucherList);
        selectUtil.setTvVoucherNum(tvVoucherNum);
    }

    /**
     * Requests the ship phone and express company list for the order's source_order_sn; nothing is
     * requested when the bean or that number is missing.
     */
    private void listExpress(AfterSaleResultBean.DataBean dataBean) {
        if(dataBean == null) {
            return;
        }
        String source_order_sn = dataBean.getSource_order_sn();
        if(TextUtils.isEmpty(source_order_sn)) {
            return;
        }
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.listExpress(source_order_sn, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                LogisticsResultBean resultBean = (LogisticsResultBean)object;
                if(resultBean == null) {
                    return;
                }
                LogisticsResultBean.DataBean dataBean = resultBean.getData();
                if(dataBean == null) {
                    return;
                }
                // Shown as soon as the reply arrives; express_list is only read when the popup is
                // first opened.
                tvPhoneNum.setText(dataBean.getShip_mobile());
                express_list = dataBean.getExpress_company_vos();
            }
        });
    }

    /**
     * Holds the rows for pointAdapter; titleSetting calls settingDataBean once, so it has at most
     * one entry.
     */
    private List<SaleDetailResultBean.DataBean> saleList = new ArrayList<>();
    /**
     * Converts either bean type into a SaleDetailResultBean.DataBean so the adapter deals with one
     * type. Only seller name, sku list and shop logo are copied from an AfterSaleResultBean.
     */
    private void settingDataBean(Object object) {
        if(object == null) {
            return;
        }
        if(object instanceof AfterSaleResultBean.DataBean) {
            AfterSaleResultBean.DataBean resultData = (AfterSaleResultBean.DataBean)object;
            SaleDetailResultBean.DataBean dataBean = new SaleDetailResultBean.DataBean();
            dataBean.setSeller_name(resultData.getSeller_name());
            dataBean.setSku_list(resultData.getSku_list());
            dataBean.setShop_logo(resultData.getShop_logo());
            saleList.add(dataBean);
        }else if(object instanceof SaleDetailResultBean.DataBean) {
            SaleDetailResultBean.DataBean dataBean = (SaleDetailResultBean.DataBean) object;
            saleList.add(dataBean);
        }
        pointAdapter.setmDatas(saleList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result is treated as picker output; requestCode is passed on to uploaders
        // unchanged.
        if (resultCode == RESULT_OK){
            List<LocalMedia> list= PictureSelector.obtainMultipleResult(data);
            if (list.size() == 0) return;
            for (LocalMedia localMedia : list) {
                String path = localMedia.getCompressPath();
                // Uploads only images that have a compressed file path; the rest are skipped.
                if (TextUtils.isEmpty(path) || path.length() == 0) continue;
                selectUtil.uploaders(requestCode, path);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_address) {
            finish();
        }
    }

    /**
     * Bound through SalesReturnInfoActivity_ViewBinding, which wraps both views in a debouncing
     * listener.
     */
    @OnClick({R.id.tv_logistics_select, R.id.tv_push})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_logistics_select:
                showPop();
                break;
            case R.id.tv_push:
                pushClick();
                break;
        }
    }

    private void pushClick() {
        if(!TextUtils.isEmpty(title) && title.equals("填写退货信息")) {
            fillInLogistics();
        }else if(!TextUtils.isEmpty(title) && title.equals("投诉建议")) {
            applyFeedBack();
        }
    }

    /**
     * The popup is built once, with express_list as it stands at that moment, and reused after
     * that; the selection listener is set again on each show.
     */
    private void showPop() {
        if(causePopWindow == null) {
            causePopWindow = new CausePopWindow(this, tvLogisticsSelect, "物流选择", express_list);
        }
        causePopWindow.showPop();
        causePopWindow.setOnClickListener(new setOnClickListener() {
            @Override
            public void OnClickListener(int id) {
                logistics_id = id;
            }
        });
    }

    /**
     * 填写物流信息
     */
    private void fillInLogistics() {
        if(imgs == null) {
            imgs = new ArrayList<>();
        }else {
            imgs.clear();
        }
        // Checks run in order, and the first failure shows its toast and stops: missing order
        // number, no company chosen, then an empty tracking number.
        if(TextUtils.isEmpty(bill_no)) {
            ToastUtil.toast("订单出错了");
            return;
        }
        if(logistics_id == 0) {
            ToastUtil.toast("请选择物流公司");
            return;
        }
        if(TextUtils.isEmpty(etLogisticsBillNo.getText().toString())) {
            ToastUtil.toast("请填写物流单号");
            return;
        }

        ApplyAfterSaleRequestBean requestBean = new ApplyAfterSaleRequestBean();
        requestBean.setBill_no(bill_no);
        requestBean.setLogistics_id(logistics_id);
        // The company name sent is whatever text tvLogisticsSelect shows when submit is tapped.
        requestBean.setLogistics_name(tvLogisticsSelect.getText().toString());
        requestBean.setLogistics_bill_no(etLogisticsBillNo.getText().toString());

        // Gathers the URL of each entry selectUtil holds.
        List<UpImageResultBean> upImageList = selectUtil.getList();
        if(upImageList.size() > 0) {
            for(UpImageResultBean upImageResultBean : upImageList) {
                imgs.add(upImageResultBean.getUrl());
            }
        }
        imgs.remove(imgs.size() - 1);
        // The imgs field is set only when URLs are left, so otherwise the request carries no image
        // list.
        if(imgs.size() > 0) {
            requestBean.setImgs(imgs);
        }

        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.fillInLogistics(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BaseResultBean baseResultBean = (BaseResultBean)object;
                if(baseResultBean == null) {
                    return;
                }
                if(baseResultBean.isSuccess()) {
                    // On success, posts an "orderPayQuery" MessageEvent on the default EventBus
                    // and closes; on failure, toastBaseResult shows the server result and the form
                    // stays open.
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setString("orderPayQuery");
                    EventBus.getDefault().post(messageEvent);
                    finish();
                }else {
                    ToastUtil.toastBaseResult(baseResultBean);
                }
            }
        });
    }

    private void applyFeedBack() {
        if(imgs == null) {
            imgs = new ArrayList<>();
        }else {
            imgs.clear();
        }
        if(TextUtils.isEmpty(source_bill_no)) {
            ToastUtil.toast("订单出错了");
            return;
        }
        // This text came from the PhoneNum extra, so an absent extra blocks submission here.
        if(TextUtils.isEmpty(tvPhoneNumber.getText().toString())) {
            ToastUtil.toast("获取订单手机号码出错了");
            return;
        }
        if(TextUtils.isEmpty(etComplaint.getText().toString())) {
            ToastUtil.toast("请填写建议信息");
            return;
        }

        ApplyAfterSaleRequestBean requestBean = new ApplyAfterSaleRequestBean();
        requestBean.setPhone(tvPhoneNumber.getText().toString());
        requestBean.setRemark(etComplaint.getText().toString());
        requestBean.setSource_bill_no(source_bill_no);

        List<UpImageResultBean> upImageList = selectUtil.getList();
        if(upImageList.size() > 0) {
            for(UpImageResultBean upImageResultBean : upImageList) {
                imgs.add(upImageResultBean.getUrl());
            }
        }
        imgs.remove(imgs.size() - 1);
        if(imgs.size() > 0) {
            requestBean.setImgs(imgs);
        }

        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.applyFeedBack(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BaseResultBean baseResultBean = (BaseResultBean)object;
                if(baseResultBean == null) {
                    return;
                }
                // The server's message is shown first, or else msg, whether or not the call
                // succeeded; success then adds a confirmation toast and closes the screen.
                if(!TextUtils.isEmpty(baseResultBean.getMessage())) {
                    ToastUtil.toast(baseResultBean.getMessage());
                }else if(!TextUtils.isEmpty(baseResultBean.getMsg())) {
                    ToastUtil.toast(baseResultBean.getMsg());
                }
                if(baseResultBean.isSuccess()) {
                    ToastUtil.toast("提交成功");
                    finish();
                }
            }
        });
    }
}
