/*
 * Three static engagement-signal hooks, each taking a callback, a value and extras. All bodies are
 * empty, so nothing reaches the callback.
 */
package unnamed;

import android.os.Bundle;

import androidx.browser.customtabs.EngagementSignalsCallback;

public abstract class EngagementSignalsUtil {
   public static void onEngagementSignal(EngagementSignalsCallback callback, int value, Bundle extras) {
   }

   public static void onSessionResult(EngagementSignalsCallback callback, boolean value, Bundle extras) {
   }

   public static void onVerticalScrollChanged(EngagementSignalsCallback callback, boolean value, Bundle extras) {
   }
}
