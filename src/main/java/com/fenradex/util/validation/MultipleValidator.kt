/*
 * Combines validators for one value into a single validator that reports Valid only when every one
 * of them passes, and takes its starting state from the first of them.
 */
package com.fenradex.util.validation

class MultipleValidator<T : Any>(
    private val validators: Set<Validator<T>>
) : Validator<T> {
    /**
     * first() throws on an empty set, so at least one validator is required.
     */
    override val initialResult: ValidationResult? = validators.first().initialResult

    /**
     * Duplicates collapse through toSet, which keeps insertion order, so the validators run in the
     * order they were given.
     */
    constructor(vararg arrayOfValidators: Validator<T>) : this(arrayOfValidators.toSet())

    override suspend fun validate(value: T): ValidationResult {
        // The first failing validator's error is returned
        validators.forEach {
            val result = it.validate(value)
            if (result is ValidationResult.Error) {
                return result
            }
        }

        return ValidationResult.Valid
    }
}
