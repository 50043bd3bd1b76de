/*
 * Hosts a web page that asks for native actions by navigating to URLs with the "inapp" scheme.
 * shouldOverrideUrlLoading stores the URL's eventData and auth_key parameters in fields and then
 * dispatches on the host. WATCH loads a rewarded ad under a progress overlay and posts a
 * view-complete request when the ad completes. BOOST posts a use-promotion request and opens
 * BoostActivity on success. Both requests send the stored fields and reload the web view on either
 * outcome. The overlay views are built in onCreate, stay null until then, and every use reaches
 * them through ?..
 */
package com.fenradex.controller.rewardedPromotions

import admost.sdk.AdMostInterstitial
import admost.sdk.listener.AdMostAdListener
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import com.fenradex.R
import com.fenradex.controller.boost.BoostActivity
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.library.network.Request
import com.fenradex.library.trackingManagers.TrackingEventManager
import org.json.JSONObject

class RewardedPromotionsActivity : WebViewActivity2() {

    //YOU SHOULD CALL prepareProgressBar() IN ON CREATE

    private var progressBackground: RelativeLayout? = null
    private var progressBar: ProgressBar? = null
    /**
     * Replaced on every watchAd call. onReady checks this field, not the instance whose listener
     * fired.
     */
    private var rewardedVideo: AdMostInterstitial? = null

    /**
     * Both fields hold the values from the most recent inapp URL. Each is null when its parameter
     * is absent, and both are sent unchanged by either request.
     */
    private var eventData: String? = null
    private var authKey: String? = null

    private fun prepareProgressBar() {
        val progressBackground = RelativeLayout(this)
        this.progressBackground = progressBackground

        val progressBar = ProgressBar(this)
        this.progressBar = progressBar

        progressBackground.visibility = View.GONE

        progressBar.visibility = View.GONE

        // Needs webViewContainer to be in the content view already, which is why onCreate calls
        // this only after super.onCreate.
        val rootView: RelativeLayout = findViewById(R.id.webViewContainer)
        // An alpha of 160 out of 255 makes the white backdrop about 63% opaque, dimming the page
        // underneath.
        progressBackground.setBackgroundColor(Color.argb(160, 255, 255, 255))
        progressBackground.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The backdrop is added first so the progress bar, added later, draws on top of it.
        rootView.addView(progressBackground)

        val layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        progressBar.layoutParams = layoutParams
        rootView.addView(progressBar)
    }

    private fun watchAd() {
        rewardedVideo = AdMostInterstitial(this, "YOUR_ADMOST_ZONE_ID", object : AdMostAdListener {
            override fun onReady(network: String?, ecpm: Int) {
                progressBackground?.visibility = View.GONE
                progressBar?.visibility = View.GONE

                // Shows the ad only once it has finished loading.
                if (rewardedVideo != null && rewardedVideo!!.isLoaded) {
                    rewardedVideo?.show()
                }
            }

            override fun onClicked(network: String?) {

            }

            override fun onShown(network: String?) {

            }

            override fun onStatusChanged(status: Int) {

            }

            override fun onDismiss(network: String?) {}
            // On failure the overlay is hidden, a message is shown and the failure is tracked. No
            // request is sent.
            override fun onFail(errorCode: Int) {
                progressBackground?.visibility = View.GONE
                progressBar?.visibility = View.GONE

                Toast.makeText(this@RewardedPromotionsActivity, "Devam etmek için 1-2 saat sonra tekrar deneyiniz. Sorularınız için destek@shop.example", Toast.LENGTH_LONG).show()

                TrackingEventManager.rewardedFail()
            }

            // Only completion triggers the view-complete request; onDismiss by itself does
            // nothing.
            override fun onComplete(network: String?) {
                viewCompleteRequest()
            }
        })

        // Starts loading the ad. The overlay shown next stays up until onReady or onFail hides it.
        rewardedVideo?.refreshAd(false)

        progressBackground?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
    }

    private fun useBoostPromotion() {
        val request: Request = Request("https://api.shop.example/V1.1/rewarded-promotions/use-promotion").withLifecycle(this)
        request.addPostData("eventData", eventData)
        request.addPostData("auth_key", authKey)
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String?, internetConnectivity: Boolean) {
                mWebView?.reload()

                Toast.makeText(this@RewardedPromotionsActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject?) {
                // The page reloads on both outcomes, but only success opens BoostActivity.
                mWebView?.reload()

                val intent = Intent(this@RewardedPromotionsActivity, BoostActivity::class.java)
                startActivity(intent)
            }
        })
    }

    private fun viewCompleteRequest() {
        val request: Request = Request("https://api.shop.example/V1.1/rewarded-promotions/view-complete").withLifecycle(this)
        request.addPostData("eventData", eventData)
        request.addPostData("auth_key", authKey)
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String?, internetConnectivity: Boolean) {
                mWebView?.reload()

                Toast.makeText(this@RewardedPromotionsActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject?) {
                // This reload on success mirrors the one in onFail, so the page is refreshed after
                // every view-complete attempt.
                mWebView?.reload()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prepareProgressBar()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request != null && request.url.scheme == "inapp") {
            eventData = request.url.getQueryParameter("eventData")
            authKey = request.url.getQueryParameter("auth_key")
            when (request.url.host) {
                "WATCH" -> watchAd()
                "BOOST" -> useBoostPromotion()
            }

            // Returning true stops the WebView from loading the inapp URL itself; any other URL
            // returns false and loads normally.
            return true
        } else return false
    }
}
