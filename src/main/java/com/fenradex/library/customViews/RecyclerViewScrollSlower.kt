/*
 * Smooth scroller whose speed depends only on screen density, not on distance.
 */
package com.fenradex.library.customViews

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class RecyclerViewScrollSlower(context: Context): LinearSmoothScroller(context) {


    /**
     * Returns milliseconds per pixel; densityDpi is pixels per inch, so this is 100 ms per inch,
     * e.g. 0.25 ms per pixel at 400 dpi.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 100f / displayMetrics.densityDpi
    }
}
