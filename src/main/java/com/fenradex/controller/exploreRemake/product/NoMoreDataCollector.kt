/*
 * Sets the endless scroll listener's no-more-data state to each emitted Boolean, in the order the
 * values arrive.
 */
package com.fenradex.controller.exploreRemake.product

import kotlinx.coroutines.flow.FlowCollector

class NoMoreDataCollector(
    private val activity: ExploreRemakeProductActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.endlessScrollListener.setNoMoreData(value)
    }
}
