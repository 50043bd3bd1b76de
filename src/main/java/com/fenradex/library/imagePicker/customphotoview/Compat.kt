/*
 * Posts a runnable to run on the view's next animation frame by handing it to
 * View.postOnAnimation, which needs API level 16 or later.
 */
package com.fenradex.library.imagePicker.customphotoview

import android.annotation.TargetApi
import android.os.Build
import android.view.View

object Compat {
    private const val SIXTY_FPS_INTERVAL = 16
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private fun postOnAnimationJellyBean(view: View, runnable: Runnable) {
        view.postOnAnimation(runnable)
    }

    fun postOnAnimation(view: View, runnable: Runnable) {
        postOnAnimationJellyBean(view, runnable)
    }
}
