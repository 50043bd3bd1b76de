/*
 * Wraps an owner producer so each call delegates to it; nothing is cached here.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
