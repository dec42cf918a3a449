/*
 * Second step of opening the wallet. It repeats the keeper's details from the intent and collects
 * the ID-card validity period through date pickers or a long-term choice. It also takes an
 * occupation picked from a list fetched from the server, plus the bank card number and its phone.
 * The picks are kept in string fields rather than read back from the views. accountSave checks
 * them in a fixed order before sending one request, and on success opens WalletThreeActivity. The
 * shop data from step 1 is not passed on.
 */
package com.example.kirin.page.walletPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.AccountSaveRequestBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.CheckShopStatusResultBean;
import com.example.kirin.bean.JobListResultBean;
import com.example.kirin.interfac.onClickListener;
import com.example.kirin.util.PickUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.ToastUtil;

import java.util.List;

/**
 * 开通麒麟云店钱包-第二步——身份证有效期、职业、银行卡号和银行预留手机号
 */
public class WalletSecondActivity extends BaseActivity {
    @BindView(R.id.img_open_wallet_flow)
    ImageView imgOpenWalletFlow;
    @BindView(R.id.tv_wallet_name)
    TextView tvWalletName;
    @BindView(R.id.tv_wallet_idCard)
    TextView tvWalletIdCard;
    @BindView(R.id.tv_wallet_phone)
    TextView tvWalletPhone;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_long_time)
    TextView tvLongTime;
    @BindView(R.id.tv_select_occupation)
    TextView tvSelectOccupation;
    @BindView(R.id.et_bank_code)
    EditText etBankCode;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;

    /**
     * ID-card validity as the server keeps it, yyyyMMdd; a long-term card ends 99991231.
     */
    private String id_card_start = "";
    /**
     * Empty means not yet chosen, and accountSave refuses to send while either date or the job is
     * empty.
     */
    private String id_card_expire = "";
    private String job = "";
    /**
     * Stays null if the fetch fails or returns no data, so the next tap fetches again.
     */
    private List<String> jobs;

    @Override
    protected int getContentResid() {
        return R.layout.activity_wallet_second;
    }

    @Override
    protected void init() {
        super.init();
        setTitle("开通麒麟云店钱包");
        setLeft("", R.mipmap.nav_button_back_black);
        // Used only for display. Unlike step 1, a missing extra does not block saving.
        CheckShopStatusResultBean.DataBean dataBean = (CheckShopStatusResultBean.DataBean) getIntent().getSerializableExtra("dataBean");
        if (dataBean != null) {
            tvWalletName.setText(dataBean.getShop_keeper());
            tvWalletIdCard.setText(PublicUtils.changeStr(dataBean.getKeeper_id_number()));
            tvWalletPhone.setText(PublicUtils.changeStr(dataBean.getMobile()));
        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_long_time, R.id.tv_select_occupation, R.id.tv_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                new PickUtil(this).onYearMonthDayPicker(new onClickListener() {
                    @Override
                    public void OnListener(String s) {
                        tvStartTime.setText(s);
                        // Dashes in the picked text are stripped before storing, while the view
                        // keeps the dashed text.
                        id_card_start = s.replace("-", "");
                    }
                });
                break;
            case R.id.tv_end_time:
                new PickUtil(this).onYearMonthDayPicker(new onClickListener() {
                    @Override
                    public void OnListener(String s) {
                        tvEndTime.setText(s);
                        // Picking an end date replaces a long-term choice made earlier, and the
                        // last choice wins either way.
                        id_card_expire = s.replace("-", "");
                    }
                });
                break;
            case R.id.tv_long_time:
                // Replaces any picked end date with the fixed long-term value.
                tvEndTime.setText("长期");
                id_card_expire = "99991231";
                break;
            case R.id.tv_select_occupation:
                // The list is fetched on the first tap and kept for later ones.
                if (jobs == null) {
                    jobList();
                } else {
                    selectJob();
                }
                break;
            case R.id.tv_push:
                accountSave();
                break;
        }
    }

    private void jobList() {
        new RetrofitUtil(getSupportFragmentManager()).jobList(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                JobListResultBean bean = (JobListResultBean) o;
                if (bean == null || bean.getData() == null) {
                    return;
                }
                // Stored before opening the picker, so later taps skip the request and go straight
                // to selectJob.
                jobs = bean.getData();
                selectJob();
            }
        });
    }

    private void selectJob() {
        // Opens at position 0. The picker hands back the chosen position as a string, which is
        // parsed to index into jobs.
        new PickUtil(this).onOptionPicker(jobs, 0, new onClickListener() {
            @Override
            public void OnListener(String s) {
                job = jobs.get(Integer.parseInt(s));
                tvSelectOccupation.setText(job);
            }
        });
    }

    /**
     * Saves step 2 and opens step 3 with the bank phone and card number, which it needs for the
     * SMS code and its display.
     */
    private void accountSave() {
        // Checks run in screen order and stop at the first gap, so only one toast shows per tap.
        if (TextUtils.isEmpty(id_card_start) || TextUtils.isEmpty(id_card_expire)) {
            ToastUtil.toast("请选择身份证有效期");
            return;
        }
        if (TextUtils.isEmpty(job)) {
            ToastUtil.toast("请选择职业");
            return;
        }
        // Trimmed, so input of only spaces counts as empty.
        final String bankCardNo = etBankCode.getText().toString().trim();
        final String bankPhone = etPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(bankCardNo)) {
            ToastUtil.toast("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(bankPhone)) {
            ToastUtil.toast("请输入银行预留手机号");
            return;
        }
        // Only this screen's five values go into the request.
        AccountSaveRequestBean requestBean = new AccountSaveRequestBean();
        requestBean.setId_card_start(id_card_start);
        requestBean.setId_card_expire(id_card_expire);
        requestBean.setJob(job);
        requestBean.setBank_card_no(bankCardNo);
        requestBean.setBank_phone(bankPhone);
        new RetrofitUtil(getSupportFragmentManager()).accountSave(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean bean = (BaseResultBean) o;
                if (bean == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    // The final locals are passed on, so step 3 gets exactly the values that were
                    // sent, even if the fields change during the request.
                    startActivity(new Intent(WalletSecondActivity.this, WalletThreeActivity.class)
                            .putExtra("bank_phone", bankPhone)
                            .putExtra("bank_card_no", bankCardNo));
                } else {
                    ToastUtil.toastBaseResult(bean);
                }
            }
        });
    }
}
