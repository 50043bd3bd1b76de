/*
 * Calls one callback whenever a single tap lands on any item of a RecyclerView, without consuming
 * the touch. install and uninstall add and remove this as an item touch listener. Every
 * intercepted event is fed to the gesture detector, which returns true only when a tap's up event
 * reaches onSingleTapUp, so scrolls do not fire the callback.
 */
package com.fenradex.library.customViews

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Trigger behaviour */
class ClickableRecyclerListener(
    private val rv: RecyclerView,
    private val onClick: () -> Unit
) : RecyclerView.OnItemTouchListener {

    fun install() {
        rv.addOnItemTouchListener(this)
    }

    fun uninstall() {
        rv.removeOnItemTouchListener(this)
    }

    private val mGestureDetector: GestureDetector =
        GestureDetector(
            rv.context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return true
                }
            })

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val childView: View? = view.findChildViewUnder(e.x, e.y)
        if (childView != null && mGestureDetector.onTouchEvent(e)) {
            onClick()
        }
        // Returning false keeps the events flowing to the RecyclerView and its items, so item
        // clicks and scrolling still work.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
