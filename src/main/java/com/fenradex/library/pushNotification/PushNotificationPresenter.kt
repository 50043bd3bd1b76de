/*
 * Posts a high-priority notification for an FCM payload and then reports a "show" engagement for
 * it. show builds a one-shot tap action (parent plus target, with the target tagged by push id and
 * type) only when routing produced a target intent. On the IO scope it then loads the optional
 * image, posts the notification on the main thread, checks whether the user can see notifications
 * at all, and only then tracks. The notification id comes from pushId, so a repeated pushId
 * replaces the earlier notification.
 */
package com.fenradex.library.pushNotification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.fenradex.MainActivity
import com.fenradex.R
import com.fenradex.core.di.coroutine.dispatcher.IoDispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.NoOpStubs
import unnamed.NotificationChannelFactory

@Singleton
class PushNotificationPresenter @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val remoteDataSource: PushNotificationRemoteDataSource,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) {
    companion object {
        /**
         * The same id is used to create the channel, build the notification and check the
         * channel's importance.
         */
        private const val CHANNEL_ID = "FENRADEX-CHANNEL-ID"
        private const val CHANNEL_NAME = "FENRADEX"
        /**
         * These keys are read back and removed by PushNotificationLifecycleObserver to report the
         * open.
         */
        const val EXTRA_PUSH_ID = "push_notification_push_id"
        const val EXTRA_PUSH_TYPE = "push_notification_push_type"
    }

    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    /**
     * The default parent is MainActivity, so Back from the target lands there.
     */
    private fun buildParentIntent(routingResult: PushNotificationRouter.RoutingResult): Intent {
        return routingResult.parentIntent
            ?: Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private fun buildPendingIntent(vararg intents: Intent): PendingIntent {
        // A random request code keeps each notification's PendingIntent distinct, so one tap can't
        // reuse another notification's intents.
        val requestCode = Math.abs(UUID.randomUUID().hashCode())
        val flags = when {
            // FLAG_IMMUTABLE exists from API 23; FLAG_ONE_SHOT lets the intent be sent only once.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            else -> PendingIntent.FLAG_ONE_SHOT
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags)
    }

    private fun buildTargetIntent(
        routingResult: PushNotificationRouter.RoutingResult,
        data: FcmResponse
    ): Intent {
        // Callers must ensure targetIntent is non-null, as show does; putExtra changes that intent
        // in place.
        return routingResult.targetIntent!!
            .putExtra(EXTRA_PUSH_ID, data.pushId)
            .putExtra(EXTRA_PUSH_TYPE, data.pushType)
    }

    /**
     * False when app notifications are off; before API 26 there are no channels, so true; a
     * channel not yet created also counts as visible.
     */
    private fun checkIfNotificationShown(): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(context)

        if (!notificationManagerCompat.areNotificationsEnabled()) {
            return false
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true
        }

        val channel = notificationManagerCompat.getNotificationChannel(CHANNEL_ID) ?: return true

        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    /**
     * get() blocks until the image arrives, so this must run off the main thread; any failure
     * gives null and a text-only notification.
     */
    private fun loadBitmap(url: String): Bitmap? {
        return try {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .submit()
                .get()
        } catch (_: Exception) {
            null
        }
    }

    private fun notify(data: FcmResponse, imageBitmap: Bitmap?, pendingIntent: PendingIntent?): Int {
        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as? NotificationManager ?: return -1

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NoOpStubs.noOp()

            val channel = NotificationChannelFactory.create(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            // Creating an existing channel again doesn't reset an importance the user changed.
            notificationManager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat
            .Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.fenradex_notification_ic)
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setLargeIcon(imageBitmap)

        // With an image, the expanded view shows the picture and hides the large icon so the image
        // isn't shown twice.
        val notificationStyle = if (imageBitmap == null) {
            NotificationCompat.BigTextStyle().bigText(data.body)
        } else {
            NotificationCompat.BigPictureStyle()
                .bigPicture(imageBitmap)
                .bigLargeIcon(null as Bitmap?)
        }

        builder.setStyle(notificationStyle)
        builder.setContentIntent(pendingIntent)

        // Example: pushId 2147483650 % 2147483647 = 3, so the id is 3.
        val notificationId = (data.pushId % Int.MAX_VALUE).toInt()

        notificationManager.notify(
            notificationId,
            builder.build()
        )

        return notificationId
    }

    private suspend fun trackEngagement(data: FcmResponse) {
        // Tracking failures are swallowed so they never surface from show.
        runCatching {
            remoteDataSource.trackEngagement(
                data.pushId,
                PushNotificationEngagementType.SHOW,
                data.pushType
            )
        }
    }

    fun show(data: FcmResponse, routingResult: PushNotificationRouter.RoutingResult) {
        // Without a target intent the notification has no content intent.
        val pendingIntent = if (routingResult.targetIntent != null) {
            buildPendingIntent(
                buildParentIntent(routingResult),
                buildTargetIntent(routingResult, data)
            )
        } else {
            null
        }

        scope.launch {
            val imageBitmap = data.imageUrl?.let { imageUrl ->
                loadBitmap(imageUrl)
            }

            withContext(Dispatchers.Main) {
                notify(data, imageBitmap, pendingIntent)
            }

            // This checks the user's notification settings, not whether this particular
            // notification was displayed.
            if (!checkIfNotificationShown()) return@launch

            trackEngagement(data)
        }
    }
}
