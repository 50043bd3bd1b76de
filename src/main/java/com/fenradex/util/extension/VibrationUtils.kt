/*
 * JvmName lets Java call this as VibrationUtils.vibrate(context). From Android 12 the vibrator
 * comes from VibratorManager, before that from the vibrator service. Android 8 and later send a
 * one-shot VibrationEffect; older releases use the plain duration call.
 */
@file:JvmName("VibrationUtils")

package com.fenradex.util.extension

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/**
 * A short 35 ms tick at the default strength, used as feedback for a favourite tap. Devices
 * without a vibrator do nothing.
 */
fun Context.vibrate() {
    val vibrator: Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?)?.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }

    if (vibrator == null || !vibrator.hasVibrator()) return

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(35, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(35)
    }
}
