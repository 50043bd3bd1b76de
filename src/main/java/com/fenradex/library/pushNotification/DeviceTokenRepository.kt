/*
 * Registers a push token with the server by posting it together with device and app details,
 * retrying failed requests after growing waits. register starts attemptRegister at count zero, and
 * attemptRegister calls itself after each RequestException until the retry limit is reached. When
 * the last attempt fails, the error is dropped rather than rethrown.
 */
package com.fenradex.library.pushNotification

import android.os.Build
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.util.extension.getDeviceName
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay

@Singleton
class DeviceTokenRepository @Inject constructor() {

    companion object {
        private const val INITIAL_RETRY_DELAY_MS = 2000L
        private const val MAX_RETRY_COUNT = 3
    }

    private suspend fun attemptRegister(token: String, retryCount: Int) {
        try {
            Request("https://api.shop.example/V1.1/device/add")
                .addPostData("deviceToken", token)
                .addPostData("platform", "android")
                .addPostData("deviceName", getDeviceName())
                .addPostData("model", Build.MODEL)
                .addPostData("appVersion", "9.9.1")
                .addPostData("systemVersion", Build.VERSION.RELEASE)
                .addPostData("isFcm", "true")
                .executeAwait(Unit::class)
        } catch (e: RequestException) {
            if (retryCount < MAX_RETRY_COUNT) {
                // The wait doubles with each retry: counts 0, 1 and 2 wait 2000, 4000 and 8000 ms.
                // At count 3 the retries stop, so at most four requests are sent.
                val delayMs = INITIAL_RETRY_DELAY_MS * (1 shl retryCount)
                delay(delayMs)
                attemptRegister(token, retryCount + 1)
            }
        }
    }

    suspend fun register(token: String) {
        attemptRegister(token, 0)
    }
}
