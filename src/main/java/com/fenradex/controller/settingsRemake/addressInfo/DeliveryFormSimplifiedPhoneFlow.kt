/*
 * Supplies the delivery form's phone text as simplified strings by pairing an untyped upstream
 * with the view model whose simplifiedPhone conversion the collector applies.
 */
package com.fenradex.controller.settingsRemake.addressInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Nothing runs until collected; each collect re-collects the upstream through a new wrapper.
 */
internal class DeliveryFormSimplifiedPhoneFlow(private val flow: Flow<Any?>, private val model: SettingsAddressInfoViewModel) : Flow<String> {
	override suspend fun collect(collector: FlowCollector<String>) {
		flow.collect(DeliveryFormSimplifiedPhoneFlowCollector(collector, model))
	}
}
