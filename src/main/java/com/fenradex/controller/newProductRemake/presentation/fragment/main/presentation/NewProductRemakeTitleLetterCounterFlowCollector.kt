/*
 * Builds the title counter label for each title, using the limit currently held in the view
 * model's repository.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state between titles; the view model is held only to read the limit.
 */
class NewProductRemakeTitleLetterCounterFlowCollector(
    private val collector: FlowCollector<String>,
    private val model: NewProductRemakeViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val title = value
        // Read on each emission, so the counter follows a changed limit.
        val titleMaxLength = model.listingStateRepository.titleMaxLength.value
        // Counts UTF-16 code units, so a character outside the basic plane counts as two.
        val titleCount = title.length

        // Over the limit the counter shows the negative overflow instead of the length
        val titleDynamicLength =
            if(titleCount > titleMaxLength) (titleMaxLength - titleCount).toString()
            else titleCount.toString()

        // With max 40, a 45-char title yields "-5/40" and a 40-char title yields "40/40".
        collector.emit(
            "${titleDynamicLength}/${titleMaxLength}"
        )
    }
}
