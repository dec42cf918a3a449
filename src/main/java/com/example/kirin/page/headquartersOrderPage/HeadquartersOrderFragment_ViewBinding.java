/*
 * Binds the four view fields of HeadquartersOrderFragment from the fragment's inflated view and
 * clears them again. The constructor looks up rv_list, refreshLayout, rl_empty and tv_content in
 * the given source view, and each must exist and have the stated type. unbind sets all four to
 * null and drops the target, which is why the fragment's response callback checks each view before
 * use. Calling unbind a second time throws IllegalStateException.
 */
package com.example.kirin.page.headquartersOrderPage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class HeadquartersOrderFragment_ViewBinding implements Unbinder {
    private HeadquartersOrderFragment target;

    public HeadquartersOrderFragment_ViewBinding(HeadquartersOrderFragment target, View source) {
        this.target = target;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        HeadquartersOrderFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.rlEmpty = null;
        target.tvContent = null;
    }
}
