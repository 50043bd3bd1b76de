/*
 * Button kinds an action may have, matched by exact constant name while parsing.
 */
package com.fenradex.model.orders.orderDetails

enum class ActionButtonTypes {
    MAIN_ACTION,
    LIST_ITEM,
    BOTTOM_BUTTON_ITEM
}
