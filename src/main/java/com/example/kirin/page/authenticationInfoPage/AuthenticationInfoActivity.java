/*
 * Shows the user's account verification details. init sets up the title bar and then requests the
 * account info once. The callback fills the text views from the response: the two status values
 * are colored through HTML, and the name, ID number and phone go through PublicUtils.changeStr.
 * disposeTime builds the ID validity range from two date strings.
 */
package com.example.kirin.page.authenticationInfoPage;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.AccountInfoResultBean;
import com.example.kirin.enumerate.AccpAccountStatusEnum;
import com.example.kirin.enumerate.AccpUserStatusEnum;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.ToastUtil;

/**
 * 认证信息
 */
public class AuthenticationInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_wallet_type)
    TextView tvWalletType;
    @BindView(R.id.tv_wallet_name)
    TextView tvWalletName;
    @BindView(R.id.tv_wallet_idCard)
    TextView tvWalletIdCard;
    @BindView(R.id.tv_wallet_phone)
    TextView tvWalletPhone;
    @BindView(R.id.tv_idCard_time)
    TextView tvIdCardTime;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;

    @Override
    protected int getContentResid() {
        return R.layout.activity_authentication_info;
    }

    @Override
    protected void init() {
        super.init();

        titleSetting();
        getData();
    }

    private void titleSetting() {
        setTitle("认证信息");
        // Any click on tv_address closes the screen.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void getData() {

        accountInfo();
    }

    @Override
    public void onClick(View v) {
        this.finish();
    }

    /*
     * --接口
     *  账户信息查询
     *  */
    private void accountInfo() {

        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.accountInfo(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {

                AccountInfoResultBean dataBean = (AccountInfoResultBean) object;

                // A null response or null data leaves every field empty and shows no message.
                if (dataBean == null) {
                    return;
                }

                AccountInfoResultBean.DataBean data = dataBean.getData();

                if (data == null) {
                    return;
                }

                // The enum maps the status code to display text. The font tag colors only that
                // value, while the label keeps the default color.
                String s1 = "用户状态：<font color='#004EA2'>" + AccpUserStatusEnum.getValue(data.getUser_status()) + "</font>";
                tvUserType.setText(Html.fromHtml(s1));
                String s2 = "账户状态：<font color='#EB3218'>" + AccpAccountStatusEnum.getValue(data.getAcc_status()) + "</font>";
                tvWalletType.setText(Html.fromHtml(s2));
                tvWalletName.setText(PublicUtils.changeStr(data.getName()));
                tvWalletIdCard.setText(PublicUtils.changeStr(data.getId_card_no()));
                tvWalletPhone.setText(PublicUtils.changeStr(data.getBank_phone()));
                tvOccupation.setText(data.getJob());
                // Each end of the range is converted separately, so if both are invalid there are
                // two toasts and the text is " - ".
                tvIdCardTime.setText(disposeTime(data.getId_card_start())
                        + " - "
                        + disposeTime(data.getId_card_expire()));
            }
        });
    }

    /*
     * 处理时间
     * */
    private String disposeTime(String data) {

        String result = "";

        // Accepts only eight-character strings. Anything empty, null or of another length shows a
        // toast and returns an empty string.
        if (TextUtils.isEmpty(data) || data.length() != 8) {
            ToastUtil.toast("身份证有效期获取失败");
            return result;
        }

        // The first four characters are the year. 9999 is treated as no expiry and shown as
        // long-term.
        String year = data.substring(0, 4);

        if (year.equals("9999")) {
            result = "长期";
        } else {
            // Eight characters laid out as YYYYMMDD become YYYY-MM-DD by splitting after the
            // fourth and sixth characters.
            result = year + "-" + data.substring(4, 6) + "-" + data.substring(6);
        }

        return result;
    }
}
