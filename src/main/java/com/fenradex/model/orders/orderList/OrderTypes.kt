/*
 * Defines two order kinds, TRANSACTION and BUNDLE, that carry no data.
 */
package com.fenradex.model.orders.orderList

enum class OrderTypes {
    TRANSACTION,
    BUNDLE
}
