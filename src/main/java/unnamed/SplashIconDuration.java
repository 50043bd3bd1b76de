/*
 * Reads the splash icon's animation duration and converts the platform Duration into a desugared
 * j$.time Duration.
 */
package unnamed;

import android.window.SplashScreenView;

import j$.time.Duration;
import j$.time.TimeConversions;

public final class SplashIconDuration {
   public static Duration iconAnimationDuration(SplashScreenView view) {
      return TimeConversions.convert(view.getIconAnimationDuration());
   }
}
