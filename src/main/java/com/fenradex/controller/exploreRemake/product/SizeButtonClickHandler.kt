/*
 * Calls the activity's size button handler, as a no-argument callback.
 */
package com.fenradex.controller.exploreRemake.product

internal class SizeButtonClickHandler(
    private val activity: ExploreRemakeProductActivity
) : () -> Unit {
    override fun invoke() {
        activity.onSizeButtonClick()
    }
}
