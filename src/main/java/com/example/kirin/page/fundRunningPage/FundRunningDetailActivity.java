/*
 * Shows one fund transaction. The in/out label and the amount come from the DataBean passed under
 * the "dataBean" extra, and four title/value rows combine that bean with the detail fetched by its
 * bill_no. init sets up the adapter before getData, because the fetch callback writes into it.
 * title and content are parallel arrays: entry i of each forms one PayWayResultBean row.
 */
package com.example.kirin.page.fundRunningPage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.FundQueryDetailResultBean;
import com.example.kirin.bean.FundQueryResultBean;
import com.example.kirin.bean.PayWayResultBean;
import com.example.kirin.enumerate.InOrOutStatusEnum;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FundRunningDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_type)
    TextView tvType;

    private FundRunningDetailAdapter adapter;
    private FundQueryResultBean.DataBean data;
    /**
     * Rows handed to the adapter. Each detail response appends four more to it.
     */
    List<PayWayResultBean> list = new ArrayList<>();
    /**
     * This order must match the order in which fundQueryDetail fills content, since rows pair the
     * two by index.
     */
    String[] title = new String[]{"对方账户", "对方户名", "交易类型", "交易时间"};
    List<String> content;

    @Override
    protected int getContentResid() {
        return R.layout.activity_fund_running_detail;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingRecyclerView();
        getData();
    }

    private void titleSetting() {
        setTitle("交易明细");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void getData() {
        Intent intent = getIntent();
        // The cast expects the FundQueryResultBean.DataBean that FundRunningActivity puts under
        // this key. The bean is kept in data because the callback later reads its type name and
        // date.
        data = (FundQueryResultBean.DataBean) intent.getSerializableExtra("dataBean");
        // The label is the InOrOutStatusEnum text for the row's in_or_out code, followed by a
        // fixed suffix.
        tvType.setText(InOrOutStatusEnum.getValue(data.getIn_or_out()) + "金额");
        tvMoney.setText(StringUtil.moneyNeedTwo(data.getRecive_amount()));
        fundQueryDetail(data.getBill_no());
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FundRunningDetailAdapter();
        rvList.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    private void fundQueryDetail(String billNo) {
        new RetrofitUtil(getSupportFragmentManager()).fundQueryDetail(billNo, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                FundQueryDetailResultBean bean = (FundQueryDetailResultBean) object;
                if (bean == null) {
                    return;
                }

                FundQueryDetailResultBean.DataBean detailData = bean.getData();
                if (detailData == null) {
                    return;
                }

                // content is created once and cleared on later responses, so it holds exactly four
                // values in title order when the loop reads it.
                if (content == null) {
                    content = new ArrayList<>();
                } else {
                    content.clear();
                }
                // The first two values come from the fetched detail, and the last two from the
                // list row passed in.
                content.add(detailData.getTarget_phone());
                content.add(detailData.getTarget_name());
                content.add(data.getBill_type_name());
                content.add(data.getCreate_date());

                // title.length is 4 and content has just received 4 entries, so content.get(i)
                // stays in range.
                for (int i = 0; i < title.length; i++) {
                    list.add(new PayWayResultBean(title[i], content.get(i)));
                }

                adapter.setmDatas(list);
            }
        });
    }
}
