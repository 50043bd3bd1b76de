/*
 * Hands out the activity's default view model factory, reading it only when invoked rather than at
 * construction.
 */
package com.fenradex.controller.payment.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
