/*
 * Opens a route's screen from the application context and replaces the app's current task, so
 * callers without an Activity can navigate.
 */
package com.fenradex.library.navigation

import android.content.Context
import android.content.Intent
import com.fenradex.FenradexApplication

internal class GlobalNavigatorImpl : GlobalNavigator {

    /**
     * This is read once, at construction, so the application instance must exist before
     * GlobalNavigator is first used.
     */
    private val context: Context = FenradexApplication.getInstance().applicationContext

    override fun navigate(route: NavigatorRoute) {
        val context = context
        context.startActivity(
            route.createIntent(context).apply {
                // Start the route in a new task, clearing any existing one
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }
}
