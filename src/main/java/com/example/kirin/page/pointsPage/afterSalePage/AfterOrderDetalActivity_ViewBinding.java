/*
 * Wires AfterOrderDetalActivity's view fields and its single click handler to the activity layout,
 * and releases them again in unbind. The two-argument constructor resolves each id inside source
 * and assigns the typed field. Six views get a DebouncingOnClickListener that forwards to
 * target.onViewClicked, so one method serves the left and right buttons, push, copy and both
 * logistics entries by id. Three of those six, tv_copy, tv_logistics and ll_logistics, have no
 * field on the activity, only a listener. unbind may run once, after which every bound field on
 * the activity is null.
 */
package com.example.kirin.page.pointsPage.afterSalePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class AfterOrderDetalActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value makes a later unbind throw.
     */
    private AfterOrderDetalActivity target;

    /**
     * Kept only so unbind can remove the click listeners; for the copy and both logistics views
     * these are the only references held.
     */
    private View tvLeftView;
    private View tvRightView;
    private View tvPushView;
    private View tvCopyView;
    private View tvLogisticsView;
    private View llLogisticsView;

    /**
     * Binds against the window's decor view, which requires the content view to be set already.
     */
    public AfterOrderDetalActivity_ViewBinding(AfterOrderDetalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id below must exist in source; the first missing or wrongly typed view throws, and the
     * fields after it stay unassigned.
     */
    public AfterOrderDetalActivity_ViewBinding(final AfterOrderDetalActivity target, View source) {
        this.target = target;

        // A RecyclerView from androidx, checked by type like the TextViews and LinearLayouts that
        // follow.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.imgOrderStatus = Utils.findRequiredViewAsType(source, R.id.img_order_status, "field 'imgOrderStatus'", ImageView.class);
        View view;
        // tv_left is found once as a View, then cast to TextView for the field, and the same
        // instance gets the listener; the error text names both field and method.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // Debouncing ignores a click that follows another too quickly, so a double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_right follows the same pattern and also forwards to onViewClicked, which must tell
        // the two buttons apart by id.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain lookups with no listeners: containers and labels that the activity fills or shows
        // and hides itself.
        target.layoutPointBottomBtn = Utils.findRequiredViewAsType(source, R.id.layout_point_bottom_btn, "field 'layoutPointBottomBtn'", LinearLayout.class);
        target.tvAfterSaleReasonStr = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_reason_str, "field 'tvAfterSaleReasonStr'", TextView.class);
        target.tvAfterSaleNumStr = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_num_str, "field 'tvAfterSaleNumStr'", TextView.class);
        target.tvAfterSaleRemarkStr = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_remark_str, "field 'tvAfterSaleRemarkStr'", TextView.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
        target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tvBillNo'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvSellerAgreeTime = Utils.findRequiredViewAsType(source, R.id.tv_seller_agree_time, "field 'tvSellerAgreeTime'", TextView.class);
        target.layoutAfterCause = Utils.findRequiredViewAsType(source, R.id.layout_after_cause, "field 'layoutAfterCause'", LinearLayout.class);
        target.layoutAfterOrderNum = Utils.findRequiredViewAsType(source, R.id.layout_after_order_num, "field 'layoutAfterOrderNum'", LinearLayout.class);
        target.layoutAfterAddress = Utils.findRequiredViewAsType(source, R.id.layout_after_address, "field 'layoutAfterAddress'", LinearLayout.class);
        target.layoutAfterLogistics = Utils.findRequiredViewAsType(source, R.id.layout_after_logistics, "field 'layoutAfterLogistics'", LinearLayout.class);
        target.layoutAfterReturn = Utils.findRequiredViewAsType(source, R.id.layout_after_return, "field 'layoutAfterReturn'", LinearLayout.class);
        // Complete-time, agree, refused, return and cancel entries each have a container field and
        // a text field, so the row and its value can be handled separately.
        target.llCompleteTime = Utils.findRequiredViewAsType(source, R.id.ll_complete_time, "field 'llCompleteTime'", LinearLayout.class);
        target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
        target.llSellerAgree = Utils.findRequiredViewAsType(source, R.id.ll_seller_agree, "field 'llSellerAgree'", LinearLayout.class);
        target.tvRefusedTime = Utils.findRequiredViewAsType(source, R.id.tv_refused_time, "field 'tvRefusedTime'", TextView.class);
        target.tvRefusedRemak = Utils.findRequiredViewAsType(source, R.id.tv_refused_remak, "field 'tvRefusedRemak'", TextView.class);
        target.llRefused = Utils.findRequiredViewAsType(source, R.id.ll_refused, "field 'llRefused'", LinearLayout.class);
        target.tvRefundPoint = Utils.findRequiredViewAsType(source, R.id.tv_refund_point, "field 'tvRefundPoint'", TextView.class);
        target.tvRefundCash = Utils.findRequiredViewAsType(source, R.id.tv_refund_cash, "field 'tvRefundCash'", TextView.class);
        target.tvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tvRefundType'", TextView.class);
        // Shipping address, mobile and name are bound as separate TextViews.
        target.tvShipAddress = Utils.findRequiredViewAsType(source, R.id.tv_ship_address, "field 'tvShipAddress'", TextView.class);
        target.tvShipMobile = Utils.findRequiredViewAsType(source, R.id.tv_ship_mobile, "field 'tvShipMobile'", TextView.class);
        target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
        // The three logistics TextViews bound here get no listener; the clickable logistics views
        // are bound further down.
        target.tvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'tvLogisticsTime'", TextView.class);
        target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
        target.tvLogisticsContext = Utils.findRequiredViewAsType(source, R.id.tv_logistics_context, "field 'tvLogisticsContext'", TextView.class);
        // tv_push is both a field and a click source, so it uses the find, cast and listen
        // sequence again.
        view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onViewClicked'");
        target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
        tvPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSellerReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_seller_return_time, "field 'tvSellerReturnTime'", TextView.class);
        target.llSellerReturn = Utils.findRequiredViewAsType(source, R.id.ll_seller_return, "field 'llSellerReturn'", LinearLayout.class);
        target.tvSellerCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_seller_cancel_time, "field 'tvSellerCancelTime'", TextView.class);
        target.llSellerCancel = Utils.findRequiredViewAsType(source, R.id.ll_seller_cancel, "field 'llSellerCancel'", LinearLayout.class);
        // Bound only as a click source: the description names just the method, and no field on the
        // activity is set.
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
        tvCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_logistics and ll_logistics both forward to the same handler, so tapping either runs
        // the same onViewClicked branch only if that method treats both ids alike.
        view = Utils.findRequiredView(source, R.id.tv_logistics, "method 'onViewClicked'");
        tvLogisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_logistics, "method 'onViewClicked'");
        llLogisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the activity's fields first and then the listeners, so after it returns no view here
     * refers back to the activity.
     */
    @Override
    public void unbind() {
        AfterOrderDetalActivity target = this.target;
        // Guards against a second call; the IllegalStateException signals bindings that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeat call is rejected even if a later step fails.
        this.target = null;

        // After these assignments, activity code that still touches these fields gets a
        // NullPointerException, so they must not be used after unbind.
        target.rvList = null;
        target.tvOrderStatus = null;
        target.tvOrderTime = null;
        target.imgOrderStatus = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.layoutPointBottomBtn = null;
        target.tvAfterSaleReasonStr = null;
        target.tvAfterSaleNumStr = null;
        target.tvAfterSaleRemarkStr = null;
        target.tvOrderSn = null;
        target.tvBillNo = null;
        target.tvCreateTime = null;
        target.tvSellerAgreeTime = null;
        target.layoutAfterCause = null;
        target.layoutAfterOrderNum = null;
        target.layoutAfterAddress = null;
        target.layoutAfterLogistics = null;
        target.layoutAfterReturn = null;
        target.llCompleteTime = null;
        target.tvCompleteTime = null;
        target.llSellerAgree = null;
        target.tvRefusedTime = null;
        target.tvRefusedRemak = null;
        target.llRefused = null;
        target.tvRefundPoint = null;
        target.tvRefundCash = null;
        target.tvRefundType = null;
        target.tvShipAddress = null;
        target.tvShipMobile = null;
        target.tvShipName = null;
        target.tvLogisticsTime = null;
        target.tvLogisticsName = null;
        target.tvLogisticsContext = null;
        target.tvPush = null;
        target.tvSellerReturnTime = null;
        target.llSellerReturn = null;
        target.tvSellerCancelTime = null;
        target.llSellerCancel = null;

        // Each listener captures target, so removing it and dropping the view reference releases
        // the activity; the copy and logistics views are released only here.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvPushView.setOnClickListener(null);
        tvPushView = null;
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
        tvLogisticsView.setOnClickListener(null);
        tvLogisticsView = null;
        llLogisticsView.setOnClickListener(null);
        llLogisticsView = null;
    }
}
