/*
 * Handles a login response: failed or empty results end with a toast, a result carrying an openId
 * opens BandPhoneActivity, and any other result is stored together with a logged-in flag through
 * SharedPreferencesUtil. Sub-member accounts then fetch their permission list in getAuth before
 * saveUserInfo runs, while other accounts go straight to saveUserInfo, which opens LaunchActivity,
 * posts a "finish" event and closes the current activity. The activity field is set on entry to
 * startActivity and is read later by both helpers, including inside the network callback.
 */
package com.example.kirin.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.example.kirin.bean.AuthResultBean;
import com.example.kirin.bean.LoginResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.login.BandPhoneActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginUtil {
    private Activity activity;
    /**
     * Reused across calls and cleared before each add, so the list saved to preferences holds only
     * the latest login result.
     */
    ArrayList<LoginResultBean> list;
    public void startActivity(Object obj,Activity activity){
        this.activity=activity;
        LoginResultBean loginResultBean= (LoginResultBean) obj;
        if (loginResultBean==null)
            return;
        if (!loginResultBean.isSuccess()){
            ToastUtil.toast(loginResultBean.getMsg());
            return;
        }
        LoginResultBean.DataBean dataBean=loginResultBean.getData();
        if (dataBean==null){
            ToastUtil.toast(loginResultBean.getMsg());
            return;
        }
        // A non-empty openId ends the flow before anything is saved, so no login result or
        // logged-in flag is written for it.
        if (!TextUtils.isEmpty(dataBean.getOpenId())){
            activity.startActivity(new Intent(activity,
                    BandPhoneActivity.class).putExtra("openId",dataBean.getOpenId()));
            return;
        }
        if (list==null){
            list=new ArrayList<>();
        }else {
            list.clear();
        }
        list.add(loginResultBean);
        SharedPreferencesUtil.putLoginResultBean(activity,list);
        SharedPreferencesUtil.putLogin(activity,true);

        if (dataBean.isSub_member()){
            getAuth(loginResultBean);
        }else {
            saveUserInfo();
        }


    }
    private void getAuth(LoginResultBean loginResultBean){
        new RetrofitUtil().getAuth(loginResultBean.getData().getUid(), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object obj) {
                AuthResultBean authResultBean= (AuthResultBean) obj;
                if (authResultBean==null)
                    return;
                List<Integer> list=authResultBean.getData();
                // A null bean returns silently above, while a null permission list shows a toast
                // and stops, so neither case leaves the current screen.
                if (list==null){
                    ToastUtil.toast("获取子账号权限失败");
                    return;
                }
                SharedPreferencesUtil.putAuth(activity,list);
                saveUserInfo();

            }
        });
    }
    private void saveUserInfo(){
        activity.startActivity(new Intent(activity,LaunchActivity.class));
        MessageEvent messageEvent=new MessageEvent();
        messageEvent.setString("finish");
        EventBus.getDefault().post(messageEvent);
        activity.finish();
    }
}
