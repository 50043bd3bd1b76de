/*
 * Pairs an optional saved address with a list of cities, each holding its own districts; the
 * nested items are parcelable but the wrapper is not.
 */
package com.fenradex.model.settingsRemake.addressInfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class SettingsAddressResponseModel(
    val address: SettingsAddress?,
    val districtList: List<CityItem>
) {
    @Parcelize
    data class CityItem(
        val cityId: Int,
        val cityName: String,
        val districts: List<DistrictItem>
    ) : Parcelable

    @Parcelize
    data class DistrictItem(
        val id: Int,
        val name: String
    ) : Parcelable
}
