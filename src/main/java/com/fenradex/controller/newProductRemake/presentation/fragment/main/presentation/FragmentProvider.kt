/*
 * Wraps a known fragment as a producer that returns that same instance every time.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
