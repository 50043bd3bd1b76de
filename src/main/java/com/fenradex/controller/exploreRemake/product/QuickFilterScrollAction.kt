/*
 * When invoked, jumps the quick filter list to position 0 if it was built with scrollToStart true,
 * and otherwise does nothing.
 */
package com.fenradex.controller.exploreRemake.product

class QuickFilterScrollAction(private val scrollToStart: Boolean, private val activity: ExploreRemakeProductActivity) : () -> Unit {
    override fun invoke() {
        if (scrollToStart) {
            activity.binding.quickFilterOptionsRV.scrollToPosition(0)
        }
    }
}
