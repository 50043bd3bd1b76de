/*
 * Holds the concrete routes. Each one builds an explicit Intent for a single Activity, and
 * GlobalNavigator adds the task flags before starting it.
 */
package com.fenradex.library.navigation

import android.content.Context
import android.content.Intent
import com.fenradex.MainActivity
import com.fenradex.controller.onboarding.OnboardActivity
import com.fenradex.others.ui.FacebookUsernameActivity

object NavigatorRoutes {

    data object Onboard : NavigatorRoute {
        override fun createIntent(context: Context): Intent = Intent(context, OnboardActivity::class.java)
    }

    data object Main : NavigatorRoute {
        override fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }

    /**
     * This is the only route that carries data. Its Boolean is put into the Intent as an extra for
     * the opened screen to read.
     */
    data class FacebookUserName(val isUserNameRequired: Boolean) : NavigatorRoute {
        override fun createIntent(context: Context): Intent {
            return Intent(context, FacebookUsernameActivity::class.java)
                .putExtra("isEmailRequired", isUserNameRequired)
        }
    }
}
