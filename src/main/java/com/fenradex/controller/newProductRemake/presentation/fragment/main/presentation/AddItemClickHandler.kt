/*
 * Adapts a no-argument callback so each invocation calls the fragment's onAddItemClick.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

private class AddItemClickHandler(
    private val fragment: NewProductRemakeFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.onAddItemClick()
    }
}
