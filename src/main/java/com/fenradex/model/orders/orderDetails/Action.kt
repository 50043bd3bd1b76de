/*
 * One parsed order action; any field stays null when its key is missing or its value is
 * unrecognised.
 */
package com.fenradex.model.orders.orderDetails

class Action {

    var action: Actions? = null
    var title: String? = null
    var type: ActionButtonTypes? = null

}
