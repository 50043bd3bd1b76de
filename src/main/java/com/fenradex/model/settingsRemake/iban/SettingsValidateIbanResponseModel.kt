/*
 * Holds one flag saying whether the bank account is valid.
 */
package com.fenradex.model.settingsRemake.iban

data class SettingsValidateIbanResponseModel(
    val isBankAccountValid: Boolean,
)
