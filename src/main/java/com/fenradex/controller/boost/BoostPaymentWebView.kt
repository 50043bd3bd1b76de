/*
 * Hosts a payment page in a WebView and watches each finished page load for a tracking payload and
 * a success URL. onCreate inflates the binding, configures the WebView, loads the "url" intent
 * extra, and installs a client that updates the toolbar and flags network errors. After every page
 * load, shouldOverrideUrl hands the URL to createTrackingEvent, which Base64-decodes a JSON event
 * from a query parameter and branches on its eventType. It then records success in
 * BoostSingletonDataManager when the URL contains "payment/success".
 */
package com.fenradex.controller.boost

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
import com.fenradex.databinding.ActivityBoostPaymentWebViewBinding
import com.fenradex.model.boost.BoostSingletonDataManager
import java.util.Base64
import org.json.JSONException
import org.json.JSONObject

@Deprecated("Use PaymentCheckoutActivity instead")
class BoostPaymentWebView : BaseActivity() {

    /**
     * Assigned in onCreate before any listener or WebView callback can read it, so every later
     * access finds it set.
     */
    private lateinit var binding:ActivityBoostPaymentWebViewBinding

    /**
     * Does nothing when the query parameter is absent or the API level is below 26, where
     * java.util.Base64 is unavailable. Bad Base64 throws IllegalArgumentException and bad JSON
     * throws JSONException; both reach shouldOverrideUrl, which catches them.
     */
    private fun createTrackingEvent(url:Uri){
        url.getQueryParameter("createTrackingEvent")?.also { resultParam->
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

                val decodedBytes = Base64.getDecoder().decode(resultParam)
                val decodedJson = String(decodedBytes)
                // getString throws JSONException if eventType is missing, which is why
                // isTransactionAndHasItems checks has() first.
                val isTransaction = {prop:JSONObject-> prop.getString("eventType") == "TRANSACTION"}
                val isTransactionAndHasItems = {prop:JSONObject ->if(!prop.has("eventType")){
                        false
                    }else{
                        isTransaction(prop)
                    }
                }
                val isBoostOrClosetPromotion = {prop:JSONObject ->
                    prop.getString("eventType") == "BOOST" || prop.getString("eventType") == "CLOSET_PROMOTION"
                }
                // Returns true only for BOOST or CLOSET_PROMOTION, so {"eventType":"TRANSACTION"}
                // gives false and {"eventType":"BOOST"} gives true.
                val doesTrackingExistAndTrue = {prop:JSONObject ->
                    if(isTransaction(prop)){
                        false
                    }else if(isBoostOrClosetPromotion(prop)){
                        true
                    }else{
                        false
                    }
                }
                // Uses repeatLogRecord when present and 1 otherwise or for null, so
                // {"eventType":"BOOST","repeatLogRecord":3} gives 3. A non-numeric value makes
                // getInt throw JSONException.
                val getTrackingCount = { prop:JSONObject?->
                    prop?.let {
                        if(it.has("repeatLogRecord")){it.getInt("repeatLogRecord")}else{1}
                    }?:1
                }

                val jsonEncodedEvent = JSONObject(decodedJson)

                if(jsonEncodedEvent.has("eventType")){
                    // Each item must carry price, cat, subCat and brand. A missing one throws and
                    // skips the rest of this method, but the success check in shouldOverrideUrl
                    // still runs.
                    if(isTransactionAndHasItems(jsonEncodedEvent) && jsonEncodedEvent.has("items")){

                        val items = jsonEncodedEvent.getJSONArray("items")

                        repeat(items.length()){index->
                            val item = items.getJSONObject(index)
                            val event = Bundle()
                            event.putString("price",item.getString("price"))
                            event.putString("cat",item.getString("cat"))
                            event.putString("subCat",item.getString("subCat"))
                            event.putString("brand",item.getString("brand"))
                        }
                    }

                    // Transaction events never enter here, because the predicate returns false for
                    // them.
                    if(doesTrackingExistAndTrue.invoke(jsonEncodedEvent)){
                        val trackingCount = getTrackingCount(jsonEncodedEvent)

                        repeat(trackingCount){
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoostPaymentWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.boostWebViewToolbar.closeButton.setOnClickListener {this.finish()}

        // CookieManager is process-wide, so this turns on cookies for every WebView in the app.
        CookieManager.getInstance().setAcceptCookie(true)

        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE,null)

        // Without a "url" extra, nothing is loaded and the page stays blank.
        intent.extras?.getString("url")?.also {
            binding.webView.loadUrl(it)
        }

        binding.webView.webViewClient = object: WebViewClient(){
            // Runs after each completed page load, redirects included, so every URL in the payment
            // flow is checked.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                binding.boostWebViewToolbar.titleTextView.text = view.title
                binding.boostWebViewToolbar.progressBar.visibility = View.GONE
                shouldOverrideUrl(url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                binding.boostWebViewToolbar.progressBar.visibility = View.VISIBLE
            }

            // Only main-frame failures set the binding-level flag. Any failed request,
            // subresources included, sets the toolbar flag.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                if(request != null && request.isForMainFrame){
                    binding.hasNetworkError = true
                }
                binding.boostWebViewToolbar.hasNetworkError = true
            }
        }

        binding.networkErrorInclude.finishBtn.setOnClickListener {finish()}
    }

    /**
     * The catch blocks are empty, so a malformed tracking parameter cannot stop the success check
     * below.
     */
    fun shouldOverrideUrl(url: String) {
        val uri = Uri.parse(url)
        try {
            createTrackingEvent(uri)
        } catch (e: IllegalArgumentException) {
        } catch (e: JSONException) {
        }

        if (url.indexOf("payment/success")>0){
            BoostSingletonDataManager.paymentStatus = BoostSingletonDataManager.PaymentStatuses.SUCCESS
        }
    }
}
