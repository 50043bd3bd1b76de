/*
 * Fetches a bank's loan and credit card offers by posting the bank slug as the "key" field and
 * awaiting a FinanceBankOffersResponse.
 */
package com.fenradex.controller.finance.bankOffers.data

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import javax.inject.Inject

class FinanceBankOffersDataSource @Inject constructor() {
    suspend fun getBankOffers(bankSlug: String) = Request("https://api.marketplace.example/V3/loan-comparison/bank-product/list")
        .addPostData("key", bankSlug)
        .executeAwait<FinanceBankOffersResponse>()
}
