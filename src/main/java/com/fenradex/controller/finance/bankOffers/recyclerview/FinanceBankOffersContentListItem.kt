/*
 * Defines the closed set of row types for the bank offers list: a plain info text, a section
 * header with a title and date, a loan offer, or a credit card offer, each wrapping its data.
 */
package com.fenradex.controller.finance.bankOffers.recyclerview

import com.fenradex.controller.finance.main.presentation.cards.data.FinanceCreditCardResponse
import com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse

sealed interface FinanceBankOffersContentListItem {
    data class Info(val info: String) : FinanceBankOffersContentListItem
    data class SectionHeader(val title: String, val date: String) : FinanceBankOffersContentListItem
    data class LoanItem(val item: FinanceLoanCreditResponse.Item) : FinanceBankOffersContentListItem
    data class CreditCardItem(val item: FinanceCreditCardResponse.FinanceCreditCardItem) : FinanceBankOffersContentListItem
}
