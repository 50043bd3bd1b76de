/*
 * Shows one web page whose address comes from the launching intent, with a back button and a
 * network-error screen that both close the activity. onCreate inflates the binding first, then
 * initialize wires the buttons and configures the WebView. The lazy url argument is first read
 * when prepareWebView loads it. A failed main-frame load sets the binding's hasNetworkError flag.
 */
package com.fenradex.controller.payment.webView

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityPaymentInfoWebViewBinding
import com.fenradex.library.argumentDelegate.intentArgument

class PaymentInfoWebView : BaseActivity() {
    private lateinit var binding: ActivityPaymentInfoWebViewBinding
    /**
     * Read lazily from the launching intent's "url" extra on first access, which happens inside
     * prepareWebView.
     */
    private val url by intentArgument<String>("url")

    private fun initialize() {

        prepareBackButton()
        prepareFinishButton()
        prepareWebView()
    }

    private fun prepareBackButton() {

        binding.backButton.setOnClickListener { finish() }

    }

    private fun prepareFinishButton() {
        binding.networkErrorInclude.finishBtn.setOnClickListener {
            finish()
        }
    }

    private fun prepareWebView() {

        CookieManager.getInstance().setAcceptCookie(true)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        binding.webView.webViewClient = object : WebViewClient() {
            // Only main-frame failures set the flag, so errors from sub-resources such as images
            // or scripts leave the page showing.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request != null && request.isForMainFrame)
                    binding.hasNetworkError = true
            }
        }

        binding.webView.loadUrl(url)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentInfoWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Puts back the WebView history held in the bundle, after onCreate has already started
        // loading url.
        binding.webView.restoreState(savedInstanceState)
    }


}
