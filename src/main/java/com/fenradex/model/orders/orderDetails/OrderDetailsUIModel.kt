package com.fenradex.model.orders.orderDetails

/**
 * Every field is nullable and starts null, so readers must handle unset values.
 */
class OrderDetailsUIModel {
    //required for list adapter; to manage UI Elements.
    var orderDetailsData: OrderDetailsModel? = null
    var action: Action? =  null
    var type : OrderDetailsUICellTypes? = null
    var bottomButtons : ArrayList<Action>? = null
    var topBorderIsVisible: Boolean? = null
}
