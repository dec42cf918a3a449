/*
 * Every accessor goes through the private typed helpers to one private preferences file named
 * "kirin", each under its own fixed key. Writes use apply(), so the new value is visible in memory
 * at once and reaches disk later in the background. Lists are stored as Gson JSON strings and read
 * back with a TypeToken, so the stored and the requested element types must match. Absent keys
 * return a default chosen per key: false, 0, -1, null or "".
 */
package com.example.kirin.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.kirin.bean.LoginResultBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stored settings of the signed-in user and the store, in one SharedPreferences file; lists are
 * kept as Gson JSON.
 */
public class SharedPreferencesUtil {
    private static final String NAME = "kirin";

    /**
     * Looked up on each call instead of being cached. The platform hands back the same instance
     * for a given file name within a process, so every accessor sees the same data.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * With a null value the platform editor removes the key, so the getter returns its default
     * again.
     */
    private static void putString(Context context, String key, String value) {
        // apply() returns without waiting for the disk write; a getter called right afterwards
        // already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    private static String getString(Context context, String key, String def) {
        return sp(context).getString(key, def);
    }

    private static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    private static int getInt(Context context, String key, int def) {
        return sp(context).getInt(key, def);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    private static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    private static <T> T getJson(Context context, String key, Type type) {
        // A null default tells "never stored" apart from stored JSON, so list getters return null
        // rather than an empty list.
        String json = getString(context, key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    //登录
    public static void putLogin(Context context, boolean login) {
        // Read back through getBoolean, so it is false until stored.
        putBoolean(context, "login", login);
    }

    public static boolean getLogin(Context context) {
        return getBoolean(context, "login");
    }

    /**
     * A null list removes the stored login, so getLoginResultBean returns null again.
     */
    public static void putLoginResultBean(Context context, List<LoginResultBean> list) {
        putString(context, "loginResultBean", list == null ? null : new Gson().toJson(list));
    }

    /**
     * Null until a login is stored.
     */
    public static List<LoginResultBean> getLoginResultBean(Context context) {
        // The anonymous TypeToken subclass keeps the generic List<LoginResultBean> type that
        // erasure would otherwise drop, so Gson builds LoginResultBean elements.
        return getJson(context, "loginResultBean", new TypeToken<List<LoginResultBean>>() {
        }.getType());
    }

    //子账号权限（功能 id）
    public static void putAuth(Context context, List<Integer> list) {
        // Unlike putLoginResultBean and putListString, a null list here is handed to Gson instead
        // of removing the key.
        putString(context, "auth", new Gson().toJson(list));
    }

    public static List<Integer> getAuth(Context context) {
        // The TypeToken makes Gson build Integer elements; without the generic type, JSON numbers
        // would come back as Double.
        return getJson(context, "auth", new TypeToken<List<Integer>>() {
        }.getType());
    }

    //设备唯一标识
    public static void putWifiMac(Context context, String mac) {
        putString(context, "wifiMac", mac);
    }

    public static String getWifiMac(Context context) {
        // null until stored.
        return getString(context, "wifiMac", null);
    }

    //隐私协议
    public static void putPrivacy(Context context, boolean privacy) {
        putBoolean(context, "privacy", privacy);
    }

    public static boolean getPrivacy(Context context) {
        // false until stored, like every boolean read through getBoolean.
        return getBoolean(context, "privacy");
    }

    //审核开关
    public static void putAudit(Context context, boolean audit) {
        putBoolean(context, "audit", audit);
    }

    public static boolean getAudit(Context context) {
        return getBoolean(context, "audit");
    }

    //提审状态
    public static void putPermission(Context context, String permission) {
        putString(context, "permission", permission);
    }

    /**
     * The stored permission as a number; 0 when none or not a number.
     */
    public static int getPermission(Context context) {
        try {
            // "2" gives 2. An unset key reads "", which fails to parse and so gives 0, and so does
            // non-numeric text such as "abc".
            return Integer.parseInt(getString(context, "permission", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    //提审文字列表
    public static void putListString(Context context, List<String> list) {
        putString(context, "listString", list == null ? null : new Gson().toJson(list));
    }

    public static List<String> getStringList(Context context) {
        // null until a list is stored; a null list passed to putListString removes it again.
        return getJson(context, "listString", new TypeToken<List<String>>() {
        }.getType());
    }

    //提审状态图片
    public static void putImageString(Context context, String img) {
        putString(context, "imageString", img);
    }

    //搜索热词
    public static void putSearchString(Context context, String search) {
        // Stored as a single plain string, not a list.
        putString(context, "searchString", search);
    }

    public static String getSearchString(Context context) {
        // Defaults to "", not null, so callers can use the result without a null check.
        return getString(context, "searchString", "");
    }

    //门店
    public static void putShopId(Context context, int shopId) {
        putInt(context, "shopId", shopId);
    }

    public static int getShopId(Context context) {
        // 0 until stored, so an unset id and a stored 0 look the same.
        return getInt(context, "shopId", 0);
    }

    public static void putShopName(Context context, String shopName) {
        putString(context, "shopName", shopName);
    }

    public static String getShopName(Context context) {
        // Unlike the group and search strings, this default is null, so callers must check for it.
        return getString(context, "shopName", null);
    }

    public static void putShopType(Context context, int shopType) {
        putInt(context, "shopType", shopType);
    }

    public static int getShopType(Context context) {
        return getInt(context, "shopType", 0);
    }

    public static void putShop_type_group(Context context, String group) {
        putString(context, "shop_type_group", group);
    }

    public static String getShop_type_group(Context context) {
        // Defaults to "" rather than null.
        return getString(context, "shop_type_group", "");
    }

    /**
     * 门店认证状态：0 未认证，1 审核中，2 驳回，3 已认证
     */
    public static void putShopCheckStatus(Context context, int status) {
        putInt(context, "shopCheckStatus", status);
    }

    public static int getShopCheckStatus(Context context) {
        return getInt(context, "shopCheckStatus", 0);
    }

    public static void putDemoStatus(Context context, int status) {
        putInt(context, "demoStatus", status);
    }

    public static int getDemoStatus(Context context) {
        // 0 until stored.
        return getInt(context, "demoStatus", 0);
    }

    public static void putBrand(Context context, int brand) {
        putInt(context, "brand", brand);
    }

    public static int getBrand(Context context) {
        // 0 until stored.
        return getInt(context, "brand", 0);
    }

    public static void putDeptId(Context context, int deptId) {
        putInt(context, "deptId", deptId);
    }

    /**
     * -1 (no head store) until stored.
     */
    public static int getDeptId(Context context) {
        return getInt(context, "deptId", -1);
    }

    public static void putApprovalStatus(Context context, int status) {
        putInt(context, "approvalStatus", status);
    }

    public static int getApprovalStatus(Context context) {
        // 0 until stored.
        return getInt(context, "approvalStatus", 0);
    }

    public static void putApproval_type(Context context, int type) {
        putInt(context, "approval_type", type);
    }

    public static int getApproval_type(Context context) {
        // 0 until stored.
        return getInt(context, "approval_type", 0);
    }

    public static void putFundDistance(Context context, int distance) {
        putInt(context, "fundDistance", distance);
    }

    /**
     * Stored as an int and widened on read, e.g. 500 comes back as 500.0. The int setter means
     * fractional distances cannot be stored.
     */
    public static double getFundDistance(Context context) {
        return getInt(context, "fundDistance", 0);
    }

    /**
     * 门店经纬度 "longitude,latitude"；null until stored.
     */
    public static void putWarpWeft(Context context, String warpWeft) {
        putString(context, "warpWeft", warpWeft);
    }

    public static String getWarpWeft(Context context) {
        return getString(context, "warpWeft", null);
    }

    public static void putAccountId(Context context, String accountId) {
        putString(context, "accountId", accountId);
    }

    public static String getAccountId(Context context) {
        // null until stored.
        return getString(context, "accountId", null);
    }

    /**
     * Wallet status, "" until stored.
     */
    public static void putWalletStatus(Context context, String status) {
        putString(context, "walletStatus", status);
    }

    public static String getWalletStatus(Context context) {
        return getString(context, "walletStatus", "");
    }

    public static void putDealerName(Context context, String name) {
        putString(context, "dealerName", name);
    }

    public static String getDealerName(Context context) {
        // null until stored.
        return getString(context, "dealerName", null);
    }

    public static void putDealerCmPhone(Context context, String phone) {
        putString(context, "dealerCmPhone", phone);
    }

    public static String getDealerCmPhone(Context context) {
        // null until stored.
        return getString(context, "dealerCmPhone", null);
    }

    public static void putShopKeeperPhone(Context context, String phone) {
        putString(context, "shopKeeperPhone", phone);
    }

    public static String getShopKeeperPhone(Context context) {
        // null until stored, like the other contact strings.
        return getString(context, "shopKeeperPhone", null);
    }
}
