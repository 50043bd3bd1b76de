package com.fenradex.controller.finance.webview.data.model

/**
 * Finans detay sayfalarından gelen HTML içeriği için veri modeli.
 */
data class FinanceWebViewResponse(
    val contentHtml: String
)
