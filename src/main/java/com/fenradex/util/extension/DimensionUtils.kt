/*
 * Converts dp to pixels using the system display density, and reads the screen size in pixels.
 */
@file:JvmName("DimensionUtils")

package com.fenradex.util.extension

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Rounds to the nearest pixel, e.g. 5.5 dp at density 2.75 gives 15.125, so 15.
 */
fun Float.dp(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun Int.dp(): Int = toFloat().dp()

@JvmName("dpOf") fun dp(value: Int): Int = value.dp()

@JvmName("dpOf") fun dp(value: Float): Int = value.dp()

fun Context.screenHeight(): Int = resources.displayMetrics.heightPixels

fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels
