/*
 * Reads the ViewModelStore from a lazily resolved owner: the first invoke forces the delegate, and
 * later calls reuse that owner.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class OwnerStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
