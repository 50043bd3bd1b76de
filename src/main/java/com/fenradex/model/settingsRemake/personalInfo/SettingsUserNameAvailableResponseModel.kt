/*
 * Carries one flag telling whether the username is available.
 */
package com.fenradex.model.settingsRemake.personalInfo

data class SettingsUserNameAvailableResponseModel(
    val isUsernameAvailable: Boolean)
