/*
 * Describes a summary made of titled sections, each holding title/value rows with text styling;
 * Gson reads color names through the enum's serialized names, and each color type carries an ARGB
 * int for drawing the value.
 */
package com.fenradex.model.orders.shipping.remake.summary

import com.google.gson.annotations.SerializedName

data class OrderRemakeSummaryResponse(
    val sections: List<OrderRemakeSummarySectionItem>
) {

    data class OrderRemakeSummarySectionItem(
        val title: String,
        val items: List<OrderRemakeSummaryItem>
    )

    data class OrderRemakeSummaryItem(
        val title: String,
        val value: String,
        val style: OrderRemakeSummaryStyleItem,
        val hasDividerAbove: Boolean = false
    )

    data class OrderRemakeSummaryStyleItem(
        val isBold: Boolean? = null,
        val color: OrderRemakeSummaryTextColorType = OrderRemakeSummaryTextColorType.PRIMARY,
        val isStrikethrough: Boolean? = null
    )

    // color holds an ARGB value
    enum class OrderRemakeSummaryTextColorType(val color: Int) {
        @SerializedName("primary")
        PRIMARY(-14540254),

        @SerializedName("success")
        SUCCESS(-16676346)
    }
}
