/*
 * Shape of the JSON push payload; only pushType, landingScreen and pushId are typed as non-null.
 */
package com.fenradex.library.pushNotification

import com.fenradex.core.data.LandingScreenResponse

data class FcmResponse(
    val title: String?,
    val body: String?,
    val sound: String?,
    val pushType: String,
    val landingScreen: LandingScreenResponse,
    val pushId: Long,
    val avatar: String?,
    val imageUrl: String?
)
