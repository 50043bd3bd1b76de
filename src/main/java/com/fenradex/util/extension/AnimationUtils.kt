@file:JvmName("AnimationUtils")

package com.fenradex.util.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Animates the text to count up from a specified start to end value.
 *
 * @param from The starting value of the count.
 * @param to The ending value of the count.
 * @param duration The duration of the count animation in milliseconds.
 * @param startDelay The delay before starting the animation in milliseconds.
 * @param onEnd Optional callback for when the animation ends.
 */
fun TextView.startCountUpAnimation(
    from: Int,
    to: Int,
    duration: Long = 1200,
    startDelay: Long = 250,
    onEnd: ((animator: Animator) -> Unit)? = null
) {
    // This also counts down when from is greater than to. The eased interpolator makes the digits
    // change slowest near both ends.
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        this.startDelay = startDelay
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener { animator ->
            (animator.animatedValue as? Int)?.let { animatedValue ->
                text = animatedValue.toString()
            }
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit
            // onEnd also runs when the animator is cancelled, since cancelling ends it.
            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke(animation)
            }
        })
        start()
    }
}

/**
 * Starts an animation to scale up and down the view. The animation plays twice
 * (forward, then reversed) and uses an interpolator for smoothness.
 */
fun View.startFavoriteAnimation() {
    // repeatCount 1 with REVERSE gives 300 ms in total, and the view ends at its normal size. Only
    // the drawing is scaled, not the layout bounds.
    val startAnimation = ScaleAnimation(
        1.0f, // Initial scale X value (1.0 means no scaling)
        1.2f, // Final scale X value (scale up by 20%)
        1.0f, // Initial scale Y value (1.0 means no scaling)
        1.2f, // Final scale Y value (scale up by 20%)
        Animation.RELATIVE_TO_SELF, // Type of relative scaling to the view (horizontal)
        0.5f, // Relative scaling to the horizontal pivot point (0.5 means the center of the view)
        Animation.RELATIVE_TO_SELF, // Type of relative scaling to the view (vertical)
        0.5f // Relative scaling to the vertical pivot point (0.5 means the center of the view)
    ).apply {
        duration = 150 // Duration of the animation in milliseconds (150 ms)
        repeatMode = Animation.REVERSE // Repeat mode: REVERSE to go back to the original size
        repeatCount = 1 // Repeat count: 1 means the animation will play twice (1 repeat)
        interpolator =
            AccelerateDecelerateInterpolator() // Use a smooth acceleration and deceleration interpolator
    }

    this.startAnimation(startAnimation)
}

/**
 * Animates a floating motion (up and down) on the view. The displacement is 12dp,
 * and each direction animation lasts 1.5 seconds.
 */
fun View.startFloatingAnimation(
    onEnd: ((animator: Animator) -> Unit)? = null
) {
    // Moves the view up by 12dp and back to its original position
    fun playFloatingAnimation() {
        // Starting from the current translationY returns the view to where it was, not to zero.
        // One cycle lasts 3000 ms.
        val originalTranslationY = translationY
        val animationDirectionFirstly = originalTranslationY - 12.dp().toFloat()
        val animatorUp = ObjectAnimator.ofFloat(
            this,
            "translationY",
            originalTranslationY,
            animationDirectionFirstly
        ).apply {
            duration = 1500
            interpolator = LinearInterpolator()
        }

        val animatorDown = ObjectAnimator.ofFloat(
            this,
            "translationY",
            animationDirectionFirstly,
            originalTranslationY
        ).apply {
            duration = 1500
            interpolator = LinearInterpolator()
        }

        // Combine both animations into a sequence and start the animation

        AnimatorSet().apply {
            playSequentially(animatorUp, animatorDown)
            // onEnd receives the AnimatorSet, not a child animator, and fires once after both
            // halves.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke(animation)
                }
            })
            start()
        }
    }

    // Wait for the layout if the view has not been laid out yet
    if (!isLaidOut || isLayoutRequested) {
        // Add a listener to wait until the layout is complete
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // This callback fires on every layout pass, so the listener is removed first to
                // play the cycle only once per call.
                removeOnLayoutChangeListener(this) // Remove the listener after layout is complete
                playFloatingAnimation()
            }
        })
        return // Return early and wait for layout to finish
    }

    // Start the floating animation when the layout has completed
    playFloatingAnimation()
}

/**
 * Animates the progress of the ProgressBar from a start value to an end value.
 *
 * @param from The starting progress value.
 * @param to The ending progress value.
 * @param duration The duration of the animation in milliseconds.
 */
fun ProgressBar.startProgressAnimation(from: Int = 0, to: Int, duration: Long = 1200) {
    ObjectAnimator.ofInt(this, "progress", from, to).apply {
        interpolator = AccelerateDecelerateInterpolator()
        this.duration = duration
        start()
    }
}

/**
 * Starts the shaking animation for L-R region scroll
 */
fun View.startShakingAnimation(
    translation: Float,
    canScroll: Boolean,
    duration: Long = 1000L,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
) {
    val slideOffset = translation
    // Each swing halves the offset: with translation 40 the keyframes are 0, 40, -40, 20, -20, 10,
    // -10, 5, -5, 0. The 11 values split the duration into 10 equal segments of 100 ms by default,
    // and the interpolator eases the whole run, not each swing.
    ObjectAnimator.ofFloat(
        this,
        View.TRANSLATION_X,
        0f,
        slideOffset,
        slideOffset * (-1),
        slideOffset / 2,
        (slideOffset / 2) * (-1),
        slideOffset / 4,
        (slideOffset / 4) * (-1),
        slideOffset / 8,
        (slideOffset / 8) * (-1),
        0f
    ).apply {
        this.duration = duration
        this.interpolator = interpolator
        if (canScroll) startDelay = 350
        start()
    }
}

/**
 * Starts an AlphaAnimation for the TextView, changing the text at regular intervals
 * with a fade-out and fade-in effect.
 *
 * @param textList The list of strings to cycle through and set to the TextView.
 * @param duration The duration of the fade animation in milliseconds.
 * @param delay The delay between changing text and starting the next animation.
 * @return The AlphaAnimation object that controls the animation.
 */
fun TextView.startTextChangeAnimation(
    textList: List<String>,
    duration: Long = 150,
    delay: Long = 1200
): AlphaAnimation {
    val handler = Handler(Looper.getMainLooper())
    var currentIndex = 0

    val alphaAnimation = AlphaAnimation(1.0f, 0.0f).apply {
        this.duration = duration
        repeatCount = 1
        repeatMode = Animation.REVERSE
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            // This fires once per cycle, at alpha 0 between the fade-out and the reversed fade-in,
            // so the swap is never seen.
            override fun onAnimationRepeat(animation: Animation?) {
                // Increment index and wrap around if necessary
                currentIndex = (currentIndex + 1) % textList.size
                // Index 0 is never assigned here, so the text already on the view stands in for
                // the first entry. The first swap shows textList[1], and textList[0] appears only
                // after the list wraps. textList must be non-empty, because the index is taken
                // modulo its size.
                text = textList[currentIndex]
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Restarting after the delay makes the cycle repeat. With the defaults that is 150
                // ms out, 150 ms in, then 1200 ms shown.
                handler.postDelayed({
                    startAnimation(this@apply)
                }, delay)
            }
        })
    }

    // Delay the initial start of the animation
    handler.postDelayed({
        // This skips the start if the view left the window during the first delay.
        if (!isAttachedToWindow) return@postDelayed
        startAnimation(alphaAnimation)
    }, delay)

    return alphaAnimation
}
