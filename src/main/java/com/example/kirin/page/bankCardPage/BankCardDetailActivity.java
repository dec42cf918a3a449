/*
 * Displays one bank card passed in the intent under the key dataBean and offers to unbind it
 * through a dialog. init sets up the title bar, then getData fills the logo, bank name and masked
 * card number from that bean. Taps on tv_address close the screen. Taps on tv_time open
 * UnbindDialog, and its choice 1 forwards the same bean to UnbindActivity.
 */
package com.example.kirin.page.bankCardPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BankcardListResultBean;
import com.example.kirin.dialog.UnbindDialog;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.util.BindImageUtils;

/**
 * 银行卡详情
 */
public class BankCardDetailActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_bank_number) TextView tvBankNumber;
    @BindView(R.id.tv_bank_name) TextView tvBankName;
    @BindView(R.id.img_bank) ImageView imgBank;

    /**
     * Null when the intent carried no card; the views then keep their layout defaults and the
     * unbind dialog is never shown.
     */
    private BankcardListResultBean.DataBean dataBean;



    @Override
    protected void init() {
        super.init();
        titleSetting();
        getData();
    }


    private void titleSetting(){
        setTitle("银行卡详情");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("",R.mipmap.nav_button_back_black);
        setRight("",R.mipmap.icon_more);
        findViewById(R.id.tv_time).setOnClickListener(this);
    }


    /**
     * 获取数据
     */
    private void getData(){

        dataBean = (BankcardListResultBean.DataBean) getIntent().getSerializableExtra("dataBean");
        if(dataBean != null){

            BindImageUtils.bankImage(imgBank,dataBean.getBank_logo());

            //银行名称
            if(!TextUtils.isEmpty(dataBean.getBank_name())){
                tvBankName.setText(dataBean.getBank_name());
            }

            //银行卡号
            String bank_card_no = dataBean.getBank_card_no();
            if(!TextUtils.isEmpty(bank_card_no)){

                //如果银行卡号超过4位，
                if(bank_card_no.length() > 4){
                    //截取后4位
                    bank_card_no = bank_card_no.substring(bank_card_no.length() - 4);
                    // Example: a number ending in 4321 is displayed as "**** **** **** 4321".
                    bank_card_no = "**** **** **** " + bank_card_no;
                }

                tvBankNumber.setText(bank_card_no);

            }

        }

    }







    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_address :

                finish();

                break;
            case R.id.tv_time :

                //显示解绑弹框
                if(dataBean == null){
                    // Without a card there is nothing for UnbindActivity to unbind, so the dialog
                    // is skipped.
                    return;
                }
                showUnbindDialog();

                break;
        }
    }


    /**
     * 显示解绑弹框
     */
    private void showUnbindDialog(){

        UnbindDialog unbindDialog = new UnbindDialog();
        unbindDialog.getDialog(getSupportFragmentManager());
        unbindDialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int data) {

                // Any other value from the dialog is ignored and the screen stays as it is.
                if(data == 1){//解绑

                    //跳转至解绑页面
                    Intent intent = new Intent(BankCardDetailActivity.this,UnbindActivity.class);
                    // UnbindActivity reads the card back from the same dataBean key.
                    intent.putExtra("dataBean",dataBean);
                    startActivity(intent);

                }

            }
        });

    }












    @Override
    protected int getContentResid() {
        return R.layout.activity_bank_card_detail;
    }
}
