/*
 * Links the untyped city upstream to the list consumer. toList copies the values at emit time, in
 * the map's iteration order, so later changes to the map do not reach lists already emitted.
 */
package com.fenradex.controller.settingsRemake.addressInfo

import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel
import kotlinx.coroutines.flow.FlowCollector

// Forwards the values of each city map as a list, or null when there is no map.
internal class SettingsAddressInfoViewModelCitiesFlowCollector(private val collector: FlowCollector<List<SettingsAddressResponseModel.CityItem>?>) : FlowCollector<Any?> {
	@Suppress("UNCHECKED_CAST")
	override suspend fun emit(value: Any?) {
		// Keys are dropped and only the Map type is checked; values are checked when read as
		// CityItem.
		collector.emit((value as Map<*, SettingsAddressResponseModel.CityItem>?)?.values?.toList())
	}
}
