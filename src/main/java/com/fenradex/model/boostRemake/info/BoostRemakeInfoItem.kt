/*
 * A sealed set of row kinds that the info list is built from. The objects carry no data, and the
 * data classes carry an icon with text and a divider flag, an FAQ entry, or packages.
 */
package com.fenradex.model.boostRemake.info

import com.fenradex.model.boostRemake.main.BoostRemakePackageItem

sealed interface BoostRemakeInfoItem {
    data object Header : BoostRemakeInfoItem
    data object SubDesc : BoostRemakeInfoItem
    data class InfoLineItem(val iconResId: Int, val styledText: String, val shouldDividerVisible: Boolean) : BoostRemakeInfoItem
    data object FaqHeader : BoostRemakeInfoItem
    /**
     * isExpanded is mutable and part of equals, so toggling it in place changes how the item
     * compares.
     */
    data class FaqItem(val item: BoostRemakeInfoResponseModel.FaqItem, var isExpanded: Boolean = false) : BoostRemakeInfoItem
    data class PackageList(val packages: List<BoostRemakePackageItem>) : BoostRemakeInfoItem
}
