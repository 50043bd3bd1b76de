/*
 * Adapts a lambda into a Function0 class; each invoke calls the lambda again, and nothing is
 * cached.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
