package com.fenradex.controller.deepLink

import com.fenradex.core.data.LandingScreenResponse

/**
 * Holds the landing screen that a deep link resolves to.
 */
data class DeepLinkResponse(
    val targetScreen: LandingScreenResponse
)
