/*
 * Turns each rejection item emitted on the denied-page flow into a navigation from this fragment
 * to the denied-reason screen. The item is passed as the argument of the generated directions.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import androidx.navigation.fragment.findNavController

import com.fenradex.controller.newProductRemake.data.model.RejectionItem
import com.fenradex.util.extension.navigateAnim

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for denied page events
 */
internal class DeniedRejectionCollector(
    private val fragment: NewProductRemakeFragment
) : FlowCollector<RejectionItem> {

    override suspend fun emit(value: RejectionItem) {
        // Navigation goes through the fragment's own controller, so this must run while the
        // fragment sits in a navigation host.
        fragment.findNavController().navigateAnim(
            NewProductRemakeFragmentDirections.actionNewProductRemakeFragmentToNewProductRemakeDeniedReasonFragment(value)
        )
    }
}
