/*
 * Gives the delivery form a city id stream by collecting the untyped upstream through a new
 * DeliveryFormCityIdFlowCollector on each collect call; that collector does the cast and the
 * mapping.
 */
package com.fenradex.controller.settingsRemake.addressInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream city to its cityId, keeping nulls.
 */
internal class DeliveryFormCityIdFlow(private val flow: Flow<Any?>) : Flow<Int?> {
	override suspend fun collect(collector: FlowCollector<Int?>) {
		flow.collect(DeliveryFormCityIdFlowCollector(collector))
	}
}
