/*
 * Captured with sample rate 0.05, no attachment, and an optional cause.
 */
package com.fenradex.util.exceptions

class MissingAdvertisingIdException(override val cause: Throwable? = null) :
    CapturedException(sampleRate = .05, shouldSendAttachment = false)
