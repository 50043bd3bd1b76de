/*
 * Wraps the cancel form payload in a single nullable formData field.
 */
package com.fenradex.model.orders.cancel

class OrderCancelFormResponseModel {

    var formData: FormData? = null
}
