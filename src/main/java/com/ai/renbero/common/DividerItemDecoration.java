/*
 * Draws fixed-thickness dividers in a RecyclerView. getItemOffsets reserves mSize pixels below or
 * to the right of each item, and onDraw paints a rectangle in the paint color into exactly that
 * gap, so both methods must use the same orientation test. Any orientation other than
 * LinearLayoutManager.HORIZONTAL is treated as the vertical-line case.
 */
package com.ai.renbero.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：HORIZONTAL 在每行下方画一条横线，VERTICAL 在每项右侧画一条竖线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerItemDecoration(Context context, int orientation, int sizePx, @ColorInt int color) {
        mOrientation = orientation;
        mSize = sizePx;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // HORIZONTAL here means a horizontal line, so it suits a vertically scrolling list; the
        // gap goes under each item.
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every attached child gets a divider, the last one included, because every item also gets
        // an offset.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The line spans the parent's width inside its padding, from the child's bottom
                // down by mSize. For example, a child ending at y=200 with mSize 2 fills y 200 to
                // 202.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + mSize, mPaint);
            } else {
                // The line covers the parent's full height inside its padding, starting at the
                // child's right edge.
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + mSize,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
