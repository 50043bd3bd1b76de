/*
 * Forwards a chosen package item to the checkout view model's package selection handler, as a
 * plain function value.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.boostRemake.main.BoostRemakePackageItem

class PackageSelectFunction(private val viewModel:PaymentCheckoutViewModel): (BoostRemakePackageItem) -> Unit {
    override fun invoke(packageItem: BoostRemakePackageItem) {
        viewModel.onPackageSelect(packageItem)
    }
}
