/*
 * Binds ProgressBar progress in two ways. One is an 800 ms decelerating animation that starts from
 * 0, and the other is a direct set that animates on API 24 and later.
 */
package com.fenradex.util.binding

import android.animation.ObjectAnimator
import android.os.Build
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object ProgressBarBindingAdapter {
    @JvmStatic
    @BindingAdapter("animatedProgress")
    fun ProgressBar.setAnimatedProgress(progress: Int) {
        // The animator drives the progress property through setProgress. Because it starts at 0,
        // each rebind with a value such as 70 replays 0 to 70 instead of moving from the current
        // value.
        ObjectAnimator.ofInt(this, "progress", 0, progress).apply {
            duration = 800
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    @JvmStatic
    @BindingAdapter("smoothProgress")
    fun ProgressBar.setSmoothProgress(progress: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setProgress with animate = true exists only from API 24 (N). Older devices jump
            // straight to the value.
            setProgress(progress, true)
        } else {
            this.progress = progress
        }
    }
}
