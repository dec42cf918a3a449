/*
 * Looks up the six container and text views by id inside a root view and assigns them to the
 * activity's fields, failing when a required view is missing or of the wrong type. unbind clears
 * those fields, which makes the activity's null checks skip any later rendering.
 */
package com.example.kirin.page.storeDecorationPage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class StoreDecorationSuccessActivity_ViewBinding implements Unbinder {
    private StoreDecorationSuccessActivity target;

    public StoreDecorationSuccessActivity_ViewBinding(StoreDecorationSuccessActivity target) {
        // Without an explicit root, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public StoreDecorationSuccessActivity_ViewBinding(StoreDecorationSuccessActivity target, View source) {
        this.target = target;

        target.llStoreState = Utils.findRequiredViewAsType(source, R.id.ll_store_state, "field 'llStoreState'", LinearLayout.class);
        target.llStoreMassage = Utils.findRequiredViewAsType(source, R.id.ll_store_massage, "field 'llStoreMassage'", LinearLayout.class);
        target.llStoreFitment = Utils.findRequiredViewAsType(source, R.id.ll_store_fitment, "field 'llStoreFitment'", LinearLayout.class);
        target.llStorePanorama = Utils.findRequiredViewAsType(source, R.id.ll_store_panorama, "field 'llStorePanorama'", LinearLayout.class);
        target.tvStoreMessage = Utils.findRequiredViewAsType(source, R.id.tv_store_message, "field 'tvStoreMessage'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StoreDecorationSuccessActivity target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llStoreState = null;
        target.llStoreMassage = null;
        target.llStoreFitment = null;
        target.llStorePanorama = null;
        target.tvStoreMessage = null;
        target.llRemark = null;
    }
}
