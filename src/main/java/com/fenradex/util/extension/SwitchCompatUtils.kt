/*
 * Consumes move events so the thumb can't be dragged; taps still reach the switch.
 */
package com.fenradex.util.extension

import android.view.MotionEvent

import androidx.appcompat.widget.SwitchCompat

fun SwitchCompat.disableSwipe() {
    this.setOnTouchListener { _, event ->
        event.actionMasked == MotionEvent.ACTION_MOVE
    }
}
