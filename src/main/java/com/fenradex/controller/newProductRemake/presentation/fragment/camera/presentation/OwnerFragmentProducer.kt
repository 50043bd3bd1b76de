/*
 * Returns the fragment it was built with on every call, serving as the owner producer.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import androidx.fragment.app.Fragment

internal class OwnerFragmentProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
