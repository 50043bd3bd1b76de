/*
 * Exposes the size entry of each source map as a flow of nullable strings, handing each map to
 * SizeFieldCollector.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.library.network.NewProductRemakeValidationField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SizeFieldFlow(private val source: Flow<Map<NewProductRemakeValidationField, String>>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call subscribes to the source anew through a fresh wrapper.
        source.collect(SizeFieldCollector(collector))
    }
}
