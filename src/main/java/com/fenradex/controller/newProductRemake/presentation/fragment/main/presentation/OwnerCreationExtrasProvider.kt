/*
 * Resolves CreationExtras for a ViewModel whose store owner is obtained lazily, preferring an
 * explicitly supplied producer.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class OwnerCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The lazy owner is read only when no producer is given, so a supplied producer never
        // forces the delegate.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner without default extras yields the empty extras instead of null.
                CreationExtras.Empty
            }
        }
    }
}
