/*
 * Yields the activity's ViewModelStore on each invocation, so view models obtained through it live
 * in that activity's store.
 */
package com.fenradex.controller.exploreRemake.product

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
