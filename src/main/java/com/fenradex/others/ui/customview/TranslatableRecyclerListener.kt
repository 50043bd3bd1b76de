/*
 * Lets a horizontal drag on a RecyclerView slide the content of all attached rows left together,
 * up to translationLimit, and animates them back on release. install registers the listener for
 * touch interception and child attach/detach. Attached holders are tracked so that a row scrolled
 * in mid-drag takes the current offset and a detached row goes back to 0. onInterceptTouchEvent
 * uses the first move after a press to decide whether the gesture is horizontal. Only then does
 * onTouchEvent receive the gesture and move the rows. Subclasses choose which views of a holder
 * move.
 */
package com.fenradex.others.ui.customview

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.fenradex.util.extension.dp
import kotlin.math.abs

abstract class TranslatableRecyclerListener @JvmOverloads constructor(
    private val rv: RecyclerView,
    private val translationLimit: Float = DEFAULT_TRANSLATION_LIMIT.dp().toFloat(),
    private val animationDuration: Long = DEFAULT_ANIMATION_DURATION
) : RecyclerView.OnItemTouchListener, RecyclerView.OnChildAttachStateChangeListener {

    companion object {
        private const val DEFAULT_TRANSLATION_LIMIT = 100
        private const val DEFAULT_ANIMATION_DURATION = 250L
    }

    private var x1 = 0f
    private var y1 = 0f
    private var dx = 0f
    private var dy = 0f

    /**
     * Keyed by the holder's hashCode, so a repeated attach of the same holder replaces its entry
     * instead of adding a second one.
     */
    private val viewHolders = mutableMapOf<Int, RecyclerView.ViewHolder>()

    /**
     * True only between a press on a translatable row, or on empty space, and the first move that
     * follows.
     */
    private var down = false
    private var isTranslating = false

    abstract fun checkIfHolderIsSelfTranslatable(holder: RecyclerView.ViewHolder): Boolean
    abstract fun getSelfTranslatableHolderViews(holder: RecyclerView.ViewHolder): List<View>

    /**
     * By default a press on any row can start a drag.
     */
    open fun checkIfHolderIsTranslatable(holder: RecyclerView.ViewHolder): Boolean = true

    private fun addViewHolder(holder: RecyclerView.ViewHolder) {
        viewHolders[holder.hashCode()] = holder
        // A row attached mid-drag jumps straight to the current offset so it lines up with the
        // others.
        if (isTranslating) translateViewHolder(holder, dx)
    }

    private fun finishTranslation() {
        // Every tracked row animates back to 0 over animationDuration.
        translate(0f, true)
        isTranslating = false
    }

    private fun removeViewHolder(holder: RecyclerView.ViewHolder) {
        viewHolders.remove(holder.hashCode())
        // Reset without animation so the recycled view is reused unshifted.
        if (isTranslating) translateViewHolder(holder, 0f)
    }

    private fun translate(x: Float, withAnimation: Boolean) {
        viewHolders.values.forEach { holder -> translateViewHolder(holder, x, withAnimation) }
    }

    private fun translateViewHolder(holder: RecyclerView.ViewHolder, x: Float, withAnimation: Boolean = false) {
        fun translateView(view: View) {
            if (withAnimation) {
                view.animate()
                    .translationX(x)
                    .setDuration(animationDuration)
                    .start()
            } else {
                // Used while dragging, so rows follow the finger with no lag.
                view.translationX = x
            }
        }

        // Self-translatable holders move only the views they list. Other holders move each direct
        // child of itemView, so itemView itself stays in place, unless itemView is not a
        // ViewGroup, in which case it moves as a whole.
        if (checkIfHolderIsSelfTranslatable(holder)) {
            getSelfTranslatableHolderViews(holder).forEach { translateView(it) }
        } else {

            val holderView = holder.itemView
            if (holderView is ViewGroup) {
                holderView.children.forEach { translateView(it) }
            } else translateView(holderView)
        }
    }

    /**
     * Nothing happens until install is called, and uninstall removes both registrations.
     */
    fun install() {
        rv.addOnItemTouchListener(this)
        rv.addOnChildAttachStateChangeListener(this)
    }

    fun uninstall() {
        rv.removeOnItemTouchListener(this)
        rv.removeOnChildAttachStateChangeListener(this)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        addViewHolder(rv.getChildViewHolder(view))
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        removeViewHolder(rv.getChildViewHolder(view))
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                x1 = event.x
                y1 = event.y

                val isTranslatable = (rv.findChildViewUnder(x1, y1)?.let {
                    checkIfHolderIsTranslatable(rv.getChildViewHolder(it))
                } ?: true)
                down = isTranslatable
            }
            MotionEvent.ACTION_MOVE -> {
                if (down) {
                    dx = event.x - x1
                    dy = event.y - y1
                    // Only the first move decides. A move of dx -6 and dy 2 starts a drag, while
                    // one with a larger vertical part clears down and leaves the gesture to normal
                    // scrolling.
                    if (abs(dx) > abs(dy)) {
                        isTranslating = true
                        down = false
                        // Returning true sends the rest of the gesture to onTouchEvent.
                        return true
                    } else down = false
                }
            }
        }

        return false
    }

    /**
     * Requests from children to stop interception are ignored.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                dx = event.x - x1
                // With a 300 px limit, a finger 350 px left of the start gives dx = -300. x1 is
                // then reset to 300 px right of the finger, so moving back right reduces the
                // offset at once.
                if (abs(dx) > translationLimit) {
                    dx = -translationLimit
                    x1 = event.x + translationLimit
                }
                // Dragging right of the anchor is clamped to 0 and the anchor moves with the
                // finger, so rows never shift right.
                if (dx > 0f) {
                    dx = 0f
                    x1 = event.x
                }
                translate(dx, false)
            }
            // Lifting the finger or cancelling the gesture both animate every row back to 0.
            MotionEvent.ACTION_UP -> finishTranslation()
            MotionEvent.ACTION_CANCEL -> finishTranslation()
        }
    }
}
