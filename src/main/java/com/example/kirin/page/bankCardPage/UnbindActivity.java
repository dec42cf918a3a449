/*
 * Unbinds the card passed in the intent once the user enters a payment password. init shows the
 * card, then getRandom fetches a random key and value, an RSA public key and a license, and uses
 * them to configure the PassGuardEdit input. Submitting re-fetches the card list and refuses when
 * only one card is left. Otherwise it sends the card number, the encrypted password and random_key
 * to the unbind endpoint. Both the refusal and a successful unbind post a bankcardUnbind event, so
 * BankCardActivity reloads its list.
 */
package com.example.kirin.page.bankCardPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.passguard.PassGuardEdit;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BankcardListResultBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.RandomRequestBean;
import com.example.kirin.bean.RandomResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.url.Url;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.OnClickUtils;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 银行卡解绑
 */
public class UnbindActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_bank_number) TextView tvBankNumber;
    @BindView(R.id.tv_bank_name) TextView tvBankName;
    @BindView(R.id.img_bank) ImageView imgBank;
    @BindView(R.id.et_pay_password) PassGuardEdit etPayPassword;


    /**
     * Read once from the intent in getData; bankcardUnbind takes the card number from it.
     */
    private BankcardListResultBean.DataBean dataBean;


    /**
     * Set in the getRandom callback and sent with the unbind request. It stays null when there is
     * no account id or the response or its data is null, and bankcardUnbind then refuses to
     * submit.
     */
    private String random_key;


    @Override
    protected void init() {
        super.init();
        titleSetting();
        getData();
    }


    private void titleSetting(){
        setTitle("解绑银行卡");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("",R.mipmap.nav_button_back_black);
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
                    bank_card_no = "**** **** **** " + bank_card_no;
                }

                tvBankNumber.setText(bank_card_no);

            }

        }



        //获取随机数
        getRandom();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_address :

                finish();

                break;
        }
    }


    @OnClick(R.id.tv_push)
    public void onViewClicked(View view) {

        switch (view.getId()){
            case R.id.tv_push :

                if(OnClickUtils.isFastDoubleClick(R.id.versionchecklib_version_dialog_commit)){
                    return;
                }

                //解绑操作
                bankcardList();

                break;
        }

    }




    /**
     * 获取随机数
     */
    private void getRandom() {

        // With no stored account id, no request is made, so random_key stays null and the password
        // input is never configured.
        if(TextUtils.isEmpty(SharedPreferencesUtil.getAccountId(this))){
            ToastUtil.toast("系统异常,请联系工厂或稍后再试");
            return;
        }

        RandomRequestBean randomRequestBean = new RandomRequestBean();
        randomRequestBean.setUser_id(SharedPreferencesUtil.getAccountId(this));

        // Unlike the other requests in this class, this one passes Url.BaseRandomUrl as its base.
        new RetrofitUtil(getSupportFragmentManager(), Url.BaseRandomUrl).getRandom(randomRequestBean,new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {

                RandomResultBean randomResultBean = (RandomResultBean) o;
                if(randomResultBean == null){
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }

                RandomResultBean.DataBean dataBean = randomResultBean.getData();
                if(dataBean == null){
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }

                //random_key
                random_key = dataBean.getRandom_key();


                //随机数
                String random_value = dataBean.getRandom_value();
                if(TextUtils.isEmpty(random_value)){
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }

                //公钥证书
                String rsa_public_content = dataBean.getRsa_public_content();
                if(TextUtils.isEmpty(rsa_public_content)){
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }

                //安全鉴权证书
                String license = dataBean.getLicense();
                if(TextUtils.isEmpty(license)){
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }

                //设置密码组件
                PublicUtils.settingPassKey(etPayPassword,random_value,rsa_public_content,license);



            }
        });

    }






    /**
     * 银行卡列表
     */
    private void bankcardList() {


        // The list is fetched again on each submit, so the card count comes from the server at
        // that moment rather than from when this screen opened.
        new RetrofitUtil(getSupportFragmentManager()).bankcardList(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {

                BankcardListResultBean bankcardListResultBean = (BankcardListResultBean) o;
                if(bankcardListResultBean == null){
                    return;
                }

                List<BankcardListResultBean.DataBean> data = bankcardListResultBean.getData();
                if(data == null){
                    return;
                }


                // Exactly one returned card means this is the user's last card, so no unbind
                // request is sent; an empty list goes to the else branch.
                if(data.size() == 1){//不能解绑最后一张银行卡

                    // The event still makes BankCardActivity reload its list, even though nothing
                    // was removed.
                    setEventBus();

                    ToastUtil.toast("'必须保留一张银行卡");
                    return;
                }
                else {
                    //银行卡解绑
                    bankcardUnbind();
                }


            }
        });

    }



    /**
     * 银行卡解绑
     */
    private void bankcardUnbind() {

        //银行卡号
        String bank_card_no = dataBean != null ? dataBean.getBank_card_no() : null;
        // The number is taken from the card passed in the intent. It is empty if no card was
        // passed or the card had no number.
        if(TextUtils.isEmpty(bank_card_no)){
            ToastUtil.toast("银行卡信息获取失败，请重试");
            return;
        }

        //检查密码是否为空
        String pay_password = etPayPassword.getText().toString();
        // The plaintext is checked only to see that something was typed; the value sent is
        // replaced below by the encrypted form.
        if(TextUtils.isEmpty(pay_password)){
            ToastUtil.toast("请输入密码");
            return;
        }

        //检查随机数
        if(TextUtils.isEmpty(random_key)){
            ToastUtil.toast("系统异常,请联系工厂或稍后再试");
            return;
        }

        //获取加密密码
        pay_password = etPayPassword.getRSAAESCiphertext();

        //银行卡解除绑定
        new RetrofitUtil(getSupportFragmentManager()).bankcardUnbind(bank_card_no, pay_password, random_key,new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {

                BaseResultBean baseResultBean = (BaseResultBean) o;
                if(baseResultBean == null){
                    return;
                }


                // A null result has already returned silently above; a non-null failure shows the
                // server's message through toastBaseResult.
                if(baseResultBean.isSuccess()){//成功

                    ToastUtil.toast("提交成功");

                    //更新银行卡列表
                    setEventBus();

                    //跳转至银行卡列表
                    startActivity(new Intent(UnbindActivity.this,BankCardActivity.class));

                }
                else {//显示提示信息
                    ToastUtil.toastBaseResult(baseResultBean);
                }



            }
        });

    }



    /**
     * 更新银行卡列表
     */
    private void setEventBus(){

        // BankCardActivity compares the event string to bankcardUnbind, so changing this text
        // stops its reload.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setString("bankcardUnbind");
        EventBus.getDefault().post(messageEvent);

    }







    @Override
    protected int getContentResid() {
        return R.layout.activity_unbind;
    }
}
