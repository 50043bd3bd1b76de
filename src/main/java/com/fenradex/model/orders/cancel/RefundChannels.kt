package com.fenradex.model.orders.cancel

/**
 * Only two refund channels exist, wallet and card.
 */
enum class RefundChannels {
    WALLET,
    CARD
}
