/*
 * Stops the paired parents from intercepting touches while a finger is down on any of the listed
 * RecyclerViews. install and uninstall add or remove this single listener on every RecyclerView in
 * the list. A down event in any of them asks every paired parent not to intercept, and an up or
 * cancel lifts that request for all of them. Events are never consumed.
 */
package com.fenradex.library.customViews

import android.view.MotionEvent
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView

/** Trigger _ TouchListener Composite */
abstract class DisallowInterceptTouchListener(
    private val childParentPairList: List<Pair<RecyclerView, ViewParent>>
) : RecyclerView.OnItemTouchListener {

    fun install(){
        childParentPairList.forEach { (recyclerView, _) ->
            recyclerView.addOnItemTouchListener(this)
        }
    }

    fun uninstall(){
        childParentPairList.forEach { (recyclerView, _) ->
            recyclerView.removeOnItemTouchListener(this)
        }
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val action = e.action
        when (action) {
            MotionEvent.ACTION_DOWN -> childParentPairList.forEach { (_, parent) ->
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                childParentPairList.forEach { (_, parent) ->
                    parent.requestDisallowInterceptTouchEvent(false)
                }
        }
        // Returning false leaves the gesture itself, including scrolling, to the RecyclerView.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
