/*
 * Binds ConstraintLayout's constrainedWidth flag from a boolean. Views whose params are not
 * ConstraintLayout.LayoutParams are left unchanged without error.
 */
package com.fenradex.util.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object ConstraintLayoutBindingAdapter {
    @JvmStatic
    @BindingAdapter("app:layout_constrainedWidth")
    fun setConstrainedWidth(view: View, constrained: Boolean) {
        val params = view.layoutParams
        if (params is ConstraintLayout.LayoutParams) {
            params.constrainedWidth = constrained
            // Reassigning the params makes the view request a new layout with the new flag.
            view.layoutParams = params
        }
    }
}
