/*
 * Shows a 3-D Secure challenge page in a WebView, built from HTML passed in the intent, and
 * watches each page start for the payment callback URL. The callback's query parameters decide the
 * outcome. On failure the caller gets back an error message. On success a Payment3dsResult is
 * built and PaymentInProgressActivity is started with it and the product items, and the caller is
 * told the payment succeeded. The binding must be inflated in onCreate before initialize runs,
 * because every later method reaches the views through it.
 */
package com.fenradex.controller.payment.threeds

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import com.fenradex.BaseActivity
import com.fenradex.controller.payment.inProgress.PaymentInProgressActivity
import com.fenradex.controller.payment.success.PaymentSuccessProductItem
import com.fenradex.databinding.ActivityPayment3dsBinding
import com.fenradex.library.argumentDelegate.intentArgument
import com.fenradex.library.argumentDelegate.intentArgumentNullable
import com.fenradex.model.boostRemake.main.BoostRemakePackageItem
import com.fenradex.model.payment.core.Payment3dsResult
import com.fenradex.model.payment.core.PaymentSuccessType
import com.fenradex.model.payment.core.PaymentType

class Payment3dsActivity : BaseActivity() {

    companion object {
        private const val PAYMENT_3DS_CALLBACK_URL =
            "https://payment.marketplace.example/api/checkout/three-ds-callback"
    }

    private lateinit var binding: ActivityPayment3dsBinding

    private val htmlContent by intentArgument<String>()
    private val productItems by intentArgument<List<PaymentSuccessProductItem>>(defaultValue = listOf())
    /**
     * paymentSuccessType and the nullable selectedPackage are not used on this screen; they are
     * only forwarded into the Payment3dsResult.
     */
    private val paymentSuccessType by intentArgument<PaymentSuccessType>()

    private val selectedPackage by intentArgumentNullable<BoostRemakePackageItem>()

    private fun initialize(savedInstanceState: Bundle?) {
        prepareBackButton()
        prepareWebView(savedInstanceState)
    }

    /**
     * toBoolean is true only for "true" in any case, so a missing or other success value takes the
     * failure branch, which still reports RESULT_OK and returns only an errorMessage extra.
     */
    private fun on3dsResult(uri: Uri) {
        if (!uri.getQueryParameter("success").toBoolean()) {
            val errorMessage = uri.getQueryParameter("errorMessage")!!
            val intent = Intent()
                .putExtra("errorMessage", errorMessage)

            setResult(Activity.RESULT_OK, intent)
            finish()

            return
        }

        // These three parameters must be present, and paymentType must exactly match a PaymentType
        // constant name, or valueOf throws.
        val token = uri.getQueryParameter("token")!!
        val orderId = uri.getQueryParameter("orderId")!!
        val paymentType = uri.getQueryParameter("paymentType")!!

        val result = Payment3dsResult(
            token,
            orderId,
            PaymentType.valueOf(paymentType),
            selectedPackage,
            paymentSuccessType,
        )

        // putParcelableArrayListExtra needs an ArrayList, so the list is copied.
        val intent = Intent(this, PaymentInProgressActivity::class.java)
            .putExtra("result", result)
            .putParcelableArrayListExtra("productItems", ArrayList(productItems))

        startActivity(intent)

        // This activity finishes after starting the in-progress screen, which stays on top while
        // the caller reads onPaymentSuccess.
        val resultIntent = Intent()
            .putExtra("onPaymentSuccess", true)

        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Finishing here never calls setResult, so the caller gets Android's default RESULT_CANCELED
     * with no extras.
     */
    private fun prepareBackButton() = binding.backBtn.setOnClickListener { finish() }

    private fun prepareWebView(savedInstanceState: Bundle?) {
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // The HTML is loaded only on a fresh start. After recreation the page comes back through
        // restoreState instead of being loaded again.
        if (savedInstanceState == null) {
            binding.webView.loadDataWithBaseURL(
                "",
                htmlContent,
                "text/html",
                "UTF-8",
                "",
            )

            binding.isWaitingFirstLoad = true
        }

        binding.webView.webViewClient = object : WebViewClient() {

            // This flag makes sure on3dsResult runs only once for this client, even if another
            // page start matches the callback URL.
            var isCallbackUrlHandled = false

            override fun onPageStarted(
                view: WebView,
                url: String,
                favicon: Bitmap?,
            ) {
                // The match is on a prefix, so the callback URL followed by its query string, such
                // as "?success=true&token=...", still matches.
                if (isCallbackUrlHandled || !url.startsWith(PAYMENT_3DS_CALLBACK_URL)) {
                    return
                }

                isCallbackUrlHandled = true

                val uri = Uri.parse(url)
                on3dsResult(uri)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Any finished page clears the loading state, including the callback page itself.
                binding.isWaitingFirstLoad = false
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPayment3dsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize(savedInstanceState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.webView.restoreState(savedInstanceState)
    }

    /**
     * This pairs with restoreState in onRestoreInstanceState to keep the WebView's history across
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

}
