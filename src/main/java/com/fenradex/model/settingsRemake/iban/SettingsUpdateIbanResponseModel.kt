/*
 * Wraps the bank account returned by an IBAN update.
 */
package com.fenradex.model.settingsRemake.iban

data class SettingsUpdateIbanResponseModel(
    val bankAccount: SettingsBankAccount,
)
