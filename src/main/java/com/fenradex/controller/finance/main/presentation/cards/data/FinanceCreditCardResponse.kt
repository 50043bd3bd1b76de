/*
 * Holds a list of credit card entries as nested immutable data classes; each entry carries bank
 * and card text, a nullable image URL and campaign list, and two button models.
 */
package com.fenradex.controller.finance.main.presentation.cards.data

data class FinanceCreditCardResponse(
    val items: List<FinanceCreditCardItem>
) {
    data class FinanceCreditCardItem(
        val id: String,
        val bankName: String,
        val cardImageUrl: String?,
        val cardName: String,
        val cardAnnualFee: String,
        val campaigns: List<String>?,
        val detailsButton: DetailsButtonItem,
        val redirectionButton: RedirectionButtonItem,
        val key: String
    ) {
        data class DetailsButtonItem(
            val buttonText: String
        )
        /**
         * Unlike the details button, this button also carries a url string alongside its text.
         */
        data class RedirectionButtonItem(
            val buttonText: String,
            val url: String
        )
    }
}
