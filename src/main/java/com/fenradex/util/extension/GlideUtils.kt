/*
 * Wraps Glide requests for image views. Glide.with(this) ties each load to the lifecycle of the
 * view's host.
 */
package com.fenradex.util.extension

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Loads a url, uri or file into the view. crossFade fades the image in once it arrives. A null
 * model clears the view.
 */
fun ImageView.glideLoad(model: Any?, crossFade: Boolean = false) {
    val request = Glide.with(this).load(model)
    if (crossFade) {
        // The fade is applied only on request; otherwise the image appears at once.
        request.transition(DrawableTransitionOptions.withCrossFade()).into(this)
    } else {
        request.into(this)
    }
}

/**
 * Loads a drawable resource decoded at size x size pixels.
 */
fun ImageView.glideLoad(@DrawableRes drawableRes: Int, size: Int) {
    // override(size) uses the same value for both width and height.
    Glide.with(this).load(drawableRes).override(size).into(this)
}

/**
 * Cancels a pending load and removes the image.
 */
fun ImageView.glideClear() {
    Glide.with(this).clear(this)
    // The drawable is removed after clearing, so the view shows nothing even when no request was
    // attached.
    setImageDrawable(null)
}
