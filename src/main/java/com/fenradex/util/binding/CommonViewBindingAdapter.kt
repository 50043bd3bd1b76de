/*
 * Adds View binding attributes for visibility, padding and touch handling. Each one writes
 * straight to the bound view and shares no state with the others.
 */
package com.fenradex.util.binding

import android.view.View
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object CommonViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("fadeVisibility")
    fun View.setFadeVisibility(isVisible: Boolean) {
        if (isVisible) {
            // When the view is already fully shown, returning here keeps each rebind from
            // restarting the fade and flashing the view back to transparent.
            if (this.visibility == View.VISIBLE && this.alpha == 1f) return

            this.alpha = 0f
            this.visibility = View.VISIBLE
            this.animate().alpha(1f).setDuration(150).setStartDelay(100).start()
        } else {
            // Cancelling stops a running fade from changing alpha after the view is hidden. Alpha
            // goes back to 1 so that a later show starts from a known state.
            this.animate().cancel()
            this.visibility = View.GONE
            this.alpha = 1f
        }
    }

    @JvmStatic
    @BindingAdapter("android:paddingHorizontal")
    fun View.setPaddingHorizontal(padding: Float) {
        // toInt truncates, so a 12.7 px dimension becomes 12 px. The top and bottom padding stay
        // as they are.
        val pad = padding.toInt()
        setPadding(pad, paddingTop, pad, paddingBottom)
    }

    @JvmStatic
    @BindingAdapter("android:paddingVertical")
    fun View.setPaddingVertical(padding: Float) {
        val pad = padding.toInt()
        setPadding(paddingLeft, pad, paddingRight, pad)
    }

    @JvmStatic
    @BindingAdapter("touchEnabled")
    fun View.setTouchEnabled(enabled: Boolean) {
        // Returning true consumes the touch, so enabled = false swallows every touch. This
        // listener takes the place of any touch listener set earlier.
        setOnTouchListener { _, _ -> !enabled }
    }

    @JvmStatic
    @BindingAdapter("android:visibility")
    fun View.setVisibility(isVisible: Boolean) {
        // False maps to GONE, not INVISIBLE, so a hidden view takes no space.
        this.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
