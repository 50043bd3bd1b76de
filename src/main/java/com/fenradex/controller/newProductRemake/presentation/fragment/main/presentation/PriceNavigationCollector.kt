/*
 * On each Unit signal, reads the current upload response from the activity view model and opens
 * the price page with its product price.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for navigation to price page
 */
internal class PriceNavigationCollector(
    private val fragment: NewProductRemakeFragment
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // The value is read at emit time; a null response or null details passes a null price on.
        val currentItem = fragment.activityViewModel.uploadInitialResponse.value
        fragment.goToPricePage(currentItem?.productDetails?.price)
    }
}
