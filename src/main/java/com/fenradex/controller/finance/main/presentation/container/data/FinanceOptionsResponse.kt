/*
 * Holds the options reply: each tab's title and badge, the term choices, and the button, info and
 * footer texts.
 */
package com.fenradex.controller.finance.main.presentation.container.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class FinanceOptionsResponse(
    val loanTab: TabItem,
    val creditCardTab: TabItem,
    val termOptions: List<TermOptionItem>,
    val buttonText: String,
    val infoTexts: List<String>,
    val footerText: String,
) {
    data class TabItem(val title: String, val badgeText: String)

    /**
     * Only TermOptionItem is Parcelable, so a term choice can travel in a Bundle or Intent.
     * maxAmount is null when it is not given.
     */
    @Parcelize
    data class TermOptionItem(
        val key: Int,
        val displayText: String,
        val maxAmount: Int? = null,
    ) : Parcelable
}
