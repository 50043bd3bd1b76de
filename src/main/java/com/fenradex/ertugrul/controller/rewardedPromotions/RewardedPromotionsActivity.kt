/*
 * Extends the web view screen so the page can trigger native actions through links with the
 * "inapp" scheme. shouldOverrideUrlLoading stores the link's eventData and auth_key query values
 * in fields, then the host decides the action: WATCH loads a rewarded ad, BOOST posts to the
 * use-promotion endpoint. Once the ad is watched to completion, a view-complete request is posted
 * with the same stored fields. After each server response the web view is reloaded so the page
 * reflects the new state, and a dimmed overlay with a spinner covers the page while an ad loads.
 */
package com.fenradex.ertugrul.controller.rewardedPromotions

import admost.sdk.AdMostInterstitial
import admost.sdk.listener.AdMostAdListener
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Config
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.controller.boost.BoostActivity
import com.fenradex.ertugrul.controller.webViews.WebViewActivity2
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.ertugrul.library.trackingManagers.TrackingEventManager
import org.json.JSONObject

class RewardedPromotionsActivity : WebViewActivity2() {

    // create class variables
    var rewardedVideo: AdMostInterstitial? = null
    /**
     * The overlay and spinner are built in prepareProgressBar and stay null until onCreate has
     * run.
     */
    var progressBackground: RelativeLayout? = null
    var progressBar: ProgressBar? = null
    /**
     * Both values come from the most recent inapp link, and a later link overwrites them before a
     * pending ad completion reads them.
     */
    var eventData: String? = null
    var authKey: String? = null


    /**
     * prepare progress bar
     */

    private fun prepareProgressBar() {
        // Runs after super.onCreate in onCreate, so the content view holding webViewContainer has
        // to exist by then.
        progressBackground = RelativeLayout(this)
        progressBar = ProgressBar(this)
        progressBackground?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        val mLayout = this.findViewById<RelativeLayout>(R.id.webViewContainer)
        // Alpha 160 of 255 gives white at about 63 percent opacity, dimming the page behind the
        // spinner.
        progressBackground?.setBackgroundColor(Color.argb(160, 255, 255, 255))
        progressBackground?.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        mLayout.addView(progressBackground)

        val mLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // This centres the spinner.
        mLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        progressBar?.layoutParams = mLayoutParams
        // The spinner is added after the overlay, so it draws on top of it.
        mLayout.addView(progressBar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // prepare progress bar
        this.prepareProgressBar()
    }


    /**
     * use boost promotion
     */
    private fun useBoostPromotion() {
        // On success the page is reloaded and BoostActivity is opened; on failure the page is
        // reloaded and the server's message is shown.
        val mRequest = Request(this, Endpoints().REWARDED_PROMOTIONS_USE_PROMOTION)
        mRequest.addPostData("eventData", this.eventData)
        mRequest.addPostData("auth_key", this.authKey)
        mRequest.execute(object :Request.ResponseListener{
            override fun onFail(errorMessage: String?, internetConnectivity: Boolean?) {
                this@RewardedPromotionsActivity.mWebView?.reload()
                Toast.makeText(this@RewardedPromotionsActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject?) {
                this@RewardedPromotionsActivity.mWebView?.reload()
                val mIntent = Intent(this@RewardedPromotionsActivity, BoostActivity::class.java)
                startActivity(mIntent)
            }
        })
    }

    /**
     * make view complete request
     */
    private fun viewCompleteRequest() {
        // Reports a finished rewarded ad to the server; success only reloads the page.
        val mRequest = Request(this, Endpoints().REWARDED_PROMOTIONS_VIEW_COMPLETE)
        mRequest.addPostData("eventData", this.eventData)
        mRequest.addPostData("auth_key", this.authKey)
        mRequest.execute(object :Request.ResponseListener{
            override fun onFail(errorMessage: String?, internetConnectivity: Boolean?) {
                this@RewardedPromotionsActivity.mWebView?.reload()
                Toast.makeText(this@RewardedPromotionsActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject?) {
                this@RewardedPromotionsActivity.mWebView?.reload()
            }
        })
    }

    /**
     * watch ad for reward
     */
    private fun watchAd() {
        // A new ad object is built on every WATCH link; the overlay shown below stays up until
        // onReady or onFail hides it.
        rewardedVideo = AdMostInterstitial(this, Config.ADMOST_REWARDED_ZONE, object : AdMostAdListener{
            override fun onStatusChanged(status: Int) {}

            override fun onReady(zoneId: String?, mediationId: Int) {
                progressBackground?.visibility = View.GONE
                progressBar?.visibility = View.GONE
                // The ad is shown only if it reports itself loaded; otherwise the overlay is
                // hidden and nothing is shown.
                if (rewardedVideo?.isLoaded() == true) {
                    rewardedVideo?.show()
                }
            }

            override fun onShown(zoneId: String?) {}

            // On failure the overlay is hidden, a fixed message is shown and a tracking event is
            // recorded.
            override fun onFail(errorCode: Int) {
                progressBackground?.visibility = View.GONE
                progressBar?.visibility = View.GONE
                Toast.makeText(this@RewardedPromotionsActivity, "Devam etmek için 1-2 saat sonra tekrar deneyiniz. " +
                        "Sorularınız için destek@mail.example", Toast.LENGTH_LONG).show()
                TrackingEventManager.rewardedFail()
            }

            override fun onComplete(zoneId: String?) {
                // This callback is the only path that tells the server the ad was watched.
                this@RewardedPromotionsActivity.viewCompleteRequest()
            }

            override fun onClicked(zoneId: String?) {}

            override fun onDismiss(zoneId: String?) {}

        })
        this.rewardedVideo?.refreshAd(false)
        progressBackground?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
    }


    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request != null) {
            // WebResourceRequest is only delivered from API 21; on older versions the method
            // returns false and the web view loads the URL itself.
            if (Build.VERSION.SDK_INT >= 21) {
                val uri = request.url
                // Links with any other scheme return false and load in the web view as usual.
                if (uri.scheme == "inapp") {
                    this.eventData = request.url.getQueryParameter("eventData")
                    this.authKey = request.url.getQueryParameter("auth_key")
                    // An unknown host starts no action, but true is still returned, so the inapp
                    // URL is never loaded in the page.
                    when (uri.host) {
                        "WATCH" -> {
                            this.watchAd()
                        }
                        "BOOST" -> {
                            this.useBoostPromotion()
                        }
                    }
                    return true
                }
            }
        }
        return false
    }


}
