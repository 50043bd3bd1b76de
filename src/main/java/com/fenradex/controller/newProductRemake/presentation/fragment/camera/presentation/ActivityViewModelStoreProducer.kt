/*
 * Supplies the host activity's view model store, so view models kept there are shared with the
 * activity.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
