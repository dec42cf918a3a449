/*
 * Connects FreezePayForActivity's annotated view fields to the views found by id and sends
 * pay-button taps to onViewClicked; unbind undoes both and may run only once per binding.
 */
package com.example.kirin.page.payForPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class FreezePayForActivity_ViewBinding implements Unbinder {
    private FreezePayForActivity target;

    private View payBuyView;

    public FreezePayForActivity_ViewBinding(FreezePayForActivity target) {
        // Binds against the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FreezePayForActivity_ViewBinding(final FreezePayForActivity target, View source) {
        this.target = target;

        // The required lookups throw if an id is missing or has another view type, so the layout
        // must contain all seven bound views.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rvListSf = Utils.findRequiredViewAsType(source, R.id.rv_list_sf, "field 'rvListSf'", RecyclerView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_pay_buy, "field 'tvPayBuy' and method 'onViewClicked'");
        target.tvPayBuy = Utils.castView(view, R.id.tv_pay_buy, "field 'tvPayBuy'", TextView.class);
        // Kept so unbind can detach the click listener.
        payBuyView = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imgFreeze = Utils.findRequiredViewAsType(source, R.id.img_freeze, "field 'imgFreeze'", ImageView.class);
        target.llPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_money, "field 'llPayMoney'", LinearLayout.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    }

    @Override
    public void unbind() {
        FreezePayForActivity target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.rvListSf = null;
        target.tvOrderPrice = null;
        target.tvPayBuy = null;
        target.imgFreeze = null;
        target.llPayMoney = null;
        target.tvHint = null;

        payBuyView.setOnClickListener(null);
        payBuyView = null;
    }
}
