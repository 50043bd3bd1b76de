/*
 * Returns the hosting activity's default ViewModel factory, looking it up on each call; this
 * throws if the fragment has no activity.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
