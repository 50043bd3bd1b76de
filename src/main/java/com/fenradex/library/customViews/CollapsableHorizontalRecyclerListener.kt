/*
 * Lets a horizontal swipe on a RecyclerView shrink or grow a separate view from getViewToCollapse
 * before the list itself scrolls, and animates that view back to full width once the list settles
 * at its start. install registers this as both touch and scroll listener and records the view's
 * full width, either at once or after its next layout. While a move is horizontal and
 * shouldInterruptScroll allows it, the gesture is intercepted and each move's dx is applied to the
 * width, clamped to 0..full width. isChangingBoundary is set during such a drag and cleared on up
 * or cancel, so the idle-at-start expand does not run while a resize drag is marked active.
 */
package com.fenradex.library.customViews

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import kotlin.math.abs

/** Trigger and Effect composite of ScrollListener */
abstract class CollapsableHorizontalRecyclerListener(
    private val rv: RecyclerView
) : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    /**
     * Called on every width update, so it should return the same view each time.
     */
    abstract fun getViewToCollapse(): View

    /**
     * True from the move that starts intercepting until the next up or cancel.
     */
    private var isChangingBoundary: Boolean = false
    /**
     * The width last applied to the view. It stays 0 until the full width is captured, so a left
     * swipe is not intercepted before then.
     */
    private var currentTextWidth: Int = 0
    /**
     * Upper bound for every width change, captured once by install.
     */
    private var viewFullWidth: Int = 0
    /**
     * Last pointer position; onInterceptTouchEvent updates it on down and move, and onTouchEvent
     * updates oldX only.
     */
    private var oldX :Float = 0f
    private var oldY: Float = 0f
    private var dx: Float = 0f
    private var dy: Float = 0f

    fun install(){
        rv.addOnItemTouchListener(this)
        rv.addOnScrollListener(this)
        
        val v = getViewToCollapse()
        // A view that is laid out with no pending layout request already has its final width.
        if (v.isLaidOut && !v.isLayoutRequested) {
            // View is already laid out, get the width directly
            setViewFullWidth(v.width)
        } else {
            // View is not yet laid out, add a layout change listener
            v.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Unregister the listener to avoid multiple calls
                    v?.removeOnLayoutChangeListener(this)
                    // The view is now laid out, safely access its width
                    setViewFullWidth(v?.width ?: 0)
                }
            })
        }
    }

    /**
     * Both values start equal, so the view is treated as fully expanded.
     */
    private fun setViewFullWidth(width: Int){
        viewFullWidth = width
        currentTextWidth = viewFullWidth
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Expansion is only forced when the list comes to rest at its first position and no resize
        // drag is marked active.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The RecyclerView has stopped scrolling

            // Check whether the list is at its start (cannot scroll left)
            val isAtStart = !recyclerView.canScrollHorizontally(-1)

            if (isAtStart && !isChangingBoundary) {
                forceExpand()
            }
        }
    }

    /**
     * Returning true on a move makes the RecyclerView route the rest of the gesture to
     * onTouchEvent instead of scrolling. For example, moving from (100, 50) to (90, 52) gives dx =
     * -10 and dy = 2. That move is horizontal, and it is intercepted if any width remains.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        return when(event.action) {
            MotionEvent.ACTION_DOWN -> {

                oldX = event.x
                oldY = event.y
                false
            }
            MotionEvent.ACTION_MOVE -> {
                dx = (event.x - oldX)
                dy = (event.y - oldY)

                val isHorizontal: Boolean = abs(dx) > abs(dy)

                val shouldIntercept = if (isHorizontal && shouldInterruptScroll(dx)) {
                    this.isChangingBoundary = true
                    true
                } else {
                    false
                }
                oldX = event.x
                oldY = event.y
                shouldIntercept

            }
            MotionEvent.ACTION_UP -> {
                isChangingBoundary = false

                false
            }
            else -> false
        }
    }

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
        when(event.action) {
            MotionEvent.ACTION_MOVE -> {
                // oldX is updated on every move, so dx is measured from the previous event.
                dx = (event.x - oldX)
                oldX = event.x

                val wasScrollIn = changeBoundary(dx)

                if (!wasScrollIn) {
                    // The event is rewritten as a cancel once a move would push the width past a
                    // bound, ending this listener's handling of that move.
                    event.action = MotionEvent.ACTION_CANCEL
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                isChangingBoundary = false
            }
            MotionEvent.ACTION_UP -> {
                isChangingBoundary = false
            }
        }
    }

    /**
     * A left swipe (dx < 0) is taken while the view has any width left. A right swipe is taken
     * only when the list is at its start and the view is below full width; otherwise the list
     * scrolls normally.
     */
    private fun shouldInterruptScroll(dx: Float) = when {
        dx < 0f -> currentTextWidth > 0   // sola git, genişlik azalıyorsa engelle
        dx > 0f -> !rv.canScrollHorizontally(-1) && currentTextWidth < viewFullWidth // en soldaysa, sağa kaydırmayı engelle ancak genişlik zaten tam genişlikte değilse
        else -> false
    }


    /**
     * The range check uses the stored width, while the new width starts from the view's actual
     * width. With a full width of 200, a current width of 30 and dx = -50, the check sees -20 and
     * returns false, and the width is clamped to 0. A dx of -10 gives 20, which is in range, so it
     * returns true.
     */
    private fun changeBoundary(dx: Float): Boolean{
        val wasScrollIn = (currentTextWidth + dx) in 0f..viewFullWidth.toFloat()

        val newWidth = (getViewToCollapse().width + dx)
            .toInt()
            .coerceIn(0, viewFullWidth)

        updateState(newWidth)

        return wasScrollIn
    }

    /**
     * beginDelayedTransition records the current bounds, so the width change made by updateState
     * right after is animated over 250 ms. rv.parent must be a ViewGroup for the cast to succeed.
     */
    private fun forceExpand(){
        val transition = TransitionSet()
            .addTransition(ChangeBounds().setDuration(250))
            .addTransition(Fade().setDuration(250).addTarget(getViewToCollapse())) // ← Fade target'ı değişecek view

        TransitionManager.beginDelayedTransition(rv.parent as ViewGroup, transition)

        updateState(viewFullWidth)
    }

    /**
     * At width 0 the view is made INVISIBLE; any positive width makes it VISIBLE again.
     */
    private fun updateState(newWidth: Int) {
        currentTextWidth = newWidth
        getViewToCollapse().updateLayoutParams { width = currentTextWidth }

        if (currentTextWidth == 0) {
            getViewToCollapse().visibility = View.INVISIBLE
        } else {
            getViewToCollapse().visibility = View.VISIBLE
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /**
     * Removes both registrations made by install.
     */
    fun uninstall(){
        rv.removeOnItemTouchListener(this)
        rv.removeOnScrollListener(this)
    }
}
