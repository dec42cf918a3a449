// Stand-in for RecyclerCoverFlow (recycler.coverflow), written from the app's calls.
package recycler.coverflow;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list whose items shrink (and, with alpha on, fade) away from the centre.
 * scrollToPosition centres the item (the RecyclerCoverFlow pads half a width on each side).
 */
public class CoverFlowLayoutManger extends LinearLayoutManager {
    boolean alphaItem;
    OnSelected onSelected;

    public interface OnSelected {
        void onItemSelected(int position);
    }

    CoverFlowLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transform();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transform();
        return scrolled;
    }

    @Override
    public void scrollToPosition(int position) {
        scrollToPositionWithOffset(position, 0);
        if (onSelected != null) {
            onSelected.onItemSelected(position);
        }
    }

    private void transform() {
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = Math.max(child.getWidth(), 1);
            float distance = Math.min(1f, Math.abs((child.getLeft() + child.getRight()) / 2f - center) / width);
            child.setScaleX(1 - 0.2f * distance);
            child.setScaleY(1 - 0.2f * distance);
            child.setAlpha(alphaItem ? 1 - 0.5f * distance : 1);
        }
    }
}
