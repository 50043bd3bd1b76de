/*
 * Lets a layout bind whether a CollapsingToolbarLayout scrolls with its AppBarLayout. It switches
 * the scroll flags between a full collapsing set and none, and copies the same value onto the
 * view's enabled state.
 */
package com.fenradex.util.binding

import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.jvm.JvmStatic

object CollapsingToolbarLayoutBindingAdapter {
    @JvmStatic
    @BindingAdapter("scrollEnabled")
    fun CollapsingToolbarLayout.setScrollEnabled(isEnabled: Boolean) {
        // The cast throws unless the view's layout params are AppBarLayout.LayoutParams, so the
        // view must sit directly inside an AppBarLayout.
        val params = layoutParams as AppBarLayout.LayoutParams
        if (isEnabled) {
            params.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        } else {
            params.scrollFlags = 0
        }
        this.isEnabled = isEnabled
        // Reassigning layoutParams requests a new layout, so the changed flags take effect.
        layoutParams = params
    }
}
