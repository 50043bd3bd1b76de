package com.fenradex.model.orders.orderList

import android.os.Parcelable

import com.fenradex.controller.order.orderList.OrderListActivity

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so each field type must be one it can write.
 */
@Parcelize
data class OrderListFilterOptionItem(
    val name: String,
    val filterType: OrderListActivity.FilterTypes,
    val selectedSegmentIndex: Int,
) : Parcelable
