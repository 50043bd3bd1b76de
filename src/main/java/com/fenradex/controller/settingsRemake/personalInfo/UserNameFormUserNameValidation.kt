/*
 * Wraps the view model's checkIfUserNameAvailable as a suspend (String) -> Boolean and returns its
 * result unchanged.
 */
package com.fenradex.controller.settingsRemake.personalInfo

internal class UserNameFormUserNameValidation(
    private val receiver: SettingsPersonalInfoViewModel,
) : suspend (String) -> Boolean {
    override suspend fun invoke(userName: String): Boolean = with(receiver) { checkIfUserNameAvailable(userName) }
}
