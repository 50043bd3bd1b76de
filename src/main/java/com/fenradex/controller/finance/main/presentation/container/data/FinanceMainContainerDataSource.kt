/*
 * Fetches the credit card list, the loan list and the loan options from fixed loan-comparison
 * endpoints, and posts engagement events to a fourth endpoint. The class holds no state, so its
 * calls need no set order and may run independently. Each call builds a fresh Request and hands
 * executeAwait the class it expects back.
 */
package com.fenradex.controller.finance.main.presentation.container.data

import com.fenradex.controller.finance.main.presentation.cards.data.FinanceCreditCardResponse
import com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse
import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import javax.inject.Inject

class FinanceMainContainerDataSource @Inject constructor() {

    suspend fun getCreditCards(): FinanceCreditCardResponse =
        Request("https://api.resale.example/V3/loan-comparison/credit-card/list").executeAwait(FinanceCreditCardResponse::class)

    suspend fun getLoanCredits(): FinanceLoanCreditResponse =
        Request("https://api.resale.example/V3/loan-comparison/loan/list").executeAwait(FinanceLoanCreditResponse::class)

    suspend fun getOptions(): FinanceOptionsResponse =
        Request("https://api.resale.example/V3/loan-comparison/loan/options").executeAwait(FinanceOptionsResponse::class)

    /**
     * The action field is always sent. A key or productType is added as a post field only when it
     * is non-null, so a null leaves that field out instead of sending an empty one. The result of
     * executeAwait is discarded.
     */
    suspend fun trackEngagement(action: String, key: String?, productType: String?) {
        Request("https://api.resale.example/V3/loan-comparison/engagement")
            .addPostData("action", action)
            .apply { key?.let { addPostData("key", it) } }
            .apply { productType?.let { addPostData("productType", it) } }
            .executeAwait(Unit::class)
    }
}
