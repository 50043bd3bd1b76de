package com.fenradex.controller.payment.checkout

import com.fenradex.util.extension.trimWhitespaces

import kotlinx.coroutines.flow.FlowCollector

class CardBinCollector<T>(private val downstream: FlowCollector<String?>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val cardNo = value as String
        // First six digits of the card number, or null while fewer are entered
        val bin = if (cardNo.trimWhitespaces().length < 6) null else cardNo.trimWhitespaces().take(6)
        downstream.emit(bin)
    }
}
