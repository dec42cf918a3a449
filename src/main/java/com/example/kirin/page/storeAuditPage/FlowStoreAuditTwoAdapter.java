package com.example.kirin.page.storeAuditPage;

import android.content.Context;

import com.example.kirin.bean.TabSelectResultBean;
import com.example.kirin.page.storeDecorationPage.TabSelectBaseAdapter;

import java.util.List;

/**
 * Tags over TabSelectResultBean whose highlight follows each item's select flag; callers flip the
 * flags in getDatas() and call notifyDataChanged().
 */
public class FlowStoreAuditTwoAdapter extends TabSelectBaseAdapter {

    public FlowStoreAuditTwoAdapter(Context context, List<TabSelectResultBean> datas) {
        super(context, datas);
    }
}
