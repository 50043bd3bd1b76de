/*
 * Defines the closed set of row kinds a premium panel list can hold, each carrying only that row's
 * data. Singleton objects are data-free rows, while data classes wrap response-model parts or
 * counts already formatted as strings. Being sealed, a `when` over it can be exhaustive.
 */
package com.fenradex.model.premiumPanel.main

import androidx.annotation.DrawableRes

sealed interface PremiumListItem {

    object Header : PremiumListItem

    data class Celebs(val totalCelebsCount: String, val items: List<PremiumResponseModel.Celebrity>) : PremiumListItem

    object Footer : PremiumListItem

    /**
     * Playback flags are mutable and start as not playing and muted.
     */
    data class HowToProcess(val item: PremiumResponseModel.InfoVideo, var isPlaying: Boolean = false, var isMuted : Boolean = true) : PremiumListItem

    data class MyPacketsSection(val totalPacketCount: String, val myProductsOnSaleCount : String, val myProductsSoldCount : String, val estimatedRemainingTime: PremiumResponseModel.PackagesStats?, val acceptanceRate : PremiumResponseModel.PackagesStats?) : PremiumListItem

    object SendPacketButton : PremiumListItem

    data class PacketItem(val item: PremiumResponseModel.PackageItem) : PremiumListItem

    data class RecycleReportSection(val productsRecycledCount: String, val productsContributedToRecycleCount: String) : PremiumListItem

    data class Support(val item: PremiumResponseModel.SupportBanner) : PremiumListItem

    object Divider : PremiumListItem

    /**
     * The lambda joins in data-class equality, compared by identity, so equal text with a new
     * lambda instance is unequal.
     */
    data class WithTextButton(@DrawableRes val iconDrawableRes: Int, val text: String, val trailingText : String? = null, val buttonAction: () -> Unit) : PremiumListItem

}
