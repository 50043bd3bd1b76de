/*
 * Callback that receives a nullable View and x, y floats in onViewTap.
 */
package com.fenradex.library.imagePicker.customphotoview

import android.view.View

interface OnViewTapListener {
    fun onViewTap(view: View?, x: Float, y: Float)
}
