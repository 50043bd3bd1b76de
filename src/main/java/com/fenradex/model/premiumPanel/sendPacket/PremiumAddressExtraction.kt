package com.fenradex.model.premiumPanel.sendPacket

/**
 * Returns null if addressDetails or any field but cityId is missing; each return null inside let
 * exits the whole function.
 */
fun PremiumSendPacketFormDisplayResponseModel.extractPremiumAddress(): PremiumAddress? {
    return addressDetails?.let { addr ->
        PremiumAddress(
            name = addr.name ?: return null,
            birthYear = addr.birthdayYear ?: return null,
            phone = addr.phone ?: return null,
            // Without a city id, look it up by city name; "-" if no city matches
            cityId = addr.cityId ?: cityList.find { it.name == addr.city }?.id ?: "-",
            cityName = addr.city ?: return null,
            districtName = addr.district ?: return null,
            address = addr.address ?: return null,
        )
    }
}
