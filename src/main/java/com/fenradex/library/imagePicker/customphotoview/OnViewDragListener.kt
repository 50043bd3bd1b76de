/*
 * Callback that receives horizontal and vertical drag deltas as floats.
 */
package com.fenradex.library.imagePicker.customphotoview

interface OnViewDragListener {
    fun onDrag(dx: Float, dy: Float)
}
