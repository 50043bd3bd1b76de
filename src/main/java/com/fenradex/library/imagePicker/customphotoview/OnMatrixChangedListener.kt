/*
 * Callback that receives a nullable RectF each time onMatrixChanged is called.
 */
package com.fenradex.library.imagePicker.customphotoview

import android.graphics.RectF

interface OnMatrixChangedListener {
    fun onMatrixChanged(rect: RectF?)
}
