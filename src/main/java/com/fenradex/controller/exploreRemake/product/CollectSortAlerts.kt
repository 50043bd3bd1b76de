/*
 * Suspends while collecting sort order events; each one may open a dialog.
 */
package com.fenradex.controller.exploreRemake.product

suspend fun ExploreRemakeProductActivity.collectSortAlerts() {
    viewModel.sortAlertEvent.collect(SortAlertCollector(this@collectSortAlerts))
}
