/*
 * Paints a TextView's text with a horizontal gradient from startColor to endColor, rebuilding the
 * shader on every draw pass so that it follows the view's current measured width.
 */
package com.fenradex.others.util

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

fun TextView.gradientTextColor(startColor: Int, endColor: Int) {
    viewTreeObserver.addOnDrawListener {
        val textShader: Shader = LinearGradient(
            /* x0 = */ 0f,
            /* y0 = */ 0f,
            /* x1 = */ measuredWidth.toFloat(),
            /* y1 = */ 0f,
            /* color0 = */ startColor,
            /* color1 = */ endColor,
            /* tile = */ Shader.TileMode.REPEAT
        )
        paint.shader = textShader
    }
}
