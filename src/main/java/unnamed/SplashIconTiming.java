/*
 * Reads when the splash icon animation started and converts the platform Instant to a j$.time
 * Instant.
 */
package unnamed;

import android.window.SplashScreenView;

import j$.time.Instant;
import j$.time.TimeConversions;

public final class SplashIconTiming {
   public static Instant iconAnimationStart(SplashScreenView view) {
      return TimeConversions.convert(view.getIconAnimationStart());
   }
}
