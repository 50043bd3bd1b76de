/*
 * Forwards each emitted endless-scroll flag into the activity's scroll listener as its loading
 * state.
 */
package com.fenradex.controller.exploreRemake.product

import kotlinx.coroutines.flow.FlowCollector

internal class EndlessScrollCollector(
    private val activity: ExploreRemakeProductActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        activity.endlessScrollListener.setLoading(value)
    }
}
