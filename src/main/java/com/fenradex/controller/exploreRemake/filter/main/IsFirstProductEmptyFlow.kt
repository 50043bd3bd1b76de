/*
 * Turns a flow of product lists into a flow of flags that tell whether each list starts with the
 * Empty item, using IsFirstProductEmptyFlowCollector; it is visible only inside this module.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.product.ExploreRemakeProductItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsFirstProductEmptyFlow(
    private val upstream: Flow<List<ExploreRemakeProductItem>>
) : Flow<Boolean> {

    /**
     * Each collect starts a fresh upstream collection, so nothing is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            IsFirstProductEmptyFlowCollector(collector)
        )
    }
}
