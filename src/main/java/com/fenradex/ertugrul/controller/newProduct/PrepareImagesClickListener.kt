/*
 * Each click posts a PhotoTipsShowRunnable on a Handler with a 200 ms delay, so the tips appear
 * shortly after the tap.
 */
package com.fenradex.ertugrul.controller.newProduct

import android.os.Handler
import android.view.View
import com.fenradex.controller.newProduct.NewProduct

class PrepareImagesClickListener(product: NewProduct) : View.OnClickListener {
    val product = product

    override fun onClick(view: View?) {
        val handler = Handler()
        handler.postDelayed(PhotoTipsShowRunnable(this), 200)
    }
}
