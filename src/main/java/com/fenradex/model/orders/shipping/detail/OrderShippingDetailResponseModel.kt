/*
 * Holds one order's shipping details as mutable fields; every field except the product list is
 * nullable and starts null, so readers must handle unset values.
 */
package com.fenradex.model.orders.shipping.detail

import com.fenradex.model.orders.orderDetails.ProductItem
import com.fenradex.model.orders.orderList.OrderTypes
import java.util.ArrayList

class OrderShippingDetailResponseModel {

    var type: OrderTypes? = null

    var orderToken: String? = null

    var shippingCode: String? = null

    var shippingBrand: String? = null

    var shippingBrandLogo: String? = null

    /**
     * Starts as an empty list rather than null, so callers can iterate it without a null check.
     */
    var productList = ArrayList<ProductItem>()

    var sellerVerificationRequired: Boolean? = null
}
