/*
 * Draws date-group headers for a RefundOrderAdapter list. getItemOffsets reserves a band above
 * each item the adapter reports as a group start. onDraw paints the header background and group
 * name into that band, or a one-pixel line above other items, and onDrawOver paints a header
 * pinned at the top for the first visible item's group. All three ask the adapter through
 * isItemHeader and getGroupName, so the headers follow the adapter's mode and data; with any other
 * adapter type, each step returns without doing anything.
 */
package com.example.kirin.page.limitPage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;

public class StickHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel values are derived from dp in the constructor, so they scale with screen density.
     */
    private int mItemHeaderHeight;//item header 高度
    private int mTextPaddingLeft;//文字左边 padding值
    private Paint mItemHeaderPaint;//header 画笔
    private Paint mTextPaint;//文字画笔
    private Paint mLinePaint;//分割线画笔
    private Rect mTextRect;//文字的Rect

    /**
     * 利用ItemDecoration快速实现StickHeader
     *
     * @param context 上下文
     */
    public StickHeaderDecoration(Context context) {
        //header 高度 40dp的px值
        mItemHeaderHeight = dp2px(context,40);
        //header 内部文字左padding 15dp的px值
        mTextPaddingLeft = dp2px(context,15);

        mTextRect = new Rect();

        mItemHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mItemHeaderPaint.setColor(context.getResources().getColor(R.color.base_back));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Paint text size is in pixels, so this value does not scale with screen density.
        mTextPaint.setTextSize(40);
        mTextPaint.setColor((context.getResources().getColor(R.color.tv_999)));

        //设置Line画笔的颜色为灰色
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.GRAY);
    }


    @Override
    public void onDraw(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof RefundOrderAdapter)) {
            return;
        }

        RefundOrderAdapter adapter = (RefundOrderAdapter) parent.getAdapter();
        //获取item的个数
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            int itemPosition = parent.getChildLayoutPosition(view);

            boolean flag = adapter.isItemHeader(itemPosition);
            int itemLeftPadding;
            int itemRightPadding;
            itemLeftPadding = parent.getPaddingLeft();
            // Right edge of the drawable area in parent coordinates: the full width minus the
            // right padding.
            itemRightPadding = parent.getWidth() - parent.getPaddingRight();

            //是分组头时，在item上方绘制header背景和分组名
            if (flag) {
                //绘制矩形
                c.drawRect(itemLeftPadding, view.getTop() - mItemHeaderHeight, itemRightPadding, view.getTop(), mItemHeaderPaint);

                //绘制文字
                if (!TextUtils.isEmpty(adapter.getGroupName(itemPosition))) {
                    mTextPaint.getTextBounds(adapter.getGroupName(itemPosition),0,adapter.getGroupName(itemPosition).length(),mTextRect);
                    // The baseline is the band's vertical middle plus half the measured text
                    // height, which roughly centres the text; e.g. an 80 px band and text 30 px
                    // tall put the baseline 40 + 15 = 55 px below the band's top.
                    c.drawText(adapter.getGroupName(itemPosition), itemLeftPadding + mTextPaddingLeft, view.getTop() - mItemHeaderHeight + (mItemHeaderHeight >> 1) + (mTextRect.height() / 2), mTextPaint);
                }
            } else {
                //绘制分割线(Item的上分割线)
                c.drawRect(itemLeftPadding, view.getTop() - 1, itemRightPadding, view.getTop(), mLinePaint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        if (!(recyclerView.getAdapter() instanceof RefundOrderAdapter)) {
            return;
        }

        RefundOrderAdapter adapter = (RefundOrderAdapter) recyclerView.getAdapter();
        // The list must use a LinearLayoutManager, otherwise this cast fails.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // With no holder at that position, such as an empty list where the position is -1, nothing
        // is pinned.
        if (recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition) == null) {
            return;
        }

        View firstView = recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition).itemView;
        boolean flag = adapter.isItemHeader(firstVisibleItemPosition);
        int paddingTop = recyclerView.getPaddingTop();
        int left = recyclerView.getPaddingLeft();
        int right = recyclerView.getWidth() - recyclerView.getPaddingRight();

        if (flag) {
            // When the first visible item starts a group, the pinned header is clipped to that
            // item's bottom, so the next group's header pushes it upward; e.g. an 80 px band with
            // the item's bottom at 30 px gives a bottom of 30 and lifts the text by 50 px.
            int bottom = Math.min(mItemHeaderHeight, firstView.getBottom());
            canvas.drawRect(left, firstView.getTop() + paddingTop - mItemHeaderHeight, right, paddingTop + bottom, mItemHeaderPaint);

            if (!TextUtils.isEmpty(adapter.getGroupName(firstVisibleItemPosition))) {
                mTextPaint.getTextBounds(adapter.getGroupName(firstVisibleItemPosition),0,adapter.getGroupName(firstVisibleItemPosition).length(),mTextRect);
                canvas.drawText(adapter.getGroupName(firstVisibleItemPosition), left + mTextPaddingLeft, paddingTop + (mItemHeaderHeight >> 1) + (mTextRect.height() / 2) - (mItemHeaderHeight - bottom), mTextPaint);
            }
        } else {
            //绘制矩形
            canvas.drawRect(left, paddingTop, right, mItemHeaderHeight + paddingTop, mItemHeaderPaint);

            //绘制文字
            if (!TextUtils.isEmpty(adapter.getGroupName(firstVisibleItemPosition))) {
                // Otherwise a full-height header with the current group's name is pinned just
                // below the top padding.
                mTextPaint.getTextBounds(adapter.getGroupName(firstVisibleItemPosition),0,adapter.getGroupName(firstVisibleItemPosition).length(),mTextRect);
                canvas.drawText((adapter.getGroupName(firstVisibleItemPosition)), left + mTextPaddingLeft, paddingTop + (mItemHeaderHeight >> 1) + (mTextRect.height() / 2), mTextPaint);

            }
        }

        canvas.save();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof RefundOrderAdapter)) {
            return;
        }

        //判断是否是header 是header就移动top mItemHeaderHeight
        if (((RefundOrderAdapter) parent.getAdapter()).isItemHeader(parent.getChildLayoutPosition(view))) {
            // The reserved band has exactly the height that onDraw paints into, so headers do not
            // overlap row content.
            outRect.top = mItemHeaderHeight;
        } else {
            outRect.top = 0;
        }
    }



    /**
     * dp 转 px
     *
     * @param context 上下文
     * @param dp      dp值
     * @return px值
     */
    private int dp2px(Context context, float dp) {
        // Converts dp to pixels, rounding to the nearest whole pixel; e.g. at density 1.5, 15 dp
        // gives 22.5 + 0.5, truncated to 23 px, and 40 dp gives 60 px.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }


}
