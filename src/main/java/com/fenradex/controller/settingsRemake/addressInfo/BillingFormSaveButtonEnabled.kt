/*
 * Enables the billing save button only when the form is valid, edited and the status equals IDLE.
 */
package com.fenradex.controller.settingsRemake.addressInfo

private class BillingFormSaveButtonEnabled {
    suspend operator fun invoke(isValid: Boolean, isEdited: Boolean, isIdle: SettingsAddressInfoViewModel.UiStatus) : Boolean{
        return isValid && isEdited && isIdle == SettingsAddressInfoViewModel.UiStatus.IDLE
    }
}
