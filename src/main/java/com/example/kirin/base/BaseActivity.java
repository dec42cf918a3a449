package com.example.kirin.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kirin.R;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout from getContentResid(), binds ButterKnife, then calls
 * fbv() and init(). The title bar (include_title: tv_address back/left, tv_title, tv_time right)
 * is optional: the setters skip views the layout lacks. Registered on EventBus while alive;
 * subclasses override messageEventBus.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getContentResid();

    protected void init() {
    }

    protected void fbv() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentResid());
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        fbv();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void setTitle(String title) {
        TextView tv = findViewById(R.id.tv_title);
        if (tv != null) {
            tv.setText(title);
        }
    }

    /**
     * Also makes tv_address a back button (finish) unless the screen already handles its clicks;
     * a listener set later replaces this one, so a click is never handled twice.
     */
    public void setLeft(String text, int drawableRes) {
        TextView tv = findViewById(R.id.tv_address);
        setBarView(tv, text, drawableRes, true);
        if (tv != null && !tv.hasOnClickListeners()) {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void setRight(String text, int drawableRes) {
        setBarView((TextView) findViewById(R.id.tv_time), text, drawableRes, false);
    }

    /**
     * Text plus an optional icon (0 = none), left of the text on the left view, right of it on
     * the right view.
     */
    static void setBarView(TextView tv, String text, int drawableRes, boolean left) {
        if (tv == null) {
            return;
        }
        tv.setVisibility(View.VISIBLE);
        tv.setText(text);
        tv.setCompoundDrawablesWithIntrinsicBounds(left ? drawableRes : 0, 0, left ? 0 : drawableRes, 0);
    }

    /**
     * 禁止回车：line breaks typed or pasted into the box are dropped.
     */
    public void editJZEnter(EditText editText) {
        InputFilter[] filters = editText.getFilters();
        InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
        newFilters[filters.length] = (source, start, end, dest, dstart, dend) -> {
            String s = source.subSequence(start, end).toString();
            return s.contains("\n") ? s.replace("\n", "") : null;
        };
        editText.setFilters(newFilters);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent messageEvent) {
        if (messageEvent.isLoginAgain()) {
            loginAgain(this, messageEvent);
        }
    }

    /**
     * Clears the stored login and restarts the app at its launcher (splash, then sign-in) in a
     * fresh task. Every registered screen gets the same event, so the first one to handle it
     * clears the flag and the others do nothing; the events of the other requests that failed at
     * the same time find the login already cleared.
     */
    static void loginAgain(Activity activity, MessageEvent messageEvent) {
        messageEvent.setLoginAgain(false);
        if (!SharedPreferencesUtil.getLogin(activity)) {
            return;
        }
        SharedPreferencesUtil.putLogin(activity, false);
        SharedPreferencesUtil.putLoginResultBean(activity, null);
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
