/*
 * Builds the description counter label for each text, taking the current limit from the view
 * model's listing state repository.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state between texts; the view model is held only to read the limit.
 */
class NewProductRemakeDescriptionLetterCounterFlowCollector(
    private val collector: FlowCollector<String>,
    private val model: NewProductRemakeViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val description = value
        // Taken from the repository at each emission instead of being cached at construction.
        val descriptionMaxLength = model.listingStateRepository.descriptionMaxLength.value
        // length counts UTF-16 code units, so one emoji can count as two.
        val descriptionCount = description.length

        // Over the limit the counter shows the negative overflow instead of the length
        val descriptionDynamicLength =
            if(descriptionCount > descriptionMaxLength) (descriptionMaxLength - descriptionCount).toString()
            else descriptionCount.toString()

        // With max 500, a 510-char description yields "-10/500", and an empty one yields "0/500".
        collector.emit(
            "${descriptionDynamicLength}/${descriptionMaxLength}"
        )
    }
}
