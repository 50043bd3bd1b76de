/*
 * Emits the first image of each incoming list, or null when the list is empty; repeated lists are
 * not filtered, so they emit again.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage

import kotlinx.coroutines.flow.FlowCollector

class ImageFirstFlowCollector(
    private val downstream : FlowCollector<NewProductRemakeImage?>
) : FlowCollector<List<NewProductRemakeImage>> {
    override suspend fun emit(value: List<NewProductRemakeImage>) {
        downstream.emit(value.firstOrNull())
    }
}
