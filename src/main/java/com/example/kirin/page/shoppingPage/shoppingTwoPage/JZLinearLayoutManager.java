/*
 * A linear layout manager whose vertical scrolling can be switched off at runtime; horizontal
 * scrolling is left to the base class unchanged.
 */
package com.example.kirin.page.shoppingPage.shoppingTwoPage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class JZLinearLayoutManager extends LinearLayoutManager {
    /**
     * Scrolling is enabled until setScrollEnabled(false) is called.
     */
    private boolean isScrollEnabled=true;

    public JZLinearLayoutManager(Context context) {
        super(context);
    }

    public JZLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public JZLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }    public void setScrollEnabled(boolean flag){
        this.isScrollEnabled=flag;

    }
    @Override
    public boolean canScrollVertically(){
        // Both must hold, so a horizontal manager still reports false even while enabled.
        return isScrollEnabled&&super.canScrollVertically();
    }
}
