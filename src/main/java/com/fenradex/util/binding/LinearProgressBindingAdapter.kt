/*
 * Lets a layout set a LinearProgressIndicator's indicator color through binding. The Int is passed
 * on as a single color value, so it must be a resolved color, not a resource id.
 */
package com.fenradex.util.binding

import androidx.databinding.BindingAdapter
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.jvm.JvmStatic

object LinearProgressBindingAdapter {
    @JvmStatic
    @BindingAdapter("indicatorColor")
    fun setIndicatorColor(progress: LinearProgressIndicator, color: Int) {
        progress.setIndicatorColor(color)
    }
}
