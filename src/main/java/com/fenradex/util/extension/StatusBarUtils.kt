/*
 * Switches an activity window between two modes: fullscreen with a black navigation bar, and a
 * visible mode with white status and navigation bars and dark icons.
 */
@file:JvmName("StatusBarUtils")

package com.fenradex.util.extension

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

import com.fenradex.R

fun Activity.hideStatusBar() {
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    // Clearing the light-navigation flag keeps navigation icons light, so they stay visible on the
    // black bar.
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
    val color = Color.BLACK
    window.navigationBarColor = color
}

fun Activity.setStatusBarWhiteAndNavigationBarColorWhite() {
    window.decorView.systemUiVisibility =
        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    window.navigationBarColor = resources.getColor(R.color.white)
    window.statusBarColor = resources.getColor(R.color.white)
}

fun Activity.showStatusBar() {
    setStatusBarWhiteAndNavigationBarColorWhite()
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}
