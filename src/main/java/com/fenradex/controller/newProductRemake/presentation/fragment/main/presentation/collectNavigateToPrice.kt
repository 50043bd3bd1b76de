/*
 * Collects price navigation signals from the activity view model, not the fragment's own, through
 * PriceNavigationCollector.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

internal suspend fun NewProductRemakeFragment.collectNavigateToPrice() {
    activityViewModel.navigateToPriceEvent.collect(
        PriceNavigationCollector(this@collectNavigateToPrice)
    )
}
