/*
 * Maps an upstream flow to Booleans by collecting it through a NegatedBooleanCollector, one per
 * collect call; T is unconstrained, so what upstream may emit is set by that collector.
 */
package com.fenradex.controller.exploreRemake.filter.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts a new upstream collection through a fresh collector, so the flow stays cold.
 */
class ExploreRemakeFilterListViewModelNegatedBooleanFlow<T>(private val upstream: Flow<T>)  : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {

        upstream.collect(NegatedBooleanCollector(collector))

    }
}
