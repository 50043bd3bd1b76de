/*
 * Shows a payment page in a WebView, using the URL from a payment initiation response, and lets
 * that page's JavaScript talk back to this activity. onCreate inflates the layout, and
 * prepareWebView then loads the payment URL on a fresh start and registers a bridge object named
 * "Android". The WebView client records each page URL in currentPageUrl. The bridge hands out
 * order and user data only while that URL has the same scheme, host and port as the payment URL;
 * its other methods set a result, open other screens or finish. Back presses go through backEvent,
 * and WebView state is saved to and restored from the activity bundle.
 */
package com.fenradex.controller.paymentRemake

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.fenradex.BaseActivity
import com.fenradex.controller.order.orderList.OrderListActivity
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.databinding.ActivityPaymentRemakeWebViewBinding
import com.fenradex.library.argumentDelegate.intentArgument
import com.fenradex.library.argumentDelegate.intentArgumentNullable
import com.fenradex.model.paymentRemake.PaymentInitiationResponseModel
import com.fenradex.others.util.PerstntSharedPref
import com.google.gson.Gson

class PaymentRemakeWebView : BaseActivity() {

    private lateinit var binding: ActivityPaymentRemakeWebViewBinding
    private val responseModel : PaymentInitiationResponseModel by intentArgument("responseModel")
    private val boostPackageId : Int? by intentArgumentNullable("boostPackageId")

    @Volatile
    private var currentPageUrl: String? = null

    /**
     * Scheme and host are compared ignoring case, so "HTTPS" with an upper-case host still
     * matches. Uri.port is -1 when no port is given, so an explicit ":443" on only one side fails.
     * A null url, or a payment URL without a host, gives false.
     */
    private fun isPaymentOrigin(url: String?): Boolean {
        if (url == null) return false
        val expected = Uri.parse(responseModel.paymentUrl)
        val actual = Uri.parse(url)
        return expected.host != null &&
            actual.scheme.equals(expected.scheme, ignoreCase = true) &&
            actual.host.equals(expected.host, ignoreCase = true) &&
            actual.port == expected.port
    }

    private fun backEvent() {
        // Captures everything after the first slash that follows "://", i.e. the path plus any
        // query.
        val regex = Regex("^.*?://.*?/(.*?)$")
        val url = binding.webView.url
        val pattern = """^(.*?://[^/]*?)$"""
        val replacement = "$1/"
        //URL regexp
        val normalizedUrl = url?.let { Regex(pattern).replace(it, replacement) }
        //text after url
        val currentPage = normalizedUrl?.let { regex.replace(it, "$1") }

        if (isInMainPage(currentPage)){
            finish()
        }
        else if(isInCheckingPage(currentPage))
        {
            // Back navigation is ignored on the checking page
            return
        }
        else if(canNavigateBack())
            binding.webView.goBack()
        else
            finish()
    }

    private fun canNavigateBack() : Boolean{
        return binding.webView.canGoBack()
    }

    private fun isInCheckingPage(url: String?): Boolean {

        // Only the start of the path is tested, so deeper paths or a query after "checking" still
        // count.
        return url?.startsWith("checking") == true

    }

    private fun isInMainPage(url: String?): Boolean {

        return url?.isEmpty() == true
    }

    private fun handleBackPressed() {
        // The callback is always enabled and is tied to this activity's lifecycle, so every back
        // press goes to backEvent, including the case where it is ignored.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                backEvent()
            }
        })
    }

    private fun initialize(savedInstanceState: Bundle?) {

        // Setup of WebView
        prepareWebView(savedInstanceState)
        handleBackPressed()

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun prepareWebView(savedInstanceState: Bundle?) {
        CookieManager.getInstance().setAcceptCookie(true)
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
        }
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // After recreation the page comes back through onRestoreInstanceState rather than a fresh
        // load, so the loading animation is shown only here and hidden in onPageFinished.
        if (savedInstanceState == null) {
            binding.webView.loadUrl(responseModel.paymentUrl)
            binding.lottieFetchingAnimationView.visibility = View.VISIBLE
        }

        val webViewCommunicator = WebViewCommunicator()
        // Page scripts reach the bridge as the global object Android, e.g. Android.payload().
        binding.webView.addJavascriptInterface(webViewCommunicator, "Android")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Updating on both start and finish keeps the origin check in step with redirects.
                currentPageUrl = url
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                currentPageUrl = url
                binding.lottieFetchingAnimationView.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentRemakeWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize(savedInstanceState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.webView.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    inner class WebViewCommunicator {
        @JavascriptInterface
        fun payload(): String {
            // Pages outside the payment origin get an empty JSON object, so the token and
            // identifiers are returned only to the payment origin.
            if (!isPaymentOrigin(currentPageUrl)) {
                return "{}"
            }
            return Gson().toJson(
                mapOf(
                    "userId" to PerstntSharedPref.getUserId(),
                    "token" to responseModel.token,
                    "orderId" to responseModel.orderId,
                    "paymentType" to responseModel.paymentType,
                    "boostPackageId" to boostPackageId,
                    "localize" to "tr",
                )
            )
        }

        @JavascriptInterface
        fun closeAfterSuccess() {

            val resultIntent = Intent().apply {
                putExtra("onPaymentSuccess", true)
            }
            // Success and failure both return RESULT_OK; the caller tells them apart by the
            // "onPaymentSuccess" or "hasError" extra.
            this@PaymentRemakeWebView.setResult(RESULT_OK, resultIntent)
            finish()
        }

        @JavascriptInterface
        fun boostPaymentFailed() {

            val resultIntent = Intent().apply {
                putExtra("hasError", true)
            }
            this@PaymentRemakeWebView.setResult(RESULT_OK, resultIntent)
            finish()

        }


        @JavascriptInterface
        fun cancel() {
            // No result is set, so the caller receives the default RESULT_CANCELED.
            finish()
        }

        @JavascriptInterface
        fun goToOrders() {
            // The success result is set and finish is requested first; starting the next screen
            // still works because finish only schedules teardown.
            closeAfterSuccess()
            startActivity(Intent(this@PaymentRemakeWebView, OrderListActivity::class.java))
        }

        @JavascriptInterface
        fun goToProfile() {
            closeAfterSuccess()
            startActivity(Intent(this@PaymentRemakeWebView, ProfileRemakeActivity::class.java).apply {
                putExtra("profileId", PerstntSharedPref.getUserId().toInt())
                putExtra("username", PerstntSharedPref.getUsername())

            })
        }

        @JavascriptInterface
        fun reload() {
            // Bridge calls arrive on a background thread, while WebView methods must run on the UI
            // thread.
            runOnUiThread {
                binding.webView.reload()
            }
        }
    }
}
