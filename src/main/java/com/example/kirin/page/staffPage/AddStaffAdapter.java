/*
 * Shows one row per permission group, each with a title and its own nested list backed by an
 * `AddStaffItemAdapter`. A tap in a nested list is forwarded as (group position, entry position)
 * to the registered `setOnNumChangeListener`. This adapter never changes selection state itself;
 * the listener does that and triggers the redraw.
 */
package com.example.kirin.page.staffPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.StaffModel;
import com.example.kirin.interfac.setOnNumChangeListener;

public class AddStaffAdapter extends BaseRecyclerAdapter<StaffModel> {

    private setOnNumChangeListener numChangeListener;
    /**
     * Set in `onCreate` before the holder is built, because the `MyHolder` constructor uses it for
     * the nested layout manager.
     */
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {

        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_role, parent, false);

        return new MyHolder(v);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition, StaffModel itemData) {
        if (!(holder instanceof MyHolder)) {
            return;
        }

        final MyHolder myHolder = (MyHolder) holder;
        myHolder.tv_title.setText(itemData.getTitle());

        // Each holder creates its nested adapter once. Every bind replaces its data and click
        // listener, so a recycled row reports the group it now shows, through the `final`
        // `RealPosition`.
        AddStaffItemAdapter adapter = (AddStaffItemAdapter) myHolder.rvList.getAdapter();
        if (adapter != null) {
            adapter.setmDatas(itemData.getList());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object itemData) {
                    // Without a registered listener, nested taps are ignored.
                    if (numChangeListener != null) {
                        numChangeListener.OnNumChangeListener(RealPosition, position);
                    }
                }
            });
        }
    }

    class MyHolder extends Holder {

        TextView tv_title;
        RecyclerView rvList;

        public MyHolder(View v) {
            super(v);
            tv_title = v.findViewById(R.id.tv_title);
            rvList = v.findViewById(R.id.rv_list);
            ((SimpleItemAnimator)rvList.getItemAnimator()).setSupportsChangeAnimations(false);
            rvList.setLayoutManager(new LinearLayoutManager(context));
            AddStaffItemAdapter adapter = new AddStaffItemAdapter();
            rvList.setAdapter(adapter);
        }
    }

    public void setNumberListener(setOnNumChangeListener listener) {
        this.numChangeListener = listener;
    }
}
