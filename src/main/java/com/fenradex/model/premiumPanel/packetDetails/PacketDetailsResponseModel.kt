/*
 * Models the package-details response that Gson turns into objects, given the SerializedName
 * annotation. Details carries the package status, text, dates, acceptance rates, item groups and
 * action buttons. Each PackageItem groups Products under its own ProductStatus.
 */
package com.fenradex.model.premiumPanel.packetDetails

import com.fenradex.model.premiumPanel.main.PackageItemProduct
import com.fenradex.model.premiumPanel.main.PackageItemStatus
import com.google.gson.annotations.SerializedName

data class PacketDetailsResponseModel(
    val packageDetails: Details
) {
    /**
     * The nullable lists and rates may be null when the JSON omits them, so callers must check
     * before iterating.
     */
    data class Details(
        val status: PackageItemStatus,
        val readableStatus: String,
        val date: String,
        val desc: String,
        val acceptanceRates: AcceptanceRates?,
        val items: List<PackageItem>?,
        val actionButtons: List<Action>?
    )

    data class AcceptanceRates(
        val avg: String,
        val your: String
    )

    data class PackageItem(
        val status: ProductStatus,
        val title: String,
        val products: List<Product>,
        val information: String?
    )

    /**
     * amount, revenueText and updatePrice are var, so they can change after parsing, and those
     * changes alter equals and hashCode.
     */
    data class Product(
        val title: String,
        val subTitle: String?,
        val status: ProductStatus,
        var amount: String?,
        val description: String?,
        var revenueText: String?,
        var updatePrice: UpdatePrice?,
        val itemId: String?,
        val whyCommission: WhyCommission?,
        val productDetails: PackageItemProduct,
        val date: String?,
        val relatedId: String?,
        val details: List<ProductExtraInfo>?,
        val removedReason: RemovedReason?
    )

    /**
     * The JSON key "val" maps onto value here.
     */
    data class ProductExtraInfo(
        val key: String,
        @SerializedName("val")
        val value: String,
        val isGreen:Boolean?,
    )

    data class UpdatePrice(
        val value: Double,
        val formattedValue: String,
        val step: Int
    )

    data class Action(
        val title: String,
        val type: String,
        val url: String?
    )

    data class WhyCommission(
        val text: String,
        val url: String
    )

    data class RemovedReason(
        val title: String,
        val desc: String
    )

    /**
     * Gson matches constants by name, and an unknown name gives null despite the non-null status
     * fields.
     */
    enum class ProductStatus {
        ON_LISTING,
        SOLD,
        PENDING_FOR_LISTING,
        REMOVED_FROM_LISTING,
        DENIED,
        SEND_BACK
    }
}
