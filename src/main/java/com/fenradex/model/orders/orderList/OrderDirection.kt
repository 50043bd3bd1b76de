/*
 * Order side; the list adapter picks the buy or sell icon from it.
 */
package com.fenradex.model.orders.orderList

enum class OrderDirection {
    BUYING,
    SELLING
}
