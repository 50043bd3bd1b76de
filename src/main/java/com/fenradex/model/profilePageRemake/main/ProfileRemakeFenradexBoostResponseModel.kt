/*
 * Parcelable, Gson-mapped model of a boost offer: a promotion flag, a button title, a web view URL
 * and payment breakdown lines.
 */
package com.fenradex.model.profilePageRemake.main

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileRemakeFenradexBoostResponseModel (
    val ongoingPromotionExists: Boolean,
    val buttonTitle: String,
    val webViewUrl: String,
    val paymentBreakdowns: List<Item>
): Parcelable {

    /**
     * One breakdown line; its value is read from the JSON field named val.
     */
    @Parcelize
    data class Item(
        val key: String,

        @SerializedName("val")
        val value: String
    ): Parcelable
}
