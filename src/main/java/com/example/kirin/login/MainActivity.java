/*
 * Drives a phone login screen in one of two modes, chosen by the "login" intent extra. In account
 * mode the second field is hashed with MD5 and sent as a password. In code mode a texted code is
 * requested first and then sent as typed. Every login path hands its response to LoginUtil
 * together with this activity. A list of server base URLs lets the user choose which hosts the
 * static Url fields point at before logging in.
 */
package com.example.kirin.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.url.Url;
import com.example.kirin.util.LoginUtil;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;
import com.example.kirin.util.TimeUtil;
import com.example.kirin.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    private UrlAdapter adapter;
    private String login;
    /**
     * Device id sent with the SMS request and both password logins; code login passes the same
     * literal directly.
     */
    private String uuid="99999";
    /**
     * Created lazily on the first successful code send and reused for later sends; onDestroy
     * clears it.
     */
    private TimeUtil timeUtil;
    @Override
    protected int getContentResid() {
        return R.layout.activity_main;
    }


    @Override
    protected void init() {
        super.init();
        // Mode string read again on every login tap, so init must run before any click.
        login=getIntent().getStringExtra("login");
        // Account mode hides the get-code button because the second field holds a password; a
        // value matching neither string leaves the button as the layout sets it.
        if(login.equals("账号")){
            tvGetCode.setVisibility(View.GONE);
        }else if(login.equals("验证码")){
            tvGetCode.setVisibility(View.VISIBLE);
        }
        titleSetting();
        settingRecyclerView();
    }

    private void titleSetting() {
        setTitle(getIntent().getStringExtra(StatusUtil.TITLE));
        // Tapping the address view closes the screen through onClick.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("",R.mipmap.nav_button_back_black);
    }


    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_login:
                // Same mode check as in init; a mode matching neither string makes the login tap
                // do nothing.
                if(login.equals("账号"))
                    loginIso();
                else if (login.equals("验证码"))
                    login_iso02();
                break;
        }
    }

    private void getCode() {
        // Returns early only when the phone field is empty and the button still shows its get-code
        // label; in every other case the SMS request is sent.
        if (TextUtils.isEmpty(etPhone.getText().toString()) && tvGetCode.getText().toString().equals(getResources().getString(R.string.get_code))) {
            return;
        }
        new RetrofitUtil().sendSmscode(etPhone.getText().toString(),uuid,new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean baseResultBean=(BaseResultBean)o;
                // On success the button is greyed and handed to TimeUtil with 59 and a label
                // holding one %s slot; on failure the server's message is shown.
                if(baseResultBean.isSuccess()){
                    ToastUtil.toast("验证码发送成功");
                    if(timeUtil==null)
                        timeUtil=new TimeUtil();
                    tvGetCode.setTextColor(getResources().getColor(R.color.tv_999));
                    timeUtil.timeDown(tvGetCode,59L,"验证码已发送(%sS)");
                }else {
                    ToastUtil.toast(baseResultBean.getMsg());
                }
            }
        });
    }

    private void loginIso() {
        // Both fields must be non-empty, otherwise the tap is ignored without any message.
        if (TextUtils.isEmpty(etCode.getText().toString()) || TextUtils.isEmpty(etPhone.getText().toString())) {
            return;
        }
        // In this mode the code field holds the password, and only its MD5 hash is sent.
        String md5Password= StringUtil.md5(etCode.getText().toString());
        // The audit flag stored in SharedPreferences picks which of the two password endpoints is
        // called; both pass their result on in the same way.
        if(SharedPreferencesUtil.getAudit(this)){
            login_android(md5Password);
        }else {
            login_iso(md5Password);
        }
    }

    private void login_android(String md5Password) {
        new RetrofitUtil(getSupportFragmentManager()).login_android(etPhone.getText().toString(), md5Password, uuid, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                startActivity(o);
            }
        });
    }

    private void login_iso(String md5Password) {
        new RetrofitUtil(getSupportFragmentManager()).login_iso(etPhone.getText().toString(), md5Password, uuid, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                startActivity(o);
            }
        });
    }
    private void login_iso02() {
        if (TextUtils.isEmpty(etCode.getText().toString()) || TextUtils.isEmpty(etPhone.getText().toString())) {
            return;
        }
        // Code mode sends the typed code unhashed, with the same device id literal as uuid.
        new RetrofitUtil(getSupportFragmentManager()).login_iso02(etPhone.getText().toString(), etCode.getText().toString(),"99999", new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                startActivity(o);
            }
        });
    }
    /**
     * Shared callback for all three login paths; LoginUtil decides what to do with the response
     * object.
     */
    private void startActivity(Object o) {
        new LoginUtil().startActivity(o,this);
    }

    @Override
    public void onClick(View view) {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent; clearing TimeUtil's pending messages keeps it from
        // touching the button after the activity is gone.
        if(timeUtil!=null)
            timeUtil.removeMessages();
    }
    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UrlAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Six fixed choices whose order matters, because onItemClick maps positions 0 to 2 to
        // extra URL sets.
        List<String> list=new ArrayList<>();
        list.add("http://172.16.122.15:17002/");
        list.add("https://www.storefront.example/buyer/");
        list.add("http://172.16.122.107:27002/");
        list.add("http://172.17.1.195:7002/");
        list.add("http://172.17.1.196:7002/");
        list.add("http://172.17.1.200:7002/");
        adapter.setmDatas(list);
    }

    @Override
    public void onItemClick(int position, Object value) {
        // The tapped entry is shown in tvUrl and then copied into the static Url.BaseUrl, so the
        // choice outlives this activity.
        tvUrl.setText(adapter.getmDatas().get(position));
        Url.BaseUrl=tvUrl.getText().toString();
        // Positions 0 to 2 also replace the white-list, QR code and random base URLs; positions 3
        // to 5 change only BaseUrl. For example, tapping 4 after 1 keeps the three URLs set for
        // entry 1.
        if(position==0){
            Url.BaseWhiteUrl="http://172.16.122.15:17000/";
            Url.BaseQRCodeUrl="https://172.16.122.15:15002/";
            Url.BaseRandomUrl="http://172.16.122.111:20031/";
        }else if(position==1){
            Url.BaseWhiteUrl="https://www.storefront.example/base/";
            Url.BaseQRCodeUrl="https://media.storefront.example:15002/";
            Url.BaseRandomUrl="https://gateway.storefront.example/";
        }else if(position==2){
            Url.BaseWhiteUrl="http://172.16.122.107:27000/";
            Url.BaseQRCodeUrl="http://media.portal.example:25002/";
            Url.BaseRandomUrl="http://media.portal.example:20031/";
        }
    }
}
