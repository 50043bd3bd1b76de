/*
 * Hides or shows the soft keyboard for a view through the system input method service, and does
 * nothing if that service is unavailable.
 */
@file:JvmName("KeyboardUtils")

package com.fenradex.util.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
    // Hiding goes by window token, so any view in the window can dismiss the keyboard.
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

    inputMethodManager?.hideSoftInputFromWindow(
        windowToken,
        0
    )
}

/**
 * SHOW_IMPLICIT requests the keyboard without forcing it.
 */
fun View.showKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

    inputMethodManager?.showSoftInput(
        this,
        InputMethodManager.SHOW_IMPLICIT
    )
}
