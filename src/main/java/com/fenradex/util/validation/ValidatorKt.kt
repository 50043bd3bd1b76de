/*
 * Caller helpers: errorMessage yields an Error's message or null otherwise; isValid blocks the
 * calling thread on validate via runBlocking.
 */
@file:JvmName("ValidatorKt")

package com.fenradex.util.validation

import kotlinx.coroutines.runBlocking

fun ValidationResult?.errorMessage(): String? {
    return (this as? ValidationResult.Error)?.message
}

fun <T> Validator<T>.isValid(value: T): Boolean {
    return (runBlocking{ this@isValid.validate(value) }) is ValidationResult.Valid
}
