/*
 * Hosts a payment page in a WebView and lets the page control the activity through a JavaScript
 * bridge named "Android". onCreate inflates the binding and calls initialize, which sets up the
 * WebView, loads the page on a fresh start and registers a back-press handler. The WebViewClient
 * records each page URL in currentPageUrl. The bridge reads that URL on its own thread to decide
 * whether payload hands over the order data. Bridge calls close the activity with result extras
 * and may open the order list or the profile afterwards, and the WebView history survives
 * recreation through saveState and restoreState.
 */
package com.fenradex.controller.payment.webView

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback

import com.fenradex.BaseActivity
import com.fenradex.controller.order.orderList.OrderListActivity
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.databinding.ActivityPaymentRemakeWebViewBinding
import com.fenradex.library.argumentDelegate.intentArgument
import com.fenradex.library.argumentDelegate.intentArgumentNullable
import com.fenradex.model.payment.initiation.response.PaymentInitiationResponseModel
import com.fenradex.others.util.PerstntSharedPref
import com.google.gson.Gson

@Deprecated("PaymentRemakeWebView is deprecated")
class PaymentRemakeWebView : BaseActivity() {

    private lateinit var binding: ActivityPaymentRemakeWebViewBinding
    /**
     * Both values are read from the launching intent's extras; responseModel is required and
     * boostPackageId may be absent.
     */
    private val responseModel by intentArgument<PaymentInitiationResponseModel>("responseModel")
    private val boostPackageId by intentArgumentNullable<Int>("boostPackageId")
    private val paymentUrl = ""

    /**
     * The WebViewClient callbacks write this and the bridge methods read it on a background thread
     * owned by WebView, so it is volatile to keep the latest value visible there.
     */
    @Volatile
    private var currentPageUrl: String? = null

    private fun isPaymentOrigin(url: String?): Boolean {
        if (url == null) return false
        val expected = Uri.parse(paymentUrl)
        val actual = Uri.parse(url)
        return expected.host != null &&
            actual.scheme.equals(expected.scheme, ignoreCase = true) &&
            actual.host.equals(expected.host, ignoreCase = true) &&
            actual.port == expected.port
    }

    private fun backEvent() {

        // Reduce the current URL to its path, without the scheme, host and leading slash
        val url = binding.webView.url
            ?.replace(Regex("^(.*?://[^/]*?)$"), "$1/")
            ?.replace(Regex("^.*?://.*?/(.*?)$"), "$1")

        if (isInMainPage(url))
            finish()
        else if (isInCheckingPage(url))
            return
        else if (canNavigateBack())
            binding.webView.goBack()
        else
            finish()

    }

    private fun canNavigateBack(): Boolean {
        return binding.webView.canGoBack()
    }

    private fun isInCheckingPage(url: String?): Boolean {
        // This is a prefix test, so any path starting with "checking", such as "checkingout", also
        // counts.
        return url != null && url.startsWith("checking")
    }

    private fun isInMainPage(url: String?): Boolean {
        return url != null && url.isEmpty()
    }


    private fun handleBackPressed() {

        // The callback is enabled and tied to this activity's lifecycle, so every back press goes
        // to backEvent instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backEvent()
            }
        })

    }

    private fun initialize(savedInstanceState: Bundle?) {

        prepareWebView(savedInstanceState)
        handleBackPressed()
    }

    private fun prepareWebView(savedInstanceState: Bundle?) {

        CookieManager.getInstance().setAcceptCookie(true)
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // On recreation the page is not reloaded; onRestoreInstanceState, which runs after
        // onCreate, restores the history instead. The loading animation stays visible until
        // onPageFinished hides it.
        if (savedInstanceState == null) {
            binding.webView.loadUrl(paymentUrl)
            binding.lottieFetchingAnimationView.visibility = View.VISIBLE
        }

        val communicator = WebViewCommunicator()
        // Page scripts can call each @JavascriptInterface method of this object as
        // Android.<name>().
        binding.webView.addJavascriptInterface(communicator, "Android")

        // This client replaces the one assigned above, and its callbacks handle all later loads.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                currentPageUrl = url
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                currentPageUrl = url
                binding.lottieFetchingAnimationView.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only a failure of the top-level document sets hasNetworkError; failed images or
                // scripts are ignored.
                if (request != null && request.isForMainFrame)
                    binding.hasNetworkError = true
            }

        }
        binding.networkErrorInclude.finishBtn.setOnClickListener {
            finish()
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
            // The page gets an empty JSON object unless the page currently shown is on the payment
            // origin.
            if (!isPaymentOrigin(currentPageUrl)) {
                return "{}"
            }
            // The page receives one JSON string with these six keys, and localize is always "tr".
            return Gson().toJson(
                mapOf(
                    "userId" to PerstntSharedPref.getUserId(),
                    "token" to responseModel.token,
                    "orderId" to responseModel.orderId,
                    "paymentType" to responseModel.paymentType?.name,
                    "boostPackageId" to boostPackageId,
                    "localize" to "tr"
                )
            )
        }

        @JavascriptInterface
        fun cancel() {
            finish()
        }

        @JavascriptInterface
        fun reload() {
            // Bridge calls arrive off the UI thread and WebView methods must run on it, so the
            // reload is posted with runOnUiThread.
            this@PaymentRemakeWebView.runOnUiThread {
                binding.webView.reload()
            }
        }

        @JavascriptInterface
        fun boostPaymentFailed() {
            val intent = Intent()
                .putExtra("hasError", true)
            // Failure and success both report RESULT_OK; the caller tells them apart by the
            // hasError or onPaymentSuccess extra.
            setResult(RESULT_OK, intent)
            finish()
        }

        @JavascriptInterface
        fun closeAfterSuccess() {
            val intent = Intent()
                .putExtra("onPaymentSuccess", true)
            setResult(RESULT_OK, intent)
            finish()
        }

        @JavascriptInterface
        fun goToOrders() {

            // finish only schedules the close, so startActivity still runs and the order list
            // opens as this screen closes with the success result.
            closeAfterSuccess()
            Intent(this@PaymentRemakeWebView, OrderListActivity::class.java).apply {
                startActivity(this)
            }

        }

        @JavascriptInterface
        fun goToProfile() {

            // This works like goToOrders, but passes the stored user id as an Int together with
            // the stored username.
            closeAfterSuccess()
            Intent(this@PaymentRemakeWebView, ProfileRemakeActivity::class.java).apply {
                putExtra("profileId", PerstntSharedPref.getUserId().toInt())
                putExtra("username", PerstntSharedPref.getUsername())
                startActivity(this)
            }
        }

    }

}
