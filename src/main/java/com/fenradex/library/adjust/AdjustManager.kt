/*
 * Wraps the Adjust SDK behind one class with three parts. setup builds an AdjustConfig from the
 * class's token and environment and starts the SDK with Adjust.onCreate, so it comes before any
 * trackEvent call. trackEvent sends one of the fixed AdjustEvents tokens, with an optional user id
 * and revenue. AdjustLifecycleCallbacks forwards activity resume and pause to Adjust once it is
 * registered with the Application.
 */
package com.fenradex.library.adjust

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent

/**
 * Adjust entegrasyonunda kullandığımız SDK keyleri :
 * App token
 * Enviorement -> production
 * Event tokenlar
 * */
class AdjustManager {
    // Adjust panelindeki uygulama token'ı ile değiştirilmeli
    private val appToken: String = "YOUR_ADJUST_APP_TOKEN"
    private val environment: String = "production"

    fun setup(context: Context) {
        val config =
            AdjustConfig(context, appToken, environment)
        // Adjust panelindeki app secret değerleri ile değiştirilmeli
        config.setAppSecret(0, 0, 0, 0, 0);
        // Hands the config to the SDK, so every setting on config has to be made above this call.
        Adjust.onCreate(config)
    }

    /**
     * Each constant holds the token string that trackEvent passes to AdjustEvent.
     */
    enum class AdjustEvents(val value: String) {
        REGISTER("epa4sw"),
        LISTER("wv5k17"),
        UPLOAD_PRODUCT("e3vyeq"),
        LAUNCH("zcb0to"),
        ADD_TO_CART("y84zo9"),
        VIEW_PRODUCT("iyiy26"),
        VIEW_CATEGORY("t0q0n5"),
        ADD_TO_WISH_LIST("p03xxa"),
        BOOST_PURCHASE("zfkhp8"),
        CLOSET_PROMOTION_PURCHASE("8pbj7b"),
        PRODUCT_PURCHASE("m5dh5k"),
        REWARDED_FAIL("d7a2x3")
    }

    /**
     * Builds the event from the enum's token, adds a uid callback parameter only when userId is
     * non-null and revenue in TRY only when revenue is non-null, then sends it. For example,
     * trackEvent(ADD_TO_CART, null, 49.9) sends 49.9 TRY with no uid.
     */
    fun trackEvent(event: AdjustEvents, userId: String?, revenue: Double?) {
        val adjustEvent = AdjustEvent(event.value)
        if (userId != null) {
            adjustEvent.addCallbackParameter(
                "uid",
                userId
            )
        }
        if (revenue != null) {
            adjustEvent.setRevenue(revenue, "TRY")
        }
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Activity yaşam döngüsünün (resume / pause) Adjust'a bildirilmesi.
     * */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        /**
         * Only resume and pause reach Adjust; the created, started, stopped, save-state and
         * destroyed callbacks stay empty.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
}
