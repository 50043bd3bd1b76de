/*
 * Reports an "open" engagement when an activity is created from an intent that carries both the
 * push id and push type extras, which PushNotificationPresenter puts on a notification's target
 * intent. The callbacks only fire once this object is registered with the Application, and only
 * creation is acted on. The network call runs on a private IO scope, so the activity is never
 * blocked and tracking failures are dropped.
 */
package com.fenradex.library.pushNotification

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.fenradex.core.di.coroutine.dispatcher.IoDispatcher
import com.fenradex.library.pushNotification.PushNotificationPresenter.Companion.EXTRA_PUSH_ID
import com.fenradex.library.pushNotification.PushNotificationPresenter.Companion.EXTRA_PUSH_TYPE
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class PushNotificationLifecycleObserver @Inject constructor(
    private val remoteDataSource: PushNotificationRemoteDataSource,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : Application.ActivityLifecycleCallbacks {

    /**
     * SupervisorJob keeps one failed launch from cancelling later ones; the scope is never
     * cancelled, so it lives as long as this singleton.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    private fun handleOpenEngagement(activity: Activity) {
        // Returns when there is no intent; -1L is the sentinel for a missing id, checked together
        // with a missing type below.
        val pushId = activity.intent?.getLongExtra(EXTRA_PUSH_ID, -1L) ?: return
        val pushType = activity.intent?.getStringExtra(EXTRA_PUSH_TYPE)

        if (pushType == null || pushId == -1L) return

        // Stripping the extras means a second pass over the same intent, such as a recreated
        // activity, reports no second open.
        activity.intent.removeExtra(EXTRA_PUSH_ID)
        activity.intent.removeExtra(EXTRA_PUSH_TYPE)

        scope.launch {
            runCatching {
                remoteDataSource.trackEngagement(pushId, PushNotificationEngagementType.OPEN, pushType)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        handleOpenEngagement(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
