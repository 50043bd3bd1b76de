package com.fenradex.controller.finance.webview.presentation.redirection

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
import androidx.navigation.fragment.findNavController
import com.fenradex.R
import com.fenradex.controller.finance.webview.presentation.redirection.data.FinanceRedirectionWebViewViewModel
import com.fenradex.databinding.FragmentFinanceRedirectionWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opens the bank's redirection page given by the "url" argument (FinanceRedirectionWebViewFragmentArgs)
 * inside the finance navigation graph.
 */
@AndroidEntryPoint
class FinanceRedirectionWebViewFragment :
    Hilt_FinanceRedirectionWebViewFragment<FragmentFinanceRedirectionWebViewBinding>(R.layout.fragment_finance_redirection_web_view) {

    private val viewModel: FinanceRedirectionWebViewViewModel by viewModels()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        nullableBinding?.webView?.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        initialize(savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            binding.webView.restoreState(it)
        }
    }

    private fun initialize(savedInstanceState: Bundle?) {
        setupBackButton()
        setupFinishButton()
        setupWebView(savedInstanceState)
    }

    /**
     * Opens market:// and intent:// links outside the web view.
     */
    private fun openExternalUrl(uri: Uri) {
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
        } catch (e: ActivityNotFoundException) {
            nullableBinding?.hasNetworkError = true
        }
    }

    private fun setupBackButton() {
        binding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupFinishButton() {
        binding.networkErrorInclude.finishBtn.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupWebView(savedInstanceState: Bundle?) {
        CookieManager.getInstance().setAcceptCookie(true)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.onInitialPageLoadFinished()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                if (request?.isForMainFrame != true) return
                val scheme = request.url?.scheme?.lowercase()
                if (scheme == "http" || scheme == "https") {
                    nullableBinding?.hasNetworkError = true
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val uri = request?.url ?: return false
                return when (uri.scheme?.lowercase()) {
                    "http", "https" -> false
                    "intent", "market" -> {
                        openExternalUrl(uri)
                        true
                    }
                    else -> false
                }
            }
        }

        // A restored web view keeps its own page, so the url is loaded only on the first creation.
        if (savedInstanceState == null) {
            viewModel.onInitialPageLoadStarted()
            binding.webView.loadUrl(viewModel.url)
        }
    }
}
