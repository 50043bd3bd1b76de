/*
 * Sends amount and term as POST fields to the loan calculation endpoint. It suspends on
 * executeAwait, which is given FinanceCalculateResultResponse as the type to return.
 */
package com.fenradex.controller.finance.results.data

import com.fenradex.controller.finance.results.data.model.FinanceCalculateResultResponse
import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import javax.inject.Inject

class FinanceCreditResultsDataSource @Inject constructor() {
    /**
     * Both values are sent exactly as given, and this method does no check on their format or
     * emptiness.
     */
    suspend fun makeCreditCalculate(amount: String, term: String): FinanceCalculateResultResponse = Request("https://api.shop.example/V3/loan-comparison/loan/calculation-result")
        .addPostData("amount", amount)
        .addPostData("term", term)
        .executeAwait(FinanceCalculateResultResponse::class)
}
