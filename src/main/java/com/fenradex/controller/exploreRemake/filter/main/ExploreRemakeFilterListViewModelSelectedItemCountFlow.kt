/*
 * Exposes the active filter count as a cold flow; each collect runs the upstream again through a
 * new ExploreRemakeFilterListViewModelSelectedItemCountCollector, which emits one Int per list.
 */
package com.fenradex.controller.exploreRemake.filter.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExploreRemakeFilterListViewModelSelectedItemCountFlow<T>(private val upstream: Flow<T>)  : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {

        // Upstream must emit lists of SearchFilterSelectedOption, and each collect creates a fresh
        // collector.
        upstream.collect(ExploreRemakeFilterListViewModelSelectedItemCountCollector(collector) as FlowCollector<T>)

    }
}
