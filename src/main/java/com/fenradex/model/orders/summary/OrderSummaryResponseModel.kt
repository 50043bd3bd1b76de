/*
 * Response wrapper holding the summary rows; the list is null until set.
 */
package com.fenradex.model.orders.summary

import java.util.ArrayList

class OrderSummaryResponseModel {
    var summary: ArrayList<OrderSummaryModel>? = null
}
