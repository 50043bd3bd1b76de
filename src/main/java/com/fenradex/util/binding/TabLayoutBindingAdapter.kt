/*
 * Enables or disables the view of every tab in a TabLayout from the tabsEnabled attribute,
 * touching only the tabs present when the value is bound.
 */
package com.fenradex.util.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.JvmStatic

object TabLayoutBindingAdapter {

    @BindingAdapter("tabsEnabled")
    @JvmStatic
    fun TabLayout.setTabsEnabled(enabled: Boolean) {
        for (index in 0 until tabCount) {
            val tab = getTabAt(index)
            tab?.view?.isEnabled = enabled
        }
    }
}
