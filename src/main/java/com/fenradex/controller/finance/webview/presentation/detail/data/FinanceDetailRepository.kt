/*
 * Passes credit and loan detail calls straight to FinanceDetailDataSource without caching or
 * changing the result, so the ViewModel works against this class and not the network code.
 */
package com.fenradex.controller.finance.webview.presentation.detail.data

import com.fenradex.controller.finance.webview.data.model.FinanceWebViewResponse

import javax.inject.Inject

class FinanceDetailRepository @Inject constructor(
    private val dataSource: FinanceDetailDataSource
) {
    
    suspend fun getCreditDetails(slug: String, url: String): FinanceWebViewResponse {
        return dataSource.getCreditDetails(slug, url)
    }

    suspend fun getLoanDetails(slug: String, url: String): FinanceWebViewResponse {
        return dataSource.getLoanDetails(slug, url)
    }
}
