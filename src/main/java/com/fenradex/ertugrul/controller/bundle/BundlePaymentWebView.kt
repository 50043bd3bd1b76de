/*
 * Shows a payment page inside a WebView and records the outcome for the rest of the app. onCreate
 * reads an optional SinglePayment from the "bundle" extra, sets up the close button, cookies and
 * WebView settings, and loads the "url" extra. After each page finishes loading, shouldOverrideUrl
 * decodes any tracking event in the URL and forwards it to TrackingEventManager. When the URL
 * matches the success pattern, it stores the conversation id, the payment and a SUCCESS status in
 * BundleSingletonDataManager, where other screens can read them after this activity closes.
 */
package com.fenradex.ertugrul.controller.bundle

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
import com.fenradex.ertugrul.model.bundle.BundleSingletonDataManager
import com.fenradex.ertugrul.model.bundle.BundleSummaryDataModel
import java.util.Base64
import org.json.JSONException
import org.json.JSONObject

class BundlePaymentWebView : AppCompatActivity() {

    /**
     * Stays null when the launching intent has no "bundle" extra or the extra has no
     * "singlePayment" entry. In that case a successful payment records only the conversation id
     * and the status.
     */
    var singlePayment: BundleSummaryDataModel.SinglePayment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bundle_payment_web_view)

        intent?.apply {
            getBundleExtra("bundle")?.let { bundle ->
                bundle.getParcelable<BundleSummaryDataModel.SinglePayment>("singlePayment")?.let {
                    singlePayment = it
                }
            }
        }

        prepareToolbar()

        // Closing here finishes the activity with the same transition pair used by onBackPressed.
        // Both exits therefore animate alike.
        findViewById<LinearLayout>(R.id.closeButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
                overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)
            }

        })

        // Remote debugging of WebView contents is turned on only for debuggable builds on KitKat
        // or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        val webView = findViewById<WebView>(R.id.webView)

        // The client assigned further down replaces this one. Until that happens, the loaded page
        // already navigates inside the WebView rather than in an external browser.
        webView.webViewClient = WebViewClient()

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.domStorageEnabled = true

        // Lollipop and later also block mixed HTTP content on HTTPS pages. KitKat gets hardware
        // layering only, and older versions fall back to software layering.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW;
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // If the intent has no "url" string, nothing is loaded and the page stays blank.
        intent.getExtras()?.let { args ->
            args.getString("url")?.let { url ->
                webView.loadUrl(url)
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }

            // Sets the toolbar title from the page title and hides the spinner shown in
            // onPageStarted. It then runs the tracking and success checks on every finished URL,
            // including redirects.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                findViewById<TextViewProximaNovaSemiBold>(R.id.titleTextView).text = view.title

                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                shouldOverrideUrl(url)
            }
        }

    }

    fun prepareToolbar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

    /**
     * The tracking event is handled before the success check. A bad Base64 or JSON value throws an
     * exception that is caught here, so the success status is still recorded.
     */
    fun shouldOverrideUrl(url: String) {
        val uri = Uri.parse(url)
        try { createTrackingEvent(uri) } catch (e: IllegalArgumentException) { } catch (e: JSONException) { }

        uri.host?.let {
            // Example: host "pay.<domain>" with path "/payment/success?conversationId=42" passes
            // both the host and the substring tests. "42" is then stored.
            if ((it == "fenradex.com" || it.endsWith(".fenradex.com")) && url.indexOf("payment") > 0 && url.indexOf(
                    "success"
                ) > 0
            ) {
                // If the parameter is missing, null is stored explicitly, which clears any id left
                // from an earlier payment.
                uri.getQueryParameter("conversationId")?.let {
                    BundleSingletonDataManager.setPaymentSuccessConversationId(it)
                } ?: BundleSingletonDataManager.setPaymentSuccessConversationId(null)

                singlePayment?.let {
                    BundleSingletonDataManager.setPaymentSuccessSinglePayment(it)
                }

                // The status is set last, after the id and the payment have been stored.
                BundleSingletonDataManager.setPaymentStatus(
                    BundleSingletonDataManager.PaymentStatuses.SUCCESS
                )
            }
        }
    }

    // The page passes a Base64-encoded JSON event in the "createTrackingEvent" query parameter.
    private fun createTrackingEvent(uri: Uri) {
        val base64String =
            uri.getQueryParameter("createTrackingEvent") ?: return
        // Decoding relies on java.util.Base64, so on devices older than API 26 the parameter is
        // ignored and no events are sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val json =
                JSONObject(String(Base64.getDecoder().decode(base64String), Charsets.UTF_8))

            if (json.has("eventType")) {
                val eventType = json.getString("eventType")
                if (eventType == "TRANSACTION" && json.has("items")) {
                    val items = json.getJSONArray("items")
                    // An item missing any of the four keys throws a JSONException. That stops the
                    // loop, but events already sent for earlier items stay sent.
                    for (i in 0 until items.length()) {
                        val item = items.getJSONObject(i)
                        val bundle = Bundle()
                        bundle.putString("price", item.getString("price"))
                        bundle.putString("cat", item.getString("cat"))
                        bundle.putString("subCat", item.getString("subCat"))
                        bundle.putString("brand", item.getString("brand"))

                        TrackingEventManager.productPurchase(bundle, item.getDouble("price"))
                    }
                }
                if (eventType == "BOOST" || eventType == "CLOSET_PROMOTION") {
                    // The count defaults to 1. For example, 3 sends three purchase events, while 0
                    // or a negative value sends none.
                    val repeatLogRecord = if (json.has("repeatLogRecord")) {
                        json.getInt("repeatLogRecord")
                    } else {
                        1
                    }

                    for (i in 0 until repeatLogRecord) {
                        if (eventType == "BOOST") {
                            TrackingEventManager.boostPurchase()
                        }
                        if (eventType == "CLOSET_PROMOTION") {
                            TrackingEventManager.closetPromotionPurchase()
                        }
                    }
                }
            }
        }
    }

    /**
     * Plays the same exit transition as the close button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)
    }
}
