/*
 * Gives Int sign tests, plus if-style helpers that run a block only when the test passes and
 * return the block's result, or null otherwise.
 */
package com.fenradex.util.extension

fun Int.isNegative(): Boolean{
    return this < 0
}

fun Int.isNotNegative(): Boolean{
    return this >= 0
}

fun Int.isZero(): Boolean{
    return this == 0
}

fun Int.isPositive(): Boolean{
    return this > 0
}

fun Int.isNotPositive(): Boolean{
    return this <= 0
}

/**
 * A null result can mean the test failed or the block itself returned null.
 */
inline fun <R> Int.ifNegative(block: (Int) -> R?): R? {
    return if (isNegative()) block(this) else null
}

inline fun <R> Int.ifNotNegative(block: (Int) -> R?): R? {
    return if (isNotNegative()) block(this) else null
}

inline fun <R> Int.ifPositive(block: (Int) -> R?): R? {
    return if (isPositive()) block(this) else null
}

inline fun <R> Int.ifNotPositive(block: (Int) -> R?): R? {
    return if (isNotPositive()) block(this) else null
}

/**
 * Unlike the other helpers, this block takes no argument, since the value is known to be zero.
 */
inline fun <R> Int.ifZero(block: () -> R?): R? {
    return if (isZero()) block() else null
}
