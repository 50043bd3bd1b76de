// Stand-in for ru.noties.scrollable.ScrollableLayout (library not served): a FrameLayout whose
// content scrolls up by at most maxScrollY pixels (a collapsing header), before the inner scrolling
// content (asked through the CanScrollVerticallyDelegate) takes over; it scrolls back down only when
// that content is at its top, or when the drag starts on the draggable view.
// Without setMaxScrollY the maximum is the draggable view's top, so the header collapses until the
// draggable view reaches the layout's top. Children whose height is match_parent are made
// maxScrollY taller, so that they fill the layout once the header is gone.
package ru.noties.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class ScrollableLayout extends FrameLayout {

    private int maxScrollY = -1;
    private int autoMaxScrollY;
    private CanScrollVerticallyDelegate canScrollVerticallyDelegate;
    private OnScrollChangedListener onScrollChangedListener;
    private View draggableView;

    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean downOnDraggableView;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);
        setVerticalScrollBarEnabled(false);
    }

    public void setCanScrollVerticallyDelegate(CanScrollVerticallyDelegate delegate) {
        this.canScrollVerticallyDelegate = delegate;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    public void setDraggableView(View view) {
        this.draggableView = view;
        requestLayout();
    }

    public void setMaxScrollY(int maxY) {
        this.maxScrollY = Math.max(0, maxY);
        if (getScrollY() > this.maxScrollY) {
            scrollTo(0, this.maxScrollY);
        }
        requestLayout();
    }

    public int getMaxScrollY() {
        return maxScrollY >= 0 ? maxScrollY : autoMaxScrollY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int extra = getMaxScrollY();
        if (extra <= 0) {
            return;
        }
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() + extra;
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) {
                measureChildWithMargins(child, widthMeasureSpec, 0, childHeightSpec, 0);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (maxScrollY < 0) {
            int draggableTop = topOf(draggableView);
            if (draggableTop != autoMaxScrollY) {
                autoMaxScrollY = draggableTop;
                if (getScrollY() > autoMaxScrollY) {
                    scrollTo(0, autoMaxScrollY);
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        requestLayout();
                    }
                });
            }
        }
    }

    /** The view's top in this layout's coordinates (ignoring this layout's scroll), 0 if it is not inside. */
    private int topOf(View view) {
        if (view == null) {
            return 0;
        }
        int top = 0;
        View current = view;
        while (current != this) {
            top += current.getTop();
            ViewParent parent = current.getParent();
            if (!(parent instanceof View)) {
                return 0;
            }
            current = (View) parent;
        }
        return top;
    }

    @Override
    public void scrollTo(int x, int y) {
        int clamped = Math.max(0, Math.min(y, getMaxScrollY()));
        super.scrollTo(0, clamped);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(t, oldt, getMaxScrollY());
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            if (!scroller.isFinished()) {
                postInvalidateOnAnimation();
            }
        }
    }

    private boolean contentCanScrollUp() {
        return canScrollVerticallyDelegate != null && canScrollVerticallyDelegate.canScrollVertically(-1);
    }

    /** dy: finger movement since the touch went down (negative: upwards). */
    private boolean shouldDrag(float dy) {
        int scrollY = getScrollY();
        if (dy < 0) {
            return scrollY < getMaxScrollY();
        }
        return scrollY > 0 && (downOnDraggableView || !contentCanScrollUp());
    }

    private boolean isOnDraggableView(MotionEvent ev) {
        if (draggableView == null || draggableView.getVisibility() != VISIBLE) {
            return false;
        }
        int top = topOf(draggableView) - getScrollY() + (int) draggableView.getTranslationY();
        float y = ev.getY();
        return y >= top && y < top + draggableView.getHeight();
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void startDragging(float y) {
        dragging = true;
        lastY = y;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void endDragging(boolean fling) {
        if (dragging && fling && velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
            int velocityY = (int) velocityTracker.getYVelocity();
            if (Math.abs(velocityY) > minFlingVelocity) {
                scroller.fling(0, getScrollY(), 0, -velocityY, 0, 0, 0, getMaxScrollY());
                postInvalidateOnAnimation();
            }
        }
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || getMaxScrollY() <= 0) {
            return false;
        }
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                downOnDraggableView = isOnDraggableView(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dy = ev.getY() - downY;
                    float dx = ev.getX() - downX;
                    if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx) && shouldDrag(dy)) {
                        startDragging(ev.getY());
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endDragging(false);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || getMaxScrollY() <= 0) {
            return super.onTouchEvent(ev);
        }
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                downOnDraggableView = isOnDraggableView(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dy = ev.getY() - downY;
                    if (Math.abs(dy) > touchSlop && shouldDrag(dy)) {
                        startDragging(ev.getY());
                    }
                }
                if (dragging) {
                    int delta = (int) (lastY - ev.getY());
                    if (delta != 0) {
                        scrollTo(0, getScrollY() + delta);
                        lastY -= delta;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                endDragging(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDragging(false);
                return true;
            default:
                return true;
        }
    }
}
