/*
 * One instance serves a single collection: each incoming value is cast, converted with the view
 * model's simplifiedPhone extension and emitted before the next one is accepted.
 */
package com.fenradex.controller.settingsRemake.addressInfo

import kotlinx.coroutines.flow.FlowCollector

// Forwards each phone value in its simplified form.
internal class DeliveryFormSimplifiedPhoneFlowCollector(private val collector: FlowCollector<String>, private val model: SettingsAddressInfoViewModel) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Upstream must emit non-null strings; any other value fails the cast and throws.
		collector.emit(with(model) { (value as String).simplifiedPhone() })
	}
}
