/*
 * Hands out the activity's default view model factory, reading it only when invoked rather than
 * when this object is built.
 */
package com.fenradex.controller.exploreRemake.product

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
