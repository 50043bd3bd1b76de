/*
 * Flags each description that is over the limit and forwards the flag downstream.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import kotlinx.coroutines.flow.FlowCollector

class NewProductRemakeDescriptionMaxLengthExceededFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val model: NewProductRemakeViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Uses the same UTF-16 length as the counter collector, so this emits true exactly when
        // the counter shows a negative number; for example, 501 chars at max 500 gives true and
        // "-1/500".
        val descriptionCount = value.length
        // The limit is read on each emission, so a changed limit applies from the next text.
        val descriptionMaxLength = model.listingStateRepository.descriptionMaxLength.value
        // A description exactly at the limit counts as within it.
        val isDescriptionLimitExceeded = descriptionCount > descriptionMaxLength
        collector.emit(
            isDescriptionLimitExceeded
        )
    }
}
