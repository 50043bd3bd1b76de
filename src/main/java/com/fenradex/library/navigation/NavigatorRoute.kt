package com.fenradex.library.navigation

import android.content.Context
import android.content.Intent

/**
 * A screen that can be opened through [GlobalNavigator].
 */
interface NavigatorRoute {
    /**
     * GlobalNavigator replaces this intent's flags, so any flags set here are dropped.
     */
    fun createIntent(context: Context): Intent
}
