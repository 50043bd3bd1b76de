/*
 * Defines the three row kinds the card list adapter shows: a date header string, a wrapped credit
 * card response item, and an info text string.
 */
package com.fenradex.controller.finance.main.presentation.cards.recyclerview

import com.fenradex.controller.finance.main.presentation.cards.data.FinanceCreditCardResponse

sealed interface FinanceCreditCardsContentListItem {

    data class Date(
        val date: String
    ) : FinanceCreditCardsContentListItem


    data class Item(
        val item: FinanceCreditCardResponse.FinanceCreditCardItem
    ) : FinanceCreditCardsContentListItem

    data class Info(
        val info: String
    ) : FinanceCreditCardsContentListItem
}
