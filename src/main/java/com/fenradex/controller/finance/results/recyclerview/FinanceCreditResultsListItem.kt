/*
 * Defines the four row kinds the credit results list can hold: a date header, one credit, an info
 * text and an empty placeholder.
 */
package com.fenradex.controller.finance.results.recyclerview

import com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse

sealed interface FinanceCreditResultsListItem {
    data class Date(val date: String) : FinanceCreditResultsListItem
    data class Item(val item: FinanceLoanCreditResponse.Item) : FinanceCreditResultsListItem
    data class Info(val info: String) : FinanceCreditResultsListItem
    data object Empty : FinanceCreditResultsListItem
}
