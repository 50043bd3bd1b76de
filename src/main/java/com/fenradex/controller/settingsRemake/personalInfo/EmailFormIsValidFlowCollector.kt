/*
 * Maps each ValidationResult from the email validation stream to a Boolean and passes it to
 * downstream, suspending until downstream accepts it.
 */
package com.fenradex.controller.settingsRemake.personalInfo

import com.fenradex.util.validation.ValidationResult
import kotlinx.coroutines.flow.FlowCollector

internal class EmailFormIsValidFlowCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<ValidationResult> {
    override suspend fun emit(value: ValidationResult) {
        // Every result other than Valid maps to false; one emit per input.
        downstream.emit(value is ValidationResult.Valid)
    }
}
