/*
 * Shows a two-tab points or rebate screen chosen by the title extra. init sets the header and adds
 * two IntegralFragment pages with their type codes. It then fetches the balance and frozen amounts
 * for the first code and attaches the tab layout to the pager. The amounts arrive in a network
 * callback and are written straight into the bound text views.
 */
package com.example.kirin.page.integralPage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.DiscountInfoResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IntegralActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getContentResid() {
        return R.layout.activity_integral;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Filled in init before settingTabLayout hands it to the tab layout; its order must match the
     * titles array.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @BindView(R.id.tl_2)
    SlidingTabLayout tl2;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_freeze)
    TextView tvFreeze;

    /**
     * Each pair lines up by index with the two fragments added in init, so the first title labels
     * the first page.
     */
    private final String[] jfTitles = {"可用积分", "预计积分"};
    private final String[] flTitles = {"可用返利", "预计返利"};

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @Override
    protected void init() {
        super.init();
        titleSetting();

        // The title extra must be present, since equals is called on it. "门店积分" uses type codes 5
        // and 7, "门店返利" uses 6 and 8, and any other title adds no pages and sends no request.
        String title = getIntent().getStringExtra(StatusUtil.TITLE);
        if (title.equals("门店积分")) {
            tvTitleLeft.setText("可用积分");
            tvTitleRight.setText("本月预计积分");

            mFragments.add(new IntegralFragment(5));
            mFragments.add(new IntegralFragment(7));

            // The balance header is fetched once, only for the first tab's type code (5 here), not
            // again when tabs change.
            getDiscountInfo(5);
            settingTabLayout(jfTitles);

        } else if (title.equals("门店返利")) {
            tvTitleLeft.setText("可用返利(元)");
            tvTitleRight.setText("本月预计返利(元)");

            mFragments.add(new IntegralFragment(6));
            mFragments.add(new IntegralFragment(8));

            getDiscountInfo(6);
            settingTabLayout(flTitles);

        }
    }

    private void titleSetting() {
        setTitle(getIntent().getStringExtra(StatusUtil.TITLE));

        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingTabLayout(String[] ts) {
        // Titles and fragments pair by index, so both must have the same count. The ORDER extra
        // picks the first tab shown, defaulting to 0.
        tl2.setViewPager(vp, ts, this, mFragments);
        vp.setCurrentItem(getIntent().getIntExtra(StatusUtil.ORDER, 0));

    }

    private void getDiscountInfo(int integralType) {
        Map<String, String> params = new HashMap<>();
        params.put("integral_type", String.valueOf(integralType));
        new RetrofitUtil(getSupportFragmentManager()).getDiscountInfo(params, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                DiscountInfoResultBean bean = (DiscountInfoResultBean) object;
                DiscountInfoResultBean.DataBean data = bean.getData();
                // With no data, the balance and frozen views keep their layout text.
                if (data == null) return;

                tvBalance.setText(String.valueOf(data.getBalance()));
                tvFreeze.setText(String.valueOf(data.getFreeze()));

            }
        });
    }

    /**
     * titleSetting registers this listener on the address view, and a click there closes the
     * screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

}
