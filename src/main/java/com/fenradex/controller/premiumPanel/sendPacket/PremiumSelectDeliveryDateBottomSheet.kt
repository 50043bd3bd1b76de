/*
 * Configures a single-choice bottom sheet for picking a PremiumDeliveryDate: the init block sets
 * its title, button texts, item label and header functions and result key, and newInstance packs
 * the date list and the current selection into the fragment arguments.
 */
package com.fenradex.controller.premiumPanel.sendPacket

import android.os.Bundle
import com.fenradex.library.components.singleChoiceBottomSheet.SingleChoiceBottomSheet
import com.fenradex.model.premiumPanel.sendPacket.PremiumDeliveryDate

class PremiumSelectDeliveryDateBottomSheet: SingleChoiceBottomSheet<PremiumDeliveryDate>() {

    /**
     * This runs in the constructor, so the setup also applies when the system re-creates the
     * fragment without going through newInstance.
     */
    init {

        setTitle("Paketinizi ne zaman almamızı istersiniz ?")
        setCloseButtonText("Vazgeç")
        setUseOkButton(true)
        setItemFormatter {
            it.displayText
        }
        setItemHeaderGetter {
            it.headerText
        }
        setResultRequestKey("onPremiumDeliveryDateSelected")
    }

    companion object {
        fun newInstance(
            dates: List<PremiumDeliveryDate>,
            selectedDateItem: PremiumDeliveryDate?
        ): PremiumSelectDeliveryDateBottomSheet {
            val bottomSheet = PremiumSelectDeliveryDateBottomSheet()
            val bundle = Bundle()
            // The list is copied into an ArrayList because putParcelableArrayList takes that type;
            // selectedDateItem may be null.
            bundle.putParcelableArrayList("items", ArrayList(dates))
            bundle.putParcelable("selectedItem", selectedDateItem)
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }
}
