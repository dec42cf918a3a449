/*
 * Shows one phone-number change request passed in through the intent extra "dataBean": the old and
 * new numbers, plus a bottom button whose text, enabled state and look follow the request's result
 * key. A pending or approved request gets a disabled grey button. A rejected one reveals the
 * remark row and offers "重新申请". The bound view fields are set by PhoneDetailActivity_ViewBinding,
 * and init reads the extra and fills every view in one pass.
 */
package com.example.kirin.page.changePhonePage;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.ChangePhoneResultBean;
import com.example.kirin.enumerate.ChangePhoneEnum;

public class PhoneDetailActivity extends BaseActivity {


    @BindView(R.id.et_old_phone)
    TextView tvOldPhone;
    @BindView(R.id.et_new_phone)
    TextView tvNewPhone;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_push)
    TextView tvPush;



    @Override
    protected int getContentResid() {
        return R.layout.activity_change_phone_detail;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        // A missing extra casts to null, and the method then returns after setting the title, so
        // the layout's default texts stay on screen.
        ChangePhoneResultBean.DataBean dataBean = (ChangePhoneResultBean.DataBean) getIntent().getSerializableExtra("dataBean");
        if (dataBean == null) return;
        tvOldPhone.setText(dataBean.getOriginal_phone());
        tvNewPhone.setText(dataBean.getTarget_phone());
        // The result key is compared with three ChangePhoneEnum keys in turn, and getResult() must
        // be non-null because equals is called on it. A key matching none of them leaves the
        // button enabled with its layout text, and leaves the remark row at its layout visibility.
        if (dataBean.getResult().equals(ChangePhoneEnum.DSH.getKey())) { //待审核
            tvPush.setText("待审核");
            tvPush.setEnabled(false);
            tvPush.setTextColor(getResources().getColor(R.color.tv_333));
            tvPush.setBackgroundResource(R.drawable.f9_corner_bg_6);
        } else if (dataBean.getResult().equals(ChangePhoneEnum.YTG.getKey())) { //已通过
            tvPush.setText("已通过");
            tvPush.setEnabled(false);
            tvPush.setTextColor(getResources().getColor(R.color.tv_333));
            tvPush.setBackgroundResource(R.drawable.f9_corner_bg_6);
        } else if (dataBean.getResult().equals(ChangePhoneEnum.YBH.getKey())) { //已驳回
            // Only the rejected branch makes the remark row visible, so the bean's remark is shown
            // in that state alone.
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(dataBean.getRemark());
            tvPush.setText("重新申请");
        }
    }

    private void titleSetting() {
        setTitle("变更详情");
        setLeft("", R.mipmap.nav_button_back_black);
    }

    @OnClick({R.id.tv_address, R.id.tv_push})
    public void onClick(View view) {
        switch (view.getId()) {
            // tv_address only closes this page.
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_push:
                // tv_push opens ApplyChangeActivity; it is disabled while pending or approved. Finishing here drops this
                // page, so going back from the form skips it.
                startActivity(new Intent(this, ApplyChangeActivity.class));
                finish();
                break;
        }
    }
}
