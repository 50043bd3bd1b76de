/*
 * Consuming move events stops dragging the switch, while taps still reach it.
 */
package com.fenradex.others.util

import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat

fun SwitchCompat.disableSwipe() =
    setOnTouchListener { _, event ->
        event.actionMasked == MotionEvent.ACTION_MOVE
    }
