/*
 * Callers pass one of these to pick which of the detail sheet's three loading paths runs.
 */
package com.fenradex.controller.finance.webview.presentation.detail.data.model

/**
 * What the detail sheet shows: the details of a credit card or a loan (fetched by slug and url),
 * or HTML content handed over as it is.
 */
enum class FinanceDetailType {
    CREDIT,
    LOAN,
    CONTENT
}
