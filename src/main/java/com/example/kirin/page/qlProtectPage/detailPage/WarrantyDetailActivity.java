/*
 * Shows a single policy screen: init sets the title bar, then places a WarrantyFragment for the
 * intent's bar_code extra into the fl_shopping_cart container.
 */
package com.example.kirin.page.qlProtectPage.detailPage;

import android.view.View;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;

/**
 * 麒麟保保单Detail页面
 */
public class WarrantyDetailActivity extends BaseActivity implements View.OnClickListener{

    @Override
    protected void init() {
        super.init();
        titleSetting();
        initFragment();
    }

    private void initFragment() {
        // replace removes any fragment already in the container; commit only schedules the
        // transaction, so the fragment is added later.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_shopping_cart,new WarrantyFragment(getIntent().getStringExtra("bar_code"))).commit();
    }

    private void titleSetting() {
        setTitle("麒麟保保单详情");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("",R.mipmap.nav_button_back_black);
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_warranty_detail;
    }

    @Override
    public void onClick(View v) {
        // Any click routed here finishes the activity.
        finish();
    }
}
