package com.fenradex.library.adManager

import com.fenradex.util.exceptions.CapturedException

/**
 * This carries ad load and display failures to FenradexLogger.capture. The message names the ad
 * unit.
 */
class AdErrorException @JvmOverloads constructor(override val message: String? = null, override val cause: Throwable? = null) : CapturedException(0.01, false)
