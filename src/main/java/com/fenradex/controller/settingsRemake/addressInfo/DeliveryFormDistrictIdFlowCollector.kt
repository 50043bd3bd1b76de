/*
 * Receives each value of the delivery form's untyped district stream and emits its id to the
 * wrapped collector, suspending until that collector accepts it.
 */
package com.fenradex.controller.settingsRemake.addressInfo

import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryFormDistrictIdFlowCollector(private val collector: FlowCollector<Int?>) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// A null district forwards null; any other non-DistrictItem value fails the cast.
		collector.emit((value as SettingsAddressResponseModel.DistrictItem?)?.id)
	}
}
