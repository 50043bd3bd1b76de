/*
 * Returns the host activity's default view model factory, and requireActivity throws if the
 * fragment has no activity attached.
 */
package com.fenradex.controller.profilePageRemake.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
