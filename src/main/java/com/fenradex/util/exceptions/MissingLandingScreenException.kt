/*
 * Captured at the default sample rate 1.0, without attachment, caller-supplied message.
 */
package com.fenradex.util.exceptions

class MissingLandingScreenException(
    override val message: String?
) : CapturedException(shouldSendAttachment = false)
