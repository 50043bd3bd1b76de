/*
 * Parcelable model of the send-packet form data, filled by Gson from a response.
 * extractPremiumAddress reads addressDetails and, when its cityId is null, matches its city
 * against cityList names to find an id. Districts refer to cities through cityId.
 */
package com.fenradex.model.premiumPanel.sendPacket

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumSendPacketFormDisplayResponseModel(
    val addressDetails: AddressDetails?,
    val cityList: List<City>,
    val districtList: List<District>,
    val pickUpDates: List<PickUpDate>,
    val unAcceptedItemCargoPrice: String,
    val birthdayRange: BirthdayRange,
    val serviceAgreementUrl: String,
    val preInfoAgreementUrl: String,
): Parcelable {
    /**
     * Every field is nullable; extractPremiumAddress returns null if any field except cityId is
     * missing.
     */
    @Parcelize
    data class AddressDetails(
        val name: String?,
        val phone: String?,
        val birthdayYear: String?,
        val city: String?,
        val cityId: String?,
        val district: String?,
        val address: String?
    ): Parcelable
    /**
     * Gson reads id and name from one-letter JSON keys.
     */
    @Parcelize
    data class City(
        @SerializedName("i")
        val id: String,
        @SerializedName("n")
        val name: String
    ): Parcelable

    @Parcelize
    data class District(
        @SerializedName("c")
        val cityId: String,
        @SerializedName("d")
        val name: String
    ): Parcelable

    /**
     * Groups date options under one title.
     */
    @Parcelize
    data class PickUpDate(
        val title: String,
        val options: List<DateOption>
    ): Parcelable

    @Parcelize
    data class DateOption(
        val day: String,
        val date: String
    ): Parcelable

    @Parcelize
    data class BirthdayRange(
        val begin: Int,
        val end: Int
    ):Parcelable
}
