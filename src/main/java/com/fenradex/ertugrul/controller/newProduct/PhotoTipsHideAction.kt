/*
 * Fades the photo tips holder out over 200 ms, then hands off to PhotoTipsHideEndRunnable to
 * remove the fragment and hide the holder.
 */
package com.fenradex.ertugrul.controller.newProduct

import android.widget.RelativeLayout
import com.fenradex.R

class PhotoTipsHideAction(show: PhotoTipsShowRunnable) : () -> Unit {
    val show = show

    override fun invoke() {
        this.show.listener.product.findViewById<RelativeLayout>(R.id.newProductPhotoTipsFragmentHolder).animate().alpha(0f).setDuration(200).withEndAction(PhotoTipsHideEndRunnable(this))
    }
}
