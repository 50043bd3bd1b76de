/*
 * Yields creation extras for a view model scoped to the host activity, trying the caller's
 * producer first.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
): () -> CreationExtras {
    /**
     * A null producer or a null result falls back to the activity's default extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
