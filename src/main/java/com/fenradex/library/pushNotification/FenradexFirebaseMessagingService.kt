/*
 * Receives push messages and token updates from Firebase. The message's "payload" data entry is
 * parsed from JSON into FcmResponse and handed to the dispatcher. Any parse or dispatch error is
 * logged along with the raw message data instead of being thrown. New tokens go to the repository,
 * and the call waits until registration completes.
 */
package com.fenradex.library.pushNotification

import com.fenradex.library.logger.FenradexLogger
import com.fenradex.util.GsonHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class FenradexFirebaseMessagingService : Hilt_FenradexFirebaseMessagingService() {

    @Inject lateinit var deviceTokenRepository: DeviceTokenRepository
    @Inject lateinit var pushNotificationDispatcher: PushNotificationDispatcher

    companion object {
        private val gson: Gson = GsonHelper().Create()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages without a "payload" entry are ignored without logging.
        val payload = remoteMessage.data["payload"] ?: return
        try {
            val fcmResponse = gson.fromJson(payload, FcmResponse::class.java)
            pushNotificationDispatcher.dispatch(fcmResponse)
        } catch (error: Exception) {
            val throwable = RuntimeException("Push notification error", error)
            FenradexLogger.capture(
                throwable,
                mapOf("data" to remoteMessage.data),
                emptyMap(),
            )
        }
    }

    /**
     * With every retry, the thread is held for 14 seconds of delays plus the time taken by the
     * four requests.
     */
    override fun onNewToken(token: String) {
        // Blocks until the token registration (including retries) has finished.
        runBlocking { deviceTokenRepository.register(token) }
    }
}
