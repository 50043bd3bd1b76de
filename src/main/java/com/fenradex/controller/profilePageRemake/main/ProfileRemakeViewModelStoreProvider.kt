/*
 * Returns the activity's ViewModelStore on each call, so view models obtained through it are kept
 * in that activity's store.
 */
package com.fenradex.controller.profilePageRemake.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ProfileRemakeViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
