/*
 * Models the premium panel response as a tree of immutable data classes. Every class is Parcelable
 * through the Parcelize plugin, so the whole response can be passed between Android components in
 * a Bundle. Gson fills fields by matching JSON keys to property names, except for one renamed key.
 */
package com.fenradex.model.premiumPanel.main

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Root object: parceling it writes each nested Parcelable in turn, so every nested type must stay
 * Parcelable.
 */
@Parcelize
data class PremiumResponseModel(
    val supportBanner: SupportBanner,
    val soldCount: String,
    val support: Support,
    val earning: String,
    val packages: Packages,
    val recyclingReport: RecyclingReport,
    val celebrities: Celebrities,
    val infoVideo: InfoVideo,
    val donationFoundations: List<DonationFoundation>
) : Parcelable {

    @Parcelize
    data class SupportBanner(
        val avatar: String,
        val title: String,
        val subTitle: String,
        val assistantName: String,
        val assistantDesc: String
    ) : Parcelable

    @Parcelize
    data class Support(
        val assistantNumber: String,
        val whatsapp: String
    ) : Parcelable

    /**
     * The two stats fields are nullable, so callers must handle a response that omits either one.
     */
    @Parcelize
    data class Packages(
        val counts: PackageCounts,
        val estimatedRemainingTime: PackagesStats?,
        val acceptanceRates: PackagesStats?,
        val items: List<PackageItem>
    ) : Parcelable

    /**
     * The JSON key "package" is a Kotlin keyword, so it is bound to the property name all.
     */
    @Parcelize
    data class PackageCounts(
        @SerializedName("package")
        val all: String,
        val productsOnListing: String,
        val productsSold: String
    ) : Parcelable

    @Parcelize
    data class PackagesStats(
        val your: String,
        val avg: String
    ) : Parcelable

    @Parcelize
    data class PackageItem(
        val status: PackageItemStatus,
        val readableStatus: String,
        val date: String,
        val packageId: String,
        val products: List<PackageItemProduct>?
    ) : Parcelable

    @Parcelize
    data class RecyclingReport(
        val total: String,
        val myContribution: String
    ) : Parcelable

    /**
     * Total arrives as a separate string, so it can differ from items.size.
     */
    @Parcelize
    data class Celebrities(
        val total: String,
        val items: List<Celebrity>
    ) : Parcelable

    @Parcelize
    data class Celebrity(
        val id: String,
        val name: String,
        val image: String
    ) : Parcelable

    @Parcelize
    data class DonationFoundation(
        val name: String,
        val icon: String
    ) : Parcelable

    @Parcelize
    data class InfoVideo(
        val title: String,
        val cover: String,
        val src: String
    ) : Parcelable
}
