/*
 * Parcelable complete address, built from form response data by extractPremiumAddress.
 */
package com.fenradex.model.premiumPanel.sendPacket

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * cityId may hold "-" when city lookup fails.
 */
@Parcelize
data class PremiumAddress(
    val name: String,
    val birthYear: String,
    val phone: String,
    val cityId: String,
    val cityName: String,
    val districtName: String,
    val address: String
): Parcelable
