/*
 * Wraps a flow of package lists so that collectors see only the first checked package of each
 * list, or null, through CheckedPackageCollector.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.boostRemake.main.BoostRemakePackageItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckedPackageFlow(private val upstream: Flow<List<BoostRemakePackageItem>>): Flow<BoostRemakePackageItem?> {
    override suspend fun collect(collector: FlowCollector<BoostRemakePackageItem?>) {
        upstream.collect(CheckedPackageCollector(collector))
    }
}
