/*
 * Supplies view model creation extras, preferring a caller-given producer over the activity's
 * defaults.
 */
package com.fenradex.controller.payment.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                             private val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer runs on each invoke, not once at construction.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
