/*
 * Captured with sample rate 0.05, no attachment, and an optional cause.
 */
package com.fenradex.util.exceptions

class MissingFirebaseMessagingTokenException(override val cause: Throwable? = null) :
    CapturedException(sampleRate = 0.05, shouldSendAttachment = false)
