/*
 * Both extensions make targetView, by default the parent, forward touches inside a larger
 * rectangle to this view through a TouchDelegate. The work is posted so sizes are read after
 * layout, and each call replaces any delegate targetView already had.
 */
@file:JvmName("TouchDelegateUtils")

package com.fenradex.others.util

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

fun View.fillAllTouchableArea(
    targetView: View = (parent as? View) ?: this,
) {
    targetView.post {
        val delegateArea = Rect()
        getHitRect(delegateArea)
        delegateArea.left = 0
        delegateArea.right = targetView.width
        delegateArea.top = 0
        delegateArea.bottom = targetView.height

        targetView.touchDelegate = TouchDelegate(delegateArea, this)
    }
}

fun View.increaseTouchableArea(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0,
    targetView: View = (parent as? View) ?: this,
) {
    targetView.post {
        val delegateArea = Rect()
        getHitRect(delegateArea)
        // getHitRect gives bounds in parent coordinates, so a hit rect of (10, 10, 50, 50) with
        // left = 8 starts at x = 2.
        delegateArea.left -= left
        delegateArea.right += right
        delegateArea.top -= top
        delegateArea.bottom += bottom

        targetView.touchDelegate = TouchDelegate(delegateArea, this)
    }
}
