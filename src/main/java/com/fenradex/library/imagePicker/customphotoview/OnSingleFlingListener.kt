/*
 * Fling callback that takes two nullable MotionEvents and velocities and returns a Boolean.
 */
package com.fenradex.library.imagePicker.customphotoview

import android.view.MotionEvent

interface OnSingleFlingListener {
    fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean
}
