/*
 * Switches the activity between a fullscreen look with a black navigation bar and a visible status
 * bar where both system bars are white with dark icons.
 */
package com.fenradex.others.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import com.fenradex.R

fun Activity.hideStatusBar() {
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    // Clears only the light-navigation flag so the icons turn light on black; the other flags are
    // kept.
    window.decorView.systemUiVisibility =
        window.decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv())
    window.navigationBarColor = Color.BLACK
}


fun Activity.setStatusBarWhiteAndNavigationBarColorWhite() {
    val decorView: View = window.decorView
    // OR keeps the existing flags and adds dark status and navigation icons for the white bars.
    window.decorView.systemUiVisibility =
        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or (View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
    window.navigationBarColor = resources.getColor(R.color.white)
    window.statusBarColor = resources.getColor(R.color.white)
}

fun Activity.showStatusBar() {
    setStatusBarWhiteAndNavigationBarColorWhite()
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}
