/*
 * Supplies view model CreationExtras: the caller's producer wins, and the activity's default
 * extras are used when that producer is null or returns null.
 */
package com.fenradex.controller.exploreRemake.product

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
