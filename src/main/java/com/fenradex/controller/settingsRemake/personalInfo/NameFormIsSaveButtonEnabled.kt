/*
 * Allows the name form to save only when the input is valid, the user has interacted, and the
 * status is IDLE.
 */
package com.fenradex.controller.settingsRemake.personalInfo

internal class NameFormIsSaveButtonEnabled : suspend (Boolean, Boolean, SettingsPersonalInfoViewModel.UiStatus) -> Boolean {
    override suspend fun invoke(isValid: Boolean, hasInteracted:Boolean, uiStatus: SettingsPersonalInfoViewModel.UiStatus): Boolean = isValid && hasInteracted && uiStatus == SettingsPersonalInfoViewModel.UiStatus.IDLE
}
