/*
 * Reduces three UiStatus values to a single Boolean that is true only when every one of them is
 * IDLE.
 */
package com.fenradex.controller.settingsRemake.personalInfo

internal class FormEnabledCombiner : suspend (SettingsPersonalInfoViewModel.UiStatus, SettingsPersonalInfoViewModel.UiStatus, SettingsPersonalInfoViewModel.UiStatus) -> Boolean {
    /**
     * Any non-IDLE status in any position makes the result false, so the order of the arguments
     * does not matter.
     */
    override suspend fun invoke(
        status1: SettingsPersonalInfoViewModel.UiStatus,
        status2: SettingsPersonalInfoViewModel.UiStatus,
        status3: SettingsPersonalInfoViewModel.UiStatus,
    ): Boolean = status1 == SettingsPersonalInfoViewModel.UiStatus.IDLE && status2 == SettingsPersonalInfoViewModel.UiStatus.IDLE && status3 == SettingsPersonalInfoViewModel.UiStatus.IDLE
}
