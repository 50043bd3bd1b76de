/*
 * Sets the billing form's use-same-address flag; when it is turned on, it emits an event, then
 * copies the delivery form's name, phone, city, district and address into the billing form.
 */
package com.fenradex.controller.settingsRemake.addressInfo

class BillingFormUpdateUseSameAddress(
    private val form: SettingsAddressInfoViewModel.BillingForm,
    private val value: Boolean,
    private val model: SettingsAddressInfoViewModel
) {
    suspend operator fun invoke() {
        form._useSameAddress.value = value
        // Turning the flag off keeps the billing fields as they are; nothing is cleared or
        // restored.
        if (!value)
            return
        // Copy the delivery address into the billing form once the event is sent
        model._isUseSameAddressForBillingEvent.emit(Unit)
        form.firstName.value = model.deliveryForm.firstName.value
        form.lastName.value = model.deliveryForm.lastName.value
        form.phoneNumber.value = model.deliveryForm.phoneNumber.value
        form._city.value = model.deliveryForm.city.value
        form._district.value = model.deliveryForm.district.value
        form._address.value = model.deliveryForm.address.value
    }
}
