/*
 * Builds the gradient only once the view's size is known, because the end point comes from the
 * measured width and height. It then sets the gradient as the text paint's shader and redraws.
 */
package com.fenradex.util.extension

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.core.view.doOnLayout
import kotlin.math.cos
import kotlin.math.sin

/**
 * Paints the text with a linear gradient through the given colours, spread evenly. angle is in
 * degrees: 0 runs left to right across the view's width, 90 top to bottom. A view that is not
 * laid out yet gets the gradient after its layout.
 */
fun TextView.gradientTextColor(colors: IntArray, angle: Float = 0f) {
    // An empty array leaves the text colour unchanged.
    if (colors.isEmpty()) return
    // LinearGradient needs at least two colours; a single colour is repeated.
    val shaderColors = if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors

    doOnLayout {
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()
        val radians = Math.toRadians(angle.toDouble())
        val x1 = (cos(radians) * width).toFloat()
        // Each axis is scaled by its own size. Angle 0 gives (width, 0) and 90 about (0, height).
        // On a 200x100 view, 45 gives about (141, 71). CLAMP keeps the end colours beyond the
        // line.
        val y1 = (sin(radians) * height).toFloat()

        paint.shader = LinearGradient(0f, 0f, x1, y1, shaderColors, null, Shader.TileMode.CLAMP)
        invalidate()
    }
}
