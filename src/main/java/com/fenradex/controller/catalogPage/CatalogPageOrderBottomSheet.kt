/*
 * Sets up a generic single-choice bottom sheet for picking a catalog page ordering. The init block
 * sets its title, close-button text, the label shown for each option (its displayText) and the
 * result request key. newInstance packs the options and the current choice into the fragment
 * arguments.
 */
package com.fenradex.controller.catalogPage

import android.os.Bundle
import com.fenradex.library.components.singleChoiceBottomSheet.SingleChoiceBottomSheet
import com.fenradex.model.catalogPage.CatalogPageOrderBy

class CatalogPageOrderBottomSheet : SingleChoiceBottomSheet<CatalogPageOrderBy>() {

    init {
        setTitle("Sırala")
        setCloseButtonText("Vazgeç")
        setItemFormatter { it.displayText }
        setResultRequestKey("onCatalogPageOrderSelected")
    }

    companion object {
        @JvmStatic
        fun newInstance(
            orderByItems: List<CatalogPageOrderBy>,
            selectedOrderByItem: CatalogPageOrderBy?
        ): CatalogPageOrderBottomSheet {
            return CatalogPageOrderBottomSheet().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putParcelableArrayList takes
                    // only that type; a null selected item is stored as it is.
                    putParcelableArrayList("items", ArrayList(orderByItems))
                    putParcelable("selectedItem", selectedOrderByItem)
                }
            }
        }
    }
}
