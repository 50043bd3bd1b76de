/*
 * Routes an incoming FCM payload to either the in-app banner or the system notification. The
 * current application activity counts as foreground when its lifecycle is at least STARTED, and
 * the router decides from the payload and that state whether to show it. The chosen presenter then
 * runs on the main thread.
 */
package com.fenradex.library.pushNotification

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.fenradex.FenradexApplication
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class PushNotificationDispatcher @Inject constructor(
    private val router: PushNotificationRouter,
    private val inAppPresenter: InAppPushNotificationPresenter,
    private val pushNotificationPresenter: PushNotificationPresenter
) {
    /**
     * Main.immediate runs the launch body at once when already on the main thread; otherwise it is
     * dispatched there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun dispatch(data: FcmResponse) {
        // A null current activity, or one that isn't a FragmentActivity, becomes null, which makes
        // isForeground false.
        val activity = FenradexApplication.getInstance().currentActivity as? FragmentActivity
        val isForeground = this.isForeground(activity)
        val strategy = router.resolve(data, activity, isForeground)
        if (!strategy.shouldShow) return

        scope.launch {
            // isForeground is captured before launch, so the branch uses the state at dispatch
            // time.
            if (isForeground) {
                inAppPresenter.show(data)
            } else {
                pushNotificationPresenter.show(data, strategy)
            }
        }
    }

    private fun isForeground(activity: FragmentActivity?): Boolean =
        activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true
}
