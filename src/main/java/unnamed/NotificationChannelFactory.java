/*
 * Creates a NotificationChannel from an id, a user-visible name and an importance level. It only
 * builds the object; registering the channel is left to the caller.
 */
package unnamed;

import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Builds the notification channel that push notifications are posted on. Callers check for API 26
 * first, where NotificationChannel was added, and register the channel with the NotificationManager.
 */
@RequiresApi(Build.VERSION_CODES.O)
public abstract class NotificationChannelFactory {
    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
