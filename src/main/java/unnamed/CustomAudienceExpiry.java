/*
 * Sets a CustomAudience expiration from a desugared j$.time Instant, converting it to the platform
 * type with TimeConversions.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;

import j$.time.Instant;
import j$.time.TimeConversions;

public final class CustomAudienceExpiry {
   public static CustomAudience.Builder setExpirationTime(CustomAudience.Builder builder, Instant instant) {
      return builder.setExpirationTime(TimeConversions.convert(instant));
   }
}
