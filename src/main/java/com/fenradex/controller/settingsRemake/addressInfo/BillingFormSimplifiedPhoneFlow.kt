/*
 * Adapts the billing form's phone text into its simplified form for observers. The view model
 * supplies only the simplifiedPhone extension, and nothing runs until a collector subscribes.
 */
package com.fenradex.controller.settingsRemake.addressInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BillingFormSimplifiedPhoneFlow(private val source: Flow<String> , private val model: SettingsAddressInfoViewModel) : Flow<String> {
    /**
     * Re-emits every source value passed through model.simplifiedPhone, in order, per collector.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { value->
            collector.emit(with(model) { value.simplifiedPhone() })
        }
    }
}
