/*
 * Unwraps each BoostRemakePackageItem to its packageId and emits that Int downstream, one output
 * per input with no filtering or deduplication.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.boostRemake.main.BoostRemakePackageItem

import kotlinx.coroutines.flow.FlowCollector

internal class PackageIdCollector(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<BoostRemakePackageItem> {

    override suspend fun emit(value: BoostRemakePackageItem) {
        downstream.emit(value.packageId)
    }
}
