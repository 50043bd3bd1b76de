/*
 * Binds an ImageView's ConstraintLayout dimension ratio from a Double and turns it into the string
 * form the layout params take. A null ratio leaves the current ratio as it is.
 */
package com.fenradex.util.binding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object DimensionRatioBindingAdapter {
    @JvmStatic
    @BindingAdapter("app:layout_constraintDimensionRatio")
    fun setDimensionRatio(view: ImageView, ratio: Double?) {
        ratio?.let {
            // Unlike the constrainedWidth adapter, this cast throws if the parent is not a
            // ConstraintLayout.
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            // For example, 1.5 becomes the string "1.5".
            params.dimensionRatio = it.toString()
            view.layoutParams = params
        }
    }
}
