/*
 * Adapts a one-argument callback so each showcase item passed in is forwarded unchanged to the
 * fragment's onImageClick handler.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.model.NewProductRemakeShowcaseItem

private class ImageClickHandler(
    private val fragment: NewProductRemakeFragment
) : Function1<NewProductRemakeShowcaseItem.Item, Unit> {
    override fun invoke(item: NewProductRemakeShowcaseItem.Item) {
        fragment.onImageClick(item)
    }
}
