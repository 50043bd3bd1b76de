/*
 * Supplies CreationExtras for a ViewModel, using the caller's producer when present and otherwise
 * the hosting activity's defaults.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Because requireActivity throws when the fragment is detached, call this only after
        // attachment.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
