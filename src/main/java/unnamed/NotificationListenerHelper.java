/*
 * Two hooks for a PlayerNotificationManager.NotificationListener; both bodies are empty, so cancel
 * and post events are ignored, along with their id, notification and flag.
 */
package unnamed;

import android.app.Notification;

import androidx.media3.ui.PlayerNotificationManager;

public abstract class NotificationListenerHelper {
    public static void onNotificationCancelled(PlayerNotificationManager.NotificationListener notificationListener, int n, boolean b) {
    }

    public static void onNotificationPosted(PlayerNotificationManager.NotificationListener notificationListener, int n, Notification notification, boolean b) {
    }
}
