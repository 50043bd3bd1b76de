/*
 * Shows each emitted package list in the package adapter, then runs ScrollToCheckedPackage once
 * the activity is at least started.
 */
package com.fenradex.controller.payment.checkout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import com.fenradex.model.boostRemake.main.BoostRemakePackageItem
import com.fenradex.util.extension.submitListAwait
import kotlinx.coroutines.flow.FlowCollector

internal class PackageListCollector(
    private val activity: PaymentCheckoutActivity,
) : FlowCollector<List<BoostRemakePackageItem>> {
    override suspend fun emit(value: List<BoostRemakePackageItem>) {
        // Read before submitting: an empty adapter means this is the first list, the only case
        // that scrolls.
        val shouldCenterSelectedPackage = activity.packageAdapter.currentList.isEmpty()
        activity.packageAdapter.submitListAwait(value)
        // Runs the scroll at once if already started, otherwise suspends until STARTED is reached.
        activity.lifecycle.withStateAtLeast(
            Lifecycle.State.STARTED,
            ScrollToCheckedPackage(
                scrollToChecked = shouldCenterSelectedPackage,
                packages = value,
                activity = activity,
            ),
        )
    }
}
