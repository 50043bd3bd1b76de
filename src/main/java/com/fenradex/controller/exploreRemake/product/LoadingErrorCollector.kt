/*
 * Sets the endless scroll listener's loading-error state to each emitted Boolean, in the order the
 * values arrive.
 */
package com.fenradex.controller.exploreRemake.product

import kotlinx.coroutines.flow.FlowCollector

class LoadingErrorCollector(
    private val activity: ExploreRemakeProductActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.endlessScrollListener.setLoadingError(value)
    }
}
