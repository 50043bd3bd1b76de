/*
 * Parcelable delivery date choice pairing shown text with its value.
 */
package com.fenradex.model.premiumPanel.sendPacket

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumDeliveryDate(
    val displayText: String,
    val value: String,
    val headerText: String? = null
) : Parcelable
