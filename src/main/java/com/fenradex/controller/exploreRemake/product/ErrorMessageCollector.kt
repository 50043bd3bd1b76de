/*
 * Passes each error string unchanged to the activity's showErrorMessage, inside the collecting
 * coroutine.
 */
package com.fenradex.controller.exploreRemake.product

import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageCollector(private val activity: ExploreRemakeProductActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.showErrorMessage(value)
    }
}
