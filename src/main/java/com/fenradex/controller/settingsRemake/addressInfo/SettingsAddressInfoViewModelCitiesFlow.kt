/*
 * Provides the address screen's city list by collecting an untyped upstream of city maps through
 * SettingsAddressInfoViewModelCitiesFlowCollector, which turns each map into a list of its values.
 */
package com.fenradex.controller.settingsRemake.addressInfo

import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collection re-collects the upstream; an empty map gives an empty list, not null.
 */
internal class SettingsAddressInfoViewModelCitiesFlow(private val flow: Flow<Any?>) : Flow<List<SettingsAddressResponseModel.CityItem>?> {
	override suspend fun collect(collector: FlowCollector<List<SettingsAddressResponseModel.CityItem>?>) {
		flow.collect(SettingsAddressInfoViewModelCitiesFlowCollector(collector))
	}
}
