/*
 * Carries one flag telling whether the email is available.
 */
package com.fenradex.model.settingsRemake.personalInfo

data class SettingsEmailAvailableResponseModel(
    val isEmailAvailable: Boolean)
