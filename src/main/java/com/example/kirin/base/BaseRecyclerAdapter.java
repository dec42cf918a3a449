/*
 * Maps adapter positions to data positions around an optional header. With a header, adapter
 * position p shows item p-1 and getItemCount adds one row. The header view is wrapped in the inner
 * Holder and never bound. Every other row comes from the subclass's onCreate, and onBindViewHolder
 * attaches the item click before it calls onBind.
 */
package com.example.kirin.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter with an optional header row at position 0. onBind and OnItemClickListener get the
 * item's position in getmDatas() (header excluded). setmDatas keeps the given list itself, and
 * addmDatas appends to it.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType; a subclass's onCreate receives TYPE_NORMAL (1) for
     * data rows.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;

    private List<T> mDatas = new ArrayList<>();
    private View mHeaderView;
    private OnItemClickListener mListener;

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, T data);

    public void setOnItemClickListener(OnItemClickListener li) {
        mListener = li;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Reports a row inserted at position 0, the slot the header now takes.
        notifyItemInserted(0);
    }

    public void setmDatas(List<T> datas) {
        // Keeps the caller's list itself, so addmDatas and outside changes act on that same list;
        // it must be mutable if addmDatas will follow.
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void addmDatas(List<T> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public List<T> getmDatas() {
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new Holder(mHeaderView);
        }
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (mHeaderView != null && position == 0) {
            return;
        }
        // Example: with a header, adapter position 3 binds mDatas.get(2); without one, it binds
        // mDatas.get(3).
        final int pos = mHeaderView == null ? position : position - 1;
        final T data = mDatas.get(pos);
        // Set before onBind, so a subclass that sets its own row listener wins.
        if (mListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos and data are captured at bind time, so a click reports the row as it was
                    // when last bound.
                    mListener.onItemClick(pos, data);
                }
            });
        }
        onBind(viewHolder, pos, data);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, e.g. 5 items give 6 rows.
        return mHeaderView == null ? mDatas.size() : mDatas.size() + 1;
    }

    /**
     * Holder for the header view only; onBindViewHolder returns early for it.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object data);
    }
}
