/*
 * Callback that receives a nullable ImageView and x, y floats in onPhotoTap.
 */
package com.fenradex.library.imagePicker.customphotoview

import android.widget.ImageView

interface OnPhotoTapListener {
    fun onPhotoTap(view: ImageView?, x: Float, y: Float)
}
