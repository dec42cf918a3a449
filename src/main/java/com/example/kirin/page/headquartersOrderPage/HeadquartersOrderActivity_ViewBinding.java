/*
 * Binds the two view fields of HeadquartersOrderActivity and clears them again. The one-argument
 * constructor searches the window's decor view. The two-argument one looks up tl_2 and vp in the
 * given view, and each must exist and have the stated type. unbind nulls both fields and the
 * target, so a second call throws IllegalStateException.
 */
package com.example.kirin.page.headquartersOrderPage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HeadquartersOrderActivity_ViewBinding implements Unbinder {
    private HeadquartersOrderActivity target;

    public HeadquartersOrderActivity_ViewBinding(HeadquartersOrderActivity target){
        this (target,target.getWindow().getDecorView());
    }

    public HeadquartersOrderActivity_ViewBinding(HeadquartersOrderActivity target, View source) {
        this.target = target;
        target.tl2 = Utils.findRequiredViewAsType(source, R.id.tl_2, "field 'tl2'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HeadquartersOrderActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tl2 = null;
        target.vp = null;
    }
}
