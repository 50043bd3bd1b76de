/*
 * Each adapter sets one margin side from a bound dimension. It checks the current layout params,
 * then rewrites that single margin and leaves the others untouched. @JvmStatic lets generated
 * binding code call them as static methods.
 */
package com.fenradex.util.binding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.core.view.updateLayoutParams
import kotlin.jvm.JvmStatic

/**
 * Margins bound from layouts, in pixels. A view whose layout params carry no margins is left as
 * it is.
 */
object MarginLayoutBindingAdapter {

    @JvmStatic
    @BindingAdapter("android:layout_marginTop")
    fun View.setMarginTop(margin: Float) {
        // updateLayoutParams would fail its cast on params without margins, so such views return
        // first.
        if (layoutParams !is ViewGroup.MarginLayoutParams) return
        // toInt drops the fraction, so 12.7 becomes 12. The params are then set again, which
        // requests a new layout.
        updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = margin.toInt() }
    }

    @JvmStatic
    @BindingAdapter("android:layout_marginBottom")
    fun View.setMarginBottom(margin: Float) {
        if (layoutParams !is ViewGroup.MarginLayoutParams) return
        updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = margin.toInt() }
    }

    @JvmStatic
    @BindingAdapter("android:layout_marginEnd")
    fun View.setMarginEnd(margin: Float) {
        if (layoutParams !is ViewGroup.MarginLayoutParams) return
        updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = margin.toInt() }
    }
}
