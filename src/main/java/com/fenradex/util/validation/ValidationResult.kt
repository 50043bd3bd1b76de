/*
 * Outcome of a check: the shared Valid singleton or an Error carrying its display message.
 */
package com.fenradex.util.validation

sealed interface ValidationResult {
    data class Error(val message: String) : ValidationResult
    object Valid : ValidationResult
}
