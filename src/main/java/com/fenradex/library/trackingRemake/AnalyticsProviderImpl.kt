/*
 * Sends events to Firebase Analytics and tracks the current screen. install must run before log,
 * because log reads the lateinit Firebase instance. Each bundle holds the user info under
 * "userInfo", all keys from the event parts, and "screen_name" when the event asks for it.
 */
package com.fenradex.library.trackingRemake

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.fenradex.others.util.PerstntSharedPref
import com.google.firebase.analytics.FirebaseAnalytics

internal class AnalyticsProviderImpl : AnalyticsProvider {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    var currentScreenName: String = ""
        private set

    override fun install(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    override fun log(event: AnalyticsEvent) {
        val bundle = Bundle()

        bundle.putParcelable("userInfo", getUserInfo().toBundle())
        event.data.forEach {
            bundle.putAll(it.toBundle())
        }
        if (event.includeScreenName) {
            bundle.putString("screen_name", currentScreenName)
        }
        firebaseAnalytics.logEvent(event.key, bundle)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only activity creation updates the name, so resuming an earlier activity does not
        // restore its name.
        currentScreenName = activity::class.simpleName?.toSnakeCase()!!
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Splits only where a lowercase letter meets an uppercase one. "ProductDetailActivity" becomes
     * "product_detail_activity", but "HTTPSActivity" becomes "httpsactivity".
     */
    private fun String.toSnakeCase() =
        Regex("([a-z])([A-Z])").replace(this, "$1_$2").lowercase()

    /**
     * The uid is empty when no user id is stored.
     */
    private fun getUserInfo() = UserInfo(
        uid = PerstntSharedPref.getUserId().orEmpty()
    )
}
