/*
 * A cold Boolean flow. Each collect subscribes upstream through PersonalizationCheckedCollector
 * and gives one checked flag per upstream value.
 */
package com.fenradex.controller.exploreRemake.filter.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersonalizationCheckedFlow(
    private val flow: Flow<Any?>,
    private val model: ExploreRemakeFilterListViewModel,
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        flow.collect(
            PersonalizationCheckedCollector(collector, model)
        )
    }
}
