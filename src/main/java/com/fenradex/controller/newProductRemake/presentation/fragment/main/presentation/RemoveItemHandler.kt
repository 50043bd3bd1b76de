/*
 * Adapts a one-argument callback so that each item it receives is passed to the view model's
 * removeItem.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.model.NewProductRemakeShowcaseItem

private class RemoveItemHandler(
    private val viewModel: NewProductRemakeViewModel
) : Function1<NewProductRemakeShowcaseItem.Item, Unit> {
    /**
     * Removal is delegated entirely, and this class keeps no item state.
     */
    override fun invoke(item: NewProductRemakeShowcaseItem.Item) {
        viewModel.removeItem(item)
    }
}
