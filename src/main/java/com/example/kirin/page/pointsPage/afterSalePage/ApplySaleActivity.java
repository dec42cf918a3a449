/*
 * Collects an after-sale request for one order and submits it. On start it reads the order number
 * from the "sn" extra and fetches the order's after-sale details. From the reply it fills in the
 * item list, the return address, the maximum count and the reason choices. The user sets the count
 * between 1 and that maximum, picks a reason in a popup, may change the address on a screen that
 * returns with request code 100, and attaches voucher images uploaded through PictureSelectUtil.
 * Submitting checks the inputs, sends the request, posts a success event and opens the detail
 * screen for the returned bill.
 */
package com.example.kirin.page.pointsPage.afterSalePage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.AddressesResultBean;
import com.example.kirin.bean.ApplyAfterSaleRequestBean;
import com.example.kirin.bean.LogisticsResultBean;
import com.example.kirin.bean.SaleDetailResultBean;
import com.example.kirin.bean.StringDataResultBean;
import com.example.kirin.bean.UpImageResultBean;
import com.example.kirin.dialog.PromptDialog;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.pointsPage.orderPointPage.ProjectPointAdapter;
import com.example.kirin.ui.CausePopWindow;
import com.example.kirin.util.PictureSelectUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//申请售后
public class ApplySaleActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_voucher_list)
    RecyclerView rvVoucherList;
    @BindView(R.id.tv_after_cause)
    TextView tvAfterCause;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_specific_address)
    TextView tvSpecificAddress;
    @BindView(R.id.tv_goods_address)
    TextView tvGoodsAddress;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.tv_num_change)
    TextView tvNumChange;
    @BindView(R.id.tv_voucher_num)
    TextView tvVoucherNum;
    @BindView(R.id.et_opinion)
    EditText etOpinion;
    /**
     * The requested count; it starts at 1, and add and reduce keep it between 1 and max_num.
     */
    private int num = 1;
    private List<SaleDetailResultBean.DataBean> saleList = new ArrayList<>();
    private ProjectPointAdapter pointAdapter;
    /**
     * -1 means no address has been chosen yet; applyAfterSale refuses to submit until
     * settingAddress replaces it.
     */
    private int address_id = -1;
    private PictureSelectUtil selectUtil;
    private String source_order_sn;
    /**
     * The reason rows for the popup, rebuilt from each detail reply; the popup is created with
     * this same list object.
     */
    private List<LogisticsResultBean.DataBean.ExpressCompanyVosBean> logisticsList = new ArrayList<>();
    private CausePopWindow causePopWindow;
    /**
     * The value reported by the popup; the initial -1, or anything at or below zero, blocks
     * submission.
     */
    private int causeId = -1;  //售后原因
    /**
     * Image URLs for the request; the list is created on the first submit and cleared on each
     * later one.
     */
    private List<String> imgs;
    /**
     * The upper bound from the server reply; it stays 0 until the reply arrives, so add refuses
     * any increase before then.
     */
    private int max_num;

    @Override
    protected int getContentResid() {
        return R.layout.activity_apply_sale;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingRecyclerView();
        // The adapters must exist before getdata runs, because the reply handler writes into
        // pointAdapter and the labels.
        getdata();
    }

    private void titleSetting() {
        setTitle("申请售后");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        pointAdapter = new ProjectPointAdapter();
        rvList.setAdapter(pointAdapter);
        selectUtil = new PictureSelectUtil();
        selectUtil.setActivity(this);
        // selectUtil owns the voucher list and its count label; applyAfterSale later reads the
        // uploaded entries from it.
        selectUtil.settingRV(rvVoucherList);
        selectUtil.setTvVoucherNum(tvVoucherNum);
    }

    private void getdata() {
        source_order_sn = getIntent().getStringExtra("sn");
        // Without an order number nothing is fetched, and a later submit is stopped by the
        // order-number check.
        if(TextUtils.isEmpty(source_order_sn))
        {
            return;
        }
        applyAfterSaleDetail();
    }

    //获取申请售后页面的数据
    private void applyAfterSaleDetail() {
        // Cleared before the request, so the list holds only the single entry from this reply.
        saleList.clear();
        new RetrofitUtil(getSupportFragmentManager())
                .applyAfterSaleDetail(source_order_sn, new RetrofitUtil.onListener() {
                    @Override
                    public void OnListener(Object result) {
                        SaleDetailResultBean resultBean = (SaleDetailResultBean) result;
                        if(resultBean == null)
                        {
                            return;
                        }
                        SaleDetailResultBean.DataBean dataBean = resultBean.getData();
                        if(dataBean == null)
                        {
                            return;
                        }
                        //申请售后的上限
                        max_num = dataBean.getMax_num();
                        //判断最大售后值等于0
                        if(max_num == 0)
                        {
                            promptDialog();
                        }
                        // With max_num 0 the label shows 0 instead of num, so applyAfterSale stops
                        // at its count check even if the user stays on the screen. With max_num 5
                        // the label shows num, which is 1 at first.
                        if(max_num > 0)
                        {
                            tvNumChange.setText(String.valueOf(num));
                        }
                        else
                        {
                            tvNumChange.setText(String.valueOf(max_num));
                        }
                        // Fills in the address and address_id from the order's ship_* fields.
                        settingAddress(dataBean);
                        saleList.add(dataBean);
                        pointAdapter.setmDatas(saleList);
                        //设置售后原因列表
                        List<SaleDetailResultBean.DataBean.AfterPointSaleListVosBean> logisticsListTwo = dataBean.getAfter_point_sale_list_vos();
                        // Cleared first, so a repeated load does not duplicate rows.
                        logisticsList.clear();
                        for(SaleDetailResultBean.DataBean.AfterPointSaleListVosBean bean : logisticsListTwo)
                        {
                            // Each reason becomes an unselected popup row whose id is the reason's
                            // code.
                            LogisticsResultBean.DataBean.ExpressCompanyVosBean bean2 = new LogisticsResultBean.DataBean.ExpressCompanyVosBean();
                            bean2.setSelect(false);
                            bean2.setName(bean.getName());
                            bean2.setId(bean.getCode());
                            logisticsList.add(bean2);
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, are ignored.
        if (resultCode == RESULT_OK) {
            // Code 100 carries the chosen address in the "address" extra; every other code is
            // treated as an image pick.
            if(requestCode == 100)
            {
                settingAddress((AddressesResultBean.DataBean) data.getSerializableExtra("address"));
            }
            else {
                List<LocalMedia> images;
                images = PictureSelector.obtainMultipleResult(data);
                if(images.size() == 0)
                {
                    return;
                }
                for (LocalMedia media : images) {
                    String path;
                    // Only the compressed path is used, and media without one are skipped; each
                    // path is uploaded together with the request code.
                    path = media.getCompressPath();
                    if(!TextUtils.isEmpty(path))
                    {
                        if(path.length() == 0)
                        {
                            continue;
                        }
                        //上传
                        selectUtil.uploaders(requestCode,path);
                    }

                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // tv_address is registered by hand in titleSetting rather than through @OnClick, and
            // tapping it closes the screen.
            case R.id.tv_address:
                finish();
                break;

        }
    }



    /**
     * Clicks on these five views reach this method through ApplySaleActivity_ViewBinding.
     */
    @OnClick({R.id.img_add, R.id.img_reduce, R.id.tv_after_cause,R.id.tv_push,R.id.ll_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                add();
                break;
            case R.id.img_reduce:
                reduce();
                break;
            case R.id.tv_after_cause:
                showPop();
                break;
            //提交申请
            case R.id.tv_push:
                applyAfterSale();
                break;
            //选择地址
            case R.id.ll_address:
                PublicUtils.startInvoiceInfo(ApplySaleActivity.this);
                break;
        }
    }


    /**
     * 售后数量+1
     */
    private void add() {
        // With max_num 3, taps take num from 1 to 2 to 3, and a fourth tap only shows the limit
        // toast.
        if (num < max_num) {
            tvNumChange.setText(String.valueOf(++num));
        }
        else
        {
            ToastUtil.toast("已达到最大申请售后数量");
        }
    }

    /**
     * 售后数量 - 1
     */
    private void reduce() {
        // The count never goes below 1 here; a 0 on screen comes only from the max_num 0 case in
        // the detail reply.
        if (num > 1) {
            tvNumChange.setText(String.valueOf(--num));
        }
        else
        {
            ToastUtil.toast("售后数量必须大于0");
        }
    }

    /**
     * Accepts either an address returned by the address screen or the order detail. Both set
     * address_id and the three labels, with the address parts joined without separators. Null or
     * any other type changes nothing.
     */
    private void settingAddress(Object address)
    {
        if(address == null)
        {
            return;
        }
        if(address instanceof AddressesResultBean.DataBean)
        {
            AddressesResultBean.DataBean dataBean  = (AddressesResultBean.DataBean)address;
            address_id = dataBean.getAddr_id();
            tvName.setText(dataBean.getName());
            tvPhoneNum.setText(dataBean.getMobile());
            tvSpecificAddress.setText(dataBean.getProvince() + dataBean.getCity() + dataBean.getCounty() + dataBean.getAddr());
        }
        else if(address instanceof SaleDetailResultBean.DataBean)
        {
            SaleDetailResultBean.DataBean dataBean = (SaleDetailResultBean.DataBean)address;
            address_id = dataBean.getAddress_id();
            tvName.setText(dataBean.getShip_name());
            tvPhoneNum.setText(dataBean.getShip_mobile());
            tvSpecificAddress.setText(dataBean.getProvince() + dataBean.getCity() + dataBean.getCounty() + dataBean.getShip_addr());
        }
    }


    /**
     * 申请售后原因的弹窗
     */
    private void showPop()
    {
        // The popup is built once, on the first tap, and later taps reuse it.
        if(causePopWindow == null)
        {
            causePopWindow = new CausePopWindow(this,tvAfterCause,"售后原因",logisticsList);
        }
        causePopWindow.showPop();
        // The selection listener is replaced each time the popup opens; it only records the
        // reported value in causeId.
        causePopWindow.setOnClickListener(new setOnClickListener() {
            @Override
            public void OnClickListener(int select) {
                causeId = select;
            }
        });
    }


    /**
     * 申请售后
     */
    private void applyAfterSale()
    {
        if(imgs == null)
        {
            imgs = new ArrayList<>();
        }
        else
        {
            imgs.clear();
        }
        //售后数量必须大于0
        if(Integer.valueOf(tvNumChange.getText().toString()) <= 0)
        {
            ToastUtil.toast("售后数量必须大于0");
            return;
        }
        if(address_id == -1)
        {
            ToastUtil.toast("请先填写收货地址");
            return;
        }
        if(TextUtils.isEmpty(source_order_sn))
        {
            ToastUtil.toast("订单出错了");
            return;
        }
        if(causeId <= 0)
        {
            ToastUtil.toast("请选择售后原因");
            return;
        }
        ApplyAfterSaleRequestBean requestBean  = new ApplyAfterSaleRequestBean();
        requestBean.setAddress_id(address_id);
        requestBean.setAfter_sale_num(Integer.parseInt(tvNumChange.getText().toString()));
        requestBean.setAfter_sale_reason(causeId);
        requestBean.setAfter_sale_remark(etOpinion.getText().toString());
        requestBean.setSource_order_sn(source_order_sn);
        // The uploaded entries are read from selectUtil at submit time.
        List<UpImageResultBean> list = selectUtil.getList();
        if(list.size() > 0)
        {
            for(UpImageResultBean bean : list)
            {
                imgs.add(bean.getUrl());
            }
        }
        //去掉最后一个
        imgs.remove(imgs.size() - 1);
        // When the trimmed list is empty, no imgs are set on the request.
        if(imgs.size() > 0)
        {
            requestBean.setImgs(imgs);
        }
        // On a null reply or an unsuccessful one, nothing happens here and the user stays on this
        // screen.
        new RetrofitUtil(getSupportFragmentManager())
                .applyAfterSale(requestBean, new RetrofitUtil.onListener() {
                    @Override
                    public void OnListener(Object result) {
                        StringDataResultBean bean = (StringDataResultBean)result;
                        if(bean == null)
                        {
                            return;
                        }
                        if(bean.isSuccess())
                        {
                            // Posts "applySaleSuccess" on the default EventBus for any subscriber.
                            // It then opens the detail screen with the returned data as bill_no
                            // and closes this screen.
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setString("applySaleSuccess");
                            EventBus.getDefault().post(messageEvent);
                            startActivity(new Intent(ApplySaleActivity.this, AfterOrderDetalActivity.class).putExtra("bill_no",bean.getData()));
                            finish();
                        }
                    }
                });

    }

    /**
     * 没有可售后数量时弹窗，关闭后退出页面
     */
    private void promptDialog()
    {
        PromptDialog promptDialog = new PromptDialog();
        promptDialog.getDialog(getSupportFragmentManager(),"没有可售后的数量");
        promptDialog.setShowAgain(false,"关闭");
        promptDialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Only position 1 closes the screen.
                if(position == 1)
                {
                    finish();
                }
            }
        });
    }
}
