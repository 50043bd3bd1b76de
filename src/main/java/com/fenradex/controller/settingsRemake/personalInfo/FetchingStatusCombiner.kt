/*
 * Reduces three UiStatus values to a single Boolean that reports whether any one of them is
 * FETCHING.
 */
package com.fenradex.controller.settingsRemake.personalInfo

internal class FetchingStatusCombiner : suspend (SettingsPersonalInfoViewModel.UiStatus, SettingsPersonalInfoViewModel.UiStatus, SettingsPersonalInfoViewModel.UiStatus) -> Boolean {
    /**
     * Stops at the first FETCHING argument. For example, IDLE, FETCHING, IDLE gives true, and
     * three non-FETCHING statuses give false.
     */
    override suspend fun invoke(
        status1: SettingsPersonalInfoViewModel.UiStatus,
        status2: SettingsPersonalInfoViewModel.UiStatus,
        status3: SettingsPersonalInfoViewModel.UiStatus,
    ): Boolean = status1 == SettingsPersonalInfoViewModel.UiStatus.FETCHING || status2 == SettingsPersonalInfoViewModel.UiStatus.FETCHING || status3 == SettingsPersonalInfoViewModel.UiStatus.FETCHING
}
