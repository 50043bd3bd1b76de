/*
 * Lazily supplies ViewModel creation extras, using the given producer when there is one and the
 * activity's defaults otherwise.
 */
package com.fenradex.controller.profilePageRemake.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileRemakeCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback is read on each call, not when the provider is built.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
