/*
 * Holds a last-visited products response that Gson builds from JSON and that Parcelize lets
 * Android pass between components. The top-level model carries page options, a count and a list of
 * items, and every nested class is itself Parcelable so the whole tree can be parcelled. JSON keys
 * match property names except imageSet, which is read from "image_set".
 */
package com.fenradex.model.lastVisited

import android.os.Parcelable
import com.fenradex.util.typeadapter.BitBooleanTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * items is a MutableList and count is a separate String, so changing items leaves count as it was.
 */
@Parcelize
data class LastVisitedResponseModel(
    val preProductPageOptions: PreProductPageOptions,
    val count: String,
    val items: MutableList<Item>
) : Parcelable {
    @Parcelize
    data class CashButton(
        val desc: String,
        val text: String
    ) : Parcelable

    @Parcelize
    data class ImageSet(
        val s1: List<String>,
        val s4: List<String>,
        val cover: String
    ) : Parcelable

    /**
     * Only likedCount and currentUserLiked are var, so a like can be updated on a parsed item.
     * currentUserLiked and productSold go through BitBooleanTypeAdapter, and storeProfileId is the
     * only nullable field.
     */
    @Parcelize
    data class Item(
        val pid: String,
        val puid: String,
        val pun: String,
        val avatar: String,
        val brand: String,
        val price: String,
        val retailPrice: String,
        val size: String,
        var likedCount: String,
        val discount: String,
        @JsonAdapter(BitBooleanTypeAdapter::class)
        var currentUserLiked: Boolean,
        val commentCount: String,
        @JsonAdapter(BitBooleanTypeAdapter::class)
        val productSold: Boolean,
        val bgColor: String,
        val title: String,
        @SerializedName("image_set")
        val imageSet: ImageSet,
        val describeItem: String,
        val conditionStatus: String,
        val color: String,
        val shippingOption: String,
        val newProductBadge: Boolean,
        val freeShippingBadge: Boolean,
        val isSwapable: Boolean,
        val storeProfileId: String? = null,
        val isStoreProduct: Boolean,
    ) : Parcelable

    @Parcelize
    data class PolicyToggle(
        val title: String,
        val desc: String
    ) : Parcelable

    @Parcelize
    data class PreProductPageOptions(
        val cashButton: CashButton,
        val safeShopButton: SafeShopButton,
        val policyToggle: PolicyToggle,
        val imagePrepositonPercent: Int,
        val expectedShippingInfo: String
    ) : Parcelable

    @Parcelize
    data class SafeShopButton(
        val text: String,
        val to: String
    ) : Parcelable
}
