/*
 * Callback that receives the ImageView, possibly null, in onOutsidePhotoTap.
 */
package com.fenradex.library.imagePicker.customphotoview

import android.widget.ImageView

interface OnOutsidePhotoTapListener {
    fun onOutsidePhotoTap(imageView: ImageView?)
}
