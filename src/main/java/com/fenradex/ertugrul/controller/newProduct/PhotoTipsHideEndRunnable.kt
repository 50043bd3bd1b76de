/*
 * Runs once the fade-out ends: it pops the tips fragment from the back stack and then sets the
 * holder GONE, so it no longer takes space or touches.
 */
package com.fenradex.ertugrul.controller.newProduct

import android.view.View
import android.widget.RelativeLayout
import com.fenradex.R

class PhotoTipsHideEndRunnable(action: PhotoTipsHideAction) : Runnable {
    val action = action

    override fun run() {
        this.action.show.listener.product.supportFragmentManager.popBackStack()
        this.action.show.listener.product.findViewById<RelativeLayout>(R.id.newProductPhotoTipsFragmentHolder).visibility = View.GONE
    }

}
