package com.fenradex.controller.settingsRemake.addressInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream district to its id, keeping nulls.
 */
internal class DeliveryFormSpecialMap3(private val flow: Flow<Any?>) : Flow<Int?> {
	override suspend fun collect(collector: FlowCollector<Int?>) {
		flow.collect(DeliveryFormSpecialMap3Collector(collector))
	}
}
