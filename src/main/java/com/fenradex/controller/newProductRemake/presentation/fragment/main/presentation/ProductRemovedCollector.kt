/*
 * Reacts to each product-removed signal by publishing a result for the activity and then showing a
 * fixed confirmation toast.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import androidx.core.os.bundleOf

import com.fenradex.util.extension.setFragmentResultForActivity
import com.fenradex.util.extension.showToast

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for product removed success events
 */
internal class ProductRemovedCollector(
    private val fragment: NewProductRemakeFragment
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // The bundle is empty, so listeners learn of the removal from the OnProductRemoved key
        // alone, with no payload.
        fragment.setFragmentResultForActivity(
            NewProductRemakeFragment.FragmentResultKeys.OnProductRemoved,
            bundleOf()
        )
        fragment.showToast("Ürün silindi")
    }
}
