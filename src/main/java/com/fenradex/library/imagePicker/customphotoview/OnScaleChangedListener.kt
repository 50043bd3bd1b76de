/*
 * Callback that receives a scale factor and focus coordinates in onScaleChange.
 */
package com.fenradex.library.imagePicker.customphotoview

interface OnScaleChangedListener {
    fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float)
}
