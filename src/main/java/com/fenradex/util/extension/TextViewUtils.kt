/*
 * Swaps a TextView's text behind a 150 ms fade out and fade in.
 */
package com.fenradex.util.extension

import android.widget.TextView

fun TextView.setTextWithFade(text: CharSequence?) {
    this.animate().alpha(0.0f).setDuration(150).withEndAction {
        this.text = text
        this.animate().alpha(1.0f).setDuration(150).start()
    }.start()
}
