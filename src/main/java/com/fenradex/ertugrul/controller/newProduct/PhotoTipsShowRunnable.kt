/*
 * Shows the photo tips. It places a NewProductPhotoTipsFragment in the holder on the back stack,
 * wires the fragment's close event to PhotoTipsHideAction, and fades the holder in over 600 ms.
 */
package com.fenradex.ertugrul.controller.newProduct

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentTransaction
import com.fenradex.R

class PhotoTipsShowRunnable(listener: PrepareImagesClickListener) : Runnable {
    val listener = listener

    override fun run() {
        val fm = listener.product.supportFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()
        val fragment = NewProductPhotoTipsFragment()
        fragment.fragmentCloseEvent = PhotoTipsHideAction(this)
        transaction.replace(R.id.newProductPhotoTipsFragmentHolder, fragment, "newProductPhotoTipsFragment")
        // This back stack entry is the one PhotoTipsHideEndRunnable's popBackStack removes.
        transaction.addToBackStack("newProductPhotoTipsFragment")
        // The runnable runs after a delay, so committing while allowing state loss keeps the
        // commit from throwing if the activity state was already saved.
        transaction.commitAllowingStateLoss()
        this.listener.product.findViewById<RelativeLayout>(R.id.newProductPhotoTipsFragmentHolder).visibility = View.VISIBLE
        // Alpha is set to 0 first so the fade always starts from fully transparent.
        this.listener.product.findViewById<RelativeLayout>(R.id.newProductPhotoTipsFragmentHolder).alpha = 0f;
        this.listener.product.findViewById<RelativeLayout>(R.id.newProductPhotoTipsFragmentHolder).animate().alpha(1f).setDuration(600).start()
    }
}
