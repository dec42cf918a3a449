/*
 * Shows a page of predicted reward amounts. init sets up the status bar, the title and the list,
 * then requests account data. The account callback adds four predicted amounts into the header
 * total and builds one list row per entry of the parallel waxingTitle and waxingImg arrays. It
 * drops the fund row for shops outside the XXD group. Tapping a row's action reaches
 * OnClickListener, which picks the detail page by the row's title text rather than its position,
 * so removing the fund row does not shift the mapping.
 */
package com.example.kirin.page.moonWaxingPage;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.AccountTaskResultBean;
import com.example.kirin.bean.MoonWaxingResultBean;
import com.example.kirin.enumerate.ShopTypeGroupEnum;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.page.rebatePage.PredictRebateActivity;
import com.example.kirin.page.salesExecutivePage.SalesExecutiveActivity;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MoonWaxingActivity extends BaseActivity implements setOnClickListener {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_award_money)
    TextView tvAwardMoney;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private MoonWaxingAdapter adapter;
    /**
     * waxingTitle and waxingImg are parallel arrays read at the same index. The last entry, an
     * empty title with image 0, becomes the trailing footer row, which MoonWaxingAdapter draws
     * differently because it is last.
     */
    private String[] waxingTitle = {"积分", "返利", "基金", "销售精英券",""};
    private int[] waxingImg = {R.mipmap.yyy_icon_integral, R.mipmap.yyy_icon_rebate, R.mipmap.yyy_icon_fund, R.mipmap.yyy_icon_ticket,0};
    /**
     * Reused across responses; it is cleared before each rebuild and then handed to the adapter.
     */
    private List<MoonWaxingResultBean> list =new ArrayList<>();

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        titleSetting();
        // settingList runs before getData, so the adapter exists by the time the response callback
        // calls setmDatas.
        settingList();
        getData();
    }

    private void titleSetting(){
        setTitle("月月盈");
        setLeft("",R.mipmap.nav_button_back_black);
        rlTitle.setBackgroundResource(R.color.scan_title_back);
    }

    private void settingList(){
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter =new MoonWaxingAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnClickListener(this);
    }


    private void getData(){
        account();
    }

    private void account() {
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());

        retrofitUtil.account(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object obj) {
                AccountTaskResultBean accountBean = (AccountTaskResultBean) obj;
                if (accountBean == null) {
                    return;
                }

                AccountTaskResultBean.DataBean dataBean = accountBean.getData();
                if (dataBean == null) {
                    return;
                }
          // The header total is point + rebate + fund + coupon, for example 10 + 5 + 2 + 3 = 20.
          // It is computed before the fund row may be removed, so it always includes the fund
          // amount.
          BigDecimal price=dataBean.getPre_point().add(dataBean.getPre_rebate()).add(dataBean.getPre_fund()).add(dataBean.getSale_coupon());
                tvAwardMoney.setText(StringUtil.moneyNeedTwo(price));
                list.clear();
                for(int i = 0;i<waxingTitle.length;i++){
                    MoonWaxingResultBean resultBean =new MoonWaxingResultBean();
                    resultBean.setTitle(waxingTitle[i]);
                    resultBean.setResource_id(waxingImg[i]);
                    // The case numbers must follow the order of waxingTitle. Case 4 is the footer
                    // row and gets zero, so the adapter's price formatting still has a non-null
                    // value.
                    switch (i){
                        case 0:
                            resultBean.setPrice(dataBean.getPre_point());
                            break;
                        case 1:
                            resultBean.setPrice(dataBean.getPre_rebate());
                            break;
                        case 2:
                            resultBean.setPrice(dataBean.getPre_fund());
                            break;
                        case 3:
                            resultBean.setPrice(dataBean.getSale_coupon());
                            break;
                        case 4:
                            resultBean.setPrice(BigDecimal.ZERO);
                            break;
                    }
                    list.add(resultBean);
                }
                // Index 2 is the 基金 row; removing it leaves four rows, with the footer still last.
                if(!ShopTypeGroupEnum.isXXD(SharedPreferencesUtil.getShop_type_group(MoonWaxingActivity.this))){
                    list.remove(2);
                }
                adapter.setmDatas(list);

            }
        });
    }




    @Override
    public void OnClickListener(int postion) {
        // Titles are matched with contains, and the footer's empty title matches none of the
        // branches, so tapping it starts nothing.
        String title =adapter.getmDatas().get(postion).getTitle();
        if(title.contains("积分")){
            // The points and rebate rows share PredictAcquireActivity and differ only by the title
            // and an integral_type extra of 5 or 6; the fund row opens PredictRebateActivity with
            // type 9.
            startActivity(new Intent(this,PredictAcquireActivity.class).putExtra(StatusUtil.TITLE,"预计积分")
                    .putExtra("integral_type",5));
        }else if(title.contains("返利")){
            startActivity(new Intent(this,PredictAcquireActivity.class).putExtra(StatusUtil.TITLE,"预计返利")
                    .putExtra("integral_type",6));
        }else if(title.contains("基金")){
            startActivity(new Intent(this,PredictRebateActivity.class).putExtra("integral_type",9)
                    .putExtra(StatusUtil.TITLE,"预计基金"));
        }else if(title.contains("精英")){
            startActivity(new Intent(this,SalesExecutiveActivity.class));
        }
    }

    /**
     * Tapping tv_address only closes the activity.
     */
    @OnClick(R.id.tv_address)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_address:
                finish();
                break;
        }
    }
    @Override
    protected int getContentResid() {
        return R.layout.activity_moon_waxing;
    }
}
