/*
 * Hands out the activity's ViewModelStore, so ViewModels resolved through it are scoped to the
 * activity rather than this fragment.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
