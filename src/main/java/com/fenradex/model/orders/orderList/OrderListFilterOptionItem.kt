package com.fenradex.model.orders.orderList

import android.os.Parcelable

import com.fenradex.controller.order.orderList.OrderListPageFragment.OrderFilter
import com.fenradex.controller.order.orderList.OrderListPageFragment.OrderListTab

import kotlinx.parcelize.Parcelize

/**
 * The options of the order list filter sheet. An option without a tab shows its filter on the
 * All tab.
 */
@Parcelize
enum class OrderListFilterOptionItem(
    val title: String,
    val tab: OrderListTab?,
    val filter: OrderFilter?,
) : Parcelable {
    CONFIRMED("Onaylananlar", null, OrderFilter.CONFIRMED),
    ON_SHIPPING("Kargodakiler", null, OrderFilter.ON_SHIPPING),
    COMPLETED("Tamamlananlar", null, OrderFilter.COMPLETED),
    EXPIRED("Süresi dolanlar", null, OrderFilter.EXPIRED),
}
