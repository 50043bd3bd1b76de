/*
 * Wraps the view model's checkIfEmailAvailable as a suspend (String) -> Boolean and returns its
 * result unchanged.
 */
package com.fenradex.controller.settingsRemake.personalInfo

internal class EmailFormEmailValidation(
    private val receiver: SettingsPersonalInfoViewModel,
) : suspend (String) -> Boolean {
    override suspend fun invoke(email: String): Boolean = with(receiver) { checkIfEmailAvailable(email) }
}
