/*
 * Models the reply listing shipping choices: a status and, when present, the options shown by the
 * bottom-sheet adapter together with an order token.
 */
package com.fenradex.model.orders.shipping.remake.options

data class OrderRemakeShippingOptionsResponse(
    val status: Status,
    val details: SelectionDetails? = null
) {

    enum class Status {
        SUCCESS, SELLER_VERIFICATION_REQUIRED
    }

    data class SelectionDetails(
        val options: List<OrderShippingOptionsItem>,
        val orderToken: String
    )

    /**
     * price is kept as text, and cargoCompany serves as the adapter's identity key for rows.
     */
    data class OrderShippingOptionsItem(
        val iconUrl: String,
        val cargoCompany: String,
        val title: String,
        val subTitle: String,
        val price: String,
        val isSelected: Boolean
    )
}
