/*
 * Binds DeptInvoiceInfoActivity's views and clicks: the constructor looks up each annotated view
 * in the source tree, stores it in the activity's field and routes four clickable views to the
 * activity's onClick. The views that receive listeners are also kept here so that unbind can
 * detach them. unbind reverses both steps and may run only once per binding.
 */
package com.example.kirin.page.invoicePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

/**
 * 只要运用@butterKnife注解就会自动生成@Unbinder,
 */
public class DeptInvoiceInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings are gone.
     */
    private DeptInvoiceInfoActivity target;

    /**
     * Only the views that received a click listener are kept, so unbind can remove those
     * listeners.
     */
    private View tvDeleteView;
    private View tvShowListView;
    private View tvAddressView;
    private View tvTimeView;

    public DeptInvoiceInfoActivity_ViewBinding(DeptInvoiceInfoActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    //通过构造方法进行数据的关联
    public DeptInvoiceInfoActivity_ViewBinding(final DeptInvoiceInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view has a different type.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvAddressPeople = Utils.findRequiredViewAsType(source, R.id.tv_address_people, "field 'tvAddressPeople'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // tv_delete is both a field and a click source, so it is found once, cast for the field
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding the view to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_show_list, "field 'tvShowList' and method 'onClick'");
        target.tvShowList = Utils.castView(view, R.id.tv_show_list, "field 'tvShowList'", TextView.class);
        tvShowListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_address and tv_time have no field in the activity; they are looked up only to attach
        // the click listener.
        view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
        tvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "method 'onClick'");
        tvTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }


    @Override
    public void unbind() {
        DeptInvoiceInfoActivity target = this.target;
        // A second unbind call throws here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners drops the references between the views and the
        // activity so both can be released.
        target.rvList = null;
        target.tvAddressPeople = null;
        target.tvNum = null;
        target.tvDelete = null;
        target.tvEdit = null;
        target.imgDefault = null;
        target.tvShowList = null;

        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvShowListView.setOnClickListener(null);
        tvShowListView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        tvTimeView.setOnClickListener(null);
        tvTimeView = null;
    }
}
