/*
 * A security menu that builds one row in llSafety for each entry of title, filling each row's
 * tv_title with that entry. A tap on a row is mapped by its child index: 0 opens
 * ChangePasswordActivity and 1 opens BankCardActivity. The title bar's tv_address view closes the
 * screen through the same onClick.
 */
package com.example.kirin.page.walletSafetyPage;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.page.bankCardPage.BankCardActivity;

public class WalletSafetyActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_safety)
    LinearLayout llSafety;
    //    标题数据源
    String[] title = new String[]{"修改密码", "银行卡"};


    @Override
    protected int getContentResid() {
        return R.layout.activity_wallet_safety;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        setListItem();
    }


    private void titleSetting() {
        setTitle("安全");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    //    设置每Item的子项
    private void setListItem() {
//        为每个Item添加子项
        for (int i = 0; i < title.length; i++) {
//        填充Item
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_operation, llSafety, false);
            llSafety.addView(inflate);
            setString(inflate, i);
        }

//        为每个子项设置点击事件
        for (int i = 0; i < llSafety.getChildCount(); i++) {
            llSafety.getChildAt(i).setOnClickListener(this);
        }


    }

    //    设置字段内容
    private void setString(View view, int position) {
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title[position]);
    }

    @Override
    public void onClick(View v) {
        // After finish the checks below still run; indexOfChild returns -1 for a view that is not
        // a child of llSafety, so neither of them starts a screen.
        if ( v.getId()==R.id.tv_address){
            finish();
        }
//        修改密码
        if (llSafety.indexOfChild(v) == 0) {
            startActivity(new Intent(this, ChangePasswordActivity.class));
        }
//        银行卡
        if (llSafety.indexOfChild(v) == 1) {
            startActivity(new Intent(this, BankCardActivity.class));
        }

    }
}
