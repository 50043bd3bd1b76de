/*
 * Reports taps on the pager to one listener, passing the index of the page showing when the tap is
 * recognised. A GestureDetector is fed touches from both onInterceptTouchEvent and onTouchEvent.
 * Its confirmed-single-tap and double-tap callbacks both go through notifyTap.
 */
package com.fenradex.library.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that reports a tap or a double tap on its current page. Swipes still page as usual.
 */
public class ClickableViewPager extends ViewPager {

    /**
     * Gets the index of the page that was tapped.
     */
    public interface OnItemClickOrDoubleTapListener {
        void onItemClickOrDoubleTapped(int position);
    }

    private OnItemClickOrDoubleTapListener onItemClickOrDoubleTapListener;

    private final GestureDetector gestureDetector;

    public ClickableViewPager(@NonNull Context context) {
        this(context, null);
    }

    public ClickableViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // A single tap is reported only after the double-tap timeout passes without a second tap,
        // so a double tap gives one report from onDoubleTap rather than two.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                return notifyTap();
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                return notifyTap();
            }
        });
    }

    public void setOnItemClickOrDoubleTapListener(OnItemClickOrDoubleTapListener listener) {
        this.onItemClickOrDoubleTapListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector only watches; the pager and its pages still get every event.
        gestureDetector.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    private boolean notifyTap() {
        if (onItemClickOrDoubleTapListener == null) {
            // With nobody listening, the detector is told the tap went unhandled.
            return false;
        }
        onItemClickOrDoubleTapListener.onItemClickOrDoubleTapped(getCurrentItem());
        return true;
    }
}
