/*
 * Shows why a store decoration application was closed: on init it requests page data and fills in
 * who closed it, when and the message. tv_detail opens StoreDecorationSuccessActivity, and
 * tv_again opens StoreDecorationActivity as a reapplication and waits for its result. If that
 * result is RESULT_OK, this screen passes RESULT_OK back to its own caller and finishes. A click
 * on tv_address only finishes the activity.
 */
package com.example.kirin.page.storeDecorationPage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.InitPageRequestBean;
import com.example.kirin.bean.InitPageResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;

public class StoreDecorationCloseActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_close_user_name)
    TextView tvCloseUserName;
    @BindView(R.id.tv_close_time)
    TextView tvCloseTime;
    @BindView(R.id.tv_close_msg)
    TextView tvCloseMsg;

    @Override
    protected void init() {
        super.init();
        titleSetting();
        initPage();
    }

    private void titleSetting() {
        setTitle("门店装修");
        // tv_address is the only view that uses this class's own onClick, which finishes the
        // activity.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void initPage() {
        InitPageRequestBean bean = new InitPageRequestBean();
        // The reply arrives through the listener; if it or its data is null, the three texts keep
        // what the layout shows.
        new RetrofitUtil(getSupportFragmentManager()).initPage(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                InitPageResultBean bean = (InitPageResultBean) o;
                if (bean == null) return;
                InitPageResultBean.DataBean dataBean = bean.getData();
                if (dataBean == null) return;
                // The value is joined to a fixed label, so a null close_user_name shows as "关 闭
                // 人：null".
                tvCloseUserName.setText("关 闭 人：" + dataBean.getClose_user_name());
                tvCloseTime.setText("关闭时间：" + dataBean.getClose_time());
                tvCloseMsg.setText(dataBean.getClose_msg());
            }
        });
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_store_decoration_close;
    }

    /**
     * Both ids share this handler, and the switch on the view id picks the screen; any other id
     * does nothing.
     */
    @OnClick({R.id.tv_detail, R.id.tv_again})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_detail:
                intent = new Intent(this, StoreDecorationSuccessActivity.class);
                intent.putExtra(StatusUtil.TITLE, "门店装修");
                startActivity(intent);
                break;
            case R.id.tv_again:
                intent = new Intent(this, StoreDecorationActivity.class);
                intent.putExtra(StatusUtil.TITLE, "门店装修");
                // applyAgain is set to 2 for StoreDecorationActivity to read.
                intent.putExtra("applyAgain",2);
                // Request code 1000 is the one onActivityResult checks for.
                startActivityForResult(intent,1000);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed reapplication leaves this screen open; only success passes
        // RESULT_OK upward and closes it.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
