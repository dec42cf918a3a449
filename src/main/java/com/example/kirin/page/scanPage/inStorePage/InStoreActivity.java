/*
 * Shows the goods and barcodes of one stock-in batch, either as a new stock-in order or as a
 * history record detail. init picks the mode from the "form" extra, requests the batch named by
 * the "batch_no" extra, then builds the list, whose adapter gets the title as its display mode.
 * The request callback fills in the create time, the total and the goods rows.
 */
package com.example.kirin.page.scanPage.inStorePage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.HistoryQueryRequestBean;
import com.example.kirin.bean.ScannerSubmitResultBean;
import com.example.kirin.page.historyPage.InOutHistoryActivity;
import com.example.kirin.util.L;
import com.example.kirin.util.RetrofitUtil;

import java.util.List;

public class InStoreActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    private InStoreAdapter adapter;

    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.tv_create_datetime)
    TextView tvCreateDatetime;
    private String title;

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingRecyclerView();
    }

    private void titleSetting() {
        // Any non-null "form" extra, even an empty one, selects detail mode. The title chosen here
        // is also the mode key that ItemInStoreAdapter compares against, so changing this text
        // changes how rows render.
        if (getIntent().getStringExtra("form") != null) {
            title = "入库记录详情";
            tvPush.setVisibility(View.GONE);
        } else {
            title = "入库单";
            tvPush.setVisibility(View.VISIBLE);
        }
        setTitle(title);
        queryDetail();
        // Only the address view is registered with this listener, and onClick finishes the
        // activity, so that view closes the screen.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void queryDetail() {//查询详情
        String batch_no = getIntent().getStringExtra("batch_no");
        L.e("batch_no-------------" + batch_no);
        // A missing or empty batch number skips the request, leaving the list, total and create
        // time unset.
        if (TextUtils.isEmpty(batch_no)) return;
        HistoryQueryRequestBean requestBean = new HistoryQueryRequestBean();
        requestBean.setBatch_no(batch_no);
        requestBean.setQuary_type(3);
        new RetrofitUtil(getSupportFragmentManager()).queryDetail(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                // A null bean or data stops the update. The create time is set before the goods
                // check, so a batch with no goods still shows its time but keeps its total text
                // unchanged.
                ScannerSubmitResultBean bean = (ScannerSubmitResultBean) result;
                if (bean == null) return;
                ScannerSubmitResultBean.DataBean data = bean.getData();
                if (data == null) return;
                tvCreateDatetime.setText(data.getCreate_datetime());
                List<ScannerSubmitResultBean.DataBean.GmodesBean> mDatas = data.getGmodes();
                if (mDatas == null || mDatas.size() == 0) return;
                tvTotal.setText("共计：" + data.getTotal_num() + "条");
                adapter.setmDatas(mDatas);
            }
        });
    }

    private void settingRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(manager);
        adapter = new InStoreAdapter();
        // title is read here, so titleSetting must run before this method, as init orders it. The
        // adapter passes the title on to each nested row adapter.
        adapter.setType(title);
        rvList.setAdapter(adapter);
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_in_store;
    }


    @Override
    public void onClick(View v) {
        finish();
    }

    @OnClick(R.id.tv_push)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_push:
                // finish removes this screen, so Back from the history screen does not return to
                // this order.
                startActivity(new Intent(this, InOutHistoryActivity.class));
                finish();
                break;
        }
    }
}
