/*
 * Starts an animator after 500 ms unless the scope was cancelled during the wait.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import android.animation.Animator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.startAnimatorAfterDelay(animator: Animator) {
    delay(500L)
    // This check covers cancellation that arrives after delay has already resumed.
    if (isActive) {
        animator.start()
    }
}
