/*
 * Shows a centered payment-password dialog built around a PassGuardEdit field; on confirm it hands
 * the field's RSA/AES ciphertext to a listener, not the typed text. Each call creates a new
 * dialog. The random value, RSA public key and license given to getDialog go to
 * PublicUtils.settingPassKey before any button is wired. The listener is read at tap time, so
 * setOnBtnListener only needs to run before confirm.
 */
package com.example.kirin.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.passguard.PassGuardEdit;

import com.example.kirin.R;
import com.example.kirin.interfac.setOnBtnStringClick;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.ToastUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

public class PayPasswordDialog {

    private setOnBtnStringClick onBtnStringClick;

    public void getDialog(String random_value,String rsa_public_content, String license, FragmentManager manager) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_pay_password)
                .setConvertListener(listener(random_value,rsa_public_content, license))
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .show(manager);
    }

    private ViewConvertListener listener(String random_value,String rsa_public_content, String license) {
        return new ViewConvertListener() {
            @Override
            protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                final PassGuardEdit pass_key = (PassGuardEdit) holder.getView(R.id.pass_key);
                PublicUtils.settingPassKey(pass_key,random_value,rsa_public_content,license);
                holder.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty field shows a toast and leaves the dialog open; only non-empty
                        // input closes it.
                        if (!TextUtils.isEmpty(pass_key.getText().toString())){
                            if (onBtnStringClick != null) {
                                // The second argument 1 is the only code this dialog sends; the
                                // other button closes without calling the listener.
                                onBtnStringClick.onBtnStringClick(pass_key.getRSAAESCiphertext(), 1);
                            }
                            dialog.dismiss();
                        }else {
                            ToastUtil.toast("请输入密码");
                        }

                    }
                });
                holder.getView(R.id.tv_again).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        };
    }

    public void setOnBtnListener(setOnBtnStringClick onBtnStringClick) {
        this.onBtnStringClick = onBtnStringClick;
    }

}
