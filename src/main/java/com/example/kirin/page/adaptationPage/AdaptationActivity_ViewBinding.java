/*
 * Binds AdaptationActivity's search box and brand list from a view tree, and clears them again.
 * The one-argument constructor looks the views up in the activity window's decor view. unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.example.kirin.page.adaptationPage;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class AdaptationActivity_ViewBinding implements Unbinder {
    private AdaptationActivity target;

    public AdaptationActivity_ViewBinding(AdaptationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AdaptationActivity_ViewBinding(AdaptationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type; the quoted
        // string names the field in that error.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AdaptationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rvList = null;
    }
}
