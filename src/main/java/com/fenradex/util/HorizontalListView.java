/*
 * Keeps one horizontal scroll offset and, on every layout pass, places all item views side by
 * side, shifted left by that offset. All touch input goes through one GestureDetector. Drags move
 * the offset directly. Flings drive a Scroller that computeScroll reads frame by frame. Taps are
 * matched to a child by its hit rectangle. Data changes only set a flag, and the views are rebuilt
 * in the next measure or layout.
 */
package com.fenradex.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * A list that lays its adapter's items out in one row and scrolls sideways by drag and fling. A
 * tap on an item goes to the OnItemClickListener. Every item view is created when the data
 * changes, so it suits short lists such as a product strip.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * Scroll offset in pixels, meaning how far the row is shifted left. scrollToX and the clamp at
     * the end of onLayout keep it within 0..maxX.
     */
    private int currentX;
    /**
     * Largest allowed offset, set in onLayout. It stays 0 until the first layout, so drags and
     * flings do nothing before then.
     */
    private int maxX;
    /**
     * Starts true so the first measure or layout builds the item views; populate clears it.
     */
    private boolean dataChanged = true;

    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final Rect hitRect = new Rect();

    /**
     * Both callbacks only mark the views stale and request layout; populate does the rebuild in
     * the next pass. onInvalidated also returns the row to its start.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            currentX = 0;
            dataChanged = true;
            requestLayout();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops a running fling, so the finger catches the row where it is.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so dragging left gives a
                // positive value and raises the offset.
                scrollToX(currentX + (int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because a rightward fling must lower the offset. The
                // Scroller keeps its end within 0..maxX.
                scroller.fling(currentX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // populate adds children in adapter order, so the child index is also the adapter
                // position.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(hitRect);
                    if (hitRect.contains((int) e.getX(), (int) e.getY())) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null)
            this.adapter.unregisterDataSetObserver(dataObserver);

        this.adapter = adapter;
        if (adapter != null)
            adapter.registerDataSetObserver(dataObserver);

        currentX = 0;
        dataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    /**
     * Scrolls so that the item at position starts at the left edge, as far as the row allows.
     */
    @Override
    public void setSelection(int position) {
        // A child's left is paddingLeft minus currentX plus the widths before it, so this sum
        // equals those widths. Example: with 100 px items, paddingLeft 10 and currentX 50, item 2
        // has left 160, which gives offset 200.
        if (position >= 0 && position < getChildCount())
            scrollToX(getChildAt(position).getLeft() + currentX - getPaddingLeft());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Without an exact height the row takes the height of its tallest item.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Children must exist before they can be measured, so they are built here when measure
            // comes before layout.
            populate();
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            height += getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        populate();

        int childHeight = Math.max(0, bottom - top - getPaddingTop() - getPaddingBottom());
        // Starts left of the padding by the offset, so scrolled-off items lie at negative x.
        int x = getPaddingLeft() - currentX;
        int totalWidth = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Only an exact pixel width is forced. WRAP_CONTENT and MATCH_PARENT are negative
            // constants, so such items measure unspecified and take their own width.
            int widthSpec = params != null && params.width > 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));

            int childWidth = child.getMeasuredWidth();
            child.layout(x, getPaddingTop(), x + childWidth, getPaddingTop() + childHeight);
            x += childWidth;
            totalWidth += childWidth;
        }

        int visibleWidth = right - left - getPaddingLeft() - getPaddingRight();
        // Example: five 120 px items total 600 px; with 400 px visible, the offset can reach 200.
        // A row narrower than the view gives 0 and cannot scroll.
        maxX = Math.max(0, totalWidth - visibleWidth);
        // After the data shrinks, the old offset can pass the new end. It is clamped, and another
        // layout re-places the children, which were laid out at the old offset.
        if (currentX > maxX) {
            currentX = maxX;
            requestLayout();
        }
    }

    /**
     * Rebuilds the item views after the adapter or its data changed.
     */
    private void populate() {
        if (!dataChanged)
            return;
        dataChanged = false;

        // The InLayout variants change the children without requesting another layout from inside
        // this pass.
        removeAllViewsInLayout();
        if (adapter == null)
            return;

        for (int i = 0; i < adapter.getCount(); i++) {
            // No convertView is passed, so the adapter creates every item view anew on each
            // rebuild.
            View child = adapter.getView(i, null, this);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params == null)
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addViewInLayout(child, -1, params, true);
        }
    }

    private void scrollToX(int x) {
        // Example: with maxX 200, x 260 becomes 200 and x -30 becomes 0. An unchanged offset skips
        // the layout request.
        int clamped = Math.max(0, Math.min(maxX, x));
        if (clamped != currentX) {
            currentX = clamped;
            requestLayout();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollToX(scroller.getCurrX());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taken over once the finger moves sideways, so the items do not see the drag.
        boolean handled = gestureDetector.onTouchEvent(ev);
        // A down event returns false even though onDown returns true, so children still get
        // presses and taps. Only a move that the detector reports as a scroll takes the gesture
        // over.
        return handled && ev.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // A negative direction asks about scrolling toward the start. Parents use this to decide
        // whether this row can take a horizontal drag.
        return direction < 0 ? currentX > 0 : currentX < maxX;
    }
}
