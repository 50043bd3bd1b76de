package com.fenradex.controller.finance.webview.presentation.detail

import android.content.ActivityNotFoundException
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
import androidx.fragment.app.viewModels
import com.fenradex.R
import com.fenradex.controller.finance.webview.presentation.detail.data.FinanceDetailWebViewViewModel
import com.fenradex.controller.finance.webview.presentation.detail.data.model.FinanceDetailType
import com.fenradex.databinding.FragmentFinanceDetailWebViewBinding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.fullHeight
import com.fenradex.util.extension.maxHeightRatio
import com.fenradex.util.extension.options
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FinanceDetailWebViewFragment :
    Hilt_FinanceDetailWebViewFragment<FragmentFinanceDetailWebViewBinding>(R.layout.fragment_finance_detail_web_view) {

    /**
     * viewModels() scopes the view model to this fragment, so detailType and content outlive
     * configuration changes.
     */
    private val viewModel: FinanceDetailWebViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it builds its dialog, so it has to be set here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb_Green)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view may already be gone when state is saved, so the nullable binding is used. If it
        // is null, no WebView history is written.
        nullableBinding?.webView?.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        options {
            fullHeight()
            maxHeightRatio(0.90f)
        }
        binding.viewModel = viewModel
        // savedInstanceState is passed on so setupWebView can skip the first load after
        // recreation.
        initialize(savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // This runs after onViewCreated. Since setupWebView loaded nothing when a bundle
            // exists, the restored history is the only content.
            binding.webView.restoreState(it)
        }
    }

    private fun collectFlows() {
        collectFlowsSafely {
            launch {
                // Each emitted string replaces the whole page.
                viewModel.contentEvent.collect {
                    loadHtmlContent(it)
                }
            }
            launch {
                viewModel.errorEvent.collect {
                    showToast(it)
                    // This is the same flag that page errors and failed external links set. The
                    // finish button shown in the error layout dismisses.
                    binding.hasNetworkError = true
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

    private fun loadHtmlContent(htmlContent: String) {
        // The base and history URLs are null. The MIME type and UTF-8 encoding tell the WebView
        // how to read the string.
        binding.webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
    }

    /**
     * Dışarıya giden market:// ve intent:// linklerini açma işlemini gerçekleştirir.
     */
    private fun openExternalUrl(uri: Uri) {
        // A URI with no scheme is ignored.
        val scheme = uri.scheme ?: return

        val intent = when (scheme) {
            "intent" -> {
                try {
                    Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        selector = null
                    }
                } catch (e: Exception) {
                    // If parsing throws, the raw URI is opened as a plain VIEW intent.
                    Intent(Intent.ACTION_VIEW, uri)
                }
            }

            "market" -> {
                Intent(Intent.ACTION_VIEW, uri)
            }

            else -> return
        }

        try {
            startActivity(intent)
            dismiss()
        } catch (e: ActivityNotFoundException) {
            nullableBinding?.hasNetworkError = true
        } catch (e: IllegalStateException) {
            // The fragment may no longer be attached; nothing to do then.
        }
    }

    private fun setupBackButton() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun setupFinishButton() {
        binding.networkErrorInclude.finishBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun setupWebView(savedInstanceState: Bundle?) {
        // CookieManager is a process-wide singleton, so this affects every WebView in the app.
        CookieManager.getInstance().setAcceptCookie(true)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        if (savedInstanceState == null) {
            // CONTENT renders the stored HTML at once. LOAN and CREDIT only notify the view model
            // here.
            when (viewModel.detailType) {
                FinanceDetailType.CONTENT -> {
                    loadHtmlContent(viewModel.content!!)
                }

                FinanceDetailType.LOAN, FinanceDetailType.CREDIT -> {
                    viewModel.onInitialPageLoadStarted()
                }
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // This fires on every finished page, including later navigations, so the view
                // model is notified each time.
                viewModel.onInitialPageLoadFinished()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Failures of subresources such as images or scripts are ignored, and only
                // main-frame failures count.
                if (request?.isForMainFrame != true) return
                val scheme = request.url?.scheme?.lowercase()
                // A main-frame failure with another scheme does not flag a network error.
                if (scheme == "http" || scheme == "https") {
                    nullableBinding?.hasNetworkError = true
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false lets the WebView load the request itself.
                val uri = request?.url ?: return false
                when (uri.scheme?.lowercase()) {
                    "http", "https" -> return false
                    "intent", "market" -> {
                        // Returning true cancels the WebView's own navigation because the link
                        // goes to another app.
                        openExternalUrl(uri)
                        return true
                    }
                    else -> return false
                }
            }
        }
    }

    companion object {
        fun newInstance(
            slug: String? = null,
            url: String? = null,
            content: String? = null,
            detailType: FinanceDetailType
        ) = FinanceDetailWebViewFragment().apply {
            // detailType is stored as a Serializable. Omitted strings are put as null values under
            // their keys.
            arguments = Bundle().apply {
                putString("slug", slug)
                putString("url", url)
                putString("content", content)
                putSerializable("detailType", detailType)
            }
        }
    }
}
