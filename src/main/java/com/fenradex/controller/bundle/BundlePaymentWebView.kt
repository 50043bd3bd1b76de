/*
 * Shows a payment page in a WebView and watches each finished page load for a success URL.
 * onCreate reads an optional SinglePayment from the nested "bundle" extra, sets up the WebView,
 * loads the "url" extra and installs a client whose onPageFinished calls shouldOverrideUrl. That
 * method first tries to parse a tracking payload from the query, ignoring decoding and JSON
 * errors. On a matching host whose URL contains "payment" and "success", it then writes the
 * conversation id, the payment and a SUCCESS status into BundleSingletonDataManager. A main-frame
 * load error swaps the WebView for the no-internet layout.
 */
package com.fenradex.controller.bundle

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.databinding.ActivityBundlePaymentWebViewBinding
import com.fenradex.model.bundle.BundleSingletonDataManager
import com.fenradex.model.bundle.BundleSummaryCommonUiModel
import java.util.Base64
import org.json.JSONException
import org.json.JSONObject

@Suppress("DEPRECATION")
@Deprecated("Use PaymentCheckoutActivity instead")
class BundlePaymentWebView : BaseActivity() {

    /**
     * Filled from the intent in onCreate and stays null when the extra is missing; in that case a
     * success leaves the stored payment in BundleSingletonDataManager unchanged.
     */
    var singlePayment: BundleSummaryCommonUiModel.SinglePayment? = null

    private lateinit var binding: ActivityBundlePaymentWebViewBinding

    // Reads the Base64-encoded JSON tracking payload passed in the "createTrackingEvent" query parameter
    private fun createTrackingEvent(uri: Uri) {
        val firebaseEventData = uri.getQueryParameter("createTrackingEvent")

        // java.util.Base64 exists only from API 26, so older devices skip the payload entirely.
        // Malformed Base64 throws IllegalArgumentException and bad JSON throws JSONException, and
        // both propagate to shouldOverrideUrl.
        if (firebaseEventData != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val json = String(Base64.getDecoder().decode(firebaseEventData))

            val jsonObject = JSONObject(json)

            if(jsonObject.has("eventType")) {
                val eventType: String = jsonObject.getString("eventType")

                if (eventType == "TRANSACTION") {
                    if(jsonObject.has("items")) {
                        val items = jsonObject.getJSONArray("items")

                        val itemsCount = items.length()

                        for(i in 0 until itemsCount) {
                            val item = items.getJSONObject(i)

                            val bundle = Bundle()
                            // getString throws JSONException when an item lacks price, cat or
                            // subCat, which ends parsing of the whole payload; brand is optional
                            // and checked with has first.
                            bundle.putString("price", item.getString("price"))
                            bundle.putString("cat", item.getString("cat"))
                            bundle.putString("subCat", item.getString("subCat"))
                            if(item.has("brand")) {
                                bundle.putString("brand", item.getString("brand"))
                            }
                        }
                    }
                }

                if(eventType == "BOOST" || eventType == "CLOSET_PROMOTION") {
                    // Defaults to one pass when the key is absent; a zero or negative count runs
                    // the loop no times.
                    val repeatLogRecord = if (jsonObject.has("repeatLogRecord")) {
                        jsonObject.getInt("repeatLogRecord")
                    } else {
                        1
                    }

                    for(i in 0 until repeatLogRecord) {
                        if(eventType == "BOOST") {
                        }
                        if(eventType == "CLOSET_PROMOTION") {
                        }

                    }
                }
            }
        }
    }

    private fun onErrorState() {
        binding.webView.visibility = View.GONE
        binding.noInternetLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.titleTextView.visibility = View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.page_left_to_right,R.anim.page_right_to_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBundlePaymentWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = intent
        if (intent != null) {
            val bundle = intent.getBundleExtra("bundle")
            if (bundle != null) {
                // The Parcelable sits inside a nested Bundle under "bundle", not directly in the
                // intent extras.
                bundle.getParcelable<BundleSummaryCommonUiModel.SinglePayment>("singlePayment")?.let {
                    singlePayment = it
                }
            }
        }

        binding.closeButton.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.page_left_to_right,R.anim.page_right_to_left)
        }

        CookieManager.getInstance().setAcceptCookie(true)
        // Load callbacks arrive on the main thread after onCreate returns, so the client installed
        // below still receives the first page's events even though loadUrl runs before it is set.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // The URL comes from the top-level extras, unlike the payment; with no "url" extra nothing
        // is loaded.
        intent.extras?.getString("url")?.let {
            binding.webView.loadUrl(it)
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.titleTextView.text = view.title
                binding.progressBar.visibility = View.GONE
                // Runs after every finished load, including redirects, so tracking and the success
                // check repeat for each page.
                shouldOverrideUrl(url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only a main-frame failure switches to the error state; a failing image or script
                // leaves the page visible.
                if(request?.isForMainFrame == true) {
                    onErrorState()
                }
            }
        }

        binding.finishButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Called after a page finishes rather than from shouldOverrideUrlLoading, so it only observes
     * the URL and never blocks navigation.
     */
    fun shouldOverrideUrl(url: String) {
        val uri = Uri.parse(url)
        // Tracking errors are swallowed here so they can never stop the success check below.
        try {
            createTrackingEvent(uri)
        } catch (e: IllegalArgumentException) {
        } catch (e: JSONException) {
        }

        uri.host?.let {
            // A subdomain passes through the dotted suffix, while a host that merely ends in the
            // same letters without the dot does not.
            if (it == "fenradex.com" || it.endsWith(".fenradex.com")) {
                // Each word must appear after the first character, in any order, in the path or
                // the query; a URL ending "/payment/success?conversationId=42" stores "42".
                if (url.indexOf("payment") > 0 && url.indexOf("success") > 0) {
                    val converstationId = uri.getQueryParameter("conversationId")
                    if (converstationId != null) {
                        BundleSingletonDataManager.paymentSuccessConversationId = converstationId
                    } else {
                        // Clearing to null when the id is absent keeps an id from an earlier
                        // success from being reused.
                        BundleSingletonDataManager.paymentSuccessConversationId = null
                    }

                    singlePayment?.let { payment ->
                        BundleSingletonDataManager.paymentSuccessSinglePayment = payment
                    }

                    // The status is written last, after the conversation id and the payment are
                    // stored.
                    BundleSingletonDataManager.paymentStatus = BundleSingletonDataManager.PaymentStatuses.SUCCESS
                }
            }
        }
    }
}
