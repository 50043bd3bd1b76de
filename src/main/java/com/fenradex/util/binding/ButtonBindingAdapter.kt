/*
 * Lets layouts set a button's background tint through data binding from either a color int or a
 * color string, each wrapped in a single-state ColorStateList that applies in every button state.
 */
package com.fenradex.util.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.Button

import androidx.databinding.BindingAdapter

import io.sentry.android.core.SentryLogcatAdapter

object ButtonBindingAdapter {
    @BindingAdapter("app:backgroundTint")
    @JvmStatic
    fun Button.setBackgroundTint(colorInt: Int) {
        backgroundTintList = ColorStateList.valueOf(colorInt)
    }

    @BindingAdapter("app:backgroundTint")
    @JvmStatic
    fun Button.setBackgroundTint(colorHexStr: String) {
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so the error
        // is only logged and the button keeps its previous tint.
        try {
            backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorHexStr))
        } catch (_: IllegalArgumentException) {
            SentryLogcatAdapter.e("ButtonBindingAdapter", "app:backgroundTint Invalid color hex string: $colorHexStr")
        }
    }
}
