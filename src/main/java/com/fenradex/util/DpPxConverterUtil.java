/*
 * Turns dp sizes into pixels; the result is an unrounded float, so callers choose how to round it.
 */
package com.fenradex.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts density-independent pixels to device pixels with the display density of the context.
 */
public class DpPxConverterUtil {

    /**
     * Zero stays zero, and negative dp give negative pixels.
     */
    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // densityDpi / 160 is the number of pixels per dp, e.g. 3 on a 480 dpi screen.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
