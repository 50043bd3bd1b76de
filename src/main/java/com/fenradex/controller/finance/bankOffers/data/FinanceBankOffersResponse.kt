/*
 * Holds a bank's loan offers and credit card offers as two lists reused from other finance
 * screens; either list may be null.
 */
package com.fenradex.controller.finance.bankOffers.data

import com.fenradex.controller.finance.main.presentation.cards.data.FinanceCreditCardResponse
import com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse

data class FinanceBankOffersResponse(
    val loanOfferList: List<FinanceLoanCreditResponse.Item>?,
    val creditCardOfferList: List<FinanceCreditCardResponse.FinanceCreditCardItem>?
)
