/*
 * Flags each title that exceeds the limit and forwards the flag downstream.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import kotlinx.coroutines.flow.FlowCollector

class NewProductRemakeTitleMaxLengthExceededFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val model: NewProductRemakeViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Uses the same measure as the title counter, so true here matches a negative counter; for
        // example, 41 chars at max 40 gives "-1/40".
        val titleCount = value.length
        // The limit is read on each emission, so a changed limit applies from the next title.
        val titleMaxLength = model.listingStateRepository.titleMaxLength.value
        // A title exactly at the limit counts as within it.
        val isTitleLimitExceeded = titleCount > titleMaxLength
        collector.emit(
            isTitleLimitExceeded
        )
    }
}
