// Stand-in for StickyHeaderDecoration (qdx.stickyheaderdecoration), written from the app's calls.
package qdx.stickyheaderdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a header (the view from OnDecorationHeadDraw) above the first item of each group, a group
 * being a run of items with the same getHeaderName; the current group's header sticks at the top.
 * Header views are kept per header name.
 */
public abstract class NormalDecoration extends RecyclerView.ItemDecoration {
    private final Map<String, View> headers = new HashMap<>();
    private OnDecorationHeadDraw headDraw;

    public interface OnDecorationHeadDraw {
        View getHeaderView(int pos);
    }

    public abstract String getHeaderName(int pos);

    public void setOnDecorationHeadDraw(OnDecorationHeadDraw headDraw) {
        this.headDraw = headDraw;
        headers.clear();
    }

    private boolean isGroupStart(int pos) {
        String name = getHeaderName(pos);
        return name != null && (pos == 0 || !name.equals(getHeaderName(pos - 1)));
    }

    private View header(RecyclerView parent, int pos) {
        String name = getHeaderName(pos);
        View view = headers.get(name);
        if (view == null && headDraw != null) {
            view = headDraw.getHeaderView(pos);
            view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            headers.put(name, view);
        }
        return view;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos != RecyclerView.NO_POSITION && isGroupStart(pos) && header(parent, pos) != null) {
            outRect.top = header(parent, pos).getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int stickyBottom = Integer.MAX_VALUE;
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }
            int groupStart = pos;
            if (i > 0 && !isGroupStart(pos)) {
                continue;
            }
            while (groupStart > 0 && !isGroupStart(groupStart)) {
                groupStart--;
            }
            View header = getHeaderName(groupStart) == null ? null : header(parent, groupStart);
            if (header == null) {
                continue;
            }
            int height = header.getMeasuredHeight();
            int top = groupStart == pos ? child.getTop() - height : 0;
            if (i == 0) {
                // The topmost visible item: keep its group's header at the top, pushed up by the next.
                top = Math.max(top, 0);
                top = Math.min(top, stickyBottom - height);
            }
            c.save();
            c.translate(child.getLeft(), top);
            header.draw(c);
            c.restore();
            if (groupStart == pos) {
                stickyBottom = top;
            }
        }
    }
}
