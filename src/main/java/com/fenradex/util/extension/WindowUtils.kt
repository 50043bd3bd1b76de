/*
 * Sets a window's navigation bar color to solid black or white.
 */
package com.fenradex.util.extension

import android.graphics.Color
import android.view.Window

fun Window.setBlackNavigationBar() {
    this.navigationBarColor = Color.BLACK
}

fun Window.setWhiteNavigationBar() {
    this.navigationBarColor = Color.WHITE
}
