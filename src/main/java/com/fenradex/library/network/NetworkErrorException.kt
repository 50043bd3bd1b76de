/*
 * Exception for network failures with an optional message and cause, passing sampleRate 0.025 to
 * CapturedException.
 */
package com.fenradex.library.network

import com.fenradex.util.exceptions.CapturedException

class NetworkErrorException @JvmOverloads constructor(
  override val message: String? = null,
  override val cause: Throwable? = null,
) : CapturedException(sampleRate = 0.025)
