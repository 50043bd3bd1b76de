/*
 * Opens the URL from the "url" intent extra in a WebView and shows a progress bar and the page
 * title while pages load. Each finished page URL goes to shouldOverrideUrl. That method reads an
 * optional base64 JSON query parameter to log purchase events through TrackingEventManager. It
 * sets BoostSingletonDataManager.paymentStatus to SUCCESS when the URL contains the success path.
 * The close button and the back press both leave with the same slide animation.
 */
package com.fenradex.ertugrul.controller.boost

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.fenradex.R
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaSemiBold
import com.fenradex.ertugrul.library.trackingManagers.TrackingEventManager
import com.fenradex.ertugrul.model.boost.BoostSingletonDataManager
import java.util.Base64
import kotlin.text.Charsets
import org.json.JSONException
import org.json.JSONObject

class BoostPaymentWebView : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boost_payment_web_view)

        prepareToolbar()

        findViewById<LinearLayout>(R.id.closeButton).setOnClickListener {
            finish()
            // overridePendingTransition is called right after finish so the exit uses these
            // animations instead of the default ones.
            overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)
        }

        // Remote debugging of page contents is turned on only for debuggable builds on API 19 and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        CookieManager.getInstance().setAcceptCookie(true)

        // The client assigned further down replaces this plain one and receives the page
        // callbacks.
        findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true;
        findViewById<WebView>(R.id.webView).settings.allowFileAccess = false;
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true


        // On API 21 and above, HTTP content on HTTPS pages is blocked; hardware layers are used
        // from API 19, with software rendering below that.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            findViewById<WebView>(R.id.webView).settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW;
            findViewById<WebView>(R.id.webView).setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            findViewById<WebView>(R.id.webView).setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            findViewById<WebView>(R.id.webView).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        val intent = intent
        val extras = intent.extras

        // Without a "url" extra nothing is loaded and the WebView stays empty.
        if (extras != null) {
            if (extras.getString("url") != null) {
                findViewById<WebView>(R.id.webView).loadUrl(
                    extras.getString("url")!!
                )
            }
        }

        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                findViewById<TextViewProximaNovaSemiBold>(R.id.titleTextView).setText(view.title)
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                // This runs for every finished page, not just the first, so tracking and success
                // detection see each step of the flow.
                shouldOverrideUrl(url)
            }
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()

        overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)
    }

    fun prepareToolbar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

    fun shouldOverrideUrl(url: String) {

        val uri: Uri = Uri.parse(url)

        // Decoding and JSON errors are swallowed so that a malformed tracking parameter does not
        // stop the success check below. For example, characters outside the base64 alphabet raise
        // IllegalArgumentException, which is ignored.
        try { createTrackingEvent(uri) } catch (e: IllegalArgumentException) { } catch (e: JSONException) { }

        if (url.indexOf("payment/success") > 0) {
            BoostSingletonDataManager.paymentStatus = BoostSingletonDataManager.PaymentStatuses.SUCCESS
        }
    }

    // Decodes the base64 JSON in the "createTrackingEvent" query parameter and logs the purchase events
    private fun createTrackingEvent(uri: Uri) {
        val createTrackingEvent: String? = uri.getQueryParameter("createTrackingEvent")

        if (createTrackingEvent != null) {
            // java.util.Base64 exists only from API 26, so on older devices the parameter is
            // ignored and nothing is logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val createTrackingEvent64Decoded =
                    String(Base64.getDecoder().decode(createTrackingEvent), Charsets.UTF_8)
                val trackingEventJsonObject: JSONObject = JSONObject(createTrackingEvent64Decoded)
                if (trackingEventJsonObject.has("eventType")) {
                    val eventType = trackingEventJsonObject.getString("eventType")
                    if (eventType == "TRANSACTION" && trackingEventJsonObject.has("items")) {
                        val items = trackingEventJsonObject.getJSONArray("items")
                        for (i in 0 until items.length()) {
                            val item: JSONObject = items.getJSONObject(i)
                            // Every item needs price, cat, subCat and brand. A missing key throws
                            // JSONException, which ends the loop, so the earlier items stay logged
                            // and the later ones are skipped. Price is read both as text and as a
                            // number, so "12.5" gives "12.5" and 12.5.
                            val bundle = Bundle().apply {
                                putString("price", item.getString("price"))
                                putString("cat", item.getString("cat"))
                                putString("subCat", item.getString("subCat"))
                                putString("brand", item.getString("brand"))
                            }
                            TrackingEventManager.productPurchase(
                                bundle,
                                item.getDouble("price")
                            )
                        }
                    }
                    if (eventType == "BOOST" || eventType == "CLOSET_PROMOTION") {
                        // With repeatLogRecord set to 3, the purchase is logged three times; when
                        // the key is absent it is logged once, and 0 or a negative value logs
                        // nothing.
                        var repeat: Int = if (trackingEventJsonObject.has("repeatLogRecord")) {
                            trackingEventJsonObject.getInt("repeatLogRecord")
                        } else {
                            1
                        }
                        for (i in 0 until repeat) {
                            if (eventType == "BOOST") TrackingEventManager.boostPurchase()
                            if (eventType == "CLOSET_PROMOTION") TrackingEventManager.closetPromotionPurchase()
                        }
                    }
                }
            }
        }
    }

}
