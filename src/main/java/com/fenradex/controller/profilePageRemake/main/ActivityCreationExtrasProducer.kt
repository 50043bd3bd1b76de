/*
 * Supplies creation extras for a view model: it uses the given producer's result when that
 * producer exists and returns non-null, and otherwise falls back to the host activity's default
 * extras.
 */
package com.fenradex.controller.profilePageRemake.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
