/*
 * Builds a request to one of two detail endpoints, attaches the slug under "key" and the URL under
 * "redirectionUrl" as post data, and awaits the reply mapped to a FinanceWebViewResponse holding
 * HTML. The credit and loan methods differ only in which endpoint they use.
 */
package com.fenradex.controller.finance.webview.presentation.detail.data

import com.fenradex.controller.finance.webview.data.model.FinanceWebViewResponse
import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait

import javax.inject.Inject

class FinanceDetailDataSource @Inject constructor() {
    
    private val creditDetailsUrl = "https://api.shop.example/V3/loan-comparison/credit-card/details"
    private val loanDetailsUrl = "https://api.shop.example/V3/loan-comparison/loan/details"

    /**
     * Suspends until executeAwait returns the mapped response, so callers must run it inside a
     * coroutine.
     */
    suspend fun getCreditDetails(slug: String, url: String): FinanceWebViewResponse {
        val request = Request(creditDetailsUrl)
            .addPostData("key", slug)
            .addPostData("redirectionUrl", url)
        return request.executeAwait(FinanceWebViewResponse::class)
    }

    suspend fun getLoanDetails(slug: String, url: String): FinanceWebViewResponse {
        val request = Request(loanDetailsUrl)
            .addPostData("key", slug)
            .addPostData("redirectionUrl", url)
        return request.executeAwait(FinanceWebViewResponse::class)
    }
}
