/*
 * Returns the host activity's view model store, so the view models it holds are scoped to the
 * activity.
 */
package com.fenradex.controller.profilePageRemake.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
