/*
 * Carries one parcelable settings address whose city and district ids may be null; empty() builds
 * a blank instance.
 */
package com.fenradex.model.settingsRemake.addressInfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsAddress(
    val uid: Int,
    val firstName: String,
    val lastName: String,
    val address: String,
    val city: String,
    val cityId: Int?,
    val district: String,
    val districtId: Int?,
    val phone: String,
    val governmentId: String
) : Parcelable {
    companion object {
        /**
         * Uses uid 0, empty strings and null ids, so isFilled() returns false for this value.
         */
        fun empty(): SettingsAddress {
            return SettingsAddress(
                uid = 0,
                firstName = "",
                lastName = "",
                address = "",
                city = "",
                cityId = null,
                district = "",
                districtId = null,
                phone = "",
                governmentId = ""
            )
        }
    }
}
