// Stand-in for RecyclerCoverFlow (recycler.coverflow), written from the app's calls.
package recycler.coverflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with a CoverFlowLayoutManger: items snap to the centre and the centred item is
 * reported to the OnSelected listener when scrolling stops.
 */
public class RecyclerCoverFlow extends RecyclerView {
    private final CoverFlowLayoutManger manager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();

    public RecyclerCoverFlow(Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        manager = new CoverFlowLayoutManger(context);
        // Items sit side by side here; the library's layout manager overlaps them and draws the
        // centred item on top.
        setLayoutManager(manager);
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
    }

    public void setAlphaItem(boolean alphaItem) {
        manager.alphaItem = alphaItem;
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnSelected listener) {
        manager.onSelected = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            int pad = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (pad != getPaddingLeft()) {
                setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View center = snapHelper.findSnapView(manager);
        if (state == SCROLL_STATE_IDLE && center != null && manager.onSelected != null) {
            manager.onSelected.onItemSelected(manager.getPosition(center));
        }
    }
}
