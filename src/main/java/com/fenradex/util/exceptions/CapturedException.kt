package com.fenradex.util.exceptions

import androidx.annotation.Keep

/**
 * A custom exception that carries the sample rate and whether an attachment should be sent when it is captured.
 */
@Keep
abstract class CapturedException(
    val sampleRate: Double = 1.0,
    val shouldSendAttachment: Boolean = true
) : RuntimeException()
