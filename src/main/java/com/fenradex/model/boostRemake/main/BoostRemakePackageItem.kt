/*
 * Parcelable package model that Gson fills. Its unit count can arrive under either "credits" or
 * "days". isEnabled and isChecked default to false.
 */
package com.fenradex.model.boostRemake.main

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoostRemakePackageItem(
    val packageId: Int,
    val badge: Badge?,
    val title: String,
    val subTitle: String?,
    val price: String?,
    val paidPrice: String,
    val priceDescription: String?,
    @SerializedName(value = "credits", alternate = ["days"])
    val units: Int,
    val isEnabled: Boolean = false,
    val isChecked: Boolean = false,
) : Parcelable {

    @Parcelize
    data class Badge(
        val isHighlighted: Boolean,
        val text: String,
    ) : Parcelable
}
