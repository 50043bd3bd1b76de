/*
 * Returns true only when both given UI statuses are IDLE.
 */
package com.fenradex.controller.settingsRemake.addressInfo

internal class SettingsAddressInfoViewModelIsFormEnabled {
	suspend operator fun invoke(status: SettingsAddressInfoViewModel.UiStatus, otherStatus: SettingsAddressInfoViewModel.UiStatus): Boolean {
		// Any status other than IDLE in either argument, including FETCHING, makes the result
		// false.
		return status == SettingsAddressInfoViewModel.UiStatus.IDLE && otherStatus == SettingsAddressInfoViewModel.UiStatus.IDLE
	}
}
