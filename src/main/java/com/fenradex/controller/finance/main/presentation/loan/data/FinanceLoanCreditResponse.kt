/*
 * Holds a loan listing as immutable data: loan offers with rate, term, amount and two buttons,
 * optional popular amount-and-term pairs, and banks with image, key and title.
 */
package com.fenradex.controller.finance.main.presentation.loan.data

data class FinanceLoanCreditResponse(
    val items: List<Item>,
    val popularSearchItems: List<PopularItem>?,
    val bankItems: List<BankItem>,
) {

    data class BankItem(
        val imageUrl: String,
        val key: String,
        val title: String,
    )

    enum class LoanType {
        LOAN,
        COMMERCIAL,
        UNKNOWN
    }

    /**
     * Pairs a value with its label, both strings, so rate, term and amount carry display text
     * rather than numbers.
     */
    data class LabeledValueItem(
        val value: String,
        val label: String,
    )

    data class PopularItem(
        val amount: LabeledValueItem,
        val term: LabeledValueItem,
    )

    data class Item(
        val id: String,
        val type: LoanType,
        val bankImageUrl: String?,
        val title: String?,
        val badgeText: String?,

        val interestRate: LabeledValueItem,
        val term: LabeledValueItem,
        val amount: LabeledValueItem,

        val detailsButton: DetailsButtonItem,
        val redirectionButton: RedirectionButtonItem,
        val key: String,
    ) {
        data class RedirectionButtonItem(
            val url: String,
            val buttonText: String,
        )

        /**
         * Only contentHtml is nullable, and buttonText is always required.
         */
        data class DetailsButtonItem(
            val contentHtml: String?,
            val buttonText: String,
        )
    }

}
