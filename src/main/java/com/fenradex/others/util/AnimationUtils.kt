/*
 * Plays a short pulse on a view: it grows to 120% about its center in 150 ms, then reverses once
 * to normal size, about 300 ms in all.
 */
@file:JvmName("AnimationUtils")

package com.fenradex.others.util

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

fun View.startFavoriteAnimation() {
    val anim = ScaleAnimation(
        1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    )
    anim.duration = 150
    anim.repeatMode = Animation.REVERSE
    anim.repeatCount = 1
    anim.interpolator = AccelerateDecelerateInterpolator()
    this.startAnimation(anim)
}
