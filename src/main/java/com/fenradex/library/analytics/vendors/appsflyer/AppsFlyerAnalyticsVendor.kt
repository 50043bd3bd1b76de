/*
 * Sends analytics events to AppsFlyer. initialize sets up and starts the SDK for one customer, and
 * sendEvent maps each event with AppsFlyerAnalyticsEventMapper and logs it. Events are sent only
 * when the payload is an AnalyticsEventPayload, whose context is handed to the SDK.
 */
package com.fenradex.library.analytics.vendors.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.fenradex.library.analytics.AnalyticsEventPayload
import com.fenradex.library.analytics.base.BaseAnalyticsVendor
import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsVendorInitData

class AppsFlyerAnalyticsVendor(initData: InitData) : BaseAnalyticsVendor<AppsFlyerAnalyticsVendor.InitData>(initData)
{
    private val LOG_TAG: String = "AppsFlyer"
    override val eventDataMapper: AppsFlyerAnalyticsEventMapper = AppsFlyerAnalyticsEventMapper()

    override fun sendEvent(event: IAnalyticsEvent, payload: Any?)
    {
        val eventPayload = payload as? AnalyticsEventPayload

        // Events without an AnalyticsEventPayload are dropped silently, because that payload
        // supplies both the context for logEvent and the user_info value.
        if(eventPayload != null) {

            val appsFlyerEvent = eventDataMapper.map(event, eventPayload)

            AppsFlyerLib.getInstance().logEvent(eventPayload.context, appsFlyerEvent.key, appsFlyerEvent.eventData.eventValues)
        }
    }

    override fun initialize(initData: InitData)
    {
        val appsFlyerLib = AppsFlyerLib.getInstance()
        appsFlyerLib.init("YOUR_APPSFLYER_DEV_KEY", null, initData.context)
        // This is set before start so that the SDK holds its launch report until a customer user
        // ID is given. setCustomerIdAndLogSession supplies that ID, so it has to stay after start.
        appsFlyerLib.waitForCustomerUserId(true)
        appsFlyerLib.start(initData.context, "YOUR_APPSFLYER_DEV_KEY", requestListener)
        appsFlyerLib.setCustomerIdAndLogSession(initData.customerUserID, initData.context)
        appsFlyerLib.setCollectIMEI(true);
    }

    // Start result is not acted upon
    private val requestListener = object : AppsFlyerRequestListener
    {
        override fun onSuccess()
        {
        }

        override fun onError(errorCode: Int, errorDesc: String)
        {
        }
    }

    data class InitData(val context: Context, val customerUserID: String) : IAnalyticsVendorInitData
}
