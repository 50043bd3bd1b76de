/*
 * Decides on every activity resume whether to ask InAppMessageManager to check for and show an
 * in-app message. The gates run in order: a stored token must exist, the activity's class name
 * must not start with a blocked prefix, 30 minutes must have passed since the time stored in
 * PerstntSharedPref, and the activity must be a non-finishing FragmentActivity with no sheet
 * already tagged "in_app_message_bottom_sheet". This class only reads the stored time; the
 * announcement screen writes it when paused. The other lifecycle callbacks do nothing.
 */
package com.fenradex.controller.inAppMessage

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.fenradex.others.util.PerstntSharedPref
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class InAppMessageLifecycleObserver @Inject constructor(
    private val inAppMessageManager: InAppMessageManager
) : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * 30 minutes is 1,800,000 ms.
         */
        private val COOLDOWN_MS = TimeUnit.MINUTES.toMillis(30)

        /**
         * Matched with startsWith against the full class name, so an entry can be a whole package
         * or a single class such as HelpCenterTopicWebViewActivity.
         */
        private val blockedActivityPackages = listOf(
            "com.fenradex.controller.welcome",
            "com.fenradex.controller.payment",
            "com.fenradex.controller.bundle",
            "com.fenradex.controller.boostRemake",
            "com.fenradex.controller.newProductRemake",
            "com.fenradex.controller.estimator",
            "com.fenradex.controller.closetPromotion",
            "com.fenradex.controller.sellerVerification",
            "com.fenradex.controller.core.verification",
            "com.fenradex.controller.helpCenter.chatLog",
            "com.fenradex.controller.helpCenter.main.HelpCenterTopicWebViewActivity",
            "com.fenradex.controller.inAppMessage.presentation.announcement",
            "com.fenradex.controller.webViews",
            "com.fenradex.controller.payment.webView",
            "com.fenradex.controller.deepLink"
        )
    }

    private fun isCooldownExpired(): Boolean {
        val lastTime = PerstntSharedPref.getInAppMessageLastFetchTime()
        // Zero or a negative value means no time was ever stored, so the cooldown counts as
        // expired.
        if (lastTime <= 0L) return true
        // If the time was stored 10 minutes ago, 600,000 < 1,800,000, so this returns false and
        // nothing is shown.
        return System.currentTimeMillis() - lastTime >= COOLDOWN_MS
    }

    override fun onActivityResumed(activity: Activity) {
        if (!PerstntSharedPref.hasToken()) return
        // The announcement package is on the list, so resuming the announcement screen never
        // triggers another check.
        if (blockedActivityPackages.any { activity.javaClass.name.startsWith(it) }) return
        if (!isCooldownExpired()) return

        // Activities that are not FragmentActivity are skipped without a check.
        if (activity is FragmentActivity) {
            if (activity.isFinishing) return
            // Avoids stacking a second sheet when one is already attached under this tag.
            if (activity.supportFragmentManager.findFragmentByTag("in_app_message_bottom_sheet") != null) return
            inAppMessageManager.checkAndShow()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
