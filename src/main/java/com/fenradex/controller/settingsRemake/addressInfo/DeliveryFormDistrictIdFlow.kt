/*
 * Gives the delivery form a district id stream by collecting the untyped upstream through a new
 * DeliveryFormDistrictIdFlowCollector on each collect call; that collector casts and maps.
 */
package com.fenradex.controller.settingsRemake.addressInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream district to its id, keeping nulls.
 */
internal class DeliveryFormDistrictIdFlow(private val flow: Flow<Any?>) : Flow<Int?> {
	override suspend fun collect(collector: FlowCollector<Int?>) {
		flow.collect(DeliveryFormDistrictIdFlowCollector(collector))
	}
}
