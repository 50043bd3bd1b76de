/*
 * Single summary row: nullable label and value shown by OrderSummaryAdapter.
 */
package com.fenradex.model.orders.summary

class OrderSummaryModel {
    var title: String? = null
    var value: String? = null
}
