/*
 * Adds two animation extensions for any View. One floats the view up from its current vertical
 * offset and back. If the view is not laid out yet, it waits for the next layout pass. The other
 * shakes the view sideways with a swing that shrinks each time.
 */
package com.fenradex.util.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat

/**
 * Runs two 1500 ms linear legs one after another, 3000 ms in all, so onEnd fires only after the
 * view has returned.
 */
fun View.startFloatingAnimation(onEnd: ((Animator) -> Unit)? = null) {
    // The animation starts now only if layout is finished and none is pending; otherwise it is
    // deferred to the next layout change.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        // The offset is read at start time, so the view returns to wherever it was rather than to
        // zero.
        val go = translationY
        val up = go - 12.dp()
        val goToUp = ObjectAnimator.ofFloat(this, "translationY", go, up).apply {
            duration = 1500
            interpolator = LinearInterpolator()
        }
        val upToGo = ObjectAnimator.ofFloat(this, "translationY", up, go).apply {
            duration = 1500
            interpolator = LinearInterpolator()
        }
        AnimatorSet().apply {
            playSequentially(goToUp, upToGo)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke(animation)
                }
            })
            start()
        }
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first so the float runs once, not on every later
                // layout change.
                view.removeOnLayoutChangeListener(this)
                val go = translationY
                val up = go - 12.dp()
                val goToUp = ObjectAnimator.ofFloat(this@startFloatingAnimation, "translationY", go, up).apply {
                    duration = 1500
                    interpolator = LinearInterpolator()
                }
                val upToGo = ObjectAnimator.ofFloat(this@startFloatingAnimation, "translationY", up, go).apply {
                    duration = 1500
                    interpolator = LinearInterpolator()
                }
                AnimatorSet().apply {
                    playSequentially(goToUp, upToGo)
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            onEnd?.invoke(animation)
                        }
                    })
                    start()
                }
            }
        })
    }
}

/**
 * The values are spread evenly over the duration. For example, a translation of 20 swings through
 * 20, -20, 10, -10, 5, -5, 2.5, -2.5 and ends at 0.
 */
fun View.startShakingAnimation(translation: Float, canScroll: Boolean, duration: Long = 1000, interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()) {
    ObjectAnimator.ofFloat(
        this, View.TRANSLATION_X, 0f, translation, -translation, translation / 2, -translation / 2, translation / 4,
        -translation / 4, translation / 8, -translation / 8, 0f
    ).apply {
        this.duration = duration
        this.interpolator = interpolator
        // Only scrollable cases wait 350 ms before shaking; otherwise the shake starts at once.
        if (canScroll) startDelay = 350
    }.start()
}
