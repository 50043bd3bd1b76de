/*
 * Installs R.id.toolbar as the support action bar, tints its title and inner toolbarTextView, and
 * enables an up arrow with a custom drawable; two wrappers choose white or grey tint.
 */
@file:JvmName("ActionBarUtils")

package com.fenradex.util.extension

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import com.fenradex.R

/**
 * The layout must contain R.id.toolbar with toolbarTextView inside, or the calls below throw
 * NullPointerException.
 */
fun AppCompatActivity.initializeActionBar(@ColorInt titleColor: Int) {
    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    toolbar.setTitleTextColor(titleColor)
    val toolbarTextView = toolbar.findViewById<TextView>(R.id.toolbarTextView)
    toolbarTextView.setTextColor(titleColor)
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        // Clears the built-in title so only toolbarTextView shows text.
        title = ""
        // The !! throws if the back drawable cannot be loaded.
        AppCompatResources.getDrawable(this@initializeActionBar, R.drawable.back_button_menu)!!
            .also { setHomeAsUpIndicator(it) }
    }
}

fun AppCompatActivity.initializeActionBarDark() {
    initializeActionBar(Color.parseColor("#FFFFFF"))
}

fun AppCompatActivity.initializeActionBarLight() {
    initializeActionBar(Color.parseColor("#ff676767"))
}

/**
 * Exceptions are swallowed, so a missing view just stops the update at that point.
 */
fun Activity.setActionBarTitle(title: String?) {
    try {
        findViewById<TextView>(R.id.toolbarTextView).text = title
        findViewById<TextView>(R.id.toolbarTextViewApplyFilters).visibility = View.GONE
    } catch (e: Exception) {
    }
}
