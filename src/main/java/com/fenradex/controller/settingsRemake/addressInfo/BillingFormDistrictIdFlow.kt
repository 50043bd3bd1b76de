/*
 * Turns the billing form's selected-district stream into a stream of district ids, in the same
 * order and count as the input. Nothing runs until something collects, and each collect restarts
 * source.
 */
package com.fenradex.controller.settingsRemake.addressInfo

import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BillingFormDistrictIdFlow(private val source: Flow<SettingsAddressResponseModel.DistrictItem?>) : Flow<Int?> {
    /**
     * Emits each district's id; a null district emits null instead of being dropped.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect { value ->
            collector.emit(value?.id)
        }
    }
}
