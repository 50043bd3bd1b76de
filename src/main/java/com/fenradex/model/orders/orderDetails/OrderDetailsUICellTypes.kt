package com.fenradex.model.orders.orderDetails

/**
 * Each constant names one kind of row in the order details list.
 */
enum class OrderDetailsUICellTypes {
    //these types are required for order details view.
    ORDER_DETAILS_SECTION,
    MAIN_ACTION_BUTTON,
    ACTION_BUTTON,
    BOTTOM_BUTTONS_SECTION
}
