/*
 * Turns an FCM payload into an in-app banner and reports engagement for it. show() hands the
 * notification queue a render callback that takes an activity and a dismiss callback. When
 * invoked, that callback builds and shows the view, wires tap navigation, and reports SHOW and
 * OPEN events on a background scope.
 */
package com.fenradex.library.pushNotification

import android.app.Activity
import android.content.Intent
import com.fenradex.core.data.LandingScreenType
import com.fenradex.core.di.coroutine.dispatcher.IoDispatcher
import com.fenradex.util.extension.buildLandingScreenIntent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class InAppPushNotificationPresenter @Inject constructor(
    private val remoteDataSource: PushNotificationRemoteDataSource,
    private val notificationQueue: InAppNotificationQueue,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) {
    /**
     * SupervisorJob keeps one failed tracking coroutine from cancelling the scope for later calls,
     * and nothing here ever cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    fun show(data: FcmResponse) {
        // onDismiss is passed through to the view, which calls it on every close path, including a
        // finishing activity and a setup exception, so the queue always hears back.
        notificationQueue.enqueue { activity, onDismiss ->
            showNotification(activity, data, onDismiss)
        }
    }

    private fun showNotification(activity: Activity, data: FcmResponse, onDismiss: () -> Unit) {
        InAppPushNotificationView.Builder(activity)
            .setTitle(data.title)
            .setMessage(data.body)
            .setAvatarUrl(data.avatar)
            .setImageUrl(data.imageUrl)
            .setOnClick {
                navigateToTargetScreen(activity, data)
                trackEngagement(data, PushNotificationEngagementType.OPEN)
            }
            .setOnDismiss(onDismiss)
            .show()

        // SHOW is reported as soon as show() returns, even if the view bailed out early because
        // the activity was finishing.
        trackEngagement(data, PushNotificationEngagementType.SHOW)
    }

    private fun navigateToTargetScreen(activity: Activity, data: FcmResponse) {
        // The four listed types reuse an existing top instance via SINGLE_TOP; every other type
        // uses CLEAR_TOP, which removes activities stacked above an existing instance.
        val flags = when (data.landingScreen.type) {
            LandingScreenType.UPDATE_PRODUCT, LandingScreenType.ADD_ITEM,
            LandingScreenType.HOME, LandingScreenType.NEW_PRODUCT ->
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            else -> Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // When no intent can be built for the landing screen, nothing starts, but the click
        // handler still reports OPEN.
        val intent = activity.buildLandingScreenIntent(data.landingScreen)
            ?.addFlags(flags)
        intent?.let { activity.startActivity(it) }
    }

    private fun trackEngagement(data: FcmResponse, type: PushNotificationEngagementType) {
        scope.launch {
            // runCatching discards any failure from the remote call, so tracking errors never
            // reach the caller or the UI.
            runCatching {
                remoteDataSource.trackEngagement(
                    data.pushId,
                    type,
                    data.pushType
                )
            }
        }
    }
}
