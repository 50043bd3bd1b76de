/*
 * For each emitted package list, forwards the first item whose isChecked is true; an empty list,
 * or one with nothing checked, yields null.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.boostRemake.main.BoostRemakePackageItem

import kotlinx.coroutines.flow.FlowCollector

class CheckedPackageCollector<T>(private val downstream: FlowCollector<BoostRemakePackageItem?>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<BoostRemakePackageItem>
        downstream.emit(list.firstOrNull{ it.isChecked })
    }
}
