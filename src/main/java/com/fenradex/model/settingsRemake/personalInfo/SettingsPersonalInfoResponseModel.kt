/*
 * Carries the username and whether it can change, the first and last names, and the current email.
 */
package com.fenradex.model.settingsRemake.personalInfo

data class SettingsPersonalInfoResponseModel(
    val userName: String,
    val isUserNameChangeable: Boolean,
    val firstName: String,
    val lastName: String,
    val currentEmail: String
)
