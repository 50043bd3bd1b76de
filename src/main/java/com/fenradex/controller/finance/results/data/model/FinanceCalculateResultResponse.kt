/*
 * Wraps the list of credit items returned for a finance calculation.
 */
package com.fenradex.controller.finance.results.data.model

import com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse

data class FinanceCalculateResultResponse(
    val items: List<FinanceLoanCreditResponse.Item>
)
