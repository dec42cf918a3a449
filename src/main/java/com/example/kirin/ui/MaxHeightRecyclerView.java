/*
 * A RecyclerView that grows with its content up to a maximum height, read from the layout
 * attribute or set in code. A cap of 0 or less leaves measuring unchanged.
 */
package com.example.kirin.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * In pixels; 0 or less means no cap.
     */
    private int mMaxHeight;

    /**
     * requestLayout is needed because the cap is applied only during measurement.
     */
    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        requestLayout();
    }

    /**
     * Reads no attributes, so the cap stays 0 until setMaxHeight is called.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }
    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context,attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context,attrs);
    }

    private void initialize(Context context,AttributeSet attrs) {
        TypedArray style = context.obtainStyledAttributes(attrs,R.styleable.MaxHeightRecyclerView);
        // Reads the first attribute of the styleable; the MATCH_PARENT and WRAP_CONTENT values are
        // negative, so they leave the cap off.
        mMaxHeight = style.getLayoutDimension(0,mMaxHeight);
        style.recycle();
    }
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST replaces the parent's spec: with a 300 px cap, 500 px of content measures 300
        // and 100 px measures 100.
        heightSpec = mMaxHeight > 0
                ? MeasureSpec.makeMeasureSpec(mMaxHeight,MeasureSpec.AT_MOST)
                :heightSpec;
        super.onMeasure(widthSpec,heightSpec);

    }
}
