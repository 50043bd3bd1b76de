/*
 * Shows a banner in this screen's layout. onCreate inflates the test layout, colors the status bar
 * black, then builds an AdModel with a zone id and passes it, with the banner container, to a
 * fresh AdManager.
 */
package com.fenradex.ertugrul.controller

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.fenradex.R
import com.fenradex.ertugrul.library.adManager.AdManager
import com.fenradex.ertugrul.library.adManager.AdModel

class TestActivity : AppCompatActivity() {

    fun initialize() {
        val adModel = AdModel().apply {
            zoneId = "YOUR_AD_ZONE_ID"
        }

        val adManager = AdManager()

        adManager.showBanner(
            this,
            findViewById<LinearLayout>(R.id.banner),
            adModel,
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        prepareToolbar()
        // initialize must follow setContentView, since it looks up R.id.banner in the inflated
        // layout.
        initialize()
    }

    fun prepareToolbar() {
        // Only on API 21 and later, where the status bar color can be set; older devices keep the
        // theme's bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

}
