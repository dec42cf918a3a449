/*
 * Shows the detail screen for one exchange order from the points section, loading it by the
 * "order_sn" intent extra and filling the status header, shipping address, item list and order
 * times from a single server response. The response is stored in `data`, which the bottom-bar
 * buttons, the complaint popup and the item adapter all read. `init` builds the title bar and
 * adapter before `getData` runs, because the async callback writes straight into the adapter and
 * bound views. Bottom-bar taps are passed by button label to `BottomBtnClickUtil`. An event-bus
 * message can reload the screen or close it.
 */
package com.example.kirin.page.pointsPage.orderDetalPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.OrderResultBean;
import com.example.kirin.bean.SaleDetailResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.page.pointsPage.afterSalePage.SalesReturnInfoActivity;
import com.example.kirin.page.pointsPage.orderPointPage.ProjectPointAdapter;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.JZLinearLayoutManager;
import com.example.kirin.util.BottomBtnClickUtil;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class ExchangeDetalActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.img_order_status)
    ImageView imgOrderStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_specific_address)
    TextView tvSpecificAddress;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.ll_finish_time)
    LinearLayout llFinishTime;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.layout_point_bottom_btn)
    LinearLayout layoutPointBottomBtn;

    /**
     * Rebuilt on every bottom-button tap from the current `data`, so it always reflects the latest
     * loaded response.
     */
    private OrderResultBean.DataBeanX.DataBean dataBean;
    private ProjectPointAdapter pointAdapter;


    /**
     * Holds at most one entry, the loaded order, because the adapter takes a list while the server
     * returns a single order object.
     */
    private List<SaleDetailResultBean.DataBean> saleList = new ArrayList<>();
    /**
     * Stays null until the detail request succeeds; the click handlers read it, and the bottom
     * buttons that use it only become visible after it is set.
     */
    private SaleDetailResultBean.DataBean data;

    private String order_sn;
    private BottomBtnClickUtil clickUtil;
    /**
     * Anchor view for the complaint popup, which drops down beneath it.
     */
    private View tv_time;


    @Override
    protected int getContentResid() {
        return R.layout.activity_exchage_detal;
    }

    @Override
    protected void init() {
        super.init();

        titleSetting();

        settingRecyclerView();

        // Must run after `settingRecyclerView`, because the response callback calls
        // `pointAdapter.setmDatas` and would fail on a null adapter.
        getData();


    }

    private void titleSetting() {
        setTitle("换货详情");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("", R.mipmap.icon_more);
        tv_time = findViewById(R.id.tv_time);
        tv_time.setOnClickListener(this);
        imgRight.setVisibility(View.GONE);
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new JZLinearLayoutManager(this));
        pointAdapter = new ProjectPointAdapter();
        rvList.setAdapter(pointAdapter);
    }

    private void getData() {

        // Hides every bottom-bar button first, so a reload (for example after an "orderPayQuery"
        // event) starts from an empty bar and only the buttons for the new status are shown again.
        for (int i = 0; i < layoutPointBottomBtn.getChildCount(); i++) {
            layoutPointBottomBtn.getChildAt(i).setVisibility(View.GONE);
        }
        order_sn = getIntent().getStringExtra("order_sn");

        // With no order number, no request is made and the screen keeps its layout defaults.
        if (TextUtils.isEmpty(order_sn)){
            return;
        }
        // Cleared before the request so a reload replaces the single order instead of appending a
        // second copy.
        saleList.clear();

        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());

        retrofitUtil.ordersDetailPoint(order_sn, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                SaleDetailResultBean bean = (SaleDetailResultBean) o;
                if (bean == null) {
                    return;
                }
                data = bean.getData();

                if (data == null) {
                    return;
                }

                saleList.add(data);

                pointAdapter.setmDatas(saleList);

                int order_status_main = data.getOrder_status_main();

                // The server's status text is the default; codes 2, 4, 7 and 5 overwrite it with
                // fixed text and an icon, and any other code keeps this text and the layout's
                // default image.
                tvOrderStatus.setText(data.getOrder_status_text());

                if (order_status_main == 2) {//等待卖家发货
                    tvOrderStatus.setText("等待卖家发货");
                    imgOrderStatus.setImageResource(R.mipmap.order_wait_for_the_delivery);

                } else if (order_status_main == 4) {//卖家已发货
                    tvOrderStatus.setText("卖家已发货");
                    imgOrderStatus.setImageResource(R.mipmap.order_delivery);

                    tvLogistics.setVisibility(View.VISIBLE);

                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("确认收货");
                } else if (order_status_main == 7) {//已收货
                    tvOrderStatus.setText("已收货");
                    imgOrderStatus.setImageResource(R.mipmap.order_delivery);

                    llFinishTime.setVisibility(View.VISIBLE);

                    tvAgain.setVisibility(View.VISIBLE);
                    tvLogistics.setVisibility(View.VISIBLE);
                } else if (order_status_main == 5) {//已完成
                    tvOrderStatus.setText("已完成");
                    imgOrderStatus.setImageResource(R.mipmap.order_successful);

                    llFinishTime.setVisibility(View.VISIBLE);

                    tvAgain.setVisibility(View.VISIBLE);
                    tvLogistics.setVisibility(View.VISIBLE);
                }

                tvName.setText(data.getShip_name());
                tvPhoneNum.setText(data.getShip_mobile());

                // String concatenation turns each null part into the literal "null". For example,
                // province "A", city null and the other parts "B" give "AnullB", which the
                // `replaceAll` below reduces to "AB".
                String specificAddress = data.getShip_province()
                        + data.getShip_city()
                        + data.getShip_county()
                        + data.getShip_town()
                        + data.getShip_addr();

                // `replaceAll` removes every occurrence of the substring "null", wherever it
                // appears in the joined address.
                tvSpecificAddress.setText(specificAddress.replaceAll("null", ""));

                tvOrderSn.setText(data.getSn());
                tvCreateTime.setText(data.getCreate_time_text());

                // An empty or null completion time hides the value view; the surrounding row
                // `llFinishTime` is controlled separately by the status branches above.
                if (TextUtils.isEmpty(data.getComplete_time())){
                    tvFinishTime.setVisibility(View.GONE);
                }else {
                    tvFinishTime.setVisibility(View.VISIBLE);
                    tvFinishTime.setText(data.getComplete_time());
                }

            }
        });


    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_time:
                popShow();
                break;

            // The popup is dismissed before the complaint screen is opened, and `data` and the
            // displayed phone number are passed along as extras.
            case R.id.img_complaint:
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
                startActivity(new Intent(ExchangeDetalActivity.this, SalesReturnInfoActivity.class)
                        .putExtra(StatusUtil.TITLE, "投诉建议")
                        .putExtra("dataBean", data)
                        .putExtra("PhoneNum", tvPhoneNum.getText().toString()));
                break;
            case R.id.tv_address:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Created on the first `popShow` call and reused on later calls.
     */
    CustomPopWindow popWindow;


    /**
     * Seven IDs are bound, but only three are handled here; taps on the other four fall to
     * `default` and do nothing in this method.
     */
    @OnClick({R.id.tv_again, R.id.tv_right, R.id.tv_logistics, R.id.tv_after, R.id.tv_return_money, R.id.tv_left, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_again:
                onBtnStringClick(tvAgain.getText().toString());
                break;
            case R.id.tv_right:
                onBtnStringClick(tvRight.getText().toString());
                break;
            case R.id.tv_logistics:
                onBtnStringClick(tvLogistics.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches by the button's visible label rather than its ID, so the text set in `getData`
     * (such as `tvRight`'s label for status 4) decides which action `BottomBtnClickUtil` performs.
     */
    private void onBtnStringClick(String btnName) {

        // The helper is created lazily on the first tap and kept for later taps.
        if (clickUtil == null) {
            clickUtil = new BottomBtnClickUtil();
            clickUtil.setActivity(ExchangeDetalActivity.this);
        }
        // Copies only the order number, cancel countdown, SKU list and main status from the
        // exchange response into the order-list bean type that `BottomBtnClickUtil` accepts.
        dataBean = new OrderResultBean.DataBeanX.DataBean();

        dataBean.setSn(data.getSn());
        dataBean.setCancel_left_time(data.getCancel_left_time());
        dataBean.setSku_list(data.getOrder_sku_list());

        dataBean.setOrder_status_main(data.getOrder_status_main());
        clickUtil.onBtnStringClick(btnName, dataBean);


    }

    private void popShow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_complaint, null);

        View viewById = inflate.findViewById(R.id.img_complaint);//投诉建议
        // The complaint item's clicks are routed to this activity's `onClick`, which handles
        // `R.id.img_complaint`.
        viewById.setOnClickListener(this);

        if (popWindow == null) {
            popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(inflate)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .create();
        }

        // Shown with zero offset directly below `tv_time`.
        popWindow.showAsDropDown(tv_time, 0, 0);
    }

    @Override
    public void messageEventBus(MessageEvent messageEvent) {
        super.messageEventBus(messageEvent);
        // "orderPayQuery" reloads the detail in place through `getData`, and "PointRefresh" closes
        // the screen; any other message only reaches the base class.
        if (messageEvent.getString().equals("orderPayQuery")) {
            getData();
        } else if (messageEvent.getString().equals("PointRefresh")) {
            finish();
        }

    }

}
