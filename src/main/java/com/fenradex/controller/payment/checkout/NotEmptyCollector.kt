/*
 * Emits true for each upstream value that is a non-empty list; a null or empty list gives false.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.FlowCollector

class NotEmptyCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val list = value as List<*>?
        downstream.emit(!list.isNullOrEmpty())
    }
}
