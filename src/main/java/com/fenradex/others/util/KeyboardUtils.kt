package com.fenradex.others.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Verilen [View] nesnesinin bagl olduğu metin alanının klavyesini gizler.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Verilen [View] nesnesinin bagl olduğu metin alanının klavyesini gösterir.
 */
fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
