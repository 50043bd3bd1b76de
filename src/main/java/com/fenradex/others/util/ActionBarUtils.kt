/*
 * Sets up the activity's Toolbar as its action bar with a back-arrow indicator and a colored
 * custom title view, and sets that view's text. The built-in title is blanked so that only
 * toolbarTextView shows text.
 */
@file:JvmName("ActionBarUtils")

package com.fenradex.others.util

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import com.fenradex.R

/**
 * Only Resources.NotFoundException is caught; a missing toolbar or toolbarTextView causes an
 * exception that propagates.
 */
fun AppCompatActivity.initializeActionBar(titleColor: Int) {
    try {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setTitleTextColor(titleColor)
        //set app bar text color
        val toolbarTextView = toolbar.findViewById<TextView>(R.id.toolbarTextView)
        toolbarTextView.setTextColor(titleColor)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = ""
            val drawable = AppCompatResources.getDrawable(this@initializeActionBar, R.drawable.back_button_menu)!!
            setHomeAsUpIndicator(drawable)
        }
    }catch (e : Resources.NotFoundException) {
        e.message!!
    }
}

fun AppCompatActivity.initializeActionBarDark() {
    initializeActionBar(Color.parseColor("#FFFFFF"))
}

fun AppCompatActivity.initializeActionBarLight() {
    initializeActionBar(Color.parseColor("#ff676767"))
}

/**
 * Any exception is swallowed. The title is set before the filters view is looked up, so a screen
 * without toolbarTextViewApplyFilters still gets its title.
 */
fun Activity.setActionBarTitle(title: String?) {
    try {
        val toolbarTextView = findViewById<TextView>(R.id.toolbarTextView)
        toolbarTextView.text = title
        val toolbarTextViewApplyFilters = findViewById<TextView>(R.id.toolbarTextViewApplyFilters)
        toolbarTextViewApplyFilters.visibility = View.GONE
    } catch (ignore: Exception) {}
}
