/*
 * Holds a list of passivation reasons, each pairing an id with its reason text.
 */
package com.fenradex.model.settingsRemake.passivateAccount

data class SettingsAccountPassivationResponseModel(
    val passivationReasons: List<PassivationReason>
) {
    data class PassivationReason(
        val id: String,
        val reason: String
    )
}
