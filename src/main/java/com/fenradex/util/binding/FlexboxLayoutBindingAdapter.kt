/*
 * Binds a child's order inside a FlexboxLayout by writing it into the child's layout params.
 */
package com.fenradex.util.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.flexbox.FlexboxLayout
import kotlin.jvm.JvmStatic

object FlexboxLayoutBindingAdapter {
    @JvmStatic
    @BindingAdapter("layout_order")
    fun View.setLayoutOrder(order: Int) {
        // check throws IllegalStateException with this message when the params are not Flexbox
        // ones, before the cast below can fail.
        check(layoutParams is FlexboxLayout.LayoutParams) {
            "Parent of $this is not FlexboxLayout"
        }
        val lp = layoutParams as FlexboxLayout.LayoutParams
        lp.order = order
        // Reassigning the params requests a layout, so the new order is applied.
        layoutParams = lp
    }
}
