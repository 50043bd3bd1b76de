/*
 * Sets up a required single-choice bottom sheet of order cancel reasons and builds instances whose
 * arguments hold the reason list and the current selection.
 */
package com.fenradex.controller.order.cancel

import android.os.Bundle
import com.fenradex.library.components.singleChoiceBottomSheet.SingleChoiceBottomSheet2
import com.fenradex.model.orders.cancel.OrderCancelFormReasonListItemModel

class OrderCancelFormReasonsBottomSheet:SingleChoiceBottomSheet2<OrderCancelFormReasonListItemModel>(){

    init {
        model("İptal sebebin nedir?")
        required(true)
        // A reason whose title is null gets an empty label.
        itemStringListener { reason -> reason.title ?: "" }
        functionName("onOrderCancelReasonSelected")
    }

    companion object{
        fun newInstance(
            reasons:List<OrderCancelFormReasonListItemModel>,
            selectedReason:OrderCancelFormReasonListItemModel?
        ):OrderCancelFormReasonsBottomSheet{
            val sheet = OrderCancelFormReasonsBottomSheet()
            val bundle = Bundle()
            // Copied into an ArrayList, the only list type putParcelableArrayList takes;
            // selectedReason may be null.
            bundle.putParcelableArrayList("items", ArrayList(reasons))
            bundle.putParcelable("selectedItem",selectedReason)
            sheet.arguments = bundle
            return sheet
        }
    }
}
