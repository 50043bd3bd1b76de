/*
 * Turns the billing form's selected-city stream into a stream of city ids, one output per input in
 * the same order. Every collect call collects source again.
 */
package com.fenradex.controller.settingsRemake.addressInfo

import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BillingFormCityIdFlow(private val source: Flow<SettingsAddressResponseModel.CityItem?>) : Flow<Int?> {
    /**
     * Emits each city's cityId; a null city emits null, not nothing.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect { value ->
            collector.emit(value?.cityId)
        }
    }
}
