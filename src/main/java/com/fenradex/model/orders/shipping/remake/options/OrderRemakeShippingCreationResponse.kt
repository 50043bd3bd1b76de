/*
 * Holds the outcome of creating a remake shipment: a status and, when present, the related order
 * id and order token.
 */
package com.fenradex.model.orders.shipping.remake.options

data class OrderRemakeShippingCreationResponse(
    val status: Status,
    val details: ShippingDetailsDTO? = null
) {
    enum class Status {
        SUCCESS, SELLER_VERIFICATION_REQUIRED
    }

    data class ShippingDetailsDTO(
        val orderRelatedId: String,
        val orderToken: String,
    )
}
