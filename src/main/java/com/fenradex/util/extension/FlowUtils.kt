/*
 * Turns form-field flows into StateFlows that start collecting at once and hold a default until
 * their sources emit. Validation results become error messages or an all-valid flag. Focus changes
 * become a one-time touched flag. Edited and saved values are compared into a modified flag. Most
 * functions need a ViewModel context, and their scope is its viewModelScope.
 */
package com.fenradex.util.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.util.validation.ValidationResult
import com.fenradex.util.validation.Validator
import com.fenradex.util.validation.errorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

context(viewModel: ViewModel)
fun Flow<ValidationResult>.asErrorMessageStateFlow(
    isModifiedFlow: Flow<Boolean> = flowOf(true)
): StateFlow<String?> {
    // A result passes only while the latest modified flag is true, otherwise null, and nothing is
    // emitted until both flows have emitted once.
    return combineTransform(isModifiedFlow) { original, modified ->
        emit(if (modified) original else null)
    }
        .map { it.errorMessage() }
        .asStateFlow(null)
}

context(viewModel: ViewModel)
fun <T> Flow<T>.asStateFlow(initialValue: T): StateFlow<T> {
    // Eagerly starts collecting now and keeps going until viewModelScope is cancelled.
    return stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, initialValue)
}

/**
 * Emits `true` once the focus has been gained and then lost again, and stops collecting afterwards.
 */
context(viewModel: ViewModel)
fun Flow<Boolean>.asTouchedFromFocusChanges(): StateFlow<Boolean> {
    return flow {
        var wasFocused = false
        try {
            // For false, true, true, false: the repeated true is dropped, true sets wasFocused,
            // and the last false emits true.
            distinctUntilChanged().collect { hasFocus ->
                if (!wasFocused || hasFocus) {
                    wasFocused = hasFocus
                    return@collect
                }
                emit(true)
                // Throwing ends the collection early, and the catch below lets the flow complete
                // normally, so the state stays true.
                throw AbortFlowException()
            }
        } catch (e: AbortFlowException) {
            // Collection stopped after the field was touched.
        }
    }.asStateFlow(false)
}

fun <F, S> combineToPair(first: Flow<F>, second: Flow<S>): Flow<Pair<F, S>> {
    return combine(first, second) { f, s -> f to s }
}

context(viewModel: ViewModel)
fun isAll(vararg flows: Flow<Boolean>): StateFlow<Boolean> {
    // Stays false until every flow has emitted at least once.
    return combine(*flows) {
        it.all { it }
    }.asStateFlow(false)
}

context(viewModel: ViewModel)
fun isAllValidationResultsValid(
    vararg resultFlows: Flow<ValidationResult>
): StateFlow<Boolean> {
    return combine(*resultFlows) {
        it.all { result -> result is ValidationResult.Valid }
    }.asStateFlow(false)
}

context(viewModel: ViewModel)
fun isAny(vararg flows: Flow<Boolean>): StateFlow<Boolean> {
    return combine(*flows) { it.any { it } }
        .asStateFlow(false)
}

context(viewModel: ViewModel)
fun <T1, T2> Flow<T1?>.isFormModified(
    savedFlow: Flow<T2?>,
    transform: (T2) -> T1?
): StateFlow<Boolean> {
    // With no saved value this is false; otherwise the converted saved value is compared by
    // equality with the current one.
    return combine(this, savedFlow) { first, second ->
        second != null && transform(second) != first
    }.asStateFlow(false)
}

suspend fun MutableSharedFlow<Unit>.signal() {
    emit(Unit)
}

context(viewModel: ViewModel)
fun <T> Flow<T>.validationResultStateFlow(
    validator: Validator<T>
): StateFlow<ValidationResult> {
    // mapLatest keeps only the result for the newest value, and Valid is the start value when the
    // validator has no initial result.
    return mapLatest { validator.validate(it) }
        .asStateFlow(validator.initialResult ?: ValidationResult.Valid)
}

context(viewModel: ViewModel)
fun <T> Flow<T>.asStateFlow(
    initialValue: T,
    scope: CoroutineScope
): StateFlow<T> {
    return stateIn(scope, SharingStarted.Eagerly, initialValue)
}
