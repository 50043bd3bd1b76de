/*
 * Calls the activity's sort button handler, as a no-argument callback.
 */
package com.fenradex.controller.exploreRemake.product

internal class SortButtonClickHandler(
    private val activity: ExploreRemakeProductActivity
) : () -> Unit {
    override fun invoke() {
        activity.onSortButtonClick()
    }
}
