/*
 * Configures the Adjust SDK and sends events to it. setup builds an AdjustConfig from the app
 * token, the production environment and the app secret, then hands it to Adjust.onCreate;
 * trackEvent calls are meant to follow it. AdjustLifecycleCallbacks forwards activity resume and
 * pause to Adjust, which only happens once it is registered with the Application. AdjustEvents
 * maps each tracked action to the token string sent as the Adjust event.
 */
package com.fenradex.ertugrul.library.adjust

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent

class AdjustManager {
    private val appToken = "YOUR_ADJUST_APP_TOKEN"
    private val environment = AdjustConfig.ENVIRONMENT_PRODUCTION

    /**
     * Widened to Long in setAppSecret and passed together with the four info parts.
     */
    private val secretId = 2
    private val info1: Long = 0L // YOUR_ADJUST_APP_SECRET_INFO1
    private val info2: Long = 0L // YOUR_ADJUST_APP_SECRET_INFO2
    private val info3: Long = 0L // YOUR_ADJUST_APP_SECRET_INFO3
    private val info4: Long = 0L // YOUR_ADJUST_APP_SECRET_INFO4
    fun setup(context: Context) {
        val config = AdjustConfig(context, appToken, environment)
        config.setAppSecret(
            secretId.toLong(),
            info1,
            info2,
            info3,
            info4
        )
        Adjust.onCreate(config)
    }

    /**
     * Builds the event from the enum's token. uid is added as a callback parameter and revenue is
     * set only when each is non-null, and revenue is always in TRY, so revenue 49.9 becomes
     * setRevenue(49.9, "TRY").
     */
    fun trackEvent(events: AdjustEvents, uid: String?, revenue: Double?) {
        val customEvent = AdjustEvent(events.value)

        uid?.let { customEvent.addCallbackParameter("uid", it) }

        revenue?.let {
            customEvent.setRevenue(revenue, "TRY")
        }

        Adjust.trackEvent(customEvent)
    }

    /**
     * Only the resume and pause hooks do anything, which lets Adjust see when the app enters and
     * leaves the foreground.
     */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    /**
     * Each value is the token passed to AdjustEvent. LAUNCH exists only here and has no matching
     * TrackingEventManager.Events entry.
     */
    enum class AdjustEvents(val value: String) {
        REGISTER("5joqaz"),
        LISTER("7ev0ik"),
        UPLOAD_PRODUCT("q3d1lb"),
        LAUNCH("jf17gb"),
        ADD_TO_CART("378jrh"),
        VIEW_PRODUCT("2iercq"),
        VIEW_CATEGORY("jjguye"),
        ADD_TO_WISH_LIST("2tx3o7"),
        BOOST_PURCHASE("d3lrpx"),
        CLOSET_PROMOTION_PURCHASE("9cw0ot"),
        PRODUCT_PURCHASE("9ola1m"),
        REWARDED_FAIL("l9tqzg")
    }
}
