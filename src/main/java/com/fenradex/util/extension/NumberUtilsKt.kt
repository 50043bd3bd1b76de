/*
 * Parses a float, giving null for rejected text and logging, then nulling, any thrown exception.
 */
package com.fenradex.util.extension

import com.fenradex.library.logger.FenradexLogger

fun String.toFloatOrNullSafely() = try {
    this.toFloatOrNull()
} catch (e: Exception) {
    FenradexLogger.capture(IllegalArgumentException("toFloatOrNull method error when receiver=\"$this\"", e))
    null
}
