/*
 * Reduces the username field's validation results to a stream of booleans, one per result, so
 * consumers see only whether the latest username is valid.
 */
package com.fenradex.controller.settingsRemake.personalInfo

import com.fenradex.util.validation.ValidationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every collect starts a new collection of source, mapping Valid to true.
 */
class UserNameFormIsValidFlow(
    private val source: Flow<ValidationResult>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(UserNameFormIsValidFlowCollector(collector))
    }
}
