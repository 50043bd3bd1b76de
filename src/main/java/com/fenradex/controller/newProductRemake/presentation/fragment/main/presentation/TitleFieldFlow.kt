/*
 * Maps each validation-message map from the source to its title entry, emitting once for each
 * upstream map.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.library.network.NewProductRemakeValidationField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class TitleFieldFlow(
    private val source: Flow<Map<NewProductRemakeValidationField, String?>>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // A missing key and a null value both emit null.
        source.collect { collector.emit(it[NewProductRemakeValidationField.TITLE]) }
    }
}
