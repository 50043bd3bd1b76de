/*
 * Returns true when at least one of the two given UI statuses is FETCHING.
 */
package com.fenradex.controller.settingsRemake.addressInfo

internal class SettingsAddressInfoViewModelIsFetching {
	suspend operator fun invoke(status: SettingsAddressInfoViewModel.UiStatus, otherStatus: SettingsAddressInfoViewModel.UiStatus): Boolean {
		// Argument order does not change the result, and one FETCHING status is enough.
		return status == SettingsAddressInfoViewModel.UiStatus.FETCHING || otherStatus == SettingsAddressInfoViewModel.UiStatus.FETCHING
	}
}
