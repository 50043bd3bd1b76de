/*
 * Maps each ValidationResult from the username validation stream to a Boolean and passes it to
 * downstream, suspending until downstream accepts it.
 */
package com.fenradex.controller.settingsRemake.personalInfo

import com.fenradex.util.validation.ValidationResult
import kotlinx.coroutines.flow.FlowCollector

internal class UserNameFormIsValidFlowCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<ValidationResult> {
    override suspend fun emit(value: ValidationResult) {
        // Any non-Valid result emits false; each input yields exactly one output.
        downstream.emit(value is ValidationResult.Valid)
    }
}
