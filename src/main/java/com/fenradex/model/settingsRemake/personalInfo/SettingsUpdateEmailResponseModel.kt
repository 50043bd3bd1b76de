/*
 * Carries a single field holding the email in masked form.
 */
package com.fenradex.model.settingsRemake.personalInfo

data class SettingsUpdateEmailResponseModel(
    val maskedEmail: String
)
