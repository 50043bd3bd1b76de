package com.fenradex.model.settingsRemake.iban

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Holds needed IBAN-related data to verify the user.
 */
@Parcelize
data class SettingsIbanVerificationMethodData(
    val savedIban: String?,
    val savedPhone: String?,
    val newName: String,
    val newIban: String
) : Parcelable
