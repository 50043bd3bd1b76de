/*
 * Shows in-app notifications one at a time on the current activity while the app process is
 * started. enqueue and each dismissal post their work to the main thread, so the queue and flags
 * are changed there. An entry runs only when nothing is showing, and its dismiss callback triggers
 * the next entry. Process lifecycle events pause the queue on stop and resume it on start.
 */
package com.fenradex.library.pushNotification

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.fenradex.FenradexApplication
import java.util.ArrayDeque
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InAppNotificationQueue @Inject constructor() : DefaultLifecycleObserver {

    /**
     * Enqueue an action to show an in-app notification on the current foreground activity.
     * The action must call [onDismiss] when the notification is dismissed.
     */
    fun enqueue(action: (activity: Activity, onDismiss: () -> Unit) -> Unit) {
        val entry = QueueEntry(action)
        mainHandler.post {
            pendingEntries.add(entry)
            if (!isShowing) processNext()
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var isAppInForeground = false
    private var isShowing = false

    init {
        // The observer is registered on the main thread, and the current state is read so that an
        // app that is already started begins in the foreground.
        mainHandler.post {
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            lifecycle.addObserver(this)
            isAppInForeground = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }
    }

    private val pendingEntries = ArrayDeque<QueueEntry>()

    class QueueEntry(
        val showAction: (activity: Activity, onDismiss: () -> Unit) -> Unit,
    )

    private fun onEntryDismissed() {
        mainHandler.post {
            isShowing = false
            processNext()
        }
    }

    private fun processEntry(entry: QueueEntry) {
        val activity = FenradexApplication.getInstance().currentActivity
        // If no usable activity exists, the entry is dropped and the next one is tried at once.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            processNext()
            return
        }
        isShowing = true
        entry.showAction(activity) { onEntryDismissed() }
    }

    private fun processNext() {
        // While the app is in the background, entries stay queued until onStart calls this again.
        if (!isAppInForeground) return
        val entry = pendingEntries.poll() ?: return
        processEntry(entry)
    }

    // region DefaultLifecycleObserver

    override fun onStart(owner: LifecycleOwner) {
        isAppInForeground = true
        if (!isShowing) processNext()
    }

    override fun onStop(owner: LifecycleOwner) {
        // A notification that is already showing is left in place, and isShowing stays set until
        // that notification is dismissed.
        isAppInForeground = false
    }

    // endregion
}
