/*
 * Runs a seller verification flow inside a WebView and returns its outcome to the calling activity
 * as a result Intent. onCreate binds the view model and wires the buttons, the WebView and the
 * event collectors. The WebView client watches each page start for the callback URL and parses its
 * query parameters. A non-success status fails the activity at once; otherwise the key goes to the
 * view model, whose success or error event later ends the activity. WebView state is saved and
 * restored across recreation instead of reloading the start page.
 */
package com.fenradex.controller.sellerVerification.presentation.webView

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.fenradex.R
import com.fenradex.databinding.ActivitySellerVerificationWebViewBinding
import com.fenradex.util.extension.collectFlowsSafely
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SellerVerificationWebViewActivity :
    Hilt_SellerVerificationWebViewActivity<ActivitySellerVerificationWebViewBinding>(R.layout.activity_seller_verification_web_view) {

    companion object {
        private const val VERIFICATION_CALLBACK_URL =
                "https://api.marketplace.example/V3/seller-verification/e-devlet/callback"
        /**
         * Query parameter names and the status value that the callback URL is matched against in
         * onResult.
         */
        private const val CALLBACK_PARAM_STATUS = "durum"
        private const val CALLBACK_PARAM_STATUS_SUCCESS = "Basarili"
        private const val CALLBACK_PARAM_AUTH_KEY = "yetkiKodu"

        // Intent keys for result
        const val INTENT_KEY_ON_VERIFICATION_SUCCESS = "onVerificationSuccess"
        const val INTENT_KEY_ERROR_MESSAGE = "errorMessage"
    }

    private val viewModel: SellerVerificationWebViewViewModel by viewModels()

    /**
     * Each event stream gets its own launch, so both collect at the same time and neither blocks
     * the other. Either event finishes the activity.
     */
    private fun collectFlows() {
        collectFlowsSafely {
            launch {
                viewModel.successEvent.collect {
                    verificationSuccess()
                }
            }
            launch {
                viewModel.errorEvent.collect {
                    verificationFail(it)
                }
            }
        }
    }

    private fun initialize(savedInstanceState: Bundle?) {
        setupBackButton()
        setupFinishButton()
        setupWebView(savedInstanceState)
        collectFlows()
    }

    /**
     * Handles the verification result from the callback URL
     */
    private fun onResult(uri: Uri) {
        val status = uri.getQueryParameter(CALLBACK_PARAM_STATUS)
        // A missing parameter becomes the text "null" through toString rather than a Kotlin null.
        val authKey = uri.getQueryParameter(CALLBACK_PARAM_AUTH_KEY).toString()

        // A missing status compares as "null", so it takes the failure path with no error message.
        if (status.toString() != CALLBACK_PARAM_STATUS_SUCCESS) {
            verificationFail()
            return
        }

        // Only the success path reaches the view model; the activity ends later, when successEvent
        // or errorEvent emits.
        viewModel.eDevletVerify(authKey)
    }

    private fun setupBackButton() {
        binding.backBtn.setOnClickListener {
            finish()
        }
    }

    private fun setupFinishButton() {
        binding.networkErrorInclude.finishBtn.setOnClickListener {
            finish()
        }
    }

    private fun setupWebView(savedInstanceState: Bundle?) {
        CookieManager.getInstance().setAcceptCookie(true)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // The start URL loads only on first creation. After recreation, onRestoreInstanceState
        // brings back the saved WebView history instead.
        if (savedInstanceState == null) {
            binding.webView.loadUrl(viewModel.url)
            viewModel.onInitialPageLoadStarted()
        }

        binding.webView.webViewClient = object : WebViewClient() {
            // This flag lives in the client object, so onResult runs at most once per client even
            // if the callback URL starts loading more than once. A recreated activity builds a new
            // client with the flag reset.
            private var isCallbackUrlHandled = false

            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.onInitialPageLoadFinished()
            }

            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // This is a prefix match, so the callback URL with any query string still counts.
                // For example, ".../callback?durum=Basarili&yetkiKodu=x" goes to onResult.
                if (!isCallbackUrlHandled && url.startsWith(VERIFICATION_CALLBACK_URL)) {
                    isCallbackUrlHandled = true
                    val uri = Uri.parse(url)
                    onResult(uri)
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only main frame errors show the network error view
                if (request?.isForMainFrame == true) {
                    binding.hasNetworkError = true
                }
            }

        }
    }

    /**
     * Failure also reports RESULT_OK. The caller tells the outcomes apart by which extra is set,
     * and errorMessage may be null.
     */
    internal fun verificationFail(errorMessage: String? = null) {
        val intent = Intent().putExtra(INTENT_KEY_ERROR_MESSAGE, errorMessage)
        setResult(RESULT_OK, intent)
        finish()
    }

    internal fun verificationSuccess() {
        val intent = Intent().putExtra(INTENT_KEY_ON_VERIFICATION_SUCCESS, true)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        initialize(savedInstanceState)
    }

    /**
     * This runs after onCreate, which skipped loadUrl because the bundle was non-null.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.webView.restoreState(savedInstanceState)
    }

    /**
     * The WebView's back/forward state is written into the same bundle that onRestoreInstanceState
     * reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }
}
