/*
 * Models the row kinds of the loan credit content list: plain text rows for a date, title or info,
 * and rows that wrap popular, bank or general entries from the loan credit response.
 */
package com.fenradex.controller.finance.main.presentation.loan.recyclerview

import com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse

/**
 * Sealed, so a when over these kinds can be exhaustive without an else branch.
 */
sealed interface FinanceLoanCreditContentListItem {
    data class Date(val date: String) : FinanceLoanCreditContentListItem
    data class Title(val title: String) : FinanceLoanCreditContentListItem
    data class Info(val info: String) : FinanceLoanCreditContentListItem
    data class PopularItem(val item: FinanceLoanCreditResponse.PopularItem) : FinanceLoanCreditContentListItem
    data class BankItem(val item: FinanceLoanCreditResponse.BankItem) : FinanceLoanCreditContentListItem
    data class Item(val item: FinanceLoanCreditResponse.Item) : FinanceLoanCreditContentListItem
}
