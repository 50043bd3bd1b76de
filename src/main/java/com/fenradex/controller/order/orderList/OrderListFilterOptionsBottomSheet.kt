/*
 * Sets up the generic single-choice bottom sheet for order-list filters. The init block sets the
 * title, the close button, the grabber, labels taken from each item's title, and the result key
 * "onOrderListFilterOptionSelected". newInstance passes the options under "items" and the current
 * choice under "selectedItem", which may be null.
 */
package com.fenradex.controller.order.orderList

import android.os.Bundle
import com.fenradex.library.components.singleChoiceBottomSheet.SingleChoiceBottomSheet2
import com.fenradex.model.orders.orderList.OrderListFilterOptionItem

class OrderListFilterOptionsBottomSheet():
    SingleChoiceBottomSheet2<OrderListFilterOptionItem>() {

    init {
        title("Filtrele")
        closeButton(true)
        addGrabber(true)
        titleMapper { item -> item.title }
        fragmentResultListener("onOrderListFilterOptionSelected")
    }



    companion object {
        fun newInstance(
            options: List<OrderListFilterOptionItem>,
            selectedOption: OrderListFilterOptionItem?
        ): OrderListFilterOptionsBottomSheet {
            val dialogFragment = OrderListFilterOptionsBottomSheet()
            val bundle = Bundle()
            // The options are copied into an ArrayList because putParcelableArrayList takes only
            // that type.
            bundle.putParcelableArrayList("items", ArrayList(options))
            bundle.putParcelable("selectedItem", selectedOption)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }
}
