/*
 * Builds one centred privacy dialog in the constructor and keeps it, so show() and dismiss() act
 * on the same instance for the object's lifetime. When the dialog's view is created, the converter
 * joins five text pieces into one body, attaches click spans to the two bracketed titles, and
 * wires two buttons that report index 0 or 1 to the listener set through setmListener. Neither
 * button closes the dialog; closing is left to dismiss().
 */
package com.example.kirin.dialog;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.example.kirin.R;
import com.example.kirin.base.MyAppLocation;
import com.example.kirin.interfac.TextAgreementClick;
import com.example.kirin.interfac.TextPrivacyClick;
import com.example.kirin.interfac.setOnItemClickListener;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

/**
 * 隐私协议弹框
 */
public class PrivacyDialog {

    /**
     * Passed to the two click spans when the body text is built.
     */
    private Activity activity;
    private FragmentManager fragmentManager;
    /**
     * Read when a button is tapped, not when the view is made, so setting it after show() still
     * takes effect; while null, button taps do nothing.
     */
    private setOnItemClickListener mListener;//点击响应事件
    private NiceDialog dialog;
    /**
     * The body is these five strings joined in declaration order, and the span offsets in the
     * converter are computed from their lengths, so editing any of them moves the link ranges with
     * it.
     */
    String introText = "麒麟云店客户端或使用我们的服务时, 我们可能会收集、使用、储存和分享您的相关信息。我们希望通过本";
    String privacyLinkText = "《隐私政策》";
    String separatorText = "、";
    String agreementLinkText = "《麒麟云店平台服务协议》";
    String outroText = "向您说明, 我们如何收集、使用、储存和分享这些信息, 我们如何为您提供访问、更新、控制和保护您信息的服务。本政策与您使用我们的服务紧密相关, 我们希望您仔细阅读本政策的全部内容, 做出您认为适当的选择。我们努力用简明扼要的文字表达, 并对本政策中与您的权益存在重大关系的条款, 采用粗体字进行标注以提示您注意。您使用或继续使用我们的服务, 即表示您同意我们按照本政策收集、使用、储存和分享您的信息。如您不同意本政策及未来修订版本的任何条款, 请您不要使用我们的服务。";

    public PrivacyDialog(FragmentManager fragmentManager, Activity activity) {
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        // Created once here; because of setOutCancel(false), a tap outside the dialog does not
        // close it.
        dialog = NiceDialog.init();
        dialog.setLayoutId(R.layout.dialog_privacy)     //设置dialog布局文件
                .setConvertListener(listener())         //设置dialog回调
                .setOutCancel(false)                     //点击外部不取消
                .setGravity(Gravity.CENTER);              //居中显示
    }

    /**
     * 显示弹出框
     */
    public void show() {
        if (dialog != null) {
            dialog.show(fragmentManager);
        }
    }

    /**
     * 取消
     */
    public void dismiss() {
        if (dialog != null) {
            // Dismisses only when the fragment is visible, so calling dismiss() before show() or
            // twice in a row does nothing.
            if (dialog.isVisible()) {
                dialog.dismiss();
            }
        }
    }

    private ViewConvertListener listener() {
        return new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                TextView tv_content = holder.getView(R.id.tv_content);
                SpannableStringBuilder spannableString = new SpannableStringBuilder(introText + privacyLinkText + separatorText + agreementLinkText + outroText);
                // With L as introText's length, this span covers [L, L+6), the six characters of
                // privacyLinkText, and a tap on it runs a TextAgreementClick.
                spannableString.setSpan(new TextAgreementClick(activity), introText.length(), (introText + privacyLinkText).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Skipping the one-character separator, this span covers [L+7, L+19), the twelve
                // characters of agreementLinkText, and a tap on it runs a TextPrivacyClick.
                spannableString.setSpan(new TextPrivacyClick(activity), (introText + privacyLinkText + separatorText).length(), (introText + privacyLinkText + separatorText + agreementLinkText).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the TextView would not pass touches to the clickable
                // spans.
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                tv_content.setHighlightColor(MyAppLocation.getInstance().getResources().getColor(R.color.scan_title_back));
                tv_content.setText(spannableString);

                // Reports index 0 and leaves the dialog open.
                holder.getView(R.id.tv_again).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null){
                            mListener.OnItemClickListener(0);
                        }
                    }
                });

                // Reports index 1 and also leaves the dialog open.
                holder.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null){
                            mListener.OnItemClickListener(1);
                        }
                    }
                });
            }
        };
    }

    public void setmListener(setOnItemClickListener mListener) {
        this.mListener = mListener;
    }
}
