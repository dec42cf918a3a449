/*
 * Shows one advance-balance entry, received as the Serializable "data" extra. A header holds the
 * bill type name and a signed amount, and a RecyclerView holds four title/content rows built from
 * the same entry. The labels in title are matched by index to entry fields in settingRecyclerView,
 * so adding or reordering a label needs a matching switch case.
 */
package com.example.kirin.page.balancePage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.AdvanceBillResultBean;
import com.example.kirin.bean.UIBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 预付款余额明细
 */
public class AdvanceDetailActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_bill_type_name)
    TextView tvBillTypeName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    private AdvanceBillResultBean.DataBean data;

    /**
     * The position in this array selects the field shown in that row (0 type, 1 creation time, 2
     * trade number, 3 balance).
     */
    private String[] title = new String[]{
            "类型", "创建时间", "交易单号", "余额"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_advance_detail;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        // If the extra is missing, data is null and the setText call below throws
        // NullPointerException.
        data = (AdvanceBillResultBean.DataBean) getIntent().getSerializableExtra("data");

        tvBillTypeName.setText(data.getBill_type_name());
        // A bill_add_sub of 0 marks a deduction, so an amount of 50 shows as "-50". Any other
        // value shows as "+50".
        if (data.getBill_add_sub() == 0) {
            tvAmount.setText("-" + data.getAmount());
        } else {
            tvAmount.setText("+" + data.getAmount());
        }
        settingRecyclerView();
    }

    private void titleSetting() {
        setTitle("预付款余额明细");
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        AdvanceDetailAdapter adapter = new AdvanceDetailAdapter();

        rvList.setAdapter(adapter);

        // This local list shadows the field of the same name, which is why the loop reads the
        // entry through this.data.
        List<UIBaseBean> data = new ArrayList<>();

        for (int i = 0; i < title.length; i++) {
            UIBaseBean UIBaseBean = new UIBaseBean();
            UIBaseBean.setTitle(title[i]);
            switch (i) {
                case 0:
                    UIBaseBean.setContent(this.data.getBill_type_name());
                    break;
                case 1:
                    UIBaseBean.setContent(this.data.getCreate_date());
                    break;
                case 2:
                    UIBaseBean.setContent(this.data.getBusi_trade_sn());
                    break;
                case 3:
                    // surplus_amount is passed through String.valueOf because the row content is a
                    // string.
                    UIBaseBean.setContent(String.valueOf(this.data.getSurplus_amount()));
                    break;
            }

            data.add(UIBaseBean);
        }

        // The rows are built after setAdapter, so the adapter receives its data through setmDatas
        // rather than at construction.
        adapter.setmDatas(data);
    }

    @OnClick(R.id.tv_address)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
        }
    }
}
