/*
 * Shows shipping details for one points order. The goods image and count come from the launching
 * intent, then an express request fills in the courier name, tracking number and list of tracking
 * events. init sets up the title bar and back action and attaches a LogisticsAdapter to rvList
 * before requesting data, so the adapter exists when the callback arrives. tv_address is wired to
 * this activity's click handler, which closes the screen.
 */
package com.example.kirin.page.pointsPage.logisticsPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.ExpressResultBean;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.RetrofitUtil;

import java.util.List;

public class LogisticsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_ship_name)
    TextView tvShipName;
    @BindView(R.id.tv_ship_no)
    TextView tvShipNo;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    private LogisticsAdapter adapter;
    /**
     * The shipping id comes from the intent extra "logi_id" and is -1 when absent; it is sent with
     * the "ship_no" extra in the express call.
     */
    private int logi_id;

    @Override
    protected int getContentResid() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingRecyclerView();
        BindImageUtils.displayImage(imgGoods, getIntent().getStringExtra("img_url"));
        tvGoodsNum.setText("商品数量：" + getIntent().getStringExtra("goods_no"));
        getdata();
    }

    private void titleSetting() {
        setTitle("物流信息");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogisticsAdapter();
        rvList.setAdapter(adapter);
    }

    private void getdata() {
        logi_id = getIntent().getIntExtra("logi_id", -1);
        express();
    }

    private void express() {
        // RetrofitUtil is given the fragment manager, and the result arrives in OnListener as
        // Object, which is cast to ExpressResultBean.
        new RetrofitUtil(getSupportFragmentManager()).express(logi_id, getIntent().getStringExtra("ship_no"), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                ExpressResultBean bean = (ExpressResultBean) result;
                // A null bean or null data leaves the header texts unchanged. An empty event list
                // keeps the name and number just set but leaves the adapter without rows.
                if (bean==null)return;
                ExpressResultBean.DataBeanX data = bean.getData();
                if (data == null) {
                    return;
                }
                tvShipName.setText("物流公司：" + data.getName());
                tvShipNo.setText("物流单号：" + data.getCourier_num());
                List<ExpressResultBean.DataBeanX.DataBean> datas = data.getData();
                if (datas == null || datas.size() == 0) {
                    return;
                }
                adapter.setmDatas(datas);

            }
        });
    }

    /**
     * Only tv_address is registered with this listener in titleSetting, so tapping it finishes the
     * activity.
     */
    @Override
    public void onClick(View view) {
        finish();
    }
}
