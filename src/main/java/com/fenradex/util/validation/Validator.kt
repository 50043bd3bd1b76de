/*
 * Contract for a suspending check of one value, plus an initialResult reported before any check
 * runs.
 */
package com.fenradex.util.validation

import unnamed.ValidationResults

interface Validator<T> {
    val initialResult: ValidationResult?
        get() = ValidationResults.defaultResult(this)

    suspend fun validate(value: T): ValidationResult
}
