/*
 * Holds the decoded starting data for verification. The response and each CityItem are Parcelable,
 * so they can go into a Bundle or into navigation arguments.
 */
package com.fenradex.controller.sellerVerification.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerVerificationResponse(
    val isPhoneVerified: Boolean,
    val cities: List<CityItem>,
    val verificationWebUrl: String,
    val disclosureTextUrl: String
) : Parcelable {

    @Parcelize
    data class CityItem(
        val id: Int,
        val name: String
    ) : Parcelable
}
