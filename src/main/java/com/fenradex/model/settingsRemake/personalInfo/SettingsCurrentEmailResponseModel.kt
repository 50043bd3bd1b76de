/*
 * Carries the current email and a flag telling whether a phone exists.
 */
package com.fenradex.model.settingsRemake.personalInfo

data class SettingsCurrentEmailResponseModel(
    val currentEmail: String,
    val isPhoneExists: Boolean
)
