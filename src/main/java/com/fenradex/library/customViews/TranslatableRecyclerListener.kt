package com.fenradex.library.customViews

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.fenradex.util.extension.dp
import kotlin.math.abs

abstract class TranslatableRecyclerListener @JvmOverloads constructor(
    private val rv: RecyclerView,
    private val translationLimit: Float = DEFAULT_TRANSLATION_LIMIT.dp().toFloat(),
    private val animationDuration: Long = DEFAULT_ANIMATION_DURATION
) : OnItemTouchListener, OnChildAttachStateChangeListener {

    /**
     * Holds the holders currently attached to the window, keyed by hashCode, so that one swipe
     * moves every visible row together.
     */
    private val viewHolders = mutableMapOf<Int, ViewHolder>()

    private var isTranslating = false
    private var down = false
    private var x1 = 0f
    private var y1 = 0f
    private var dx = 0f
    private var dy = 0f

    /**
     * This Method returns a boolean value defined for the [holder].
     * If its value returns `false` then it's translation will not affect the layout.
     * This is useful to make LinearLayout or other layout types of views untranslatable.
     *
     * The default implementation is returning true
     */
    open fun checkIfHolderIsTranslatable(holder: ViewHolder) = true

    /**
     * This Method returns a boolean value defined for the [holder].
     * If its value returns true, then it assumes that all the views of this that needs to be
     * translated are defined in the list that is returned by the [getSelfTranslatableHolderViews] function.
     * Only the views that are defined in that list will be translated
     * but no others.
     */
    abstract fun checkIfHolderIsSelfTranslatable(holder: ViewHolder): Boolean

    /**
     * This Method returns the List of the views that needs to be translated. This decision
     * is defined by the [checkIfHolderIsSelfTranslatable] function.
     * Only the views that are in the returned list will be translated but nothing else.
     */
    abstract fun getSelfTranslatableHolderViews(holder: ViewHolder): List<View>

    private fun addViewHolder(holder: ViewHolder) {
        // A row that scrolls in mid-swipe jumps straight to the current offset to match the
        // others.
        viewHolders[holder.hashCode()] = holder
        if (isTranslating) translateViewHolder(holder, dx, false)
    }

    private fun finishTranslation() {
        translate(0f, true)
        isTranslating = false
    }

    private fun removeViewHolder(holder: ViewHolder) {
        viewHolders.remove(holder.hashCode())
        // A detached row is reset so that a recycled view does not come back shifted.
        if (isTranslating) translateViewHolder(holder, 0f, false)
    }

    private fun translate(x: Float, animated: Boolean) {
        for (holder in viewHolders.values) {
            translateViewHolder(holder, x, animated)
        }
    }

    private fun translateViewHolder(holder: ViewHolder, x: Float, animated: Boolean) {
        // A ViewGroup row moves its children, not the itemView itself. Self-translatable rows move
        // only the views they list.
        if (checkIfHolderIsSelfTranslatable(holder)) {
            for (view in getSelfTranslatableHolderViews(holder)) {
                translateView(animated, x, view)
            }
        } else {
            val itemView = holder.itemView
            if (itemView !is ViewGroup) {
                translateView(animated, x, itemView)
            } else {
                for (view in itemView.children) {
                    translateView(animated, x, view)
                }
            }
        }
    }

    private fun translateView(animated: Boolean,x: Float, view: View) {
        if(animated){
            view.animate()
                .translationX(x)
                .setDuration(animationDuration)
                .start()
        }else{
            view.translationX = x
        }
    }

    /**
     * Adds the translation functionality to the [rv]
     */
    fun install() {
        // Both listeners are needed: touch drives the offset, and attach/detach keeps the holder
        // map current. Call uninstall to stop.
        rv.addOnItemTouchListener(this)
        rv.addOnChildAttachStateChangeListener(this)
    }

    /**
     * Removes the translation functionality from the [rv]
     */
    fun uninstall() {
        rv.removeOnItemTouchListener(this)
        rv.removeOnChildAttachStateChangeListener(this)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                x1 = e.x
                y1 = e.y
                // A touch on empty space (no child) counts as translatable.
                val itemView = rv.findChildViewUnder(x1, y1)
                var availableToTranslate = true
                if (itemView != null) {
                    val holder = rv.getChildViewHolder(itemView)
                    availableToTranslate = checkIfHolderIsTranslatable(holder)
                }
                down = availableToTranslate
                if (!availableToTranslate) return false
            }
            MotionEvent.ACTION_MOVE -> {
                // Only the first MOVE after DOWN decides. A mostly horizontal move intercepts, and
                // later events go to onTouchEvent. Otherwise the RecyclerView keeps the gesture.
                if (!down) return false
                dx = e.x - x1
                dy = e.y - y1
                val result = abs(dx) > abs(dy)
                if (result) isTranslating = true
                down = false
                return result
            }
        }
        return false
    }

    override fun onTouchEvent(recyclerView: RecyclerView, e: MotionEvent) {
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                dx = e.x - x1
                // Offsets stay within [-translationLimit, 0], so rows only move left. When
                // clamped, x1 is re-anchored so reversing direction responds at once. Example:
                // limit 100, x1 500, finger 350 gives dx -100 and x1 450.
                if (abs(dx) > translationLimit) {
                    dx = -translationLimit
                    x1 = e.x + translationLimit
                }
                if (dx > 0) {
                    dx = 0f
                    x1 = e.x
                }
                translate(dx, false)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Release or cancel animates every attached row back to 0.
                finishTranslation()
            }
        }
    }

    /**
     * Nothing is tracked here, so nothing needs resetting.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onChildViewAttachedToWindow(view: View) {
        val holder = rv.getChildViewHolder(view)
        addViewHolder(holder)
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        val holder = rv.getChildViewHolder(view)
        removeViewHolder(holder)
    }

    companion object {
        private const val DEFAULT_TRANSLATION_LIMIT = 100
        private const val DEFAULT_ANIMATION_DURATION = 250L
    }
}
