/*
 * Holds the district list, reusing the settings address city item type.
 */
package com.fenradex.model.payment.address

import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel

data class PaymentDistrictsResponseModel(
    val districts: List<SettingsAddressResponseModel.CityItem>
)
