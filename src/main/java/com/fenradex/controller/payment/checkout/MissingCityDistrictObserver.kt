/*
 * Feeds each view-model missing city-or-district event to a bottom-sheet collector for this
 * activity.
 */
package com.fenradex.controller.payment.checkout

internal suspend fun PaymentCheckoutActivity.observeMissingCityDistrict() {
    viewModel.missingCityOrDistrictEvent.collect(MissingCityDistrictCollector(this))
}
