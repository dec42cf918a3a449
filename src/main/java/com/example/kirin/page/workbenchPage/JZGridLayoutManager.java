/*
 * Grid layout manager whose vertical scrolling can be switched off at runtime through a flag;
 * while the flag stays true it behaves as the standard GridLayoutManager.
 */
package com.example.kirin.page.workbenchPage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class JZGridLayoutManager extends GridLayoutManager {
    /**
     * Starts as true, so a new instance scrolls like its base class until setScrollEnabled(false)
     * is called.
     */
    private boolean isScrollEnabled = true;

    public JZGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public JZGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public JZGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Only vertical scrolling is gated; a grid laid out horizontally already gets false from
        // the base class, and horizontal scrolling is inherited unchanged.
        return isScrollEnabled && super.canScrollVertically();//重写后的方法
    }
}
