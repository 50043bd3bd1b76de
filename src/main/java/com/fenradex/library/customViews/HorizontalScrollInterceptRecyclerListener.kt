/*
 * Decides, gesture by gesture, whether a nested horizontal list or its scrolling parent owns the
 * swipe, by watching touches through an item touch listener added by install and removed by
 * uninstall. The down point is stored, and each move compares the travel on both axes from it.
 * When the gesture ends, the parent may intercept again.
 */
package com.fenradex.library.customViews

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Keeps a horizontal RecyclerView nested in a vertical list from losing its swipe to the parent:
 * once a gesture moves more sideways than up or down, the parents are told not to intercept it.
 */
class HorizontalScrollInterceptRecyclerListener(
    private val rv: RecyclerView?
) : RecyclerView.OnItemTouchListener {

    /**
     * With no RecyclerView the slop is 0, and install and uninstall do nothing.
     */
    private val touchSlop = rv?.let { ViewConfiguration.get(it.context).scaledTouchSlop } ?: 0
    private var startX = 0f
    private var startY = 0f

    fun install() {
        rv?.addOnItemTouchListener(this)
    }

    fun uninstall() {
        rv?.removeOnItemTouchListener(this)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - startX)
                val dy = abs(e.y - startY)
                // Decided once the finger has moved past the touch slop.
                if (dx > touchSlop || dy > touchSlop) {
                    // Recomputed on every move, so a gesture that turns mostly vertical hands the
                    // swipe back to the parent. Moving 30 px sideways and 10 px down keeps it
                    // here.
                    rv.parent?.requestDisallowInterceptTouchEvent(dx > dy)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                rv.parent?.requestDisallowInterceptTouchEvent(false)
        }
        // Never intercepts, so the RecyclerView still scrolls and its items get their clicks.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
