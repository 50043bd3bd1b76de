/*
 * Receives each value of the delivery form's untyped city stream and emits its city id to the
 * wrapped collector, suspending until that collector accepts it.
 */
package com.fenradex.controller.settingsRemake.addressInfo

import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryFormCityIdFlowCollector(private val collector: FlowCollector<Int?>) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Null passes through as null; a non-null value that is not a CityItem throws.
		collector.emit((value as SettingsAddressResponseModel.CityItem?)?.cityId)
	}
}
