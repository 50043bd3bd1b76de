/*
 * Suspends while collecting error events, passing each message to the activity.
 */
package com.fenradex.controller.exploreRemake.product

suspend fun ExploreRemakeProductActivity.collectErrorMessages() {
    viewModel.errorEvent.collect(ErrorMessageCollector(this@collectErrorMessages))
}
