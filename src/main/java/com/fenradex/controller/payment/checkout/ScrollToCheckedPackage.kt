/*
 * Scrolls the packages list to the first checked package, unless scrolling is off or nothing is
 * checked.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.boostRemake.main.BoostRemakePackageItem

internal class ScrollToCheckedPackage(
    private val scrollToChecked: Boolean,
    private val packages: List<BoostRemakePackageItem>,
    private val activity: PaymentCheckoutActivity,
) : () -> Unit {
    override fun invoke() {
        if (!scrollToChecked) return
        // Gives -1 when no package is checked; with several checked, the earliest one wins.
        val checkedIndex = packages.indexOfFirst { it.isChecked }
        if (checkedIndex != -1) {
            activity.binding.packages.packagesRV.scrollToPosition(checkedIndex)
        }
    }
}
