/*
 * Shows one after-sale bill for a points order, loaded by the bill number passed in the intent.
 * The request callback picks a status branch that sets the status text, icon, bottom buttons and
 * which sections are visible, then fills every text field from the same data bean. Buttons in the
 * bottom bar withdraw the request, start a new request, open the return-info form, copy the
 * shipping details or open the logistics screen. A successful withdrawal posts an "orderPayQuery"
 * event, which this activity also receives in messageEventBus; that stops the pending TimeUtil
 * messages and loads the bill again. init must run titleSetting before the response handler runs,
 * because titleSetting creates timeUtil.
 */
package com.example.kirin.page.pointsPage.afterSalePage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.OrderResultBean;
import com.example.kirin.bean.SaleDetailResultBean;
import com.example.kirin.bean.SkuListBean;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.pointsPage.logisticsPage.LogisticsActivity;
import com.example.kirin.page.pointsPage.orderPointPage.ProjectPointAdapter;
import com.example.kirin.util.BottomBtnClickUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;
import com.example.kirin.util.TimeUtil;
import com.example.kirin.util.ToastUtil;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AfterOrderDetalActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.img_order_status)
    ImageView imgOrderStatus;
    @BindView(R.id.layout_after_cause)
    LinearLayout layoutAfterCause;
    @BindView(R.id.layout_after_order_num)
    LinearLayout layoutAfterOrderNum;
    @BindView(R.id.layout_after_address)
    LinearLayout layoutAfterAddress;
    @BindView(R.id.tv_after_sale_reason_str)
    TextView tvAfterSaleReasonStr;
    @BindView(R.id.tv_after_sale_num_str)
    TextView tvAfterSaleNumStr;
    @BindView(R.id.tv_after_sale_remark_str)
    TextView tvAfterSaleRemarkStr;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_bill_no)
    TextView tvBillNo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_refund_point)
    TextView tvRefundPoint;//积分
    @BindView(R.id.tv_refund_cash)
    TextView tvRefundCash;//现金
    @BindView(R.id.tv_refund_type)
    TextView tvRefundType;//方式
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;//完成时间
    @BindView(R.id.tv_seller_agree_time)
    TextView tvSellerAgreeTime;//商家同意时间
    @BindView(R.id.tv_seller_return_time)
    TextView tvSellerReturnTime;//商家完成时间
    @BindView(R.id.tv_seller_cancel_time)
    TextView tvSellerCancelTime;//取消时间时间
    @BindView(R.id.tv_refused_time)
    TextView tvRefusedTime;//商家拒绝时间
    @BindView(R.id.tv_refused_remak)
    TextView tvRefusedRemak;//商家拒绝备注
    @BindView(R.id.ll_complete_time)
    LinearLayout llCompleteTime;//完成时间
    @BindView(R.id.ll_refused)
    LinearLayout llRefused;//商家拒绝
    @BindView(R.id.ll_seller_agree)
    LinearLayout llSellerAgree;//商家同意
    @BindView(R.id.ll_seller_return)
    LinearLayout llSellerReturn;//商家完成
    @BindView(R.id.ll_seller_cancel)
    LinearLayout llSellerCancel;//取消完成
    @BindView(R.id.layout_after_return)
    LinearLayout layoutAfterReturn;
    @BindView(R.id.tv_ship_address)
    TextView tvShipAddress;
    @BindView(R.id.tv_ship_mobile)
    TextView tvShipMobile;
    @BindView(R.id.tv_ship_name)
    TextView tvShipName;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.tv_logistics_context)
    TextView tvLogisticsContext;
    @BindView(R.id.tv_logistics_time)
    TextView tvLogisticsTime;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.layout_after_logistics)
    LinearLayout layoutAfterLogistics;
    @BindView(R.id.layout_point_bottom_btn)
    LinearLayout layoutPointBottomBtn;

    /**
     * Anchor view for the complaint popup, found by id in titleSetting rather than bound by Butter
     * Knife.
     */
    private View tv_time;
    /**
     * Bill number read from the "bill_no" intent extra; when it is empty, no request is made.
     */
    private String bill_no;
    private ProjectPointAdapter pointAdapter;
    /**
     * Holds at most one entry, the loaded bill, because it is cleared before each request and gets
     * one add per response.
     */
    private List<SaleDetailResultBean.DataBean> saleList = new ArrayList<>();
    /**
     * Bill from the last response that carried data; stays null until then, and the click handlers
     * read it.
     */
    private SaleDetailResultBean.DataBean data;
    private TimeUtil timeUtil;
    /**
     * Captured only when the first logistics trace entry has text and the SKU list is non-null;
     * otherwise it stays null and num stays 0.
     */
    private String goods_image;
    private int num;



    /**
     * BaseActivity inflates this layout for the screen.
     */
    @Override
    protected int getContentResid() {
        return R.layout.activity_after_order_detal;
    }

    /**
     * titleSetting creates timeUtil, which the response handler and onDestroy use, so it must come
     * first; getdata reads the intent and starts the request, and settingRecyclerView then creates
     * the adapter that the response fills.
     */
    @Override
    protected void init() {
        super.init();
        titleSetting();
        getdata();
        settingRecyclerView();
    }

    /**
     * title
     */
    private void titleSetting() {
        // tv_address closes the page through onClick, and tv_time opens the complaint popup; both
        // are wired to this activity as the listener.
        setTitle("售后详情");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("", R.mipmap.icon_more);
        tv_time = findViewById(R.id.tv_time);
        tv_time.setOnClickListener(this);
        timeUtil = new TimeUtil();
    }

    /**
     * 设置列表
     */
    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        pointAdapter = new ProjectPointAdapter();
        rvList.setAdapter(pointAdapter);
    }

    /**
     * 获取数据
     */
    private void getdata() {
        // A missing extra gives null, which makes getAfterSaleDetail return before any request.
        bill_no = getIntent().getStringExtra("bill_no");
        getAfterSaleDetail();
    }


    /**
     * 获取售后详情
     */
    private void getAfterSaleDetail() {
        // Cleared before the empty check so that a reload never leaves countdown text from the
        // previous load.
        tvOrderTime.setText("");
        if (TextUtils.isEmpty(bill_no)) return;
        // Cleared so that a reload replaces the single bill rather than adding a second copy to
        // the adapter.
        saleList.clear();
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.getAfterSaleDetail(bill_no, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                // A null result or a null data bean ends the callback and leaves the screen as it
                // was.
                SaleDetailResultBean resultBean = (SaleDetailResultBean) o;
                if (resultBean == null) return;
                data = resultBean.getData();
                if (data == null) return;
                saleList.add(data);
                pointAdapter.setmDatas(saleList);
                // The bottom bar is shown first; the status branches for 15, 20 and 25 hide it
                // again.
                layoutPointBottomBtn.setVisibility(View.VISIBLE);
                int status = data.getBill_status();
                // Statuses 1 and 11 share the waiting-for-seller layout with one button; the label
                // written into tvLeft is what onViewClicked later compares to choose its action. A
                // status outside the six handled here changes no section visibility and leaves the
                // bottom bar visible.
                if (status == StatusUtil.BILL_STATUS1 || status == StatusUtil.BILL_STATUS11){
                    tvOrderStatus.setText("等待卖家确认");
                    tvLeft.setVisibility(View.VISIBLE);
                    tvLeft.setText("撤回申请");
                    imgOrderStatus.setImageResource(R.mipmap.order_remaining);
                    //售后原因，售后件数，售后说明
                    layoutAfterCause.setVisibility(View.VISIBLE);
                    //订单编号
                    layoutAfterOrderNum.setVisibility(View.VISIBLE);
                    //收货地址
                    layoutAfterAddress.setVisibility(View.GONE);
                    //物流详情
                    layoutAfterLogistics.setVisibility(View.GONE);
                    //积分退回
                    layoutAfterReturn.setVisibility(View.GONE);
                }else if (status == StatusUtil.BILL_STATUS5){
                    // Seller agreed: both buttons appear, the shipping-address section is shown so
                    // the user can send the goods back, and a countdown is started.
                    tvOrderStatus.setText("卖家已同意");
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvLeft.setText("撤回申请");
                    tvRight.setText("填写退货信息");
                    imgOrderStatus.setImageResource(R.mipmap.order_wait_for_the_delivery);
                    //售后原因，售后件数，售后说明
                    layoutAfterCause.setVisibility(View.VISIBLE);
                    //订单编号
                    layoutAfterOrderNum.setVisibility(View.VISIBLE);
                    //收货地址
                    layoutAfterAddress.setVisibility(View.VISIBLE);
                    //物流详情
                    layoutAfterLogistics.setVisibility(View.GONE);
                    //积分退回
                    layoutAfterReturn.setVisibility(View.GONE);
                    // TimeUtil drives tvOrderTime from the no-send cancel time with this trailing
                    // text; its pending messages are removed before each reload and in onDestroy.
                    timeUtil.time(tvOrderTime,data.getNo_send_cancel_after_sale_time(),"将您的退货发出");
                }else if (status == StatusUtil.BILL_STATUS15){
                    // Goods are on their way back: no buttons, the logistics section is shown, and
                    // the countdown uses the automatic-receipt time.
                    tvOrderStatus.setText("等待卖家收货");
                    layoutPointBottomBtn.setVisibility(View.GONE);
                    imgOrderStatus.setImageResource(R.mipmap.order_delivery);
                    //售后原因，售后件数，售后说明
                    layoutAfterCause.setVisibility(View.VISIBLE);
                    //订单编号
                    layoutAfterOrderNum.setVisibility(View.VISIBLE);
                    //收货地址
                    layoutAfterAddress.setVisibility(View.GONE);
                    //物流详情
                    layoutAfterLogistics.setVisibility(View.VISIBLE);
                    //积分退回
                    layoutAfterReturn.setVisibility(View.GONE);
                    timeUtil.time(tvOrderTime,data.getConfirm_rog_time(),"自动收货");
                }else if (status == StatusUtil.BILL_STATUS20){
                    // For a completed bill, the visible sections and the tvOrderTime text depend
                    // on the bill type rather than on the status.
                    tvOrderStatus.setText("已完成");
                    layoutPointBottomBtn.setVisibility(View.GONE);
                    imgOrderStatus.setImageResource(R.mipmap.order_successful);
                    settingBillType(data.getBill_type());
                }else if (status == StatusUtil.BILL_STATUS10){
                    // Refused: tvLeft is relabeled "重新发起", which makes onViewClicked start a new
                    // request instead of withdrawing.
                    tvOrderStatus.setText("卖家已拒绝");
                    tvLeft.setVisibility(View.VISIBLE);
                    tvLeft.setText("重新发起");
                    imgOrderStatus.setImageResource(R.mipmap.order_shut_down);
                    //售后原因，售后件数，售后说明
                    layoutAfterCause.setVisibility(View.VISIBLE);
                    //订单编号
                    layoutAfterOrderNum.setVisibility(View.VISIBLE);
                    //收货地址
                    layoutAfterAddress.setVisibility(View.GONE);
                    //物流详情
                    layoutAfterLogistics.setVisibility(View.GONE);
                    //积分退回
                    layoutAfterReturn.setVisibility(View.GONE);
                    //订单完成
                    llCompleteTime.setVisibility(View.GONE);
                    //商家退回
                    llSellerReturn.setVisibility(View.GONE);
                }else if (status == StatusUtil.BILL_STATUS25){
                    // Cancelled: only the reason and order-number sections stay, with the agree,
                    // return, refusal and completion rows hidden.
                    tvOrderStatus.setText("已取消");
                    layoutPointBottomBtn.setVisibility(View.GONE);
                    imgOrderStatus.setImageResource(R.mipmap.order_successful);
                    //售后原因，售后件数，售后说明
                    layoutAfterCause.setVisibility(View.VISIBLE);
                    //订单编号
                    layoutAfterOrderNum.setVisibility(View.VISIBLE);
                    //收货地址
                    layoutAfterAddress.setVisibility(View.GONE);
                    //物流详情
                    layoutAfterLogistics.setVisibility(View.GONE);
                    //积分退回
                    layoutAfterReturn.setVisibility(View.GONE);
                    //订单完成
                    llCompleteTime.setVisibility(View.GONE);
                    llSellerAgree.setVisibility(View.GONE);
                    //商家退回
                    llSellerReturn.setVisibility(View.GONE);
                    //商家拒绝
                    llRefused.setVisibility(View.GONE);
                }
                // The numeric reason code is turned into display text by PublicUtils, and the
                // count gets a suffix, so a count of 2 shows as "2件".
                tvAfterSaleReasonStr.setText(PublicUtils.getReasonStr(data.getAfter_sale_reason()));
                tvAfterSaleNumStr.setText(data.getAfter_sale_num()+"件");
                // An empty or null remark shows "无" instead of a blank field.
                if (TextUtils.isEmpty(data.getAfter_sale_remark())){
                    tvAfterSaleRemarkStr.setText("无");
                }else {
                    tvAfterSaleRemarkStr.setText(data.getAfter_sale_remark());
                }

                //订单编号
                tvOrderSn.setText(data.getSource_order_sn());
                //售后订单编号
                tvBillNo.setText(data.getBill_no());

                // Each timestamp row that follows shows its value when the string is non-empty and
                // is hidden otherwise; rows are only ever hidden here and never shown again, so a
                // row hidden on one load stays hidden after a reload in the same activity.
                if (!TextUtils.isEmpty(data.getCreate_time())){
                    tvCreateTime.setText(data.getCreate_time());
                }else {
                    tvCreateTime.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(data.getSeller_agree_time())){
                    tvSellerAgreeTime.setText(data.getSeller_agree_time());
                }else {
                    tvSellerAgreeTime.setVisibility(View.GONE);
                }
                // The completion time feeds two rows, the completion row here and the
                // seller-return row below.
                if (!TextUtils.isEmpty(data.getComplete_time())){
                    tvCompleteTime.setText(data.getComplete_time());
                }else {
                    llCompleteTime.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(data.getSeller_agree_time())){
                    tvSellerAgreeTime.setText(data.getSeller_agree_time());
                }else {
                    llSellerAgree.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(data.getComplete_time())){
                    tvSellerReturnTime.setText(data.getComplete_time());
                }else {
                    llSellerReturn.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(data.getCancel_time())){
                    tvSellerCancelTime.setText(data.getCancel_time());
                }else {
                    llSellerCancel.setVisibility(View.GONE);
                }
                // The refusal remark is set only together with a refusal time; with no time, the
                // whole refusal row is hidden.
                if (!TextUtils.isEmpty(data.getRefused_time())){
                    tvRefusedTime.setText(data.getRefused_time());
                    tvRefusedRemak.setText(data.getRefused_remak());
                }else {
                    llRefused.setVisibility(View.GONE);
                }

                //联系人姓名
                tvShipName.setText(data.getShip_name());
                //收货地址
                tvShipAddress.setText(data.getShip_province()+data.getShip_city()+data.getShip_county()+data.getShip_addr());
                // Mobile and logistics name and time are copied as they are, with no empty check.
                tvShipMobile.setText(data.getShip_mobile());
                tvLogisticsTime.setText(data.getLogistics_time());
                tvLogisticsName.setText(data.getLogistics_name());
                // The default "no logistics" text is replaced only when the trace list exists, has
                // a first entry and that entry has non-empty context; an empty list keeps the
                // default.
                tvLogisticsContext.setText("暂无物流信息");
                if (data.getRefund_express_detail_vo() != null && data.getRefund_express_detail_vo().getData() != null && data.getRefund_express_detail_vo().getData().size() > 0 && data.getRefund_express_detail_vo().getData().get(0) != null && !TextUtils.isEmpty(data.getRefund_express_detail_vo().getData().get(0).getContext())){
                    tvLogisticsContext.setText(data.getRefund_express_detail_vo().getData().get(0).getContext());
                    // The SKU and logistics values used by ll_logistics are captured only inside
                    // this branch; without a trace, the logistics screen opens with a null image,
                    // goods_no "0", logi_id 0 and a null ship_no.
                    List<SkuListBean> skuList = data.getSku_list();
                    if (skuList != null){
                        // Only the first SKU's image and count are used.
                        goods_image = skuList.get(0).getGoods_image();
                        num = skuList.get(0).getNum();
                        logi_id = data.getLogistics_id();
                        ship_no = data.getLogistics_bill_no();
                    }
                }
                //退回积分
                tvRefundPoint.setText(data.getRefund_point());
                //退回现金
                tvRefundCash.setText("¥"+StringUtil.moneyNeedTwo(data.getRefund_cash()));
                //退回方式
                tvRefundType.setText(data.getRefund_type());
            }
        });
    }


    /**
     * Handles the views wired in titleSetting and popShow; tv_address closes the page instead of
     * navigating anywhere.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_complaint:
                if (popWindow != null) popWindow.dissmiss();
                // Dismisses the popup before opening the complaint form, and passes the loaded
                // bill and the mobile number currently displayed.
                startActivity(new Intent(this,SalesReturnInfoActivity.class).putExtra(StatusUtil.TITLE,"投诉建议").putExtra("dataBean",data).putExtra("PhoneNum",tvShipMobile.getText().toString()));
                break;
            case R.id.tv_time:
                popShow();
                break;
            case R.id.tv_address:
                finish();
                break;
        }
    }

    @OnClick({2131231803, 2131231917, 2131231932, 2131232092, 2131231266, 2131232062})
    public void onViewClicked(View view) {
        // Handles the bottom buttons and the copy and logistics views bound by Butter Knife.
        switch (view.getId()) {
            case R.id.tv_left:
                // The action is chosen by the label that the status branch wrote into tvLeft, not
                // by the status itself.
                if (tvLeft.getText().toString().equals("撤回申请")) {
                    confirmReceiptDialog("确认撤回申请？");
                } else if (tvLeft.getText().toString().equals("重新发起")) {
                    // For reason code 1 without a partial refund, a minimal order bean carrying
                    // only the source order number and the after-sale count is sent to the shared
                    // refund confirmation dialog with code 300; a partial refund or any other
                    // reason opens ApplySaleActivity with just the order number.
                    if (data.getAfter_sale_reason() == 1){
                        if (data.isPart_refund()){
                            startActivity(new Intent(this,ApplySaleActivity.class).putExtra("sn",data.getSource_order_sn()));
                            return;
                        }
                        BottomBtnClickUtil btnClickUtil = new BottomBtnClickUtil();
                        btnClickUtil.setActivity(this);
                        OrderResultBean.DataBeanX.DataBean dataBean = new OrderResultBean.DataBeanX.DataBean();
                        dataBean.setSn(data.getSource_order_sn());
                        dataBean.setGoods_total_num(data.getAfter_sale_num());
                        btnClickUtil.confirmReceiptDialog(getResources().getString(R.string.sqtk_str), dataBean,300);
                    }else {
                        startActivity(new Intent(this,ApplySaleActivity.class).putExtra("sn",data.getSource_order_sn()));
                    }

                }
                break;
            // Forwards the "dataBean" extra from this activity's own intent, not the bill loaded
            // from the server.
            case R.id.tv_right:
                //填写退货信息
                startActivity(new Intent(this, SalesReturnInfoActivity.class).putExtra(StatusUtil.TITLE,"填写退货信息").putExtra("dataBean",getIntent().getSerializableExtra("dataBean")));
                break;
            // Copies the displayed shipping address, mobile number and name.
            case R.id.tv_copy:
                copyText();
                break;
            // Uses the values captured in the logistics branch of the response handler, and sends
            // the item count as a string.
            case R.id.ll_logistics:
                startActivity(new Intent(this, LogisticsActivity.class).putExtra("img_url",goods_image).putExtra("goods_no",String.valueOf(num)).putExtra("logi_id",logi_id).putExtra("ship_no",ship_no));
                break;
        }
    }

    private int logi_id;
    private String ship_no;

    /**
     * 复制
     */
    private void copyText() {
        // The three texts are joined with no separator, in the order address, mobile, name.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("Label", tvShipAddress.getText().toString()+tvShipMobile.getText().toString()+tvShipName.getText().toString()));
        ToastUtil.toast("复制成功");
    }


    /**
     * 确认 dialog提示
     * @param content
     */
    private void confirmReceiptDialog(String content) {
        // Only a result ID of 1 from the dialog triggers the cancellation; any other ID does
        // nothing.
        PromptHDialog promptHDialog = new PromptHDialog();
        promptHDialog.getDialog(getSupportFragmentManager(), content, "确定");
        promptHDialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int ID) {
                if (ID == 1) {
                    // Uses the bill number from the loaded bean, so it depends on data having been
                    // loaded.
                    cancelAfterSaleBill(data.getBill_no());
                }
            }
        });
    }


    /**
     * 取消售后申请
     *
     * @param bill_no 售后单号
     */
    private void cancelAfterSaleBill(String bill_no) {
        // On success an "orderPayQuery" event is posted; this activity receives it in
        // messageEventBus and reloads, so the screen then shows the new status. On failure the
        // server message is shown as a toast.
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.cancelAfterSaleBill(bill_no, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean resultBean = (BaseResultBean) o;
                if (resultBean == null) return;
                if (resultBean.isSuccess()) {
                    //刷新售后
                    MessageEvent event = new MessageEvent();
                    event.setString("orderPayQuery");
                    EventBus.getDefault().post(event);
                } else {
                    ToastUtil.toastBaseResult(resultBean);
                }
            }
        });
    }

    /**
     * Sets the layout for a completed bill by type: BILLTYPE1 shows the refund section with a
     * refunded note, BILLTYPE3 shows a reissue note with no refund or logistics, and any other
     * type shows the logistics section.
     */
    private void settingBillType(int type) {
        if (type == StatusUtil.BILLTYPE1){
            // In this branch tvOrderTime holds a fixed note rather than a countdown.
            tvOrderTime.setText("商家已退款");
            //售后原因，售后件数，售后说明
            layoutAfterCause.setVisibility(View.VISIBLE);
            //订单编号
            layoutAfterOrderNum.setVisibility(View.VISIBLE);
            //收货地址
            layoutAfterAddress.setVisibility(View.GONE);
            //物流详情
            layoutAfterLogistics.setVisibility(View.GONE);
            //积分退回
            layoutAfterReturn.setVisibility(View.VISIBLE);
            //商家同意
            llSellerAgree.setVisibility(View.GONE);
            //商家退回
            llSellerReturn.setVisibility(View.GONE);
        }else if (type == StatusUtil.BILLTYPE3){
            //无需退货
            tvOrderTime.setText("无需退货，请耐心等待商家为您补发");
            //售后原因，售后件数，售后说明
            layoutAfterCause.setVisibility(View.VISIBLE);
            //订单编号
            layoutAfterOrderNum.setVisibility(View.VISIBLE);
            //收货地址
            layoutAfterAddress.setVisibility(View.GONE);
            //物流详情
            layoutAfterLogistics.setVisibility(View.GONE);
            //积分退回
            layoutAfterReturn.setVisibility(View.GONE);
            //订单完成
            llCompleteTime.setVisibility(View.GONE);
            //商家退回
            llSellerReturn.setVisibility(View.GONE);
        }else {
            //售后原因，售后件数，售后说明
            layoutAfterCause.setVisibility(View.VISIBLE);
            //订单编号
            layoutAfterOrderNum.setVisibility(View.VISIBLE);
            //收货地址
            layoutAfterAddress.setVisibility(View.GONE);
            //物流详情
            layoutAfterLogistics.setVisibility(View.VISIBLE);
            //积分退回
            layoutAfterReturn.setVisibility(View.GONE);
            //订单完成
            llCompleteTime.setVisibility(View.GONE);
        }
    }


    /**
     * 显示pop选择
     */
    CustomPopWindow popWindow;
    /**
     * The window is built only once, from the first inflated view; later calls inflate a new view
     * whose listener the existing window does not use, and they show the same window below
     * tv_time.
     */
    private void popShow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_complaint, null);
        view.findViewById(R.id.img_complaint).setOnClickListener(this);
        if (popWindow == null) {
            popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .create();
        }
        popWindow.showAsDropDown(tv_time, 0, 0);
    }

    /**
     * Handles the event posted after a successful withdrawal, and possibly from elsewhere: pending
     * timer messages are removed first, so the countdown from the previous state stops before the
     * bill is reloaded.
     */
    @Override
    public void messageEventBus(MessageEvent messageEvent) {
        super.messageEventBus(messageEvent);
        if (messageEvent.getString().equals("orderPayQuery")) {
            if (timeUtil != null) timeUtil.removeMessages();
            getAfterSaleDetail();
        }
    }

    /**
     * Removes pending timer messages so that none update tvOrderTime after the activity is gone;
     * timeUtil is always set in init before this can run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeUtil.removeMessages();
    }
}
