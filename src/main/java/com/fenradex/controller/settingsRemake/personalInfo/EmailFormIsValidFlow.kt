/*
 * Reduces the email field's validation results to a stream of booleans, one per result, so
 * consumers see only whether the latest email is valid.
 */
package com.fenradex.controller.settingsRemake.personalInfo

import com.fenradex.util.validation.ValidationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects source, emitting true only for ValidationResult.Valid results.
 */
class EmailFormIsValidFlow(
    private val source: Flow<ValidationResult>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(EmailFormIsValidFlowCollector(collector))
    }
}
