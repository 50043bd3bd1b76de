/*
 * Hands out the activity's view model store on each invoke, as a plain function value.
 */
package com.fenradex.controller.payment.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
