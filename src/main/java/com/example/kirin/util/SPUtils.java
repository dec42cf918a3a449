package com.example.kirin.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品搜索历史，最新的在最后，最多 10 条。
 */
public class SPUtils {
    private static final String KEY = "history";
    // Search boxes drop line breaks (editJZEnter), so one never splits a term.
    private static final String SEPARATOR = "\n";
    private static final int MAX = 10;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    /**
     * Oldest first; with no history this is a single empty string.
     */
    public String[] getHistoryList() {
        return sp.getString(KEY, "").split(SEPARATOR);
    }

    /**
     * Appends the term (moving it to the end if already there); empty terms are not kept.
     */
    public void save(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        List<String> list = new ArrayList<>(Arrays.asList(getHistoryList()));
        list.remove("");
        list.remove(str);
        list.add(str);
        if (list.size() > MAX) {
            list = list.subList(list.size() - MAX, list.size());
        }
        sp.edit().putString(KEY, TextUtils.join(SEPARATOR, list)).apply();
    }

    public void cleanHistory() {
        sp.edit().remove(KEY).apply();
    }
}
