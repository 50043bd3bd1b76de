// Stand-in for com.beloo.widget.chipslayoutmanager.ChipsLayoutManager (library not served): a
// RecyclerView layout manager that lays items out in rows, left to right, starting a new row when
// the next item does not fit the width, and scrolls vertically when the rows are taller than the
// view. With a wrap_content RecyclerView it takes the height of all rows. Only the row layout
// (HORIZONTAL, whose value equals RecyclerView.VERTICAL: rows stacked downwards) is offered.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    /** Rows laid out left to right, stacked top to bottom. */
    public static final int HORIZONTAL = 1;

    private int scrollOffset;
    private int contentHeight;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    /**
     * Every item is bound, measured and laid out on each pass, including those scrolled out of
     * view; the library lays out only the rows in view and recycles the rest.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int rowTop = getPaddingTop();
        int rowHeight = 0;
        int[][] frames = new int[itemCount][];
        View[] views = new View[itemCount];
        for (int i = 0; i < itemCount; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            if (x > left && x + width > right) {
                x = left;
                rowTop += rowHeight;
                rowHeight = 0;
            }
            frames[i] = new int[]{x, rowTop, x + width, rowTop + height};
            views[i] = view;
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        contentHeight = rowTop + rowHeight + getPaddingBottom();
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        for (int i = 0; i < itemCount; i++) {
            int[] f = frames[i];
            layoutDecoratedWithMargins(views[i], f[0], f[1] - scrollOffset, f[2], f[3] - scrollOffset);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(scrollOffset + dy, maxOffset));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }

    public static class Builder {
        private int orientation = HORIZONTAL;

        private Builder() {
        }

        public Builder setOrientation(int orientation) {
            // Any other orientation is refused here, while the library also accepts VERTICAL,
            // which lays items out in columns.
            if (orientation != HORIZONTAL) {
                throw new IllegalArgumentException("Only ChipsLayoutManager.HORIZONTAL (rows) is supported");
            }
            this.orientation = orientation;
            return this;
        }

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager();
        }
    }
}
