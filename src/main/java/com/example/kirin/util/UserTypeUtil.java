package com.example.kirin.util;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.example.kirin.base.MyAppLocation;
import com.example.kirin.bean.LoginResultBean;
import com.example.kirin.dialog.PermissionDialog;
import com.example.kirin.interfac.setOnItemClickListener;

import java.util.List;

/**
 * Permission gates, decided from what is stored: the login (sub-account flag), the sub-account's
 * function ids (BypassAccountEnum ids), the store's certification status (0 none, 1 in review,
 * 2 rejected, 3 certified) and the server's permission for uncertified stores (2 = open).
 * A refused store gate shows the matching PermissionDialog; a refused sub-account gate toasts,
 * except in the NoToast variants.
 */
public class UserTypeUtil {

    /**
     * True for a certified store, or an uncertified one the server opened (permission 2).
     * Otherwise shows "认证审核中" while in review, else the list of what certification unlocks
     * with "去认证".
     */
    public static boolean getUserType(FragmentManager fragmentManager, Activity activity) {
        int status = SharedPreferencesUtil.getShopCheckStatus(activity);
        if (status == 3 || SharedPreferencesUtil.getPermission(activity) == 2) {
            return true;
        }
        showDialog(fragmentManager, activity, status == 1 ? 1 : 0);
        return false;
    }

    /**
     * True only for a certified store. Otherwise shows "认证审核中" while in review, else
     * "请先完成门店认证" with "去认证".
     */
    public static boolean getUserTypePublic(FragmentManager fragmentManager, Activity activity) {
        int status = SharedPreferencesUtil.getShopCheckStatus(activity);
        if (status == 3) {
            return true;
        }
        showDialog(fragmentManager, activity, status == 1 ? 1 : 2);
        return false;
    }

    /**
     * "去认证" opens the certification form (StoreAuditActivity, named by string because pages
     * build after util), as PublicUtils.goToAuthentication does for status 0 and 2.
     */
    private static void showDialog(FragmentManager fragmentManager, final Activity activity, int info) {
        new PermissionDialog().getDialog(fragmentManager, activity, info, new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                int status = SharedPreferencesUtil.getShopCheckStatus(activity);
                Intent intent = new Intent().setClassName(activity, "com.example.kirin.page.storeAuditPage.StoreAuditActivity")
                        .putExtra(StatusUtil.TITLE, status == 2 ? "门店认证驳回" : "门店认证申请")
                        .putExtra(StatusUtil.TYPE, status == 2 ? 2 : 0);
                activity.startActivityForResult(intent, status == 2 ? 2 : 0);
            }
        });
    }

    /**
     * True when the stored login is a sub-account (staff); then also toasts.
     */
    public static boolean getSubMember() {
        boolean sub = getSubMemberNoToast();
        if (sub) {
            ToastUtil.toast("子账号暂无此权限");
        }
        return sub;
    }

    public static boolean getSubMemberNoToast() {
        List<LoginResultBean> list = SharedPreferencesUtil.getLoginResultBean(MyAppLocation.getInstance());
        return list != null && list.size() > 0 && list.get(0).getData() != null
                && list.get(0).getData().isSub_member();
    }

    /**
     * True for a main account, or a sub-account granted that function id; else toasts.
     */
    public static boolean getSubWithFunctionId(int functionId) {
        boolean allowed = getSubWithFunctionIdNoToast(functionId);
        if (!allowed) {
            ToastUtil.toast("子账号暂无此权限");
        }
        return allowed;
    }

    public static boolean getSubWithFunctionIdNoToast(int functionId) {
        if (!getSubMemberNoToast()) {
            return true;
        }
        List<Integer> auth = SharedPreferencesUtil.getAuth(MyAppLocation.getInstance());
        return auth != null && auth.contains(functionId);
    }
}
