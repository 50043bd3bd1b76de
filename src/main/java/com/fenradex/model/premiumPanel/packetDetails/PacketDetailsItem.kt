/*
 * Defines a closed set of item variants for package details, each carrying only the data it
 * displays. ProductGroupHeader owns its child product items and an optional ProductInfo, and its
 * isExpanded flag, like those of ProductGroupItem and GetSupport's margin, can be changed after
 * creation.
 */
package com.fenradex.model.premiumPanel.packetDetails

import androidx.annotation.DrawableRes
import com.fenradex.model.premiumPanel.main.PackageItemProduct
import com.fenradex.model.premiumPanel.main.PackageItemStatus

internal sealed interface PacketDetailsItem {
    data class Header(
        val status: PackageItemStatus,
        val date: String,
        val title: String,
        val description: String,
        val products: List<PackageItemProduct>?,
        val totalCount: String?
    ) : PacketDetailsItem

    data class Action(
        val item: PacketDetailsResponseModel.Action
    ) : PacketDetailsItem

    /**
     * One shared instance, so every divider compares equal to every other.
     */
    object Divider : PacketDetailsItem

    /**
     * isExpanded is a constructor var, so toggling it changes this data class's equals and
     * hashCode.
     */
    data class ProductGroupHeader(
        @DrawableRes val iconDrawableRes: Int,
        val title: String,
        val children: List<ProductGroupItem>,
        val info: ProductInfo? = null,
        var isExpanded: Boolean = false
    ) : PacketDetailsItem {
        /**
         * Counts each child plus one for info when present, e.g. three children with info gives 4.
         */
        fun calculateExpandedChildCount() =
            children.size + if (info == null) 0 else 1
    }

    data class ProductInfo(
        val description: String
    ) : PacketDetailsItem

    data class ProductGroupItem(
        val item: PacketDetailsResponseModel.Product,
        val atTheStart: Boolean = false,
        val atTheEnd: Boolean = false,
        val alwaysExpanded: Boolean = false,
        var isExpanded: Boolean = false
    ) : PacketDetailsItem

    data class Stats(
        val premiumAverageAcceptanceRate: String,
        val productsAcceptanceRate: String
    ) : PacketDetailsItem

    data class GetSupport(
        var extraMarginTop: Int = 0
    ) : PacketDetailsItem
}
