/*
 * Renders a filter list in which position 0 is a points-range editor and every other row is a
 * named group of single-choice tags. getItemViewType marks position 0 with type 2, and onCreate
 * uses that type to pick the layout. onBind then fills either the tag layout or the two number
 * fields. Tag taps and typed numbers are written straight into the row's ScreeningResultBean, so
 * the choices live in the data objects rather than in the views.
 */
package com.example.kirin.page.pointsPage.projectPage;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ScreeningResultBean;
import com.example.kirin.interfac.setOnActivityClick;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.ScreeningFlowAdapter;
import com.example.kirin.util.TextNumInFilter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ScreeningProjectAdapter extends BaseRecyclerAdapter<ScreeningResultBean> {
    /**
     * Captured in onCreate and read in onBind to build the tag adapter; RecyclerView always
     * creates a holder before binding it, so it is set by then.
     */
    private Context context;
    private setOnActivityClick onClickListener;
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view;
        // Type 2 is returned only for position 0, so only that row gets the min/max layout and
        // every other value gets the tag layout.
        if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_point_write,parent,false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_tab_view,parent,false);
        }
        // MyHolder looks up all four ids in either layout; any id missing from the inflated layout
        // leaves its field null, which is why each onBind branch touches only its own views.
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, ScreeningResultBean data) {
        MyHolder myHolder = (MyHolder) viewHolder;

        myHolder.tv_name.setText(data.getName());

        if (position > 0) {
            ScreeningFlowAdapter flBrandAdapter ;
            // A fresh adapter is built on every bind around the bean's own sku list, so the tags
            // show that bean's current select flags.
            flBrandAdapter = new ScreeningFlowAdapter(context,data.getSkuBeanList());

            myHolder.fl_list.setAdapter(flBrandAdapter);

            // Caps the flow layout at one selected tag, matching the single-choice handling in the
            // click listener below.
            myHolder.fl_list.setMaxSelectCount(1);

            myHolder.fl_list.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {

                    // All flags are cleared first, so the toggle two lines down always sets the
                    // tapped tag to true; after a tap, exactly that tag is selected, even if it
                    // was already selected.
                    List<ScreeningResultBean.SkuBean> datas = flBrandAdapter.getDatas();
                    for (ScreeningResultBean.SkuBean skuBean : datas) {
                        skuBean.setSelect(false);
                    }
                    datas.get(position).setSelect(!datas.get(position).isSelect());

                    ((MyHolder) viewHolder).fl_list.getAdapter().notifyDataChanged();


                    return true;
                }
            });

        } else {
            // Holders are recycled, and the old watchers write into an earlier row's bean;
            // removing them before setText stops that text change from reaching the wrong bean.
            if (myHolder.minWatcher != null) myHolder.et_point_min.removeTextChangedListener(myHolder.minWatcher);
            if (myHolder.maxWatcher != null) myHolder.et_point_max.removeTextChangedListener(myHolder.maxWatcher);
            // The text is set before the new watcher is attached, so displaying the stored value
            // does not write it back.
            myHolder.et_point_min.setText(String.valueOf(data.getPoint_min()));
            // LengthFilter(6) caps input at six characters, so a typed value stays at most 999999
            // and Long.parseLong cannot overflow.
            myHolder.et_point_min.setFilters(new InputFilter[]{new TextNumInFilter(),new InputFilter.LengthFilter(6)});

            myHolder.minWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is skipped, so clearing the field keeps the bean's last value:
                    // with 100 stored, deleting every digit leaves 100, and then typing 5 stores
                    // 5.
                    if (!TextUtils.isEmpty(s.toString())) {
                        data.setPoint_min(Long.parseLong(s.toString()));
                    }
                }
            };
            myHolder.et_point_min.addTextChangedListener(myHolder.minWatcher);

            // Mirrors the min field: the value is shown first, then filtered input is written back
            // through the watcher.
            myHolder.et_point_max.setText(String.valueOf(data.getPoint_max()));
            myHolder.et_point_max.setFilters(new InputFilter[]{new TextNumInFilter(),new InputFilter.LengthFilter(6)});

            myHolder.maxWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        data.setPoint_max(Long.parseLong(s.toString()));
                    }
                }
            };
            myHolder.et_point_max.addTextChangedListener(myHolder.maxWatcher);
        }
    }

    class MyHolder extends BaseRecyclerAdapter<ScreeningResultBean>.Holder {
        private TextView tv_name;
        private TagFlowLayout fl_list;
        private EditText et_point_min;
        private EditText et_point_max;
        /**
         * The watchers are kept on the holder so the next bind of this recycled holder can detach
         * them.
         */
        private TextWatcher minWatcher;
        private TextWatcher maxWatcher;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            fl_list = itemView.findViewById(R.id.fl_list);
            et_point_min = itemView.findViewById(R.id.et_point_min);
            et_point_max = itemView.findViewById(R.id.et_point_max);
        }
    }

    public void setOnActivityClick(setOnActivityClick onClickListener){
        this.onClickListener = onClickListener;
    }

    public void setPoint() {

    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row gets type 2; other positions defer to the base adapter, and onCreate
        // treats any value other than 2 as a tag row.
        if (position == 0) return 2;
        return super.getItemViewType(position);
    }
}
