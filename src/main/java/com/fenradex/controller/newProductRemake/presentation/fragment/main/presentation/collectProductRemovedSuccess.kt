/*
 * Listens on the activity view model's product-removed flow and forwards each signal to
 * ProductRemovedCollector until cancelled.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

internal suspend fun NewProductRemakeFragment.collectProductRemovedSuccess() {
    activityViewModel.productRemovedSuccessEvent.collect(
        ProductRemovedCollector(this@collectProductRemovedSuccess)
    )
}
