/*
 * Simple contact screen for goods that were not found: it sets the layout, title and back icon,
 * and a tap on tv_address closes it.
 */
package com.example.kirin.page.conversionPage;

import android.view.View;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;

/**
 * 没有找到商品的联系页面
 */
public class NotFoundGoodsActivity extends BaseActivity implements View.OnClickListener {


    @Override
    protected int getContentResid() {
        return R.layout.layout_missing_not_found_contact;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
    }

    private void titleSetting() {
        setTitle("确认订单");
        // Any click routed here finishes the activity through onClick.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

}
