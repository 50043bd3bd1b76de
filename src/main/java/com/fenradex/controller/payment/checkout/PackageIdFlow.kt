/*
 * A cold Flow of package ids: each collect subscribes to the item source through a new
 * PackageIdCollector, mapping every item to its packageId.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.boostRemake.main.BoostRemakePackageItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PackageIdFlow(
    private val source: Flow<BoostRemakePackageItem>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(PackageIdCollector(collector))
    }
}
